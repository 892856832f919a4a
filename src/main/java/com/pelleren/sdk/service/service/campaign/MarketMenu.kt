package com.pelleren.sdk.service.service.campaign

import android.content.Context
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.MarketMenuParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * GET menu/{config}: the categories of a menu, each with the list config of its campaigns.
 */
class MarketMenu : ParamsService<MarketMenuParams>() {

    override fun request(mContext: Context?, params: MarketMenuParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        execute(mContext, params.rootUrl + (params.subUrl ?: "menu/${params.config}"), params.bzbsToken, params.cert,
            listener, listenerParse, service, cache = params.cache)
    }
}
