/*
 * Builds the dashboard feed as one RecyclerView from three lists laid end to end: dashboard cards,
 * then a single menu row when any menus exist, then market list items. Each setter swaps its list
 * and triggers a full refresh. getItemViewType maps a position to a card kind from its section,
 * the card's type and size fields, and the current screen. onCreateViewHolder inflates a layout
 * for that kind. Only promotion holders are bound, and they receive the click listener and
 * analytics callbacks held in the public fields.
 */
package com.pelleren.megabangna.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.ui.view_holder.DashboardBigViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardHeaderViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardMediumViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardProfileViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardPromotionMediumViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardShortcutViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardSmallViewHolder
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel

class DashboardAdapter: BaseRecyclerAdapter() {

    var analyticsViewDashboardCallback: ((data: DashboardModel, pos: Int) -> Unit)? = null
    var analyticsViewMenuCallback: ((list: MarketMenuModel) -> Unit)? = null
    var analyticsViewListCallback: ((list: MarketListModel) -> Unit)? = null
    var analyticsClickDashboardCallback: ((data: DashboardModel, pos: Int) -> Unit)? = null
    var analyticsClickListCallback: ((list: MarketListModel) -> Unit)? = null
    var analyticsClickMenuCallback: ((list: MarketMenuModel) -> Unit)? = null

    private var isMenuRefreshNeeded: Boolean = false

    var onCountDownEndedCallback: (() -> Unit)? = null

    /**
     * Replacing the list redraws every row. Changing the current list in place does not notify the
     * adapter.
     */
    var dashboards = arrayListOf<DashboardModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var menus = arrayListOf<MarketMenuModel>()
        set(value) {
            field = value
            isMenuRefreshNeeded = true
            notifyDataSetChanged()
        }
    var list = arrayListOf<MarketListModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Choose screenHome or screenRewards before data arrives. It changes how medium cards and list
     * rows are typed.
     */
    var screen = screenHome

    /**
     * View-type ids must be distinct so RecyclerView recycles holders only between rows of the
     * same kind.
     */
    companion object {
        const val screenHome = 101
        const val screenRewards = 102
        const val viewBig = 6
        const val viewMedium = 5
        const val viewSmall = 4
        const val viewMenu = 7
        const val viewList = 8
        const val viewProfile = 9
        const val viewShortcut = 10
        const val viewHeader = 11
        const val viewPromotion = 12
        const val viewReward = 13
        const val viewRewardsRotateBig = 14
        const val viewRewardsRotateKidCardBig = 16
    }

    /**
     * With 3 dashboards, 2 menus and 4 list items this gives 3 + 1 + 4 = 8 rows. Position 3 is the
     * menu row and positions 4 to 7 are list items.
     */
    override fun getItemCount(): Int {
        return dashboards.size + (if (menus.size > 0) 1 else 0) + list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Order of cases matters: "menu" and "cat_header" checks run before the size checks. A
        // small cat_header therefore becomes viewHeader, not viewSmall.
        return if(dashboards.size > 0 && position < dashboards.size) {
            when {
                dashboards[position].type == "menu" && dashboards[position].menu == "my_profile" -> viewProfile
                dashboards[position].type == "menu" && dashboards[position].menu == "shortcut" -> viewShortcut
                dashboards[position].type == "cat_header" &&
                        dashboards[position].size == "small" -> viewHeader
                dashboards[position].type == "campaign_rotate" &&
                        dashboards[position].size == "big" -> viewRewardsRotateBig
                dashboards[position].size == "small" -> viewSmall
                // Medium cards become promotion cards only on the home screen. Every other screen
                // uses the plain medium layout.
                dashboards[position].size == "medium" ->
                    when(screen) {
                        screenHome -> viewPromotion
                        else -> viewMedium
                    }
                else -> viewBig
            }
        }
        else if (menus.size > 0 && position == dashboards.size) {
            // The menu row sits directly after the last dashboard card, at index dashboards.size.
            viewMenu
        }
        else if (screen == screenRewards) {
            // Every remaining position is a list row. On the rewards screen it gets the reward
            // type instead of viewList.
            viewReward
        }
        else {
            viewList
        }
    }

    /**
     * Types without a case of their own fall to the default small layout. These are viewMenu,
     * viewList and viewRewardsRotateBig.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewSmall -> DashboardSmallViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_dashboard_small,
                    parent,
                    false)
            )
            viewMedium -> DashboardMediumViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_dashboard_medium,
                    parent,
                    false)
            )
            viewBig -> DashboardBigViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_dashboard_big,
                    parent,
                    false)
            )
            viewProfile -> DashboardProfileViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_header_market_list,
                    parent,
                    false)
            )
            viewShortcut -> DashboardShortcutViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_dashboard_shortcut,
                    parent,
                    false)
            )
            viewHeader -> DashboardHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_dashboard_header,
                    parent,
                    false)
            )
            viewPromotion -> DashboardPromotionMediumViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_dashboard_promotion_medium,
                    parent,
                    false)
            )
            // Reward rows reuse the small dashboard layout and holder.
            viewReward -> DashboardSmallViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_dashboard_small,
                    parent,
                    false)
            )
            else -> DashboardSmallViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_dashboard_small,
                    parent,
                    false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only promotion cards are bound here; other holders keep their inflated state
        if (holder is DashboardPromotionMediumViewHolder) {
            holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
            holder.setOnItemAdapterClickListener(onItemAdapterClickListener)
            // Indexing dashboards directly is valid here, because viewPromotion is only assigned
            // to positions below dashboards.size.
            holder.onBind(dashboards[position])
            // The view event fires on every bind, so a card that scrolls back into view is
            // reported again.
            analyticsViewDashboardCallback?.invoke(dashboards[position], 0)
        }
    }
}
