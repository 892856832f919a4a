/*
 * Binds a big kid-card reward by loading its image with a placeholder; a tap anywhere on the card
 * reports to analytics first and then to the adapter listener, both with R.id.img and position 0.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderDashboardRewardKidCardBigBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBigItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.utils.value

class DashboardRewardKidCardBigViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderDashboardRewardKidCardBigBinding>(itemView) {

    /**
     * This receives the bound item itself, so the bound item type has to be usable as a
     * RewardItemModel.
     */
    var analyticsClickDashboardCallback: ((RewardItemModel, Int) -> Unit)? = null

    fun onBind(item: KidCardDashboardCampaignRotateBigItem) {
        binding?.let { binding ->
            GlideApp.with(context).load(item.imageUrl.value("-")).placeholder(R.drawable.ic_place_holder_600x400).into(binding.img)
            binding.root.setOnClickListener {
                analyticsClickDashboardCallback?.invoke(item, R.id.img)
                onItemAdapterClickListener?.clickItem(it, R.id.img, 0, item)
            }
        }
    }
}
