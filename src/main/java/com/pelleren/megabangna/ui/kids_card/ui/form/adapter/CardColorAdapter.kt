/*
 * Shows CardColorModel items in view_holder_card_color rows through CardColorViewHolder. Each bind
 * passes isClickable, and re-attaches the click listener inherited from BaseRecyclerAdapter.
 */
package com.pelleren.megabangna.ui.kids_card.ui.form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.CardColorModel
import com.pelleren.megabangna.ui.view_holder.CardColorViewHolder

class CardColorAdapter(val isClickable: Boolean) : BaseRecyclerAdapter() {
    /**
     * Only assigning a new list triggers a full redraw; changing the current list in place does
     * not notify the adapter.
     */
    var color = arrayListOf<CardColorModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CardColorViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_card_color, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardColorViewHolder) {
            holder.setOnItemAdapterClickListener(onItemAdapterClickListener)
            val model = color[position]
            holder.onBind(model, isClickable)
        }
    }

    override fun getItemCount(): Int {
        return color.size
    }
}
