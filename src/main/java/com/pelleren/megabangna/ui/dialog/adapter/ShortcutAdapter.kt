/*
 * Shows ShortcutModel entries, one ShortcutViewHolder per row, inflated from a single layout.
 * Reassigning items redraws the whole list, and each bind gives the holder the adapter's click
 * listener before binding its entry.
 */
package com.pelleren.megabangna.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.ShortcutModel
import com.pelleren.megabangna.ui.view_holder.ShortcutViewHolder

class ShortcutAdapter : BaseRecyclerAdapter() {

    var items: ArrayList<ShortcutModel> = arrayListOf()
        set(value) {
            // Holds the caller's list directly. Edits made to it afterwards are not shown until
            // the property is assigned again.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_shortcut_item, parent, false)
        return ShortcutViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShortcutViewHolder) {
            // Assigned on every bind, so a listener replaced on the adapter reaches holders that
            // are being reused.
            holder.onItemAdapterClickListener = onItemAdapterClickListener
            holder.onBind(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
