/*
 * Shows a rotating carousel of big dashboard campaign items over a background chosen by membership
 * tier. The first bind builds a DashboardPageBigAdapter, styles the pager so neighbouring pages
 * peek in at the sides, and attaches the adapter; later binds only pass new items to that adapter.
 * Every bind then turns on swiping and the dot indicator only when there is more than one item,
 * and refreshes the tier background. The click and view callbacks are read only when the adapter
 * is built, so they have to be set before the first onBind.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.ViewHolderDashboardRotateBigBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.DashboardCampaignRotateBig
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.dashboard.pager.DashboardPageBigAdapter
import com.pelleren.megabangna.utils.CustomPagerTransformer
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hideOrShow
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class DashboardRotateBigViewHolder(itemView: View) :
        BaseRecyclerHolderBinding<ViewHolderDashboardRotateBigBinding>(itemView),
        GravitySnapHelper.SnapListener {

    var pageAdapter: DashboardPageBigAdapter? = null

    var analyticsClickDashboardCallback: ((RewardItemModel, Int) -> Unit)? = null
    var analyticsViewDashboardCallback: ((RewardItemModel, Int) -> Unit)? = null

    fun onBind(item: DashboardCampaignRotateBig) {
        binding?.let { binding ->
            val mItems = item.items
            val screenWidth = getScreenWidth(context)
            binding.viewPagerDashboard.setAutoPlay(true)
            binding.viewPagerDashboard.setDuration(5000)
            // The adapter keeps the items, listener and callbacks from this first bind;
            // offscreenPageLimit is also set only here, so a later, longer list keeps the old
            // limit.
            if (binding.viewPagerDashboard.adapter == null) {
                pageAdapter = DashboardPageBigAdapter(
                        context,
                        mItems,
                        onItemAdapterClickListener,
                        analyticsClickDashboardCallback,
                        analyticsViewDashboardCallback
                )
                binding.viewPagerDashboard.apply {
                    clipToPadding = false
                    // With screen width divided by 11, a 1080 px screen gives 98 px of padding on
                    // each side, and because clipToPadding is off the neighbouring pages draw into
                    // that strip.
                    val padding = screenWidth / 11
                    setPadding(padding, 0, padding, 0)
                    pageMargin = itemView.context.dp2px(10f)
                    setPageTransformer(false, CustomPagerTransformer(context, 0.6f))
                    offscreenPageLimit = mItems.size
                    adapter = pageAdapter
                }
            } else {
                pageAdapter?.updateItems(mItems)
            }
            binding.viewPagerDashboard.setPagingEnabled(mItems.size > 1)
            // The indicator is detached before reattaching, so it is set up again from the pager
            // after updateItems.
            binding.indicator.setViewPager(null)
            binding.indicator.setViewPager(binding.viewPagerDashboard)
            (binding.indicator.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The negative top margin of 12 dp pulls the indicator up over the pager; it is
                // set to the same value on every bind, so rebinding does not shift it further.
                setMargins(leftMargin, itemView.context.dp2px(-12f), rightMargin, bottomMargin)
                binding.indicator.layoutParams = this
            }
            binding.indicator.hideOrShow(mItems.size > 1)
            updateTierProfile()
        }
    }

    private fun updateTierProfile() {
        val tier = MembershipTierManager.getInstance()
        binding?.ivBg?.apply {
            setImageDrawable(ContextCompat.getDrawable(context, TierConstant.getBackgroundDashboardRotateBig(tier)))
        }
    }

    override fun onSnap(position: Int) {

    }
}
