/*
 * Shows a dashboard item's image on a welcome page; it is the only view this holder binds.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.bumptech.glide.request.target.Target
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderWelcomePageBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.value

class WelcomePageViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderWelcomePageBinding>(itemView) {
    fun onBind(item: DashboardModel) {
        binding?.run {
            // SIZE_ORIGINAL makes Glide decode the image at its source dimensions instead of
            // fitting it to the view. The placeholder shows while the image loads.
            GlideApp.with(context).load(item.image_url.value("-"))
                .placeholder(R.drawable.ic_place_holder_300x300).override(Target.SIZE_ORIGINAL).into(img)
        }
    }
}
