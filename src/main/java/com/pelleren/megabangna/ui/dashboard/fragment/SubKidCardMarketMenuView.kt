package com.pelleren.megabangna.ui.dashboard.fragment

import com.pelleren.megabangna.model.KidCardCategoryMenuItem
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import kotlin.jvm.internal.Ref

/**
 * Menu response of one kid-card dashboard box, in the form DashboardFragment calls it: the work is
 * KidCardMarketMenuView's (fill menuList, select catIdTemp's category or the first, ask for its
 * campaigns). configMenuTemp only seeds the config reference it keeps: the caller matches the list
 * response to its box by configMenu itself.
 */
class SubKidCardMarketMenuView(
    menuList: ArrayList<KidCardCategoryMenuItem>,
    configMenu: String?,
    configMenuTemp: String?,
    catIdTemp: String?,
    presenter: MarketListPresenter
) : MarketMenuView by KidCardMarketMenuView(menuList, Ref.ObjectRef<String?>().apply { element = configMenuTemp },
    configMenu, catIdTemp, presenter)
