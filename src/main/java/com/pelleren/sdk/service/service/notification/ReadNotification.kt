/*
 * Marks a notification read with a POST whose only input is the rowKey in the path; no body parts
 * are built.
 */
package com.pelleren.sdk.service.service.notification

import android.content.Context
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.ReadNotificationParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST notification/{rowKey}/read: marks one notification read.
 */
class ReadNotification : ParamsService<ReadNotificationParams>() {

    override fun request(mContext: Context?, params: ReadNotificationParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // method is passed by name because bodyData is skipped and stays null. cache keeps its
        // false default, so nothing is replayed.
        execute(mContext, params.rootUrl + "notification/${params.rowKey}/read", params.bzbsToken, params.cert,
            listener, listenerParse, service, method = HttpRequest.HttpMethod.POST)
    }
}
