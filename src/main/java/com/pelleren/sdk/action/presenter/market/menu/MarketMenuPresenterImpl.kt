/*
 * Requests the market menu categories for a config and passes them to the view. With cache set, a
 * stored menu may also arrive through the cache hook.
 */
package com.pelleren.sdk.action.presenter.market.menu

import android.content.Context
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.presenter.common.ActionCommon
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketMenuParams

class MarketMenuPresenterImpl(private val context: Context, private val view: MarketMenuView? = null) : MarketMenuPresenter {

    /**
     * menuName is the interface's config parameter.
     */
    override fun callApiMenu(appId: String?, menuName: String?, subUrl: String?, cache: Boolean, token: String?, cert: Boolean) {
        BzbsInstance.marketMenu().params(MarketMenuParams().also {
            it.appId = appId
            // The token is used as given; MarketListPresenterImpl, by contrast, reads the stored
            // token itself.
            it.bzbsToken = token
            // A null menu name is sent as an empty string.
            it.config = menuName ?: ""
            it.subUrl = subUrl
            it.cache = cache
            it.cert = cert
        }).callback(context, object : Response<ArrayList<MarketMenuModel>>() {
            override fun onSuccessfully(response: BzbsResponse, result: ArrayList<MarketMenuModel>?) {
                view?.responseMenu(true, response, result)
            }

            override fun onFailure(response: BzbsResponse) {
                super.onFailure(response)
                // super's handling runs before the view gets success false and no result.
                view?.responseMenu(false, response, null)
            }

            // A menu kept from an earlier answer comes first, with no response.
            override fun cache(response: String?) {
                super.cache(response)
                ActionCommon.responseResult<ArrayList<MarketMenuModel>>(response) {
                    view?.responseMenu(true, null, it)
                }
            }
        }, MarketMenuModel::class.java)
    }
}
