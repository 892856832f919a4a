/*
 * Binds one large dashboard banner: Glide loads its image, and a banner whose menu is "lucky draw"
 * also shows a counter from the global appLuckyDrawHistoryModel. A single AppSubscriptionView
 * subscription refreshes that counter on each LuckyDrawHistory event; onBind replaces it and
 * release disposes it. Image taps go to the analytics callback, then the shared item listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.graphics.Color
import android.view.View

import com.pelleren.megabangna.R
import com.pelleren.megabangna.appLuckyDrawHistoryModel
import com.pelleren.megabangna.appVersionNote
import com.pelleren.megabangna.databinding.ViewHolderDashboardBigBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.DashboardCampaignRotateItemBig
import com.pelleren.megabangna.model.LuckyDrawHistory
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.utils.AppSubscriptionView
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.value
import io.reactivex.rxjava3.disposables.Disposable

class DashboardBigViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardBigBinding>(itemView) {
    var analyticsClickDashboardCallback: ((DashboardCampaignRotateItemBig, Int) -> Unit)? = null
    private var luckyDrawSubscription: Disposable? = null

    fun onBind(item: DashboardCampaignRotateItemBig) {
        binding?.apply {
            GlideApp
                .with(context)
                .load(item.imageUrl)
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_600x300)
                .into(img)

            // The match is exact and case-sensitive; any other menu hides the counter layout.
            if (item.menu == "lucky draw") {

                layoutLuckyDraw.show()
                appLuckyDrawHistoryModel?.let {
                    tvCountLuckyDraw.text = it.totalDrawCount.value("0", true)
                } ?: run {
                    tvCountLuckyDraw.text = "0"
                }

                // Disposing the previous subscription first keeps a rebound holder from stacking
                // handlers that write into the same views.
                luckyDrawSubscription?.dispose()
                luckyDrawSubscription = AppSubscriptionView()
                    .subscribe {
                        // Only LuckyDrawHistory events act, and the counter is re-read from the
                        // global model rather than from the event.
                        when (it) {
                            is LuckyDrawHistory -> {
                                appLuckyDrawHistoryModel?.let {
                                    tvCountLuckyDraw.text = it.totalDrawCount.value("0", true)
                                } ?: run {
                                    tvCountLuckyDraw.text = "0"
                                }

                            }
                        }
                    }

                // The color is applied only when luckyDrawColor.value() is non-empty; a string
                // Color.parseColor cannot read throws IllegalArgumentException.
                if (appVersionNote?.luckyDrawColor.value().isNotEmpty()) {
                    val color = Color.parseColor(appVersionNote?.luckyDrawColor ?: "#895247")
                    tvLuckyDrawTitle.setTextColor(color)
                    tvCountLuckyDraw.setTextColor(color)
                    tvChances.setTextColor(color)
                    imageView2.setBackgroundColor(color)
                }

            } else {
                layoutLuckyDraw.hide()
            }

            img.setOnClickListener {
                analyticsClickDashboardCallback?.invoke(item,R.id.img)
                // The position is always 0 here, so listeners must identify the banner by the
                // item.
                onItemAdapterClickListener?.clickItem(it, R.id.img, 0, item)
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
