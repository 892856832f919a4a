package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.ListLayoutType
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderPurchaseRewardsCampaignListBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.AppPurchaseModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value

/**
 * Binds one purchase history entry into either the grid or the linear container of the same
 * layout.
 */
class HistoryRewardsPurchaseViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderPurchaseRewardsCampaignListBinding>(itemView) {
    var analyticsClickHistoryCallback: ((campaignsModel: AppPurchaseModel, id: Int) -> Unit)? = null

    fun onBind(item: AppPurchaseModel, position: Int, layout: ListLayoutType) {
        binding?.apply {
            // Exactly one container is visible; a layout other than GRID or LINEAR hides both.
            containerForGrid.visibility = if (layout == ListLayoutType.GRID) View.VISIBLE else View.GONE
            containerForLinear.visibility = if (layout == ListLayoutType.LINEAR) View.VISIBLE else View.GONE
            if (layout == ListLayoutType.GRID) {
                imgCampaign.setRoundedCorners(4)
                imgCampaign.setCornerRadius(dp2px(context, 25f))
            } else {
                imgCampaign.setRoundedCorners(4)
                imgCampaign.setCornerRadius(dp2px(context, 50f))
            }
            val campaignName = value(item.name)
            // expire date is in seconds
            val endDate = (item.voucherExpireDate * 1000L).getDate(0, "dd/MM/yyyy", itemView.context.isThai())
            val endDateHorizontal = (item.voucherExpireDate * 1000L).getDate(0, "dd/MM/yyyy", itemView.context.isThai())

            tvCampaignName.text = campaignName
            tvCampaignNameHorizontal.text = campaignName
            tvEndDate.text = endDate
            tvEndDateHorizontal.text = endDateHorizontal

            GlideApp.with(context).load(fullImage("https://api.example/", item.fullImageUrl, value(item.id))).placeholder(R.drawable.ic_place_holder_600x400).into(imgCampaign)

            // Analytics fires before the adapter listener and always gets id 0; position is the
            // one captured at bind time.
            contentView.setOnClickListener { view ->
                analyticsClickHistoryCallback?.invoke(item, 0)
                onItemAdapterClickListener?.clickItem(view, view.id, position, item)
            }
        }
    }
}
