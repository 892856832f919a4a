/*
 * Renders each RewardItemModel in marketMenuModel as a menu row. Each binding passes the holder
 * the two index fields, the selector colour list and the list size, from which it styles the row.
 * Replacing the list or the selector rebinds everything, while the index fields only apply on the
 * next bind. Rows are marked non-recyclable, and every bind reports the item through the view
 * callback.
 */
package com.pelleren.megabangna.ui.market_list.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.CategoryMenuItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.view_holder.MarketMenuViewHolder

import java.util.ArrayList

class MarketMenuAdapter : BaseRecyclerAdapter() {
    var analyticsClickMenuCallback: ((model: RewardItemModel) -> Unit)? = null
    var analyticsViewMenuCallback: ((model: RewardItemModel) -> Unit)? = null
    var marketMenuModel = ArrayList<RewardItemModel>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * These fields have no notifying setter, so a change reaches only rows bound afterwards.
     */
    var firstIdxShowComplete = 0
    var lastIdxShowComplete = 0
    var selectorMenuResId: ColorStateList? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MarketMenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_market_menu, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MarketMenuViewHolder)?.let { viewHolder ->
            viewHolder.setIsRecyclable(false)
            viewHolder.onItemAdapterClickListener = onItemAdapterClickListener
            viewHolder.analyticsClickMenuCallback = analyticsClickMenuCallback
            // The cast requires every element to be a CategoryMenuItem; any other RewardItemModel
            // throws ClassCastException here.
            viewHolder.onBind(marketMenuModel[position] as CategoryMenuItem, firstIdxShowComplete, lastIdxShowComplete, selectorMenuResId, marketMenuModel.size)
            // The view report fires on every bind, including repeat binds of the same position.
            analyticsViewMenuCallback?.invoke(marketMenuModel[position])
        }
    }

    override fun getItemCount() = marketMenuModel.size
}
