/*
 * Binds a dashboard promotion card from a DashboardModel: image_url drives the image shown over a
 * placeholder, and line1 and line2 fill the name and date texts. A card click notifies the
 * analytics callback and then the adapter listener, always with R.id.img and position 0.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderDashboardPromotionMediumBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.utils.value

class DashboardPromotionMediumViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardPromotionMediumBinding>(itemView) {
    var analyticsClickDashboardCallback: ((item: DashboardModel, viewId: Int) -> Unit)? = null
    fun onBind(item: DashboardModel) {
        binding?.let {binding ->
            GlideApp.with(context).load(item.image_url.value("-")).placeholder(R.drawable.ic_place_holder_600x350).into(binding.img)
            binding.tvName.text = item.line1.value()
            binding.tvDate.text = item.line2.value()
            // The listener is replaced on each bind, so a recycled holder reports its current item
            // and not an earlier one.
            binding.cardView.setOnClickListener {
                analyticsClickDashboardCallback?.invoke(item,R.id.img)
                onItemAdapterClickListener?.clickItem(it,R.id.img,0,item)
            }
        }
    }
}
