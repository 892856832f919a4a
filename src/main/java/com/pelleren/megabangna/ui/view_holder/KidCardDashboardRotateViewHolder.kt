/*
 * Binds a rotating campaign card on the dashboard. It shows the user's point balance, sizes a
 * pager and its background image from the screen width, and fills the pager with a new page
 * adapter built from the item's list. The holder's click listener and both analytics callbacks are
 * read when onBind runs, so they must be set before binding to reach the pages.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderKidCardDashboardRotateBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBig
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.dashboard.pager.KidCardDashboardPageBigAdapter
import com.pelleren.megabangna.utils.CustomPagerTransformer
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.getScreenWidth
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class KidCardDashboardRotateViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderKidCardDashboardRotateBinding>(itemView),
    GravitySnapHelper.SnapListener {

    var pageAdapter: KidCardDashboardPageBigAdapter? = null
    var analyticsClickDashboardCallback: ((item: RewardItemModel, position: Int) -> Unit)? = null
    var analyticsViewDashboardCallback: ((item: RewardItemModel, position: Int) -> Unit)? = null
    fun onBind(item: KidCardDashboardCampaignRotateBig) {
        getBinding()?.apply {
            // Stored points are truncated to Int, with 0 when nothing is stored. The same number
            // picks the plural form of the label.
            val point: Int = getPoint()?.points?.toInt() ?: 0
            tvPoints.text =
                (point.formatCurrency() + " " + context.resources.getQuantityString(
                    R.plurals.point,
                    point
                ))
            // The pager height is 0.75 of the screen width and the background height is 0.85. For
            // a 1080 px wide screen that gives 810 px and 918 px.
            val size = context.getScreenWidth()
            val screenWidth = size.toFloat()
            viewPager.apply {
                layoutParams.apply {
                    width = size
                    height = (screenWidth * 0.75).toInt()
                }.apply {
                    // Assigning layoutParams back to the view makes it lay out again with the
                    // changed width and height.
                    layoutParams = this
                }
                this.setAutoPlay(true)
                this.setDuration(ConstantApp.TIME_DURATION_ROTATE_KID_CARD.toLong())
            }
            imageBgPager.apply {
                layoutParams.apply {
                    width = size
                    height = (screenWidth * 0.85).toInt()
                }.apply {
                    layoutParams = this
                }
            }
            // A fresh adapter is created on every bind, capturing the callbacks as they are at
            // this moment.
            pageAdapter = KidCardDashboardPageBigAdapter(
                context,
                item.items,
                onItemAdapterClickListener,
                analyticsClickDashboardCallback,
                analyticsViewDashboardCallback
            )
            viewPager.apply {
                clipToPadding = false
                // With clipToPadding off, a seventh of the width as side padding lets the
                // neighbouring pages show at the edges. At 1080 px each side gets 154 px, leaving
                // 772 px for the centred page.
                setPadding(size / 7, 0, size / 7, 0)
                pageMargin = context.dp2px(12f)
                setPageTransformer(false, CustomPagerTransformer(context, 0.4f))
                // The limit equals the item count, so every page stays created while the card is
                // bound.
                offscreenPageLimit = item.items.size
                adapter = pageAdapter
            }
        }


    }

    override fun onSnap(position: Int) {
    }

}
