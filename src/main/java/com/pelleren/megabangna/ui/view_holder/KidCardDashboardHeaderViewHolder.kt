/*
 * Binds the dashboard header row: it colours the root layout and tints one image from optional
 * colour resource ids on the model, then takes the Thai or English title depending on the
 * context's language check.
 */
package com.pelleren.megabangna.ui.view_holder

import android.graphics.PorterDuff
import android.view.View

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderKidCardDashboardHeaderBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardDashboardHeader
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value

class KidCardDashboardHeaderViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderKidCardDashboardHeaderBinding>(itemView) {

    var analyticsClickDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? = null

    fun onBind(item: KidCardDashboardHeader) {
        binding?.apply {
            // Each colour has an explicit fallback, a transparent background or a cleared filter,
            // so a recycled holder never keeps the previous row's background or tint.
            item.backgroundColor?.let {
                this.layoutMain.setBackgroundColor(getColor(it))
            } ?: this.layoutMain.setBackgroundColor(getColor(R.color.transparent))

            item.filterColor?.let {
                this.imageView10.setColorFilter(
                    ContextCompat.getColor(context, it),
                    PorterDuff.Mode.MULTIPLY
                )
            } ?: this.imageView10.clearColorFilter()

            tvTitle.text = if (context.isThai()) item.titleThai.value() else item.titleEng.value()
        }
    }
}
