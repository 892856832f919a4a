/*
 * Sends one password reset: the email, refcode and new password go in a POST body through the
 * shared execute, with the params' token and cert. The answer goes to the listener. Nothing is
 * cached or kept between calls.
 */
package com.pelleren.sdk.service.service.password

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.ResetPasswordParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST auth/reset_password: sets a new password with the reference code of a reset link.
 */
class ResetPassword : ParamsService<ResetPasswordParams>() {

    override fun request(mContext: Context?, params: ResetPasswordParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // All three parts travel in one body, and the request carries only these part names. email
        // and refcode together say which reset the new password belongs to.
        val body = HttpParams().apply {
            addPart("email", params.email)
            addPart("refcode", params.refcode)
            addPart("password", params.password)
        }
        execute(mContext, params.rootUrl + "auth/reset_password", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
