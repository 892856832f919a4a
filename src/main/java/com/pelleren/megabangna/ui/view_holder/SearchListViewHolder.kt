/*
 * Binds one market search result: the name, an image loaded through Glide, and a click that
 * reports the item to the adapter listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderSearchListBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.value

class SearchListViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderSearchListBinding>(itemView) {
    fun onBind(item: MarketListModel) {
        binding?.run {
            tvName.text = item.name.value()
            // Clears the recycled view's old image before the new load starts.
            image.setImageDrawable(null)
            GlideApp.with(context).load(item.fullImageUrl.value("-"))
                .placeholder(R.drawable.ic_place_holder_600x400).into(image)

            contentView.setOnClickListener {
                // Position is always 0, so the listener must use the passed item.
                onItemAdapterClickListener?.clickItem(it, R.id.content_view, 0, item)
            }
        }
    }
}
