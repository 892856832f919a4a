/*
 * Reads a page of redeemed items with a GET whose five query parts come straight from
 * HistoryParams. A set subUrl replaces redeem/history.
 */
package com.pelleren.sdk.service.service.history

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.HistoryParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET redeem/history?config=&skip=&top=&startDate=&endDate=: the user's redeemed items.
 */
class History : ParamsService<HistoryParams>() {

    override fun request(mContext: Context?, params: HistoryParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // Every part is added on each call; nothing here filters values out.
        val query = HttpParams().apply {
            addPart("config", params.config)
            addPart("skip", params.skip)
            addPart("top", params.top)
            addPart("startDate", params.startDate)
            addPart("endDate", params.endDate)
        }
        // With params.cache set, a body kept for this URL reaches cache() before the fresh answer,
        // and the fresh answer is then kept.
        execute(mContext, params.rootUrl + (params.subUrl ?: "redeem/history"), params.bzbsToken, params.cert,
            listener, listenerParse, service, query, cache = params.cache)
    }
}
