/*
 * Sets out the shop list contract. The presenter pushes the accumulated list and loading states to
 * the view, and the view forwards paging, refresh and search requests.
 */
package com.pelleren.megabangna.ui.directory.shop

import android.content.Context

import com.pelleren.sdk.action.model.market_place.list.MarketListModel

interface ShopMVP {

    interface View {
        fun setData(list: ArrayList<MarketListModel>)
        fun enableLoadMore()
        fun showProgress()
        fun hideProgress()
        fun showContent()
        fun empty()

        /**
         * Nullable so the presenter can skip a request when no context is available.
         */
        fun getContext(): Context?
    }

    interface Presenter {
        fun init(view: View, categoryId: String, keyword: String)
        fun destroy()
        fun loadMore()
        fun refreshData()
        fun search(keyword: String)
        fun clearSearch()
    }

}
