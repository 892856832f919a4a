package com.pelleren.sdk.service.service.campaign

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.MarketDetailParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET campaign/{campaignId}?locale=: one campaign, with the user's state for it when a token is
 * given; isPreview adds preview=true.
 */
class MarketDetail : ParamsService<MarketDetailParams>() {

    override fun request(mContext: Context?, params: MarketDetailParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // locale is always added; preview is added only on request.
        val query = HttpParams().apply {
            addPart("locale", params.locale)
            // When isPreview is false, preview is left out of the query rather than sent as false.
            if (params.isPreview) addPart("preview", true)
        }
        // A set subUrl replaces the campaign/{campaignId} path, so campaignId is then not used.
        execute(mContext, params.rootUrl + (params.subUrl ?: "campaign/${params.campaignId}"), params.bzbsToken,
            params.cert, listener, listenerParse, service, query, cache = params.cache)
    }
}
