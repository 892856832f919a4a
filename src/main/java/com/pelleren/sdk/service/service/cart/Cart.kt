/*
 * Either counts the cart or adds to it. request checks isCountCart first; when it is set, request
 * sends a GET of cart/count and returns. Otherwise it builds a form body and posts it to the
 * campaign's add path.
 */
package com.pelleren.sdk.service.service.cart

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.AddCartParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * isCountCart: GET cart/count, the number of items in the cart; otherwise POST
 * cart/{campaignId}/add, which puts the campaign in the cart.
 */
class Cart : ParamsService<AddCartParams>() {

    override fun request(mContext: Context?, params: AddCartParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // The count branch ignores every add field, campaignId included.
        if (params.isCountCart) {
            execute(mContext, params.rootUrl + "cart/count", params.bzbsToken, params.cert,
                listener, listenerParse, service, cache = params.cache)
            return
        }
        val body = HttpParams().apply {
            addPart("sideCampaignJson", params.sideCampaignJson)
            addPart("remark", params.remark)
            // Each extra key and value from params.params is appended after sideCampaignJson and
            // remark, in the order that list holds them.
            params.params?.keyValueModels?.forEach { addPart(it.key, it.value) }
        }
        // The add POST passes no cache flag, so nothing is read from or stored in the cache.
        execute(mContext, params.rootUrl + "cart/${params.campaignId}/add", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
