/*
 * Fetches the user's favourite list or changes one campaign's favourite state through
 * BzbsInstance.favorite(), and reports each result to the optional FavouriteView. Both methods
 * fill a FavoriteParams with appId and token, and the change request also sets campaignId and the
 * favourite flag. List requests share the single response callback held by the class, while each
 * change request builds its own callback.
 */
package com.pelleren.sdk.action.presenter.favourite

import android.content.Context
import com.pelleren.sdk.action.model.actions.FavouriteModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.FavoriteParams

class FavouritePresenterImpl(private val context: Context,
                             private val view: FavouriteView? = null) : FavouritePresenter {
    override fun callApiListFavourite(appId: String?, tokenBzbs: String?) {
        BzbsInstance.favorite()
            .params(FavoriteParams().apply {
                this.appId = appId
                this.bzbsToken = tokenBzbs
            })
            .callback(context, response, MarketListModel::class.java)
    }

    override fun callApiFavourite(appId: String?, tokenBzbs: String?, campaignId: String, favourite: Boolean) {
        BzbsInstance.favorite()
            .params(FavoriteParams().apply {
                this.appId = appId
                this.campaignId = campaignId
                this.bzbsToken = tokenBzbs
                this.favourite = favourite})
            .callback(context, object : Response<FavouriteModel>() {
                override fun onSuccessfully(response: BzbsResponse, result: FavouriteModel) {
                    view?.responseFavourite(true, response, result)
                }

                override fun onFailure(response: BzbsResponse?) {
                    super.onFailure(response)
                    // Only response is named, so the view's other arguments fall back to their
                    // defaults.
                    view?.responseFavourite(response = response)
                }
            }, FavouriteModel::class.java)
    }

    val response = object : Response<ArrayList<MarketListModel>>() {
        override fun onSuccessfully(response: BzbsResponse, result: ArrayList<MarketListModel>?) {
            view?.responseFavouriteList(true, response, result)
        }

        override fun onFailure(response: BzbsResponse?) {
            super.onFailure(response)
            view?.responseFavouriteList(response = response)
        }
    }
}
