/*
 * Binds either a Style or a SubItem into the same text view, showing its name and reporting taps
 * with the text view id, the bound position and the item.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.databinding.ViewHolderColorSizeItemBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.sdk.action.model.market_place.detail.Style
import com.pelleren.sdk.action.model.market_place.detail.SubItem
import com.pelleren.sdk.utils.value

class ColorSizeViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderColorSizeItemBinding>(itemView) {
    fun onBindColor(position: Int, item: Style) {
        binding?.apply {
            text.text = item.name.value()
            text.setOnClickListener { v ->
                onItemAdapterClickListener?.clickItem(v, text.id, position, item)
            }
        }
    }

    fun onBindSize(position: Int, item: SubItem) {
        binding?.apply {
            text.text = item.name.value()
            // The listener can tell the two cases apart only by the item's type, since the view id
            // and position look the same for both.
            text.setOnClickListener { v ->
                onItemAdapterClickListener?.clickItem(v, text.id, position, item)
            }
        }
    }
}
