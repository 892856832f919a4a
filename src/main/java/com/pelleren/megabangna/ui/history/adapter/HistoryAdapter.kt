/*
 * Feeds a RecyclerView of purchase history rows, choosing among four view holder layouts. The
 * adapter-wide viewType picks the layout for every row, except that in plain history mode, rows in
 * two specific categories use the lucky layout instead. onCreateViewHolder inflates the layout for
 * the type that getItemViewType returned. onBindViewHolder then gives each holder the inherited
 * click listener, plus the analytics click callback and the current list layout where that holder
 * takes them.
 */
package com.pelleren.megabangna.ui.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.ListLayoutType
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.AppPurchaseModel
import com.pelleren.megabangna.ui.view_holder.HistoryFlashPurchaseViewHolder
import com.pelleren.megabangna.ui.view_holder.HistoryPurchaseLuckyViewHolder
import com.pelleren.megabangna.ui.view_holder.HistoryPurchaseViewHolder
import com.pelleren.megabangna.ui.view_holder.HistoryRewardsPurchaseViewHolder
import com.pelleren.megabangna.ui.view_holder.ListLayoutControllerViewHolder
import com.pelleren.sdk.utils.value

class HistoryAdapter : BaseRecyclerAdapter() {
    /**
     * Replacing the list redraws every row; getItemCount and every index lookup read this property
     * directly.
     */
    var histories = listOf<AppPurchaseModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Passed to rewards and layout-controller holders on bind; changing it redraws all rows so
     * they pick up the new layout.
     */
    var layout = ListLayoutType.LINEAR
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Unlike the two properties above, assigning this triggers no refresh, so rows already drawn
     * keep their type until the next notify.
     */
    var viewType = viewTypeHistory
    /**
     * Handed only to the flash and rewards holders in onBindViewHolder.
     */
    var analyticsClickHistoryCallback : ((model : AppPurchaseModel, position : Int) -> Unit )? = null
    var analyticsViewHistoryCallback : ((model : AppPurchaseModel, position : Int) -> Unit? )? = null
    companion object {
        const val viewTypeHistory = 1
        const val viewTypeFlashCampaign = 2
        const val viewTypeRewardsCampaign = 3
        const val viewTypeHistoryLucky = 4
    }
    override fun getItemViewType(position: Int): Int {
        if(viewType == viewTypeHistory) {
            // Example: with viewType 1, a row whose categoryID gives "31784" or "31785" returns 4
            // and is drawn by HistoryPurchaseLuckyViewHolder, and any other row returns 1. In the
            // other modes categoryID is not checked.
            return if(histories[position].categoryID.value() == "31784" || histories[position].categoryID.value() == "31785") viewTypeHistoryLucky else viewType
        }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            viewTypeHistory -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_history_purchase,
                    parent,
                    false
                )
                HistoryPurchaseViewHolder(view)
            }
            viewTypeHistoryLucky -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_history_purchase_lucky,
                    parent,
                    false
                )
                HistoryPurchaseLuckyViewHolder(view)
            }
            viewTypeFlashCampaign -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_purchase_flash_campaign_list,
                    parent,
                    false
                )
                HistoryFlashPurchaseViewHolder(view)
            }

            viewTypeRewardsCampaign -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_purchase_rewards_campaign_list,
                    parent,
                    false
                )
                HistoryRewardsPurchaseViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_history_purchase,
                    parent,
                    false
                )
                HistoryPurchaseViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? HistoryPurchaseViewHolder)?.also {
            it.onItemAdapterClickListener = onItemAdapterClickListener
            it.onBind(histories[position], position)
        }

        (holder as? HistoryPurchaseLuckyViewHolder)?.also {
            it.onItemAdapterClickListener = onItemAdapterClickListener
            it.onBind(histories[position], position)
        }

        (holder as? HistoryFlashPurchaseViewHolder)?.apply {
            onItemAdapterClickListener = this@HistoryAdapter.onItemAdapterClickListener
            analyticsClickHistoryCallback = this@HistoryAdapter.analyticsClickHistoryCallback
            onBind(histories[position], position)
        }

        (holder as? HistoryRewardsPurchaseViewHolder)?.apply {
            onItemAdapterClickListener = this@HistoryAdapter.onItemAdapterClickListener
            analyticsClickHistoryCallback = this@HistoryAdapter.analyticsClickHistoryCallback
            onBind(histories[position], position, layout)
        }

        (holder as? ListLayoutControllerViewHolder)?.apply {
            onItemAdapterClickListener = this@HistoryAdapter.onItemAdapterClickListener
            onBind(layout)
        }
    }

    override fun getItemCount(): Int {
        return histories.size
    }

}
