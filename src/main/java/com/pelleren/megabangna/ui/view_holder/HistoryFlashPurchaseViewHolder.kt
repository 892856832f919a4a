package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderPurchaseFlashCampaignListBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.AppPurchaseModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value

class HistoryFlashPurchaseViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderPurchaseFlashCampaignListBinding>(itemView) {

    var analyticsClickHistoryCallback : ((AppPurchaseModel, Int) -> Unit)? = null

    fun onBind(
        item: AppPurchaseModel, position: Int
    ) {
        binding?.apply {
            tvCampaignName.text = item.name.value()

            // The expiry line comes from voucherExpireDate rather than expireDate. It is in
            // seconds and is scaled to milliseconds.
            tvEndDate.text = getString(
                R.string.my_coupon_expire_date,
                (item.voucherExpireDate * 1000L).getDate(0, "dd/MM/yyyy", itemView.context.isThai())
            )

            GlideApp.with(context)
                .load(item.fullImageUrl.value("-"))
                .placeholder(R.drawable.ic_place_holder_300x300)
                .into(imgCampaign)

            contentView.setOnClickListener { view ->
                analyticsClickHistoryCallback?.invoke(item, 0)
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
