/*
 * Sends a GET with no body to notification, using only the shared BaseParams fields. params.cache
 * decides whether a kept body is replayed first.
 */
package com.pelleren.sdk.service.service.notification

import android.content.Context
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.NotificationParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET notification: the user's notifications.
 */
class Notification : ParamsService<NotificationParams>() {

    override fun request(mContext: Context?, params: NotificationParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // The answer goes to the listener or, when a model class was given, is parsed into that
        // class.
        execute(mContext, params.rootUrl + "notification", params.bzbsToken, params.cert,
            listener, listenerParse, service, cache = params.cache)
    }
}
