package com.pelleren.sdk.service.service.profile

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.ProfileParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET profile/me reads the profile; with isUpdateProfile, POST profile/me sends the fields set on
 * the params with the locale and, when set, the notification flag. The notification and language
 * updates set the same two values (locale and notification), so they go the same way.
 */
class Profile : ParamsService<ProfileParams>() {

    override fun request(mContext: Context?, params: ProfileParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        val url = params.rootUrl + (params.subUrl ?: "profile/me")
        if (!params.isUpdateProfile) {
            execute(mContext, url, params.bzbsToken, params.cert, listener, listenerParse, service,
                cache = params.cache)
            return
        }
        val body = HttpParams().apply {
            params.fields.keyValueModels.forEach { addPart(it.key, it.value) }
            addPart("locale", params.locale)
            addPart("notification", params.isNotification)
        }
        execute(mContext, url, params.bzbsToken, params.cert, listener, listenerParse, service,
            body, HttpRequest.HttpMethod.POST)
    }
}
