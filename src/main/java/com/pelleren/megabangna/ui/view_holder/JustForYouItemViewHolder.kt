/*
 * Binds a campaign item into a "just for you" tile. The tile shows the image, an optional "get"
 * title, the name, the points text and an out-of-stock overlay, and it has a click handler. The
 * redeem button's label comes from MarketListButtonPresenter through a
 * KidCardRedeemButtonCallback. Only buttonText is acted on, and the other callback methods are
 * left empty. One presenter is built per holder from its context and reused on every bind.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderJustForYouItemBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.kids_card.utils.CampaignType
import com.pelleren.megabangna.ui.kids_card.utils.KidCardRedeemButtonCallback
import com.pelleren.megabangna.ui.kids_card.utils.PointType
import com.pelleren.megabangna.ui.market_list.presenter.MarketListButtonPresenter
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class JustForYouItemViewHolder(view: View) : BaseRecyclerHolderBinding<ViewHolderJustForYouItemBinding>(view) {
    /**
     * Created once when the holder is built, not on each bind.
     */
    private val marketListButtonPresenter = MarketListButtonPresenter(context)
    fun onBind(marketListModel: CampaignItem) {
        binding?.let { binding ->
            with(GlideApp.with(context)) {
                load(marketListModel.imageUrl)
                        .placeholder(R.drawable.ic_place_holder_600x400)
                        .into(binding.img)
            }
            // The title shows only when type is exactly "get", compared case-sensitively.
            if (marketListModel.type == "get") {
                binding.tvTitle.show()
                binding.tvTitle.text = getString(R.string.just_for_you_txt_get)
            } else {
                binding.tvTitle.hide()
            }

            binding.tvContentList.text = marketListModel.name
            binding.tvPoints.text = marketListModel.pointString

            // Any qty below 1.0, such as 0 or 0.5, shows the out-of-stock overlay.
            if (marketListModel.qty < 1.0) {
                binding.layoutOutOfStock.show()
            } else {
                binding.layoutOutOfStock.hide()
            }

            // Passes R.id.container and the adapter position read at tap time.
            binding.container.setOnClickListener { view ->
                onItemAdapterClickListener?.clickItem(view, R.id.container, absoluteAdapterPosition, marketListModel)
            }

            marketListButtonPresenter.baseSetButtonRedeem(item = marketListModel, callback = object : KidCardRedeemButtonCallback {
                override fun buttonType(buttonType: ButtonType) {
                }

                override fun buttonText(text: CharSequence) {
                    // Empty text leaves the button's current label in place instead of blanking
                    // it.
                    if (text.isNotEmpty()) {
                        binding.btnRedeem.text = text
                    }
                }

                override fun showCalculatePoint() {
                }

                override fun showPoint(pointType: PointType, campaignType: CampaignType) {
                }
            })
        }
    }
}
