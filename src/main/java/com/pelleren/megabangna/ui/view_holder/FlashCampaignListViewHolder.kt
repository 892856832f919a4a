package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderFlashCampaignListBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value

class FlashCampaignListViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderFlashCampaignListBinding>(itemView) {

    var analyticsClickMarketListCallback : ((MarketListModel, Int) -> Unit)? = null

    fun onBind(
        item: MarketListModel
    ) {
        // When binding is null nothing is set, and the holder keeps its previous text and image.
        binding?.apply {
            tvCampaignName.text = item.name.value()
            // Both dates are stored in seconds. Multiplying by 1000L makes the product a Long, so
            // it stays in range whatever the field type.
            tvStartDate.text = getString(
                R.string.flash_campaign_start,
                (item.startDate * 1000L).getDate(0, "dd/MM/yyyy", itemView.context.isThai())
            )
            tvEndDate.text = getString(
                R.string.flash_campaign_end,
                (item.expireDate * 1000L).getDate(0, "dd/MM/yyyy", itemView.context.isThai())
            )

            GlideApp.with(context)
                .load(item.fullImageUrl.value("-"))
                .placeholder(R.drawable.ic_place_holder_300x300)
                .into(imgCampaign)

            // The listener is reassigned on each bind, so a recycled holder reports the current
            // item. Analytics runs first, and the adapter always receives position 0.
            contentView.setOnClickListener { view ->
                analyticsClickMarketListCallback?.invoke(item, R.id.content_view)
                onItemAdapterClickListener?.clickItem(
                    view,
                    R.id.content_view,
                    0,
                    item
                )
            }
        }
    }
}
