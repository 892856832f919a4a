/*
 * Ends a session. request sends macAddress as the mac_address body part, in a POST that carries
 * the token from params.
 */
package com.pelleren.sdk.service.service.logout

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.LogoutParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST auth/logout: ends the session of the token.
 */
class Logout : ParamsService<LogoutParams>() {

    override fun request(mContext: Context?, params: LogoutParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // macAddress is read through the Java getter of LogoutParams and is the only body part.
        val body = HttpParams().apply { addPart("mac_address", params.macAddress) }
        // The token of the session being ended goes to the request's token header, not into the
        // body.
        execute(mContext, params.rootUrl + "auth/logout", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
