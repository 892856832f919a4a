/*
 * Callbacks for the result of a favourite toggle and for the favourite list, which arrives as
 * market list items; both do nothing unless overridden.
 */
package com.pelleren.sdk.action.presenter.favourite

import com.pelleren.sdk.action.model.actions.FavouriteModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.service.model.BzbsResponse

interface FavouriteView {
    fun responseFavourite(success: Boolean = false, response: BzbsResponse? = null, result: FavouriteModel? = null) {}

    fun responseFavouriteList(success: Boolean = false, response: BzbsResponse? = null,
                              result: ArrayList<MarketListModel>? = null) {}
}
