/*
 * Requests one page of market campaigns, always adding the stored token, and hands the list to the
 * view. The four-argument call only builds params and then goes through the params call. With
 * forceCache, a cached list can reach the view before the live one.
 */
package com.pelleren.sdk.action.presenter.market.list

import android.content.Context
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.common.ActionCommon
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketListParams

class MarketListPresenterImpl(private val context: Context, private val view: MarketListView? = null) : MarketListPresenter {

    override fun callApiList(appId: String?, listConfig: String, skip: Int, categoryId: String?) {
        callApiList(MarketListParams().also {
            it.appId = appId
            it.config = listConfig
            it.skip = skip
            it.categoryId = categoryId
        })
    }

    override fun callApiList(params: MarketListParams) {
        BzbsInstance.marketList().params(params.also {
            // The stored token overwrites any token already set in params. cache is copied from
            // forceCache, so callers have to set forceCache for caching to take effect.
            it.bzbsToken = token
            it.cache = it.forceCache
        }).callback(context, object : Response<ArrayList<MarketListModel>>() {
            override fun onSuccessfully(response: BzbsResponse, result: ArrayList<MarketListModel>?) {
                view?.responseList(true, response, result)
            }

            override fun onFailure(response: BzbsResponse) {
                super.onFailure(response)
                view?.responseList(false, response, null)
            }

            // With forceCache, a list kept from an earlier answer comes first, with no response.
            override fun cache(response: String?) {
                super.cache(response)
                ActionCommon.responseResult<ArrayList<MarketListModel>>(response) {
                    // success is true and the response is null, which is how the view can tell a
                    // cached list from a live one.
                    view?.responseList(true, null, it)
                }
            }
        }, MarketListModel::class.java)
    }
}
