/*
 * Sends two authenticated POSTs for promotion codes. One submits a code, optionally tied to a
 * campaign, as request parts. The other verifies a code against a campaign through query
 * parameters. Each request carries the app id and the stored token, and on success parses
 * response.result with PromotionCodeModel.parseObj. It then reports through the matching method of
 * the optional PromotionCodeView. On failure only the raw response is passed. With no view the
 * requests still run, but their results are dropped.
 */
package com.pelleren.megabangna.mvp.promotion_code

import android.content.Context
import android.net.Uri
import com.pelleren.megabangna.model.PromotionCodeModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.notEmptyOrNull

class PromotionCodePresenterImpl(val context: Context,
                                 val view: PromotionCodeView? = null): PromotionPresenter {

    override fun callApiPromotion(code: String, campaignId: String?) {
        // Each part is added only when notEmptyOrNull holds for its value, so the body may carry
        // neither, either or both.
        val mParams = HttpParams().apply {
            if (code.notEmptyOrNull()) {
                addPart("code", code)
            }
            if(campaignId.notEmptyOrNull()) addPart("campaignId", campaignId)
        }
        HttpRequest.Builder()
            .with(context)
            .load("https://rewards-module.example/profile/me/reward_code")
            .appId(BzbsInstance.getInstance().appId)
            .method(HttpRequest.HttpMethod.POST)
            .params(mParams)
            .tokenHeader(token)
            .sslPinning(false)
            .callback(object : ResponseListener(){
                override fun onSuccessfully(response: BzbsResponse) {
                    val promotionCode = PromotionCodeModel.parseObj(response.result)
                    view?.responsePromotionCode(true, response, promotionCode)
                }

                override fun onFailure(response: BzbsResponse?) {
                    view?.responsePromotionCode(false, response)
                }
            })
            .build()
    }

    /**
     * Unlike callApiPromotion, all inputs go in the query string and the POST carries no params.
     */
    override fun callApiValidatePromoCode(code: String, skipValidateCart: Boolean?,checkCampaignId: String) {
        // For code A1 and checkCampaignId 5 this gives
        // "...verify_promocode?code=A1&checkCampaignId=5". Both values are URL-encoded.
        var url = "https://cart-module.example/cart/verify_promocode?code=${Uri.encode(code)}"
        url += "&checkCampaignId=${Uri.encode(checkCampaignId)}"
        // It is added only when notEmptyOrNull holds for it, and then unencoded as Boolean text,
        // e.g. &skipValidateCart=false.
        if (skipValidateCart.notEmptyOrNull()) url += "&skipValidateCart=$skipValidateCart"
        HttpRequest.Builder()
            .with(context)
            .load(url)
            .appId(BzbsInstance.getInstance().appId)
            .method(HttpRequest.HttpMethod.POST)
            .tokenHeader(token)
            .sslPinning(false)
            .callback(object : ResponseListener(){
                override fun onSuccessfully(response: BzbsResponse) {
                    val promotionCode = PromotionCodeModel.parseObj(response.result)
                    view?.responseValidatePromoCode(true, response, promotionCode)
                }

                override fun onFailure(response: BzbsResponse?) {
                    // The model argument is left at its null default.
                    view?.responseValidatePromoCode(false, response)
                }
            })
            .build()
    }
}
