/*
 * Shows arbitrary values as single-choice kid card rows. Each value's toString fills tv_name, and
 * the row at selectedPosition is drawn selected. Tapping a row reports the view, R.id.tv_name, the
 * bound position and the text.
 */
package com.pelleren.megabangna.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderSingleChoiceKidCardBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding

class SingleChoiceKidCardAdapter :  BaseRecyclerAdapter() {
    /**
     * Defaults to 0, so the first row starts selected. Assigning a new value redraws nothing until
     * the rows are bound again.
     */
    var selectedPosition: Int = 0
    var items: ArrayList<Any> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_single_choice_kid_card, parent, false)
        // Each holder gets the listener only here, at creation time. Set the adapter's listener
        // before the RecyclerView creates its rows, or those rows report no taps.
        return SingleChoiceViewHolder(view).apply { onItemAdapterClickListener = this@SingleChoiceKidCardAdapter.onItemAdapterClickListener }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SingleChoiceViewHolder) {
            holder.onBind(items[position],position, position == selectedPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Private, so only this adapter creates and binds these holders.
     */
    private class SingleChoiceViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderSingleChoiceKidCardBinding>(itemView){
        fun onBind(item: Any,position: Int,isSelected: Boolean){
            binding?.tvName?.text = item.toString()
            // Only the text view's selected state marks the chosen row, and the layout decides how
            // a selected row looks.
            binding?.tvName?.isSelected = isSelected

            binding?.tvName?.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it,R.id.tv_name, position,item.toString())
            }
        }
    }
}
