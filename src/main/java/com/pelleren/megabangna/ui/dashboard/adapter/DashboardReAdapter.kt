/*
 * Turns a list of dashboard models into RecyclerView rows, covering both a main dashboard and a
 * kid card dashboard. getItemViewType maps each model class in dashboards to an integer code from
 * the companion object, and onCreateViewHolder inflates the layout and holder class paired with
 * that code. onBindViewHolder then matches the holder's class, copies in the adapter's analytics
 * callbacks and the inherited onItemAdapterClickListener, casts the item at the same position to
 * the model that holder expects, and calls onBind. All three methods rely on one fixed pairing of
 * model class, code, layout and holder, so changing one side without the others leads to a cast
 * failure or a mismatched row. Replacing dashboards, or setting isGirdView while the list is
 * non-empty, triggers a full rebind.
 */
package com.pelleren.megabangna.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.CategoryMenuItem
import com.pelleren.megabangna.model.DashboardCampaignBox
import com.pelleren.megabangna.model.DashboardCampaignRotateBig
import com.pelleren.megabangna.model.DashboardCampaignRotateMedium
import com.pelleren.megabangna.model.DashboardCampaignRotateRewardBig
import com.pelleren.megabangna.model.DashboardCampaignRotateSmall
import com.pelleren.megabangna.model.DashboardHeader
import com.pelleren.megabangna.model.DashboardProfile
import com.pelleren.megabangna.model.DashboardShortcut
import com.pelleren.megabangna.model.DashboardSkipLogin
import com.pelleren.megabangna.model.DashboardTier
import com.pelleren.megabangna.model.DashboardTierMock
import com.pelleren.megabangna.model.KidCardDashboardCampaignBox
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBig
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBigNoMember
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateMedium
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateSmall
import com.pelleren.megabangna.model.KidCardDashboardHeader
import com.pelleren.megabangna.model.KidCardDashboardProfile
import com.pelleren.megabangna.model.KidCardRegisterButton
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.view_holder.DashboardHeaderViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardProfileViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardRotateBigViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardRotateMediumViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardRotateRewardBigViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardRotateSmallViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardShortcutViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardSkipLoginViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardTierMockViewHolder
import com.pelleren.megabangna.ui.view_holder.DashboardTierViewHolder
import com.pelleren.megabangna.ui.view_holder.KidCardDashboardHeaderViewHolder
import com.pelleren.megabangna.ui.view_holder.KidCardDashboardProfileViewHolder
import com.pelleren.megabangna.ui.view_holder.KidCardDashboardRegisterButtonViewHolder
import com.pelleren.megabangna.ui.view_holder.KidCardDashboardRotateBigNoMemberViewHolder
import com.pelleren.megabangna.ui.view_holder.KidCardDashboardRotateBigViewHolder
import com.pelleren.megabangna.ui.view_holder.KidCardDashboardRotateViewHolder
import com.pelleren.megabangna.ui.view_holder.KidCardMenuListViewHolder
import com.pelleren.megabangna.ui.view_holder.MenuListViewHolder
import com.pelleren.megabangna.ui.view_holder.PromotionItemKidCardViewHolder
import com.pelleren.megabangna.ui.view_holder.PromotionItemViewHolder
import com.pelleren.megabangna.ui.view_holder.RewardItemKidCardViewHolder
import com.pelleren.megabangna.ui.view_holder.RewardItemViewHolder

import java.util.ArrayList

/**
 * Extends BaseRecyclerAdapter, from which onItemAdapterClickListener is inherited. All row content
 * comes from dashboards, and getItemCount reports its size, so every position handed to the bind
 * path indexes that list.
 */
class DashboardReAdapter : BaseRecyclerAdapter() {
    /**
     * These callbacks default to null and reach holders only during onBindViewHolder. Each holder
     * keeps its own copy of the reference, so a callback set after rows are bound reaches only
     * rows bound later, or every row after a notifyDataSetChanged. The dashboard pair receives the
     * item and its adapter position.
     */
    var analyticsClickDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? = null
    var analyticsViewDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? = null
    /**
     * The menu and list callbacks take only a non-null model, and only the two menu list holder
     * branches below pass them on.
     */
    var analyticsViewMenuCallback: ((model: RewardItemModel) -> Unit)? = null
    var analyticsClickMenuCallback: ((model: RewardItemModel) -> Unit)? = null
    var analyticsViewListCallback: ((model: RewardItemModel) -> Unit)? = null
    var analyticsClickListCallback: ((model: RewardItemModel) -> Unit)? = null
    private var isMenuRefreshNeeded = false
    /**
     * Nullable flag whose setter redraws every row, but only when dashboards has at least one
     * item. With an empty list the value is only stored and is seen on the next bind.
     */
    var isGirdView: Boolean? = false
        set(value) {
            field = value
            if (dashboards.size > 0) {
                notifyDataSetChanged()
            }
        }
    /**
     * Assigning a new list replaces the whole content and calls notifyDataSetChanged. Adding to or
     * removing from the current list in place does not go through this setter, so such changes
     * need their own notify call before they show.
     */
    var dashboards: ArrayList<RewardItemModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * View type codes. RecyclerView keeps recycled holders per code, so each code must stay
     * distinct for each layout and holder pair; the values only need to differ, not to be
     * contiguous. viewHeaderMenu is returned for two model classes, which therefore share
     * MenuListViewHolder.
     */
    companion object {
        const val viewProfile = 9
        const val viewShortcut = 10
        const val viewSkipLogin = 12

        const val viewHeader = 11
        const val viewHeaderMenu = 18

//      List Item
        const val viewRotateSmall = 1
        const val viewRotateMedium = 2
        const val viewRotateBig = 3
        const val viewRotateRewardBig = 4
        const val viewRewardList = 16
        const val viewPromotionList = 17

        // Kid Card
        const val viewKidCardHeader = 23
        const val viewKidCardHeaderMenu = 24
        const val viewKidCardRewardList = 25
        const val viewKidCardPromotionList = 26
        const val viewKidCardProfile = 27
        const val viewKidCardButtonRegister = 28
        const val viewKidCardRotateBigNoMember = 29

        // Kid Card
        const val viewKidCardRotateBig = 20
        const val viewKidCardRotateMedium = 21
        const val viewKidCardRotateSmall = 22

        // Tier
        const val viewTier = 30
        const val viewTierMock = 31
    }

    /**
     * Maps the model at position to its code through an ordered chain of is-checks, where the
     * first matching branch wins. If one listed class ever extends another, the subclass must come
     * first. Example: a DashboardTier yields 30, and onCreateViewHolder turns 30 into
     * DashboardTierViewHolder with the dashboard tier layout.
     */
    override fun getItemViewType(position: Int): Int {
        val model = dashboards[position]
        return when (model) {
            is DashboardProfile -> {
                viewProfile
            }
            is DashboardShortcut -> {
                viewShortcut
            }
            is DashboardSkipLogin -> {
                viewSkipLogin
            }
            is DashboardTier -> {
                viewTier
            }
            is DashboardTierMock -> {
                viewTierMock
            }
            is DashboardHeader -> {
                viewHeader
            }
            is DashboardCampaignBox -> {
                viewHeaderMenu
            }
            is CategoryMenuItem -> {
                viewHeaderMenu
            }
            is DashboardCampaignRotateSmall -> {
                viewRotateSmall
            }
            is DashboardCampaignRotateMedium -> {
                viewRotateMedium
            }
            is DashboardCampaignRotateBig -> {
                viewRotateBig
            }
            is DashboardCampaignRotateRewardBig -> {
                viewRotateRewardBig
            }
            is KidCardDashboardHeader -> {
                viewKidCardHeader
            }
            is KidCardDashboardCampaignBox -> {
                viewKidCardHeaderMenu
            }
            is KidCardDashboardCampaignRotateSmall -> {
                viewKidCardRotateSmall
            }
            is KidCardDashboardCampaignRotateMedium -> {
                viewKidCardRotateMedium
            }
            is KidCardDashboardCampaignRotateBig -> {
                viewKidCardRotateBig
            }
            is KidCardRegisterButton -> {
                viewKidCardButtonRegister
            }
            is KidCardDashboardCampaignRotateBigNoMember -> {
                viewKidCardRotateBigNoMember
            }
            is KidCardDashboardProfile -> {
                viewKidCardProfile
            }
            else -> {
                viewRotateBig
            }
        }
    }

    /**
     * Inflates with attachToRoot false, so RecyclerView adds the view to parent itself, while
     * parent still supplies the layout params for the inflated root. Each branch pairs exactly one
     * code with one layout and its holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewProfile -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_header_market_list, parent, false)
                DashboardProfileViewHolder(view)
            }
            viewShortcut -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_shortcut, parent, false)
                DashboardShortcutViewHolder(view)
            }
            viewSkipLogin -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_skip_login, parent, false)
                DashboardSkipLoginViewHolder(view)
            }
            viewHeader -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_header, parent, false)
                DashboardHeaderViewHolder(view)
            }
            // Reached for both menu model classes, because both map to 18.
            viewHeaderMenu -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_menu_list, parent, false)
                MenuListViewHolder(view)
            }
            viewRotateSmall -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_rotate_small, parent, false)
                DashboardRotateSmallViewHolder(view)
            }
            viewRotateMedium -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_rotate_medium, parent, false)
                DashboardRotateMediumViewHolder(view)
            }
            viewRotateBig -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_rotate_big, parent, false)
                DashboardRotateBigViewHolder(view)
            }
            viewRotateRewardBig -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_rotate_reward_big, parent, false)
                DashboardRotateRewardBigViewHolder(view)
            }
            viewRewardList -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_reward_item, parent, false)
                RewardItemViewHolder(view)
            }
            viewPromotionList -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_promotion_item, parent, false)
                PromotionItemViewHolder(view)
            }
            viewKidCardHeader -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_kid_card_dashboard_header, parent, false)
                KidCardDashboardHeaderViewHolder(view)
            }
            viewKidCardHeaderMenu -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_kid_card_menu_list, parent, false)
                KidCardMenuListViewHolder(view)
            }
            viewKidCardRewardList -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_reward_item_page_kid_card, parent, false)
                RewardItemKidCardViewHolder(view)
            }
            viewKidCardPromotionList -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_promotion_item_page_kid_card, parent, false)
                PromotionItemKidCardViewHolder(view)
            }
            viewKidCardProfile -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_kid_card_child_profile, parent, false)
                KidCardDashboardProfileViewHolder(view)
            }
            viewKidCardButtonRegister -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_kid_card_register_button, parent, false)
                KidCardDashboardRegisterButtonViewHolder(view)
            }
            viewKidCardRotateBig -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_kid_card_dashboard_rotate_big, parent, false)
                KidCardDashboardRotateBigViewHolder(view)
            }
            // Medium and small kid card rotations use the same layout and holder class. They keep
            // separate codes, so RecyclerView still pools their recycled holders apart.
            viewKidCardRotateMedium -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_kid_card_dashboard_rotate, parent, false)
                KidCardDashboardRotateViewHolder(view)
            }
            viewKidCardRotateSmall -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_kid_card_dashboard_rotate, parent, false)
                KidCardDashboardRotateViewHolder(view)
            }
            viewKidCardRotateBigNoMember -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.view_holder_kid_card_dashboard_rotate_big_no_member,
                        parent,
                        false
                    )
                KidCardDashboardRotateBigNoMemberViewHolder(view)
            }
            viewTier -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_tier, parent, false)
                DashboardTierViewHolder(view)
            }
            viewTierMock -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_dashboard_tier_mock, parent, false)
                DashboardTierMockViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_reward_item, parent, false)
                RewardItemViewHolder(view)
            }
        }
    }

    /**
     * Dispatches on the holder's class, not the model's. It relies on the holder having been
     * created for this position's code, so that the hard casts of dashboards[position] match.
     * Callbacks and the click listener are assigned before onBind, so anything onBind wires up
     * sees the adapter's current values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DashboardProfileViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(dashboards[position] as DashboardProfile)
            }
            is DashboardShortcutViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind()
            }
            is DashboardTierViewHolder -> {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind()
            }
            is DashboardTierMockViewHolder -> {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind()
            }
            is DashboardSkipLoginViewHolder -> {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind()
            }
            is DashboardRotateBigViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.analyticsViewDashboardCallback = analyticsViewDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(dashboards[position] as DashboardCampaignRotateBig)
            }
            is DashboardRotateRewardBigViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.analyticsViewDashboardCallback = analyticsViewDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(dashboards[position] as DashboardCampaignRotateRewardBig)
            }
            is DashboardRotateMediumViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.analyticsViewDashboardCallback = analyticsViewDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(dashboards[position] as DashboardCampaignRotateMedium)
            }
            is DashboardRotateSmallViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.analyticsViewDashboardCallback = analyticsViewDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(dashboards[position] as DashboardCampaignRotateSmall)
            }
            is DashboardHeaderViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(dashboards[position] as DashboardHeader)
            }
            is MenuListViewHolder -> {
                // Inside apply, unqualified names resolve against the holder first, which is why
                // the adapter's own values are read through this@DashboardReAdapter. The as? cast
                // makes onBind run only for a DashboardCampaignBox.
                holder.apply {
                    isMenuRefreshNeeded = false
                    dashboards[position]
                    onItemAdapterClickListener = this@DashboardReAdapter.onItemAdapterClickListener
                    analyticsViewMenuCallback = this@DashboardReAdapter.analyticsViewMenuCallback
                    analyticsClickMenuCallback = this@DashboardReAdapter.analyticsClickMenuCallback
                    analyticsViewListCallback = this@DashboardReAdapter.analyticsViewListCallback
                    analyticsClickListCallback = this@DashboardReAdapter.analyticsClickListCallback
                    (dashboards[position] as? DashboardCampaignBox)?.let { this.onBind(it) }
                }
            }
            is KidCardDashboardRotateViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.analyticsViewDashboardCallback = analyticsViewDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                (dashboards[position] as? KidCardDashboardCampaignRotateBig)?.let { holder.onBind(it) }
            }
            is KidCardDashboardRotateBigViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.analyticsViewDashboardCallback = analyticsViewDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(dashboards[position] as KidCardDashboardCampaignRotateBig)
            }
            is KidCardDashboardHeaderViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(dashboards[position] as KidCardDashboardHeader)
            }
            is KidCardMenuListViewHolder -> {
                holder.apply {
                    isMenuRefreshNeeded = false
                    onItemAdapterClickListener = this@DashboardReAdapter.onItemAdapterClickListener
                    analyticsViewMenuCallback = this@DashboardReAdapter.analyticsViewMenuCallback
                    analyticsClickMenuCallback = this@DashboardReAdapter.analyticsClickMenuCallback
                    analyticsViewListCallback = this@DashboardReAdapter.analyticsViewListCallback
                    analyticsClickListCallback = this@DashboardReAdapter.analyticsClickListCallback
                    this.onBind(dashboards[position] as KidCardDashboardCampaignBox)
                }
            }
            is KidCardDashboardProfileViewHolder -> {
                holder.apply {
                    isMenuRefreshNeeded = false
                    onItemAdapterClickListener = this@DashboardReAdapter.onItemAdapterClickListener
                    analyticsViewDashboardCallback =
                        this@DashboardReAdapter.analyticsViewDashboardCallback
                    analyticsClickDashboardCallback =
                        this@DashboardReAdapter.analyticsClickDashboardCallback
                    this.onBind(dashboards[position] as KidCardDashboardProfile)
                }
            }
            is KidCardDashboardRegisterButtonViewHolder -> {
                holder.apply {
                    isMenuRefreshNeeded = false
                    onItemAdapterClickListener = this@DashboardReAdapter.onItemAdapterClickListener
                    analyticsClickDashboardCallback =
                        this@DashboardReAdapter.analyticsClickDashboardCallback
                    this.onBind(dashboards[position] as KidCardRegisterButton)
                }
            }
            is KidCardDashboardRotateBigNoMemberViewHolder -> {
                holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
                holder.analyticsViewDashboardCallback = analyticsViewDashboardCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(dashboards[position] as KidCardDashboardCampaignRotateBigNoMember)
            }
            else -> {
                (holder as DashboardRotateBigViewHolder).apply {
                    analyticsClickDashboardCallback = this@DashboardReAdapter.analyticsClickDashboardCallback
                    analyticsViewDashboardCallback = this@DashboardReAdapter.analyticsViewDashboardCallback
                    onItemAdapterClickListener = this@DashboardReAdapter.onItemAdapterClickListener
                    onBind(dashboards[position] as DashboardCampaignRotateBig)
                }
            }
        }
    }

    /**
     * The count follows the current dashboards list, so reassigning the list through its setter
     * keeps the count and the notification in step.
     */
    override fun getItemCount(): Int {
        return dashboards.size
    }
}
