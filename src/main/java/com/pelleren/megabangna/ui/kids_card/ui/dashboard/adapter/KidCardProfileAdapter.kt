/*
 * Displays a list of dashboard profile items in a RecyclerView, binding each one to a
 * KidCardDashboardProfileItemViewHolder and passing along the adapter's item click listener and
 * the two analytics callbacks. Replacing marketProfileItems redraws the whole list, and every bind
 * reports a view event for that position.
 */
package com.pelleren.megabangna.ui.kids_card.ui.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.KidCardDashboardProfileItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.view_holder.KidCardDashboardProfileItemViewHolder

import java.util.ArrayList

class KidCardProfileAdapter : BaseRecyclerAdapter() {
    var marketProfileItems: ArrayList<KidCardDashboardProfileItem> = ArrayList()
        set(value) {
            field = value
            // Assigning a new list refreshes every row. Changing the list in place does not
            // refresh anything until notifyDataSetChanged is called.
            notifyDataSetChanged()
        }
    var firstIdxShowComplete: Int = 0
    var lastIdxShowComplete: Int = 0
    var analyticsViewDashboardCallback: ((RewardItemModel?, Int) -> Unit)? = null
    var analyticsClickDashboardCallback: ((RewardItemModel?, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_kid_card_child_profile_item, parent, false)
        return KidCardDashboardProfileItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is KidCardDashboardProfileItemViewHolder) {
            // Holders are never recycled, so a holder bound to one position is not reused for
            // another.
            holder.setIsRecyclable(false)
            holder.setOnItemAdapterClickListener(onItemAdapterClickListener)
            holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
            holder.onBind(marketProfileItems[position])

            // This fires on every bind, so an item that is scrolled back into view is reported
            // again.
            analyticsViewDashboardCallback?.invoke(marketProfileItems[position], position)
        }
    }

    override fun getItemCount(): Int {
        return marketProfileItems.size
    }

}
