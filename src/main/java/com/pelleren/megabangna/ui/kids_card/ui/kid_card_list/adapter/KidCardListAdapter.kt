/*
 * Adapts a list of kid card campaign items to RecyclerView rows, in either a reward layout or a
 * promotion layout. Every row shares the single viewType value, so the whole list uses one layout
 * at a time. Setting list or isGirdView refreshes all rows. Binding hands each holder the item,
 * the grid flag, the shared item click listener and the two analytics callbacks.
 */
package com.pelleren.megabangna.ui.kids_card.ui.kid_card_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.view_holder.PromotionItemKidCardViewHolder
import com.pelleren.megabangna.ui.view_holder.RewardItemKidCardViewHolder

class KidCardListAdapter: BaseRecyclerAdapter() {

    companion object {

        /**
         * These view-type ids are returned by getItemViewType. Any other value is drawn with the
         * reward layout.
         */
        const val viewRewardList = 16
        const val viewPromotionList = 17

    }

    /**
     * The setter stores the given list itself and refreshes. Changing that list in place triggers
     * no refresh.
     */
    var list = arrayListOf<KidCardCampaignItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A null value is treated as false when rows are bound.
     */
    var isGirdView : Boolean? = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Unlike list and isGirdView, setting this triggers no refresh, so rows already created keep
     * their layout until the adapter is notified.
     */
    var viewType = viewRewardList

    override fun getItemViewType(position: Int): Int {

        // The position is ignored, which is why every row gets the same type.
        return viewType
    }

    var analyticsViewListCallback: ((RewardItemModel) -> Unit)? = null

    var analyticsClickListCallback: ((RewardItemModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            viewRewardList -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_holder_reward_item_page_kid_card, parent,
                                false)
                RewardItemKidCardViewHolder(view)
            }

            viewPromotionList -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_holder_promotion_item_page_kid_card, parent,
                                false)
                PromotionItemKidCardViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.view_holder_reward_item_page_kid_card, parent,
                                false)
                RewardItemKidCardViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is RewardItemKidCardViewHolder) {

            val data = list[position]

            holder.setOnItemAdapterClickListener(onItemAdapterClickListener)

            // In this branch the analytics callbacks are assigned after onBind, so onBind runs
            // with the callbacks the holder had before.
            holder.onBind(list[position], isGirdView ?: false)
            holder.analyticsViewListCallback = analyticsViewListCallback
            holder.analyticsClickListCallback = analyticsClickListCallback

        } else if (holder is PromotionItemKidCardViewHolder) {

            val data = list[position]

            holder.setOnItemAdapterClickListener(onItemAdapterClickListener)
            // Here the callbacks are assigned before onBind, so onBind already sees the adapter's
            // current callbacks.
            holder.analyticsViewListCallback = analyticsViewListCallback
            holder.analyticsClickListCallback = analyticsClickListCallback

            holder.onBind(list[position], isGirdView ?: false)
        }

    }
}
