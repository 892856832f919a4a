/*
 * Sends an add-to-cart request through BzbsInstance.cart(), copying each argument into
 * AddCartParams, and reports the outcome to the optional CartView as a CartModel.
 */
package com.pelleren.sdk.action.presenter.actions.cart

import android.content.Context

import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.AddCartParams
import com.pelleren.sdk.service.model.BzbsResponse

class CartPresenterImpl(private val context: Context, private val view: CartView? = null) : CartPresenter {

    override fun callApiAddToCart(appId: String?,
                                  tokenBzbs: String?,
                                  campaignId: String,
                                  sideCampaignJson: String?,
                                  remark: String?,
                                  params: HttpParams?) {

        // With a null view the request still runs, but neither outcome is reported.
        BzbsInstance.cart().params(AddCartParams().also {
            it.appId = appId
            it.bzbsToken = tokenBzbs
            it.campaignId = campaignId
            it.sideCampaignJson = sideCampaignJson
            it.remark = remark
            it.params = params
        }).callback(context, object : Response<CartModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: CartModel?) {
                view?.responseAddToCart(true, response, result)
            }

            override fun onFailure(response: BzbsResponse?) {
                // On failure, the base Response behaviour runs first and then the view is told,
                // leaving the success flag and result to CartView's defaults.
                super.onFailure(response)
                view?.responseAddToCart(response = response)
            }
        }, CartModel::class.java)
    }

}
