/*
 * Binds a dashboard section header from a DashboardHeader: background color, a tint on imageView10
 * and a Thai or English title.
 */
package com.pelleren.megabangna.ui.view_holder

import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderDashboardHeaderBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.DashboardHeader
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value

class DashboardHeaderViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardHeaderBinding>(itemView) {
    var analyticsClickDashboardCallback: ((RewardItemModel, Int) -> Unit)? = null

    fun onBind(item: DashboardHeader) {
        binding?.apply {

            // A null backgroundColor resets the layout to transparent, so a recycled holder never
            // keeps the previous header's color.
            item.backgroundColor?.let {
                layoutMain.setBackgroundColor(getColor(it))
            } ?: run {
                layoutMain.setBackgroundColor(getColor(R.color.transparent))
            }

            item.filterColor?.let {
                // filterColor is a color resource resolved through ContextCompat and multiplied
                // over the image; null clears any earlier tint.
                imageView10.setColorFilter(ContextCompat.getColor(context, it), PorterDuff.Mode.MULTIPLY)
            } ?: run {
                imageView10.clearColorFilter()
            }

            tvTitle.text = if (context.isThai) item.titleThai.value() else item.titleEng.value()
        }
    }
}
