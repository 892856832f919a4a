package com.pelleren.megabangna.ui.dashboard.fragment

import com.pelleren.megabangna.model.KidCardCategoryMenuItem
import com.pelleren.megabangna.model.mapToKidCardDashboardMenuList
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.sizeOf

/**
 * Menu response of one kid-card dashboard box. It fills menuList, selects the category catIdTemp
 * names (or the first one) and asks the list presenter for that category's campaigns. configMenu
 * and configMenuTemp are taken in the caller's form only: the caller matches the list response to
 * its box by configMenu itself.
 */
class SubKidCardMarketMenuView(
    private val menuList: ArrayList<KidCardCategoryMenuItem>,
    configMenu: String?,
    configMenuTemp: String?,
    private val catIdTemp: String?,
    private val presenter: MarketListPresenter
) : MarketMenuView {
    override fun responseMenu(success: Boolean, response: BzbsResponse?, result: java.util.ArrayList<MarketMenuModel>?) {
        // A null or empty result leaves the menu as it is and requests no list.
        if ((result?.sizeOf() ?: 0) > 0) {
            menuList.clear()
            result?.let {
                val mapMenu =
                    ArrayList<KidCardCategoryMenuItem>().apply { addAll(result.mapToKidCardDashboardMenuList()) }

                // An id that matches no item falls back to the first one.
                val selectedItem =
                    mapMenu.getOrNull(mapMenu.indexOfFirst { it.id == catIdTemp }) ?: mapMenu.firstOrNull()

                mapMenu.forEach { it.isSelect = false }
                selectedItem?.isSelect = true

                menuList.addAll(mapMenu)
                selectedItem?.let {
                    presenter.callApiList(null, it.listConfig, 0, it.id)
                }
            }
        }
    }
}
