/*
 * Handles a market menu response for the kid card dashboard. When the result has entries, it
 * refills the caller's menuList with mapped items and marks one as selected. It then asks
 * marketListPresenter to load that item's list and copies configMenu into the shared
 * tempConfigMenu holder. menuList and tempConfigMenu are changed in place, so the caller that owns
 * them sees the new state.
 */
package com.pelleren.megabangna.ui.dashboard.fragment

import com.pelleren.megabangna.model.KidCardCategoryMenuItem
import com.pelleren.megabangna.model.mapToKidCardDashboardMenuList
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.sizeOf
import kotlin.jvm.internal.Ref

class KidCardMarketMenuView(
    private val menuList: ArrayList<KidCardCategoryMenuItem>,
    private val tempConfigMenu: Ref.ObjectRef<String?>,
    private val configMenu: String?,
    private val catId: String?,
    private val marketListPresenter: MarketListPresenter
) : MarketMenuView {
    override fun responseMenu(success: Boolean, response: BzbsResponse?, result: java.util.ArrayList<MarketMenuModel>?) {
        // The elvis binds before the comparison, so a null result counts as 0, and menuList and
        // tempConfigMenu keep their old contents.
        if (result?.sizeOf() ?: 0 > 0) {
            menuList.clear()
            result?.let {
                val mapMenu =
                    ArrayList<KidCardCategoryMenuItem>().apply { addAll(result.mapToKidCardDashboardMenuList()) }

                // Select the menu matching catId, falling back to the first one
                val selectedIndex =
                    mapMenu.indexOfFirst { it.id == catId }
                // indexOfFirst gives -1 when no id equals catId, and getOrNull(-1) is null, so the
                // first item is used. For ids [a, b, c] and catId "x", item a is selected; an
                // empty mapped list leaves selectedItem null.
                val selectedItem =
                    mapMenu.getOrNull(selectedIndex) ?: mapMenu.firstOrNull()

                // Resets every flag so that at most one item ends up selected.
                mapMenu.forEach { it.isSelect = false }
                selectedItem?.isSelect = true

                menuList.addAll(mapMenu)
                selectedItem?.let {
                    // Runs only when an item was selected, starting at 0 with that item's own
                    // listConfig and id.
                    marketListPresenter.callApiList(
                        null,
                        selectedItem.listConfig, 0, selectedItem.id
                    )
                }
                tempConfigMenu.element = configMenu
            }
        }
    }
}
