/*
 * Reads or posts help requests on one URL, which is help/request or subUrl. A null message selects
 * a cacheable GET with userId and rowKey. Any other message selects a POST with userId, message
 * and image.
 */
package com.pelleren.sdk.service.service.help

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.RequestHelpParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * Without a message: GET help/request?userId=&rowKey=, the user's help requests (the replies of
 * rowKey when given). With one: POST help/request, a new request.
 */
class RequestHelp : ParamsService<RequestHelpParams>() {

    override fun request(mContext: Context?, params: RequestHelpParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        val url = params.rootUrl + (params.subUrl ?: "help/request")
        // userId is added before the branch because both the read and the post send it.
        val fields = HttpParams().apply { addPart("userId", params.userId) }
        // Only null switches to the read; an empty message is still posted.
        if (params.message == null) {
            // rowKey is part of the read only, never of the post.
            fields.addPart("rowKey", params.rowKey)
            execute(mContext, url, params.bzbsToken, params.cert, listener, listenerParse, service,
                fields, cache = params.cache)
            return
        }
        fields.addPart("message", params.message)
        fields.addPart("image", params.image)
        // The post passes no cache flag, so a new request is never answered from the cache.
        execute(mContext, url, params.bzbsToken, params.cert, listener, listenerParse, service,
            fields, HttpRequest.HttpMethod.POST)
    }
}
