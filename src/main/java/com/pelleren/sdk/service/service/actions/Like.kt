/*
 * Sends one like change. request builds a one-part body from params.like and posts it with the
 * user's token, and the answer goes to whichever listener was given to callback.
 */
package com.pelleren.sdk.service.service.actions

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.LikeParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST campaign/{campaignId}/like: likes the campaign, or with like false takes the like back.
 */
class Like : ParamsService<LikeParams>() {

    override fun request(mContext: Context?, params: LikeParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // The campaign travels in the path, so this one part is the whole body.
        val body = HttpParams().apply { addPart("like", params.like) }
        // No cache argument is passed, so execute neither replays nor stores a body for this POST.
        execute(mContext, params.rootUrl + "campaign/${params.campaignId}/like", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
