/*
 * Binds a dashboard row of smaller items in an auto-rotating pager with peeking neighbours and a
 * page indicator. The pager setup and adapter are created once per holder, and later binds only
 * swap the items. Unlike the big variant, this row does not set a tier background. Callbacks and
 * the click listener must be set before the first onBind, because only the adapter constructor
 * receives them.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import android.view.ViewGroup
import com.pelleren.megabangna.databinding.ViewHolderDashboardRotateSmallBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.DashboardCampaignRotateSmall
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.dashboard.pager.DashboardPageSmallAdapter
import com.pelleren.megabangna.utils.CustomPagerTransformer
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hideOrShow
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class DashboardRotateSmallViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardRotateSmallBinding>(itemView),
    GravitySnapHelper.SnapListener {

    var analyticsClickDashboardCallback: ((item: RewardItemModel, position: Int) -> Unit)? = null
    var analyticsViewDashboardCallback: ((item: RewardItemModel, position: Int) -> Unit)? = null
    var pageAdapter: DashboardPageSmallAdapter? = null

    fun onBind(item: DashboardCampaignRotateSmall) {
        binding?.apply {
            val model = item.items
            val screenWidth = getScreenWidth(context)
            viewPagerDashboard.apply {
                autoPlay = true
                duration = 5000
            }
            // Only a holder without an adapter runs the setup below; on rebinding, padding, page
            // margin, transformer and callbacks stay as first configured.
            if (viewPagerDashboard.adapter == null) {
                pageAdapter = DashboardPageSmallAdapter(context, model, onItemAdapterClickListener, analyticsClickDashboardCallback, analyticsViewDashboardCallback)
                viewPagerDashboard.clipToPadding = false
                // Side padding is one eleventh of the screen width, a wider peek than the big
                // variant; a 1080 px screen gives 98 px per side.
                viewPagerDashboard.setPadding(screenWidth / 11, 0, screenWidth / 11, 0)
                viewPagerDashboard.pageMargin = dp2px(context, 10f)
                viewPagerDashboard.setPageTransformer(
                    false,
                    CustomPagerTransformer(context, 0.6f)
                )
                // Keeps every page alive by matching the offscreen limit to the item count.
                viewPagerDashboard.offscreenPageLimit = model.size
                viewPagerDashboard.adapter = this@DashboardRotateSmallViewHolder.pageAdapter
            } else {
                pageAdapter?.updateItems(model)
            }

            // Swiping is allowed only when there is more than one item to move between.
            viewPagerDashboard.setPagingEnabled(model.size > 1)

            indicator.apply {
                setViewPager(null) // reset the indicator before attaching the pager again
                setViewPager(viewPagerDashboard)
            }
            (indicator.layoutParams as ViewGroup.MarginLayoutParams).let {
                // The indicator is lifted 12 dp over the pager's bottom edge, and the other
                // margins are left unchanged.
                it.setMargins(
                    it.leftMargin,
                    dp2px(context, -12f),
                    it.rightMargin,
                    it.bottomMargin
                )
                indicator.layoutParams = it
            }
            indicator.hideOrShow(model.size > 1)
        }
    }

    override fun onSnap(position: Int) {
    }
}
