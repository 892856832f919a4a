/*
 * Counts a share. request sends params.type as the only body part and posts it to the path built
 * from postId, with the user's token.
 */
package com.pelleren.sdk.service.service.actions

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.ShareParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST campaign/{postId}/share (type): counts one share of what postId names.
 */
class Share : ParamsService<ShareParams>() {

    override fun request(mContext: Context?, params: ShareParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // postId travels in the path, so the body carries only the type.
        val body = HttpParams().apply { addPart("type", params.type) }
        // cache keeps its false default, so this POST is never replayed from the cache.
        execute(mContext, params.rootUrl + "campaign/${params.postId}/share", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
