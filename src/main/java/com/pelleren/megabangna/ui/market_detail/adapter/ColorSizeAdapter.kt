/*
 * Shows either color styles or size sub-items in a RecyclerView, with the mode fixed once by
 * isColor at construction. Assigning either list replaces it and refreshes every row. getItemCount
 * and onBindViewHolder read only the list that matches the mode, so the other list is never shown.
 */
package com.pelleren.megabangna.ui.market_detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.ui.view_holder.ColorSizeViewHolder
import com.pelleren.sdk.action.model.market_place.detail.Style
import com.pelleren.sdk.action.model.market_place.detail.SubItem

class ColorSizeAdapter(private val isColor: Boolean = true) : BaseRecyclerAdapter() {


    var multiColor: ArrayList<Style> = ArrayList()
        set(value) {
            field = value
            // Only assigning a new list refreshes the view; changing the current list in place
            // does not call notifyDataSetChanged.
            notifyDataSetChanged()
        }

    var multiSize: ArrayList<SubItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ColorSizeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_color_size_item, parent, false)
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ColorSizeViewHolder)?.run {
            if (isColor)
                onBindColor(position, multiColor[position])
            else
                onBindSize(position, multiSize[position])
            // The listener is set again on every bind, so a recycled holder always carries the
            // adapter's current onItemAdapterClickListener.
            setOnItemAdapterClickListener(onItemAdapterClickListener)
        }
    }

    override fun getItemCount(): Int = if (isColor) multiColor.count() else multiSize.count()

}
