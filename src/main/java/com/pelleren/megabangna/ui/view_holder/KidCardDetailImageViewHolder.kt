/*
 * Shows one picture in a detail list and loads its full image with Glide at a size derived from
 * the screen width. Taps on the image go to the optional listener together with the position and
 * the picture.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderKidCardDetailBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.value

class KidCardDetailImageViewHolder(
    itemView: View,
    private val onItemClickListener: OnItemAdapterClickListener? = null
) :
    BaseRecyclerHolderBinding<ViewHolderKidCardDetailBinding>(itemView) {
    fun onBind(
        item: Picture,
        position: Int
    ) {
        getBinding()?.apply {
            // The override sets the decode size to the screen width by two thirds of it. For
            // example, 1080 px gives 1080 by 720.
            GlideApp.with(context)
                .load(
                    fullImage(
                        "https://images.app.example/",
                        item.fullImageUrl,
                        item.id.value()
                    )
                )
                .placeholder(R.drawable.ic_place_holder_600x400)
                .override(context.getScreenWidth(), context.getScreenWidth() * 2 / 3)
                .into(img)
            // Setting a transition name built from the picture id lets the image take part in a
            // shared-element transition.
            img.transitionName = item.id.value("picture")
            img.setOnClickListener {
                // R.id.img tells the listener which view was tapped. When no listener was given,
                // taps do nothing.
                onItemClickListener?.clickItem(it, R.id.img, position, item)
            }
        }


    }
}
