/*
 * Sends one POST through the shared execute, either to redeem a campaign or to mark a redeemed
 * item used. The use flag picks the path, and the body is walletcard plus any extra key-value
 * parts. The params' token and cert go with it.
 */
package com.pelleren.sdk.service.service.redeem

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.RedeemParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST campaign/{campaignId}/redeem spends points on the campaign; with use, POST
 * redeem/{redeemKey}/use marks a redeemed item used. The parts of params follow.
 */
class Redeem : ParamsService<RedeemParams>() {

    override fun request(mContext: Context?, params: RedeemParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        // The flag decides which key is read. With use true, the path is redeem/{redeemKey}/use.
        // With use false, it is campaign/{campaignId}/redeem, and the other key is ignored.
        val path = if (params.use) "redeem/${params.redeemKey}/use" else "campaign/${params.campaignId}/redeem"
        val body = HttpParams().apply {
            addPart("walletcard", params.walletcard)
            // The extra pairs are optional. When params.params or its list is null, only
            // walletcard is sent. Otherwise each pair follows walletcard in list order.
            params.params?.keyValueModels?.forEach { addPart(it.key, it.value) }
        }
        // When subUrl is set, it replaces the chosen path entirely, whatever use is.
        execute(mContext, params.rootUrl + (params.subUrl ?: path), params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
