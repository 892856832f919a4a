/*
 * Feeds one RecyclerView with three stacked sections: every element of dashboards in order, then
 * one slot counted when menus is non-empty, then every element of list. getItemViewType picks a
 * type id from the dashboard element's class, or the viewType field for anything past dashboards;
 * onCreateViewHolder inflates a holder for that id, and onBindViewHolder dispatches on the
 * holder's class, handing it the adapter's click listener and analytics callbacks before binding.
 * listPosition and getItemCount must agree on the section sizes. Each data setter calls
 * notifyDataSetChanged, so the view refreshes only when a new list is assigned, not when the
 * current one is mutated.
 */
package com.pelleren.megabangna.ui.kids_card.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.model.KidCardCategoryMenuItem
import com.pelleren.megabangna.model.KidCardDashboardCampaignBox
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBig
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateMedium
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateSmall
import com.pelleren.megabangna.model.KidCardDashboardHeader
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.view_holder.KidCardDashboardHeaderViewHolder
import com.pelleren.megabangna.ui.view_holder.KidCardDashboardRotateViewHolder
import com.pelleren.megabangna.ui.view_holder.KidCardMenuListViewHolder
import com.pelleren.megabangna.ui.view_holder.PromotionItemKidCardViewHolder
import com.pelleren.megabangna.ui.view_holder.RewardItemKidCardViewHolder

class KidCardDashboardAdapter : BaseRecyclerAdapter() {
    /**
     * Nullable; bind passes null to list rows as false. Assigning it rebinds every row so they
     * redraw in the new mode.
     */
    var isGirdView: Boolean? = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Type id returned for every position past dashboards, so it chooses between the reward layout
     * (viewRewardList, the default) and the promotion layout (viewPromotionList) for list rows.
     */
    var viewType: Int = KidCardDashboardAdapter.viewRewardList
    /**
     * The dashboard callbacks are copied into holders only during bind, so a new value reaches an
     * on-screen holder only when that holder is bound again.
     */
    var analyticsClickDashboardCallback: ((RewardItemModel?, categoryIndex: Int) -> (Unit))? =
        null
    var analyticsViewDashboardCallback: ((RewardItemModel, categoryIndex: Int) -> (Unit))? =
        null
    var analyticsClickMenuCallback: ((RewardItemModel) -> (Unit))? =
        null
    /**
     * These four menu and list callbacks are passed only to the menu list holder.
     */
    var analyticsViewMenuCallback: ((RewardItemModel) -> (Unit))? =
        null
    var analyticsClickListCallback: ((RewardItemModel) -> (Unit))? =
        null
    var analyticsViewListCallback: ((RewardItemModel) -> (Unit))? =
        null
    /**
     * Leading rows; their classes decide the type ids, and their count offsets every list index.
     */
    var dashboards: ArrayList<RewardItemModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Set whenever menus is replaced and cleared when the menu list holder binds.
     */
    private var isMenuRefreshNeeded: Boolean = false
    /**
     * Only its emptiness matters here: a non-empty value adds one slot between dashboards and list
     * in getItemCount and listPosition.
     */
    var menus: ArrayList<KidCardCategoryMenuItem> = arrayListOf()
        set(value) {
            field = value
            isMenuRefreshNeeded = true
            notifyDataSetChanged()
        }

    /**
     * Rows after dashboards and the menu slot, reached through listPosition.
     */
    var list: ArrayList<KidCardCampaignItem> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Positions past dashboards use viewType. Any other RewardItemModel subtype maps to viewList
     * (8), which has no creation branch and so gets the reward row layout.
     */
    override fun getItemViewType(position: Int): Int {
        // With 3 dashboards and non-empty menus, position 3 (the menu slot) also returns viewType;
        // viewHeaderMenu comes only from a KidCardDashboardCampaignBox inside dashboards.
        if (position >= dashboards.size) return viewType
        return when (dashboards[position]) {
            is KidCardDashboardHeader -> KidCardDashboardAdapter.viewHeader
            is KidCardDashboardCampaignBox -> KidCardDashboardAdapter.viewHeaderMenu
            is KidCardDashboardCampaignRotateSmall -> KidCardDashboardAdapter.viewRotateSmall
            is KidCardDashboardCampaignRotateMedium -> KidCardDashboardAdapter.viewRotateMedium
            is KidCardDashboardCampaignRotateBig -> KidCardDashboardAdapter.viewRotateBig
            else -> KidCardDashboardAdapter.viewList
        }

    }

    /**
     * The viewType parameter shadows the field of the same name, so the when tests the id passed
     * in from getItemViewType. The three rotate ids share one holder class and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            KidCardDashboardAdapter.viewHeader -> {
                KidCardDashboardHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_kid_card_dashboard_header,
                        parent,
                        false
                    )
                )
            }
            KidCardDashboardAdapter.viewHeaderMenu -> {
                KidCardMenuListViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_kid_card_menu_list,
                        parent,
                        false
                    )
                )
            }
            KidCardDashboardAdapter.viewRotateBig -> {
                KidCardDashboardRotateViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_kid_card_dashboard_rotate,
                        parent,
                        false
                    )
                )
            }
            KidCardDashboardAdapter.viewRotateMedium -> {
                KidCardDashboardRotateViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_kid_card_dashboard_rotate,
                        parent,
                        false
                    )
                )
            }
            KidCardDashboardAdapter.viewRotateSmall -> {
                KidCardDashboardRotateViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_kid_card_dashboard_rotate,
                        parent,
                        false
                    )
                )
            }
            KidCardDashboardAdapter.viewRewardList -> {
                RewardItemKidCardViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_reward_item_page_kid_card,
                        parent,
                        false
                    )
                )
            }
            KidCardDashboardAdapter.viewPromotionList -> {
                PromotionItemKidCardViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_promotion_item_page_kid_card,
                        parent,
                        false
                    )
                )
            }
            else -> {
                RewardItemKidCardViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_holder_reward_item_page_kid_card,
                        parent,
                        false
                    )
                )
            }
        }


    /**
     * Dispatches on the holder's class, so the wiring depends only on which holder
     * onCreateViewHolder built for the position's type id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is RewardItemKidCardViewHolder -> holder.apply {
                setOnItemAdapterClickListener(this@KidCardDashboardAdapter.onItemAdapterClickListener)
                // Reads list at the adapter position less the dashboard rows and the menu row.
                list.getOrNull(listPosition(position))?.let { onBind(it, this@KidCardDashboardAdapter.isGirdView ?: false) }
            }
            is PromotionItemKidCardViewHolder -> holder.apply {
                setOnItemAdapterClickListener(this@KidCardDashboardAdapter.onItemAdapterClickListener)
                // With 3 dashboards and non-empty menus, position 4 maps to list[0], while
                // position 3 maps to -1, for which getOrNull returns null and onBind is skipped.
                list.getOrNull(listPosition(position))?.let { onBind(it, this@KidCardDashboardAdapter.isGirdView ?: false) }
            }
            is KidCardDashboardRotateViewHolder -> holder.apply {
                // Both analytics callbacks are reassigned on every bind, so a recycled holder
                // carries the adapter's current ones.
                analyticsClickDashboardCallback = this@KidCardDashboardAdapter.analyticsClickDashboardCallback
                analyticsViewDashboardCallback = this@KidCardDashboardAdapter.analyticsViewDashboardCallback
                setOnItemAdapterClickListener(this@KidCardDashboardAdapter.onItemAdapterClickListener)
                (dashboards[position] as? KidCardDashboardCampaignRotateBig)?.let { onBind(it) }
            }
            is KidCardDashboardHeaderViewHolder -> holder.apply {
                analyticsClickDashboardCallback = this@KidCardDashboardAdapter.analyticsClickDashboardCallback
                setOnItemAdapterClickListener(this@KidCardDashboardAdapter.onItemAdapterClickListener)
                // This cast holds because the header holder is created only for viewHeader, which
                // getItemViewType returns only for a KidCardDashboardHeader.
                onBind(dashboards[position] as KidCardDashboardHeader)
            }
            is KidCardMenuListViewHolder -> holder.apply {
                this@KidCardDashboardAdapter.isMenuRefreshNeeded = false
                setOnItemAdapterClickListener(this@KidCardDashboardAdapter.onItemAdapterClickListener)
                analyticsViewMenuCallback = this@KidCardDashboardAdapter.analyticsViewMenuCallback
                analyticsClickMenuCallback = this@KidCardDashboardAdapter.analyticsClickMenuCallback
                analyticsViewListCallback = this@KidCardDashboardAdapter.analyticsViewListCallback
                analyticsClickListCallback = this@KidCardDashboardAdapter.analyticsClickListCallback
                // This cast holds because viewHeaderMenu is produced only for a
                // KidCardDashboardCampaignBox element.
                onBind(dashboards[position] as KidCardDashboardCampaignBox)
            }
            else -> {
                (holder as RewardItemKidCardViewHolder).apply {
                    setOnItemAdapterClickListener(this@KidCardDashboardAdapter.onItemAdapterClickListener)
                    list.getOrNull(listPosition(position))?.let { onBind(it, this@KidCardDashboardAdapter.isGirdView ?: false) }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 dashboards, 2 menus and 5 list items give 3 + 1 + 5 = 9 rows.
        val sizeHeader = if (menus.size > 0) 1 else 0
        return dashboards.size + sizeHeader + list.size
    }

    /**
     * This reverses the section layout counted in getItemCount; with 3 dashboards and non-empty
     * menus, position 8 maps to list index 4, the last of 5 items.
     */
    private fun listPosition(position: Int): Int =
        position - dashboards.size - (if (menus.size > 0) 1 else 0)

    /**
     * Type ids compared in getItemViewType, onCreateViewHolder and the viewType field; they must
     * stay distinct or two row kinds would fall into the same branch.
     */
    companion object {
        const val viewHeader: Int = 11
        const val viewRotateBig: Int = 3
        const val viewRotateMedium: Int = 2
        const val viewRotateSmall: Int = 1
        const val viewList: Int = 8
        const val viewRewardList: Int = 16
        const val viewPromotionList: Int = 17
        const val viewHeaderMenu: Int = 18
    }
}
