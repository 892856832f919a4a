/*
 * Lists DrawerModel menu entries, one ExtendMenuNormalViewHolder per row, all inflated from one
 * layout. Assigning extendMenus replaces the list and redraws every row. Each bind gives the
 * holder the adapter's click listener first, then the entry and its position.
 */
package com.pelleren.megabangna.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.DrawerModel
import com.pelleren.megabangna.ui.view_holder.ExtendMenuNormalViewHolder

class ExtendMenuAdapter : BaseRecyclerAdapter() {
    var extendMenus: ArrayList<DrawerModel> = arrayListOf()
        set(value) {
            // Keeps the caller's list object itself. Later changes made to that list show only
            // after another assignment or notify call.
            field = value
            notifyDataSetChanged()
        }

    var type = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_extend_menu_normal, parent, false)
        return ExtendMenuNormalViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ExtendMenuNormalViewHolder) {
            holder.onItemAdapterClickListener = onItemAdapterClickListener
            holder.onBind(extendMenus[position], position)
        }
    }

    override fun getItemCount(): Int {
        return extendMenus.size
    }
}
