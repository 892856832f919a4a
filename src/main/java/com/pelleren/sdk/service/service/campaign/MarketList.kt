/*
 * Reads one page of campaigns with a GET to campaign. The four query parts come from the
 * MarketListParams getters, and params.cache decides whether a kept body is handed over first.
 */
package com.pelleren.sdk.service.service.campaign

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.MarketListParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET campaign?config=&skip=&cat=&keyword=: one page of the campaigns of a list config.
 */
class MarketList : ParamsService<MarketListParams>() {

    override fun request(mContext: Context?, params: MarketListParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        val query = HttpParams().apply {
            addPart("config", params.config)
            // skip is always passed, and it is 0 when setSkip was never called.
            addPart("skip", params.skip)
            // categoryId goes out under the shorter name cat.
            addPart("cat", params.categoryId)
            addPart("keyword", params.keyword)
        }
        // forceCache is not read here; only params.cache reaches execute.
        execute(mContext, params.rootUrl + "campaign", params.bzbsToken, params.cert,
            listener, listenerParse, service, query, cache = params.cache)
    }
}
