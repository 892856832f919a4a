package com.pelleren.megabangna.ui.view_holder

import android.view.ViewGroup
import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderFlashRelatedBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value

class FlashRelatedViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderFlashRelatedBinding>(itemView) {

    var analyticsClickRelateCallback : ((MarketListModel, Int) -> Unit)? = null

    fun onBind(
        item: MarketListModel, position: Int
    ) {
        binding?.apply {
            // Two cards per screen width
            content.layoutParams =
                (content.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // For example, a 1080 px screen at density 3 loses 72 px to the 24 dp gutter,
                    // giving (1080 - 72) / 2 = 504 px per card. The width is applied only when the
                    // params are MarginLayoutParams.
                    width = (context.getScreenWidth() - context.dp2px(24f)) / 2
                }

            tvCampaignName.text = item.name.value()

            // A zero or negative start date leaves the text after the label blank. The expire date
            // has no such guard.
            val startDateString = if (item.startDate > 0) {
                (item.startDate * 1000L).getDate(0, "dd/MM/yyyy", itemView.context.isThai())
            } else {
                ""
            }
            tvStartDate.text = getString(
                R.string.flash_campaign_start,
                startDateString
            )
            tvEndDate.text = getString(
                R.string.flash_campaign_end,
                (item.expireDate * 1000L).getDate(0, "dd/MM/yyyy", itemView.context.isThai())
            )

            GlideApp.with(context)
                .load(item.fullImageUrl.value("-"))
                .placeholder(R.drawable.ic_place_holder_300x300)
                .override(300, 300)
                .into(img)

            // The listener is reassigned per bind. Analytics runs before the adapter click, which
            // always carries position 0.
            content.setOnClickListener { view ->
                analyticsClickRelateCallback?.invoke(item, R.id.content_view)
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
