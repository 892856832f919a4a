package com.pelleren.sdk.service.service.otp

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.OtpParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * With an otp: POST auth/otp/confirm. With noti: POST auth/otp_noti (the OTP of a redeem, sent by
 * notification). Otherwise POST auth/otp, which sends an OTP to the number. Requests answer the
 * refcode.
 */
class Otp : ParamsService<OtpParams>() {

    override fun request(mContext: Context?, params: OtpParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        val path = when {
            params.otp != null -> "auth/otp/confirm"
            params.noti -> "auth/otp_noti"
            else -> "auth/otp"
        }
        val body = HttpParams().apply {
            addPart("uuid", params.uuid)
            addPart("contact_number", params.contactNumber)
            addPart("channel", params.channel)
            addPart("device_token", params.deviceToken)
            addPart("refcode", params.refcode)
            addPart("otp", params.otp)
        }
        execute(mContext, params.rootUrl + path, params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
