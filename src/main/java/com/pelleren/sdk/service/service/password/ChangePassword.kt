/*
 * Builds one password change from the params and sends it through the shared execute of
 * ParamsService, with the params' token and cert. The reply goes to listener and is parsed through
 * listenerParse and service. Nothing is kept between calls, and each call makes a fresh body.
 */
package com.pelleren.sdk.service.service.password

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.ChangePasswordParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST profile/me/change_password: replaces the user's password (current, change).
 */
class ChangePassword : ParamsService<ChangePasswordParams>() {

    override fun request(mContext: Context?, params: ChangePasswordParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // The property oldPwd goes out as current and newPwd as change, so the request carries
        // these part names, not the property names.
        val body = HttpParams().apply {
            addPart("current", params.oldPwd)
            addPart("change", params.newPwd)
        }
        execute(mContext, params.rootUrl + "profile/me/change_password", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
