/*
 * Draws one color swatch card and marks it when selected; if the adapter allows it, a tap goes
 * first to the analytics callback and then to the shared item listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderCardColorBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.CardColorModel

class CardColorViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderCardColorBinding>(itemView) {
    var analyticsClickDirectoryCallback: ((CardColorModel) -> Unit)? = null
    fun onBind(item: CardColorModel, isClickable: Boolean) {
        binding?.apply {
            // A resColor of 0 skips this call, so the card keeps whatever background it already
            // had.
            if (item.resColor != 0)
                viewCard.setBackgroundColor(getColor(item.resColor))

            if (item.isSelect)
                viewCardSelect.visibility = View.VISIBLE
            else
                viewCardSelect.visibility = View.GONE

            viewCard.setOnClickListener {
                // isClickable is fixed at bind time; the listener is always attached but does
                // nothing when it was false, and it reads the position at tap time.
                if (isClickable) {
                    analyticsClickDirectoryCallback?.invoke(item)
                    onItemAdapterClickListener?.clickItem(it, R.id.img_directory, absoluteAdapterPosition, item)
                }
            }
        }
    }
}
