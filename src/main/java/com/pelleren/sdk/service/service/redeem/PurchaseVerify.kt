/*
 * Verifies a purchase for one campaign with one POST through the shared execute. The campaign goes
 * in the path and the verify type in the body. The request uses the params' token and cert, and
 * the reply goes to the listener.
 */
package com.pelleren.sdk.service.service.redeem

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.PurchaseVerifyParams
import com.pelleren.sdk.service.service.ParamsService

/**
 * POST redeem/{campaignId}/verify: verifies a purchase ("auto" or "manual").
 */
class PurchaseVerify : ParamsService<PurchaseVerifyParams>() {

    override fun request(mContext: Context?, params: PurchaseVerifyParams, listener: ResponseListener?,
                         listenerParse: Response<*>?, service: Class<*>?) {
        val body = HttpParams().apply { addPart("verifyType", params.verifyType) }
        // campaignId is put into the path by a string template, so whatever its text is becomes
        // part of the URL. verifyType is the only body part.
        execute(mContext, params.rootUrl + "redeem/${params.campaignId}/verify", params.bzbsToken, params.cert,
            listener, listenerParse, service, body, HttpRequest.HttpMethod.POST)
    }
}
