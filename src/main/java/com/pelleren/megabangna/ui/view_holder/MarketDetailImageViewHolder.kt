package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderMarketDetailImageBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class MarketDetailImageViewHolder(itemView: View, private val onItemClickListener: OnItemAdapterClickListener? = null) : BaseRecyclerHolderBinding<ViewHolderMarketDetailImageBinding>(itemView) {
    fun onBind(item: Picture, position: Int){
        binding?.let {
            // The image is sized to screen width by two thirds of it, a 3:2 box. For example, 1080
            // px wide gives 1080x720.
            GlideApp.with(context)
                    .load("https://api.example/".fullImage(item.fullImageUrl, item.id.value()))
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .override(context.getScreenWidth(), context.getScreenWidth()*2/3)
                    .into(it.img)

            // Keyed by picture id, so the shared-element target needs the same name.
            it.img.transitionName = item.id.value("picture")
            // This reports the position passed to onBind, not absoluteAdapterPosition.
            it.img.setOnClickListener { v -> onItemClickListener?.clickItem(v, R.id.img,position,item)}
        }
    }
}
