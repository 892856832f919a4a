/*
 * Adapts a list of MarketListModel rows to a RecyclerView. Every non-null row uses the single
 * layout chosen by the adapter-wide viewType field, and null entries become loading rows.
 * getItemViewType picks between that field and viewTypeLoading, and onCreateViewHolder turns the
 * type into a layout and holder. onBindViewHolder hands each content holder the base click
 * listener and the analytics callbacks before binding it. Because only the items setter notifies,
 * viewType and the callbacks should be set before items is assigned.
 */
package com.pelleren.megabangna.ui.market_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.ui.view_holder.DashboardSmallViewHolder
import com.pelleren.megabangna.ui.view_holder.FavouriteRewardCampaignListViewHolder
import com.pelleren.megabangna.ui.view_holder.FlashCampaignListViewHolder
import com.pelleren.megabangna.ui.view_holder.LoadingViewHolder
import com.pelleren.megabangna.ui.view_holder.PromotionCampaignListViewHolder
import com.pelleren.megabangna.ui.view_holder.SearchListViewHolder
import com.pelleren.sdk.action.model.market_place.list.MarketListModel

import java.util.ArrayList

class MarketListAdapter : BaseRecyclerAdapter() {
    companion object {
        const val viewTypeItem = 1
        const val viewTypeFlashCampaign = 2
        const val viewTypePromotionCampaign = 3
        const val viewTypeFavouriteRewardsCampaign = 4
        const val viewTypeSearchResultItem = 5
        const val viewTypeJustForYouCampaign = 6
        const val viewTypeSearch = 7
    }
    /**
     * This one type applies to every non-null row. Changing it does not notify the adapter, so
     * rows already shown keep their old holder until they are rebound.
     */
    var viewType = viewTypeItem
    var items = ArrayList<MarketListModel?>()
        set(value) {
            // Assigning a new list rebinds every row. Adding to or removing from the current list
            // in place bypasses this setter and needs its own notify call.
            field = value
            notifyDataSetChanged()
        }
    override fun getItemViewType(position: Int): Int {
        // A null entry marks a loading placeholder. For example, [a, b, null] with viewType 2
        // yields 2, 2, viewTypeLoading.
        return if (items[position] == null) viewTypeLoading else viewType
    }
    /**
     * The viewType parameter shadows the field; it is the value getItemViewType returned. Any code
     * without its own branch, viewTypeLoading included, gets the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when(viewType) {
                MarketListAdapter.viewTypeFlashCampaign -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_flash_campaign_list, parent, false)
                    FlashCampaignListViewHolder(view)
                }
                MarketListAdapter.viewTypePromotionCampaign -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_promotion_campaign_list, parent, false)
                    PromotionCampaignListViewHolder(view)
                }
                MarketListAdapter.viewTypeFavouriteRewardsCampaign -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_favourite_rewards_campaign_list, parent, false)
                    FavouriteRewardCampaignListViewHolder(view)
                }
                MarketListAdapter.viewTypeJustForYouCampaign -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_dashboard_small, parent, false)
                    DashboardSmallViewHolder(view)
                }
                MarketListAdapter.viewTypeSearch -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_search_list, parent, false)
                    SearchListViewHolder(view)
                }
                else -> {
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_loading, parent, false)
                    LoadingViewHolder(view)
                }
            }

    /**
     * Dispatches on the holder's class, not on the view type. Listener and callbacks are
     * reassigned on every bind, so replacing them later reaches each row the next time it is
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FlashCampaignListViewHolder) {
            // The let skips null entries. Those normally arrive as loading holders, so content
            // holders see a model here.
            items[position]?.let {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.analyticsClickMarketListCallback = analyticsClickMarketListCallback
                holder.onBind(it)
                // The view callback runs on every bind, so a row scrolled back into view reports
                // again. The category position is always passed as 0.
                analyticsViewMarketListCallback?.invoke(it, 0)
            }
        } else if (holder is FavouriteRewardCampaignListViewHolder) {
            items[position]?.let {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.analyticsClickMarketListCallback = analyticsClickMarketListCallback
                holder.onBind(it)
                analyticsViewMarketListCallback?.invoke(it, 0)
            }
        } else if (holder is PromotionCampaignListViewHolder) {
            items[position]?.let {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.analyticsClickMarketListCallback = analyticsClickMarketListCallback
                holder.onBind(it)
                analyticsViewMarketListCallback?.invoke(it, 0)
            }
        } else if (holder is DashboardSmallViewHolder) {
            items[position]?.let {
                // This holder takes the click callback under a different property name and also
                // receives the adapter position.
                holder.analyticsClickCampaignCallback = analyticsClickMarketListCallback
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(it, position)
                analyticsViewMarketListCallback?.invoke(it, 0)
            }
        } else if (holder is SearchListViewHolder) {
            // Search rows get the click listener but no click analytics callback, only the view
            // report.
            items[position]?.let {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.onBind(it)
                analyticsViewMarketListCallback?.invoke(it, 0)
            }
        } else if (holder is LoadingViewHolder) {
            holder.onBind()
        }
    }

    override fun getItemCount() = items.size
    /**
     * Called once per content-row bind with the row's model and 0.
     */
    var analyticsViewMarketListCallback: ((MarketListModel, categoryPosition: Int) -> Unit)? = null
    /**
     * Only passed to holders; the holders decide when to invoke it.
     */
    var analyticsClickMarketListCallback: ((model: MarketListModel, categoryPosition: Int) -> Unit)? = null
}
