/*
 * Shows arbitrary values as single-choice rows, using each value's toString as the row text. The
 * row at selectedPosition is drawn selected. A tap reports the view, R.id.tv_name, the bound
 * position and the text to the listener the holder received when it was created.
 */
package com.pelleren.megabangna.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderSingleChoiceBindingBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding

class SingleChoiceAdapter :  BaseRecyclerAdapter() {
    /**
     * Starts at 0, so the first row shows as selected by default. Changing it does not redraw
     * anything by itself; rows reflect the new value only on their next bind, for example after
     * items is reassigned.
     */
    var selectedPosition: Int = 0
    var items: ArrayList<Any> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_single_choice_binding, parent, false)
        // The listener is copied once, when the holder is created. It must therefore be set on the
        // adapter before the list is first laid out.
        return SingleChoiceViewHolder(view).apply { onItemAdapterClickListener = this@SingleChoiceAdapter.onItemAdapterClickListener }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SingleChoiceViewHolder) {
            holder.onBind(items[position],position, position == selectedPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class SingleChoiceViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderSingleChoiceBindingBinding>(itemView){
        fun onBind(item: Any,position: Int,isSelected: Boolean){
            binding?.tvName?.text = item.toString()
            binding?.tvName?.isSelected = isSelected
            binding?.tvName?.setOnClickListener {
                // The position was captured at bind time. It stays correct because every items
                // assignment triggers a full rebind.
                onItemAdapterClickListener?.clickItem(it,R.id.tv_name, position,item.toString())
            }
        }
    }
}
