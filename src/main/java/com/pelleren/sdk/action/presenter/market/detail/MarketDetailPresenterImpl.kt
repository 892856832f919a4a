/*
 * Requests the detail of one campaign with the given options. The answer, or a failure with no
 * result, goes to the view.
 */
package com.pelleren.sdk.action.presenter.market.detail

import android.content.Context
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketDetailParams

class MarketDetailPresenterImpl(private val context: Context, private val view: MarketDetailView? = null) : MarketDetailPresenter {

    /**
     * The parameter names differ from the interface (marketId is id here, isVoucher is isPreview).
     * Named arguments take their names from the type the call is made through.
     */
    override fun callApiDetail(appId: String?, id: String, useToken: Boolean, locale: String?, isPreview: Boolean, subUrl: String?) {
        BzbsInstance.marketDetail().params(MarketDetailParams().also {
            it.appId = appId
            // Without useToken no token is sent, even when one is stored.
            it.bzbsToken = if (useToken) token else null
            it.campaignId = id
            // A null locale leaves the params' own default in place.
            locale?.let { value -> it.locale = value }
            it.isPreview = isPreview
            it.subUrl = subUrl
        }).callback(context, object : Response<MarketDetailModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: MarketDetailModel?) {
                view?.responseDetail(true, response, result)
            }

            override fun onFailure(response: BzbsResponse) {
                super.onFailure(response)
                view?.responseDetail(false, response, null)
            }
        }, MarketDetailModel::class.java)
    }
}
