/*
 * Asks for a password reset. request sends the email as the only body part and posts it, passing
 * params.bzbsToken along as well.
 */
package com.pelleren.sdk.service.service.forgot

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.ForgotParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST auth/forget_password: mails a reset link to the address.
 */
class ForgotPassword : ParamsService<ForgotParams>() {

    override fun request(mContext: Context?, params: ForgotParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // The email makes up the whole body.
        val body = HttpParams().apply { addPart("email", params.email) }
        // This POST takes no cache flag, so no earlier answer is replayed.
        execute(mContext, params.rootUrl + "auth/forget_password", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
