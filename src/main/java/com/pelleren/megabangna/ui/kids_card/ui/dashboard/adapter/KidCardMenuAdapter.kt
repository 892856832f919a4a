/*
 * Shows each item of marketMenuModel as one row, with a single holder type and layout. Each bind
 * wires the click listener and click callback into the holder and gives it the item, both index
 * fields and the list size. It then reports the item through analyticsViewMenuCallback. Assigning
 * a new marketMenuModel redraws every row.
 */
package com.pelleren.megabangna.ui.kids_card.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.KidCardCategoryMenuItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.view_holder.KidCardMenuViewHolder

class KidCardMenuAdapter : BaseRecyclerAdapter() {
    var analyticsViewMenuCallback: ((RewardItemModel) -> (Unit))? =
        null
    var analyticsClickMenuCallback: ((RewardItemModel) -> (Unit))? =
        null
    var marketMenuModel: ArrayList<KidCardCategoryMenuItem> = arrayListOf()
        set(items) {
            field = items
            notifyDataSetChanged()
        }
    /**
     * These two index fields are read only at bind time and changing them does not notify, so
     * bound rows keep the old values until they are bound again.
     */
    var firstIdxShowComplete: Int = 0
    var lastIdxShowComplete: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        KidCardMenuViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_kid_card_menu,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is KidCardMenuViewHolder -> {
                // Marks the holder non-recyclable, so RecyclerView does not return it to the
                // shared pool when it leaves the screen.
                holder.setIsRecyclable(false)
                holder.setOnItemAdapterClickListener(onItemAdapterClickListener)
                holder.analyticsClickMenuCallback = analyticsClickMenuCallback
                holder.onBind(
                    marketMenuModel[position],
                    firstIdxShowComplete,
                    lastIdxShowComplete,
                    marketMenuModel.size
                )
                // Fires on every bind, so a row that is bound again after scrolling or a data
                // change is reported again.
                analyticsViewMenuCallback?.invoke(marketMenuModel[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return marketMenuModel.size
    }
}
