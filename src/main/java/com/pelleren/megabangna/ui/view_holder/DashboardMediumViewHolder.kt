/*
 * Binds a dashboard campaign card: it loads the item's image and, only when the item's menu is
 * "lucky draw", shows a lucky-draw panel. That panel's count comes from the shared
 * appLuckyDrawHistoryModel and is redrawn on each LuckyDrawHistory event from AppSubscriptionView.
 * A recycled holder may be bound many times, so each lucky-draw bind disposes the previous
 * subscription before making a new one, and release disposes the last one. Card clicks go to the
 * analytics callback first and then to the adapter listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.graphics.Color
import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.appLuckyDrawHistoryModel
import com.pelleren.megabangna.appVersionNote
import com.pelleren.megabangna.databinding.ViewHolderDashboardMediumBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.DashboardCampaignRotateItemMedium
import com.pelleren.megabangna.model.LuckyDrawHistory
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.utils.AppSubscriptionView
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import io.reactivex.rxjava3.disposables.Disposable

class DashboardMediumViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardMediumBinding>(itemView){
    /**
     * Set by the owner; it receives the bound item and R.id.img on each card click, before the
     * adapter listener runs.
     */
    var analyticsClickDashboardCallback: ((item: DashboardCampaignRotateItemMedium, viewId: Int) -> Unit)? = null
    /**
     * Holds this holder's one live event subscription, which is replaced on each lucky-draw bind.
     */
    private var luckyDrawSubscription: Disposable? = null
    fun onBind(item: DashboardCampaignRotateItemMedium)
    {
        binding?.let {binding ->
            GlideApp.with(context).load(item.imageUrl).override(600,200).placeholder(R.drawable.ic_place_holder_600x400).into(binding.img)
            // The comparison is exact and case-sensitive, so "Lucky Draw" would take the hide
            // branch.
            if (item.menu.equals("lucky draw"))
            {
                binding.layoutLuckyDraw.show()
                // When no history model has been stored yet, the count shows "0".
                appLuckyDrawHistoryModel?.let {
                    binding.tvCountLuckyDraw.text = (it.totalDrawCount).value("0", true)
                } ?: let {
                    binding.tvCountLuckyDraw.text = "0"
                }

                // Disposing first stops a rebound holder from stacking handlers that all write
                // into the same TextView.
                luckyDrawSubscription?.dispose()
                luckyDrawSubscription = AppSubscriptionView().subscribe({

                    // Events of other types are ignored. The handler rereads the global model
                    // rather than the event, so the count shows whatever was stored when the event
                    // arrived.
                    when (it)
                    {
                        is LuckyDrawHistory->{
                            appLuckyDrawHistoryModel?.let {
                                binding.tvCountLuckyDraw.text = (it.totalDrawCount).value("0", true)
                            } ?: let {
                                binding.tvCountLuckyDraw.text = "0"
                            }

                        }
                    }
                })

                // Only a non-empty color string changes the tint; otherwise the layout's own
                // colors stay. Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse.
                if ((appVersionNote?.luckyDrawColor).value().isNotEmpty())
                {
                    val color = Color.parseColor(appVersionNote?.luckyDrawColor ?: "#895247")
                    binding.tvLuckyDrawTitle.setTextColor(color)
                    binding.tvCountLuckyDraw.setTextColor(color)
                    binding.tvChances.setTextColor(color)
                    binding.imageView2.setBackgroundColor(color)
                }


            }
            else
            {
                // Hiding here matters because a recycled holder that once showed a lucky-draw item
                // would otherwise keep the panel visible.
                binding.layoutLuckyDraw.hide()
            }
            // The listener is set again on each bind so it captures the current item.
            binding.cardView.setOnClickListener {
                analyticsClickDashboardCallback?.invoke(item,R.id.img)
                onItemAdapterClickListener?.clickItem(it,R.id.img,0,item)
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
