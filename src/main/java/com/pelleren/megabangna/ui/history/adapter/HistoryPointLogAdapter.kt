/*
 * Shows a list of point log entries in a RecyclerView. Assigning a new list to items refreshes
 * every row, and each row is bound to one entry together with the adapter's
 * onItemAdapterClickListener.
 */
package com.pelleren.megabangna.ui.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.ui.view_holder.HistoryPointLogViewHolder
import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.utils.sizeOf

class HistoryPointLogAdapter : BaseRecyclerAdapter() {

    /**
     * Only assigning a new list calls notifyDataSetChanged; adding to or removing from the current
     * list in place does not refresh the view.
     */
    var items: ArrayList<PointLogModel> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches inflate the same layout, so every viewType gets an identical row.
        if (viewType == 0) {
            return HistoryPointLogViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_history_point_log,
                    parent,
                    false
                )
            )
        } else {
            return HistoryPointLogViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.view_holder_history_point_log,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        when (holder) {
            is HistoryPointLogViewHolder -> {
                val item: PointLogModel = items[position]
                holder.onBind(item, position)
                holder.setOnItemAdapterClickListener(onItemAdapterClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.sizeOf()
    }
}
