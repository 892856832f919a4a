/*
 * Shows the image banner for the dashboard's rotating big campaign entry for non-members and
 * forwards taps on the whole item. A tap reports R.id.img to the analytics callback and then to
 * the adapter listener, always with position 0.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderKidCardDashboardBigNoMemberBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBigNoMemberItem
import com.pelleren.megabangna.utils.GlideApp

class KidCardDashboardBigNoMemberViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderKidCardDashboardBigNoMemberBinding>(itemView) {
    /**
     * Optional hook set by the owner, called with the item and R.id.img before the adapter
     * listener.
     */
    var analyticsClickDashboardCallback: ((rotateBigNoMemberItem: KidCardDashboardCampaignRotateBigNoMemberItem, id: Int) -> Unit)? = null

    fun onBind(item: KidCardDashboardCampaignRotateBigNoMemberItem) {
        binding?.let { binding ->
            with(GlideApp.with(context)) {
                load(item.imageUrl)
                    .placeholder(R.drawable.ic_place_holder_600x400)
                    .into(binding.img)
            }

            // The whole root is clickable, but the id passed is the image's. The position is
            // always 0, whatever the holder's adapter position.
            binding.root.setOnClickListener { view ->
                analyticsClickDashboardCallback?.invoke(item, R.id.img)
                onItemAdapterClickListener?.clickItem(view, R.id.img, 0, item)
            }
        }
    }
}
