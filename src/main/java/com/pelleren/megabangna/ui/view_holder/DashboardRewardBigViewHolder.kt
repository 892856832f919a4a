/*
 * Shows one big dashboard reward image and, when the item is the lucky draw entry, a draw-count
 * panel that stays live while the holder is bound. onBind loads the image, shows or hides the
 * panel, replaces any earlier event subscription with a new one, applies the configured colour and
 * sets the click handler. LuckyDrawHistory events redraw the count from the shared
 * appLuckyDrawHistoryModel, and AppResumeModel events apply the colour again. The subscription
 * lasts across binds until the next lucky-draw bind or release() disposes it, so the owner has to
 * call release().
 */
package com.pelleren.megabangna.ui.view_holder

import android.graphics.Color
import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.appLuckyDrawHistoryModel
import com.pelleren.megabangna.appVersionNote
import com.pelleren.megabangna.databinding.ViewHolderDashboardRewardBigBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.AppResumeModel
import com.pelleren.megabangna.model.DashboardCampaignRotateRewardBigItem
import com.pelleren.megabangna.model.LuckyDrawHistory
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.utils.AppSubscriptionView
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import io.reactivex.rxjava3.disposables.Disposable

class DashboardRewardBigViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderDashboardRewardBigBinding>(itemView) {

    var analyticsClickDashboardCallback: ((DashboardCampaignRotateRewardBigItem, Int) -> Unit)? =
        null
    private var luckyDrawSubscription: Disposable? = null

    fun onBind(item: DashboardCampaignRotateRewardBigItem) {
        binding?.let { binding ->
            GlideApp.with(context).load(item.imageUrl)
                .placeholder(R.drawable.ic_place_holder_600x400).into(binding.img)
            // This is an exact string match, so any other menu text, including a different letter
            // case, hides the panel.
            if (item.menu == "lucky draw") {
                binding.layoutLuckyDraw.show()
                appLuckyDrawHistoryModel?.let { model ->
                    binding.tvCountLuckyDraw.text = model.totalDrawCount.value("0", true)
                } ?: run {
                    binding.tvCountLuckyDraw.text = "0"
                }
                // The previous subscription is disposed first so that a recycled holder bound
                // again keeps only one live subscription writing into its views.
                luckyDrawSubscription?.dispose()
                // The callback captures this bind's binding, so events update the views of
                // whichever item was bound last.
                luckyDrawSubscription = AppSubscriptionView().subscribe {
                    if (it is LuckyDrawHistory) {
                        appLuckyDrawHistoryModel?.let { model ->
                            binding.tvCountLuckyDraw.text = model.totalDrawCount.value("0", true)
                        } ?: run {
                            binding.tvCountLuckyDraw.text = "0"
                        }
                    } else if (it is AppResumeModel) {
                        refreshLuckyColor()
                    }
                }
                refreshLuckyColor()
            } else {
                binding.layoutLuckyDraw.hide()
            }
            // Analytics runs before the adapter listener, and both report R.id.img; the position
            // is always passed as 0.
            binding.root.setOnClickListener {
                analyticsClickDashboardCallback?.invoke(item, R.id.img)
                onItemAdapterClickListener?.clickItem(it, R.id.img, 0, item)
            }
        }
    }

    private fun refreshLuckyColor() {
        binding?.let { binding ->
            if (appVersionNote?.luckyDrawColor.value().length > 0) {
                val colorHex = appVersionNote?.luckyDrawColor ?: "#895247"
                // parseColor throws IllegalArgumentException for a string it cannot parse.
                val color = Color.parseColor(colorHex)
                binding.tvLuckyDrawTitle.setTextColor(color)
                binding.tvCountLuckyDraw.setTextColor(color)
                binding.tvChances.setTextColor(color)
                binding.imageView2.setBackgroundColor(color)
            }
        }
    }

    /**
     * Stops the lucky-draw updates when the page that shows this holder is destroyed.
     */
    fun release() {
        luckyDrawSubscription?.dispose()
    }
}
