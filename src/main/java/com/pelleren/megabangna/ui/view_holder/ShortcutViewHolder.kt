/*
 * Binds a shortcut tile from resource ids: the icon, the label text and the enabled state, with
 * the tile click sent to the adapter listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.databinding.ViewHolderShortcutItemBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.ShortcutModel
import com.pelleren.sdk.utils.drawable

class ShortcutViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderShortcutItemBinding>(itemView) {
    fun onBind(item: ShortcutModel) {
        binding?.run {
            imgShortcut.setImageDrawable(drawable(context, item.imageEditResId))
            // Only the icon takes the enabled flag; the tile's click listener is set either way.
            imgShortcut.isEnabled = item.isEnable
            tvShortcut.setText(item.nameResId)

            viewShortcut.setOnClickListener {
                // Both the view id and the position are 0, so the item alone identifies the tap.
                onItemAdapterClickListener?.clickItem(it, 0, 0, item)
            }
        }
    }
}
