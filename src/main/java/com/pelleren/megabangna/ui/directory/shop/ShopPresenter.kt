/*
 * Loads the shop directory list in pages of 25 and keeps the accumulated items for its view. Every
 * entry point adjusts the offset or keyword and then runs one request. The response replaces the
 * list when the offset is 0 and appends to it otherwise, then hands the whole list to the view.
 * init must run first, because a request is sent only while a view is attached; destroy drops the
 * view, so later responses reach no screen.
 */
package com.pelleren.megabangna.ui.directory.shop

import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketListParams

class ShopPresenter : ShopMVP.Presenter {

    private var view: ShopMVP.View? = null
    /**
     * The view receives this same instance on every setData call.
     */
    private val list = ArrayList<MarketListModel>()
    private var skip: Int = 0
    private var categoryId: String = ""
    private var keyword: String = ""

    override fun init(view: ShopMVP.View, categoryId: String, keyword: String) {
        this.view = view
        this.categoryId = categoryId
        this.keyword = keyword
        refreshData()
    }

    override fun refreshData() {
        skip = 0
        getData()
    }

    override fun loadMore() {
        // The offset advances by one page per call, for example 0, then 25, then 50.
        skip += 25
        getData()
    }

    override fun search(keyword: String) {
        this.keyword = keyword
        refreshData()
    }

    override fun clearSearch() {
        keyword = ""
        refreshData()
    }

    private fun getData() {
        val params = MarketListParams().apply {
            config = "campaign_megabangnaapp_directory"
            categoryId = this@ShopPresenter.categoryId
            skip = this@ShopPresenter.skip
            keyword = this@ShopPresenter.keyword
        }
        // Without a context no request is made and no progress is shown.
        view?.getContext()?.let { context ->
            view?.showProgress()
            MarketListPresenterImpl(context, object : MarketListView {
                override fun responseList(
                    success: Boolean,
                    response: BzbsResponse?,
                    result: ArrayList<MarketListModel>?
                ) {
                    view?.hideProgress()
                    result?.let {
                        // An offset of 0 marks a fresh load, so the list is replaced and either
                        // the content or the empty state is chosen. Later pages only append.
                        if (skip == 0) {
                            list.clear()
                            list.addAll(it)
                            if (list.size > 0) {
                                view?.showContent()
                            } else {
                                view?.empty()
                            }
                        } else {
                            list.addAll(it)
                        }
                        // a full page means more items may follow
                        if (it.size > 24) {
                            view?.enableLoadMore()
                        }
                        view?.setData(list)
                    }
                }
            }).callApiList(params = params)
        }
    }

    override fun destroy() {
        view = null
    }
}
