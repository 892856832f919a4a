/*
 * Binds one MarketListModel into a promotion card. It loads the card image through Glide and, for
 * a related-items row, narrows the card to half the screen. A tap is wired to both analytics
 * callbacks and the adapter's click listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import android.view.ViewGroup
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderPromotionCampaignListBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value

class PromotionCampaignListViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderPromotionCampaignListBinding>(itemView) {

    var analyticsClickMarketListCallback: ((MarketListModel, Int) -> Unit)? = null
    var analyticsClickRelateCallback: ((MarketListModel, Int) -> Unit)? = null

    /**
     * When isRelated is false, the card keeps the width from its layout.
     */
    fun onBind(item: MarketListModel, isRelated: Boolean = false) {
        binding?.also { binding ->

            val expireDateMillis = (item.expireDate * 1000L)
            getString(R.string.flash_campaign_end, getDate((expireDateMillis), 7, "dd/MM/yyyy", itemView.context.isThai))

            if (isRelated) {
                context.apply {
                    // Sets width = (screen width − 24dp) / 2 so two cards share a row. For
                    // example, a 1080px screen at density 3 gives (1080 − 72) / 2 = 504px.
                    binding.contentView.layoutParams = (binding.contentView.layoutParams as? ViewGroup.MarginLayoutParams)?.also { param ->
                        param.width = (getScreenWidth(this) - dp2px(this, 24F)) / 2
                    }
                }
            }

            with(GlideApp.with(context)
                    .load(fullImage("https://api.mall.example/", item.fullImageUrl.value("-"), item.id))
                    .placeholder(R.drawable.ic_place_holder_600x400)) {
                this.into(binding.imgPromotion)
            }

            binding.contentView.setOnClickListener {
                analyticsClickMarketListCallback?.invoke(item, R.id.content_view)
                analyticsClickRelateCallback?.invoke(item, R.id.content_view)
                // Position is always passed as 0 here. Both analytics callbacks receive
                // R.id.content_view as their Int argument and run before this listener.
                onItemAdapterClickListener?.clickItem(it , R.id.content_view , 0 , item)
            }
        }
    }

}
