/*
 * Loads the directory menu for the View. init stores the view and fetches at once, getDirectories
 * fetches again, and destroy clears the view so that later responses reach nobody. Each fetch
 * shows progress, calls callApiMenu, and for a non-null result puts an all-store entry first
 * before handing the list over.
 */
package com.pelleren.megabangna.ui.directory

import com.pelleren.megabangna.R
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import java.util.ArrayList

class DirectoryPresenter : DirectoryMVP.Presenter {

    private var view: DirectoryMVP.View? = null

    override fun init(view: DirectoryMVP.View) {
        this.view = view
        getData()
    }

    override fun getDirectories() {
        getData()
    }

    private fun getData() {
        // Nothing is fetched when the view or its context is null, for example after destroy.
        this.view?.context?.let { context ->
            this.view?.showProgress()
            MarketMenuPresenterImpl(context, object : MarketMenuView {
                override fun responseMenu(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketMenuModel>?) {
                    view?.hideProgress()
                    // A null result hides progress but shows neither content nor the empty state.
                    result?.let { results ->
                        // 0 is all store
                        val model = MarketMenuModel()
                        model.name_en = context.getString(R.string.directory_all_store)
                        model.name_th = context.getString(R.string.directory_all_store)
                        // An API list of 3 menus becomes 4 items here, with the all-store entry
                        // first.
                        results.add(0, model)

                        if (results.size > 0) {
                            view?.setData(results)
                            view?.showContent()
                        } else {
                            view?.setData(ArrayList())
                            view?.empty()
                        }
                    }

                }
            }).callApiMenu(menuName = "menu_megabangnaapp_directory")
        }
    }

    override fun destroy() {
        view = null
    }
}
