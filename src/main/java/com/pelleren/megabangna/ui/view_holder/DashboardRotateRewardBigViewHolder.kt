/*
 * Binds a dashboard row that shows reward items in an auto-rotating pager, with neighbouring pages
 * peeking at the sides, a page indicator and a background chosen by membership tier. The first
 * bind on a holder builds a DashboardPageRewardBigAdapter and configures the pager. Later binds
 * only pass the new items to that same adapter. The click listener and both analytics callbacks
 * reach the adapter only when it is created, so they must be set before the first onBind.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.ViewHolderDashboardRotateRewardBigBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.DashboardCampaignRotateRewardBig
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.dashboard.pager.DashboardPageRewardBigAdapter
import com.pelleren.megabangna.utils.CustomPagerTransformer
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hideOrShow
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class DashboardRotateRewardBigViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardRotateRewardBigBinding>(itemView),
    GravitySnapHelper.SnapListener {

    var analyticsClickDashboardCallback: ((item: RewardItemModel, position: Int) -> Unit)? = null
    var analyticsViewDashboardCallback: ((item: RewardItemModel, position: Int) -> Unit)? = null
    var pageAdapter: DashboardPageRewardBigAdapter? = null

    fun onBind(item: DashboardCampaignRotateRewardBig) {
        binding?.apply {
            val model = item.items
            val screenWidth = getScreenWidth(context)
            viewPagerDashboard.apply {
                autoPlay = true
                duration = 5000
            }
            // A null adapter marks a freshly inflated holder; a recycled holder keeps its
            // configured pager and adapter, so padding, margin and transformer are set once.
            if (viewPagerDashboard.adapter == null) {
                pageAdapter = DashboardPageRewardBigAdapter(context, model, onItemAdapterClickListener, analyticsClickDashboardCallback, analyticsViewDashboardCallback)
                viewPagerDashboard.clipToPadding = false
                // Equal side padding of one thirteenth of the screen width, with clipToPadding
                // off, lets neighbouring pages show in the padding; on a 1080 px screen integer
                // division gives 83 px per side.
                viewPagerDashboard.setPadding(screenWidth / 13, 0, screenWidth / 13, 0)
                viewPagerDashboard.pageMargin = dp2px(context, 8f)
                viewPagerDashboard.setPageTransformer(
                    false,
                    CustomPagerTransformer(context, 0.6f)
                )
                // An offscreen limit equal to the item count keeps every page's view alive instead
                // of rebuilding pages as the pager rotates.
                viewPagerDashboard.offscreenPageLimit = model.size
                viewPagerDashboard.adapter = this@DashboardRotateRewardBigViewHolder.pageAdapter
            } else {
                pageAdapter?.updateItems(model)
            }

            // With one item (or none) swiping is disabled, and the indicator below is passed false
            // as well.
            viewPagerDashboard.setPagingEnabled(model.size > 1)

            indicator.apply {
                setViewPager(null) // reset the indicator before attaching the pager again
                setViewPager(viewPagerDashboard)
            }
            (indicator.layoutParams as ViewGroup.MarginLayoutParams).let {
                // A negative top margin of 20 dp pulls the indicator up over the pager's bottom
                // edge while the other three margins keep their current values.
                it.setMargins(
                    it.leftMargin,
                    dp2px(context, -20f),
                    it.rightMargin,
                    it.bottomMargin
                )
                indicator.layoutParams = it
            }
            indicator.hideOrShow(model.size > 1)

            // The background is looked up again on every bind, so a changed tier appears whenever
            // the row is rebound.
            updateTierProfile()
        }
    }

    private fun updateTierProfile() {
        val profile = MembershipTierManager.getInstance()
        binding?.apply {
            ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    TierConstant.getBackgroundDashboardRotateBig(profile)
                )
            )
        }
    }

    override fun onSnap(position: Int) {
    }
}
