/*
 * One service serves both reading and posting campaign reviews, and the message decides which one
 * happens. Both build their parts on the same HttpParams, starting with campaignId and rowKey.
 * Reads go through the shared execute as a query with the caller's cache setting. Posts go as a
 * POST with no cache. A subUrl replaces either path.
 */
package com.pelleren.sdk.service.service.review

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.ReviewParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * Without a message: GET modules/samsung/campaign/buzz_list?campaignId=&rowKey=&lastRowKey=, the
 * reviews of a campaign (the replies of rowKey when given, the page after lastRowKey). With one:
 * POST modules/samsung/campaign/buzz. A subUrl replaces the path.
 */
class Review : ParamsService<ReviewParams>() {

    override fun request(mContext: Context?, params: ReviewParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // campaignId and rowKey are needed by both requests, so they go in before the branch.
        val fields = HttpParams().apply {
            addPart("campaignId", params.campaignId)
            addPart("rowKey", params.rowKey)
        }
        // A null message means a read, and lastRowKey is added only in this case. The return after
        // execute keeps the post parts and a second request from following.
        if (params.message == null) {
            fields.addPart("lastRowKey", params.lastRowKey)
            execute(mContext, params.rootUrl + (params.subUrl ?: "modules/samsung/campaign/buzz_list"),
                params.bzbsToken, params.cert, listener, listenerParse, service, fields, cache = params.cache)
            return
        }
        // A post adds the message, image, sticker and rating to the same parts. It sends them as a
        // POST body and passes no cache setting.
        fields.addPart("message", params.message)
        fields.addPart("image", params.image)
        fields.addPart("sticker", params.sticker)
        fields.addPart("rating", params.rating)
        execute(mContext, params.rootUrl + (params.subUrl ?: "modules/samsung/campaign/buzz"),
            params.bzbsToken, params.cert, listener, listenerParse, service, fields, HttpRequest.HttpMethod.POST)
    }
}
