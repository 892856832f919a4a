/*
 * Shows one list of reward items in a RecyclerView, using a single row layout for every row,
 * chosen by the viewType property. Every position reports that same view type. onCreateViewHolder
 * inflates one of three layouts for it and falls back to the reward layout for unknown values.
 * onBindViewHolder then dispatches on the holder's class, casts each item to CampaignItem and
 * hands over the shared click listener, the analytics callbacks and the width. Setting list or
 * isGirdView rebinds every row.
 */
package com.pelleren.megabangna.ui.market_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.view_holder.JustForYouItemViewHolder
import com.pelleren.megabangna.ui.view_holder.PromotionItemViewHolder
import com.pelleren.megabangna.ui.view_holder.RewardItemViewHolder

class RewardListAdapter : BaseRecyclerAdapter() {
    var list: ArrayList<RewardItemModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Every row uses this type, and changing it does not call notifyDataSetChanged, so it is set
     * before the adapter is attached; JustForYouFragment does exactly that.
     */
    var viewType: Int = viewRewardList

    companion object {
        /**
         * These values are only compared with each other in onCreateViewHolder; any other value
         * gets the reward layout.
         */
        const val viewRewardList = 16
        const val viewPromotionList = 17
        const val viewJustForYou = 18
    }

    /**
     * Forwarded unchanged to reward holders, so null reaches their onBind as null.
     */
    var rewardItemWidth: Int? = null
    var promotionItemWidth: Int? = null
    /**
     * Nullable, but it is read as isGirdView ?: false, so null behaves like false.
     */
    var isGirdView: Boolean? = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var analyticsViewListCallback: ((RewardItemModel) -> Unit)? = null
    var analyticsClickListCallback: ((RewardItemModel) -> Unit)? = null

    /**
     * Ignores position, so RecyclerView treats all rows as one type and recycles holders freely
     * between them.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            viewRewardList -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_reward_item, parent, false)
                return RewardItemViewHolder(view)
            }
            viewPromotionList -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_promotion_item, parent, false)
                return PromotionItemViewHolder(view)
            }
            viewJustForYou -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_just_for_you_item, parent, false)
                return JustForYouItemViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_reward_item, parent, false)
                return RewardItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RewardItemViewHolder -> {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                // Every item is cast to CampaignItem; an element of any other RewardItemModel type
                // throws ClassCastException here.
                holder.onBind(list[position] as CampaignItem, isGirdView ?: false, rewardItemWidth)
                holder.analyticsViewListCallback = analyticsViewListCallback
                holder.analyticsClickListCallback = analyticsClickListCallback
            }
            is PromotionItemViewHolder -> {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                holder.analyticsViewListCallback = analyticsViewListCallback
                holder.analyticsClickListCallback = analyticsClickListCallback
                holder.onBind(list[position] as CampaignItem, isGirdView ?: false, promotionItemWidth)
            }
            is JustForYouItemViewHolder -> {
                holder.onItemAdapterClickListener = onItemAdapterClickListener
                // Just-for-you holders get only the click listener, with no width, grid flag or
                // analytics callbacks.
                holder.onBind(list[position] as CampaignItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
