/*
 * Shows a rotating carousel of medium dashboard campaign items over a background chosen by the
 * current membership tier. Only the first bind, when the pager still has no adapter, creates a
 * DashboardPageMediumAdapter, sets up peeking side padding, page margin, the transformer and the
 * offscreen limit, and attaches the adapter. Later binds just pass the new item list to that same
 * adapter. Every bind then enables paging and shows the indicator only for two or more items,
 * rebinds the indicator and redraws the background.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.ViewHolderDashboardRotateMediumBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.DashboardCampaignRotateMedium
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.dashboard.pager.DashboardPageMediumAdapter
import com.pelleren.megabangna.utils.CustomPagerTransformer
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hideOrShow
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class DashboardRotateMediumViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderDashboardRotateMediumBinding>(itemView),
    GravitySnapHelper.SnapListener {

    var pageAdapter: DashboardPageMediumAdapter? = null

    var analyticsClickDashboardCallback: ((RewardItemModel, Int) -> Unit)? = null
    var analyticsViewDashboardCallback: ((RewardItemModel, Int) -> Unit)? = null

    fun onBind(item: DashboardCampaignRotateMedium) {
        binding?.let { binding ->
            val mItems = item.items
            val screenWidth = getScreenWidth(context)
            binding.viewPagerDashboard.setAutoPlay(true)
            binding.viewPagerDashboard.setDuration(5000)
            // The item list, listener and analytics callbacks are captured here once, so callbacks
            // assigned after the first bind never reach the adapter.
            if (binding.viewPagerDashboard.adapter == null) {
                pageAdapter = DashboardPageMediumAdapter(
                        context,
                        mItems,
                        onItemAdapterClickListener,
                        analyticsClickDashboardCallback,
                        analyticsViewDashboardCallback
                )
                binding.viewPagerDashboard.apply {
                    clipToPadding = false
                    // For example, a 1080 px screen gives 98 px of padding per side; with
                    // clipToPadding off, the adjacent pages show inside that padding.
                    val padding = screenWidth / 11
                    setPadding(padding, 0, padding, 0)
                    pageMargin = itemView.context.dp2px(10f)
                    setPageTransformer(false, CustomPagerTransformer(context, 0.6f))
                    // The limit comes from the list size at the first bind only and is not updated
                    // by later binds.
                    offscreenPageLimit = mItems.size
                    adapter = pageAdapter
                }
            } else {
                pageAdapter?.updateItems(mItems)
            }
            // A single item gets no swiping and no indicator; zero items behave the same way.
            binding.viewPagerDashboard.setPagingEnabled(mItems.size > 1)
            // Setting the pager to null and then back makes the indicator reinitialise from the
            // pager's current state.
            binding.indicator.setViewPager(null)
            binding.indicator.setViewPager(binding.viewPagerDashboard)
            (binding.indicator.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The top margin is set to the same absolute value, -12 dp, on every bind rather
                // than added to the old one, so repeated binds leave the indicator in the same
                // place.
                setMargins(leftMargin, itemView.context.dp2px(-12f), rightMargin, bottomMargin)
                binding.indicator.layoutParams = this
            }
            binding.indicator.hideOrShow(mItems.size > 1)
            updateTierProfile()
        }
    }

    private fun updateTierProfile() {
        val tier = MembershipTierManager.getInstance()
        // The background depends only on the tier returned by MembershipTierManager, not on the
        // items.
        binding?.ivBg?.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    TierConstant.getBackgroundDashboardRotateBig(tier)
                )
            )
        }
    }

    override fun onSnap(position: Int) {

    }
}
