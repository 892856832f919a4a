/*
 * Binds one small dashboard card from either a rotating campaign item or a marketplace listing,
 * with one onBind overload for each. Both overloads load an image with a placeholder and fill
 * three text lines. A tap goes first to the optional analytics callbacks and then to the adapter's
 * onItemAdapterClickListener, with R.id.img as the target id. The marketplace overload also sizes
 * or spaces the card. It then compares the member's stored points with the item's price to pick
 * the third line and its color.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import android.view.ViewGroup
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderDashboardSmallBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.DashboardCampaignRotateItemSmall
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.value

class DashboardSmallViewHolder(
    itemView: View
) : BaseRecyclerHolderBinding<ViewHolderDashboardSmallBinding>(itemView) {

    /**
     * Optional analytics hooks set by the owner. Each one runs before the adapter click listener
     * and receives R.id.img as the image id.
     */
    var analyticsClickDashboardCallback: ((RewardItemModel, imgId: Int) -> Unit)? = null
    var analyticsClickRelateCallback: ((MarketListModel, imgId: Int) -> Unit)? = null
    var analyticsClickCampaignCallback: ((MarketListModel, imgId: Int) -> Unit)? = null

    fun onBind(
        item: DashboardCampaignRotateItemSmall
    ) {
        binding?.apply {
            GlideApp.with(context)
                .load(item.imageUrl.value("-"))
                .placeholder(R.drawable.ic_place_holder_600x400)
                .fitCenter()
                .into(img)

            tvName.text = item.title.value()
            tvLine2.text = item.title2.value()
            tvLine3.text = item.title3.value()

            content.setOnClickListener {
                analyticsClickDashboardCallback?.invoke(item, R.id.img)
                onItemAdapterClickListener?.clickItem(
                    it,
                    R.id.img,
                    0,
                    item
                )
            }
        }
    }

    fun onBind(
        item: MarketListModel,
        position: Int,
        isHorizontal: Boolean = false
    ) {
        binding?.apply {
            // Horizontal cards get a fixed width of half the screen minus 24dp. For example, a
            // screen width of 1080 with dp2px(24f) = 72 gives (1080 - 72) / 2 = 504.
            if (isHorizontal) {
                content.layoutParams = (content.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    width = (getScreenWidth(context) - dp2px(context, 24f)) / 2
                }
            } else {
                content.layoutParams = (content.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // Vertical cards alternate margins by position parity. Even positions get 8dp
                    // on the left and 4dp on the right, and odd positions get the reverse, so an
                    // even item next to an odd one leaves 4 + 4 between them. No bottom margin is
                    // set.
                    if (position % 2 == 0) {
                        setMargins(
                            dp2px(itemView.context, 8f),
                            dp2px(itemView.context, 8f),
                            dp2px(itemView.context, 4f),
                            0
                        )
                    } else {
                        setMargins(
                            dp2px(itemView.context, 4f),
                            dp2px(itemView.context, 8f),
                            dp2px(itemView.context, 8f),
                            0
                        )
                    }
                }
            }
            GlideApp.with(context)
                .load(item.fullImageUrl.value())
                .placeholder(R.drawable.ic_place_holder_600x400)
                .fitCenter()
                .into(img)

            tvName.text = item.name.value()

            // A pointType of "get" means the item earns points, and any other value is treated as
            // spending them. pointPerUnit as an Int picks the plural form, while its formatted
            // value is what gets displayed.
            tvLine2.text = if (item.pointType == "get") {
                context.resources.getQuantityString(
                    R.plurals.earn_points, item.pointPerUnit.toInt(),
                    item.pointPerUnit.formatCurrency()
                )
            } else {
                context.resources.getQuantityString(
                    R.plurals.use_points, item.pointPerUnit.toInt(),
                    item.pointPerUnit.formatCurrency()
                )
            }
            // With no stored membership the balance counts as 0, so a spending item shows its full
            // price as the remaining amount.
            val membershipModel = getPoint()
            val point = membershipModel?.points ?: 0L
            if (item.pointType == "get") {
                tvLine3.text = getString(R.string.rewards_redeem_now)
                tvLine3.setTextColor(color(context, R.color.dashboard_campaign_line_2))
            } else {
                // Earning items always show redeem-now. Spending items show it only when the
                // balance covers the price; otherwise the shortfall appears in the accent color.
                // For example, a price of 500 and a balance of 320 gives 180 more points.
                if (point >= item.pointPerUnit.toInt()) {
                    tvLine3.text = getString(R.string.rewards_redeem_now)
                    tvLine3.setTextColor(color(context, R.color.dashboard_campaign_line_2))
                } else {
                    val remainPoints = item.pointPerUnit.toInt() - point.toInt()
                    tvLine3.text = context.resources.getQuantityString(
                        R.plurals.reward_more_points, remainPoints,
                        remainPoints.formatCurrency()
                    )
                    tvLine3.setTextColor(color(context, R.color.colorAccent))
                }
            }

            content.setOnClickListener {
                // Both the relate and the campaign callbacks fire for the same tap, and whichever
                // ones the owner has set will report it.
                analyticsClickRelateCallback?.invoke(item, R.id.img)
                analyticsClickCampaignCallback?.invoke(item, R.id.img)
                onItemAdapterClickListener?.clickItem(
                    it,
                    R.id.img,
                    0,
                    item
                )
            }
        }
    }
}
