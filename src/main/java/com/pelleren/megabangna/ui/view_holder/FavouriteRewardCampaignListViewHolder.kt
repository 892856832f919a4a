package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderFavouriteRewardsCampaignListBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value

class FavouriteRewardCampaignListViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderFavouriteRewardsCampaignListBinding>(itemView) {

    var analyticsClickMarketListCallback : ((MarketListModel, Int) -> Unit)? = null

    fun onBind(
        item: MarketListModel
    ) {
        // When binding is null nothing is set, and the holder keeps whatever it showed before.
        binding?.apply {
            tvCampaignName.text = item.name.value()
            // expireDate is in seconds and is scaled to milliseconds before formatting. For
            // example, 1,700,000,000 becomes 1,700,000,000,000.
            tvEndDate.text = getString(
                R.string.my_coupon_expire_date,
                (item.expireDate * 1000L).getDate(0, "dd/MM/yyyy", itemView.context.isThai())
            )
            GlideApp.with(context)
                .load(item.fullImageUrl.value("-"))
                .placeholder(R.drawable.ic_place_holder_600x400)
                .into(imgCampaign)

            // The listener is replaced on every bind, so a recycled holder reports its current
            // item. Analytics fires before the adapter click. The adapter always gets position 0,
            // so the item identifies the click.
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
