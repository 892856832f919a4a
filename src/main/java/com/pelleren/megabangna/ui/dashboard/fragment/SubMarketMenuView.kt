/*
 * Handles a market menu response for the main dashboard. When the result has entries, it rebuilds
 * the caller's menuList and puts a leading "all" entry first only for the reward config. It
 * selects the item whose id matches catId, or else the first item. It then asks
 * marketListPresenter for the selectCampaignConfig list with the current cat value and stores
 * configMenu in tempConfigMenu. Unlike the kid card handler, the category sent to the list request
 * comes from the cat holder, not from the selected menu item.
 */
package com.pelleren.megabangna.ui.dashboard.fragment

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.CategoryMenuItem
import com.pelleren.megabangna.model.mapToDashboardMenuList
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.sizeOf
import kotlin.jvm.internal.Ref

class SubMarketMenuView(
    private val menuList: ArrayList<CategoryMenuItem>,
    private val marketListPresenter: MarketListPresenter,
    private val selectCampaignConfig: String,
    private val cat: Ref.ObjectRef<String?>,
    private val tempConfigMenu: Ref.ObjectRef<String?>,
    private val configMenu: String?,
    private val fragment: DashboardFragment,
    private val catId: String?
) :
    MarketMenuView {
    override fun responseMenu(
        success: Boolean, response: BzbsResponse?, result: ArrayList<MarketMenuModel>?
    ) {
        if (result?.sizeOf() ?: 0 > 0) {
            menuList.clear()
            result?.let {
                // Only this config gets the extra entry, with id "all" and the rewards_menu_all
                // string passed for three of its text arguments.
                if (configMenu == "menu_megabangnaapp_reward") {
                    // Reward menu gets an extra leading "all" entry
                    val mapMenu = ArrayList<CategoryMenuItem>()
                    mapMenu.add(
                        CategoryMenuItem(
                            "all",
                            fragment.mActivity.getString(R.string.rewards_menu_all),
                            fragment.mActivity.getString(R.string.rewards_menu_all),
                            fragment.mActivity.getString(R.string.rewards_menu_all),
                            true, null
                        )
                    )
                    mapMenu.addAll(result.mapToDashboardMenuList())

                    // Because "all" sits at index 0, a null or unmatched catId falls back to it. A
                    // catId of "all" also selects it.
                    val selectedIndex =
                        mapMenu.indexOfFirst { it.id == catId }
                    val selectedItem =
                        mapMenu.getOrNull(selectedIndex) ?: mapMenu.firstOrNull()

                    // This also clears the true passed when "all" was built, so only selectedItem
                    // stays marked.
                    mapMenu.forEach { it.isSelect = false }
                    selectedItem?.isSelect = true

                    menuList.addAll(mapMenu)
                } else {
                    menuList.clear()
                    val mapMenu = ArrayList<CategoryMenuItem>().apply {
                        addAll(result.mapToDashboardMenuList())
                    }

                    // There is no leading entry here, so an unmatched catId falls back to the
                    // first mapped menu item. If the mapping yields nothing, no item is selected.
                    val selectedIndex =
                        mapMenu.indexOfFirst { it.id == catId }

                    val selectedItem =
                        mapMenu.getOrNull(selectedIndex) ?: mapMenu.firstOrNull()

                    mapMenu.forEach { it.isSelect = false }
                    selectedItem?.isSelect = true

                    menuList.addAll(mapMenu)
                }
            }
            // Runs for any non-empty result, whatever was selected. It loads from 0 with
            // cat.element as it stands when the response arrives.
            marketListPresenter.callApiList(null, selectCampaignConfig, 0, cat.element)
            tempConfigMenu.element = configMenu


        }
    }
}
