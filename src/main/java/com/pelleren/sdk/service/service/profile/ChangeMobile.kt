/*
 * Moves the account to a new number with one POST through the shared execute, using the params'
 * token and cert. The body joins the new number with the refcode and otp of an earlier OTP step.
 * In Otp, auth/otp answers that refcode.
 */
package com.pelleren.sdk.service.service.profile

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.ChangeMobileParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST profile/me/change_contact_number: moves the account to a new number confirmed by OTP.
 */
class ChangeMobile : ParamsService<ChangeMobileParams>() {

    override fun request(mContext: Context?, params: ChangeMobileParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // The property newContactNumber goes out under contact_number, and idCard goes out as
        // idcard. refcode and otp must come from the same OTP request.
        val body = HttpParams().apply {
            addPart("contact_number", params.newContactNumber)
            addPart("refcode", params.refcode)
            addPart("otp", params.otp)
            addPart("idcard", params.idCard)
        }
        execute(mContext, params.rootUrl + "profile/me/change_contact_number", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
