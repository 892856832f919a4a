/*
 * Binds the member rotating campaign banner: an auto-playing pager that gets a new page adapter on
 * each bind, with the holder's click listener and analytics callbacks passed through. Side padding
 * lets neighbouring pages show at the edges, a small margin separates them, and a custom
 * transformer with a factor of 0.6 is applied to pages as they scroll. Swiping is allowed only
 * with more than one item. Unlike the NoMember banner, there is no page indicator.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.databinding.ViewHolderKidCardDashboardRotateBigBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBig
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.dashboard.pager.KidCardDashboardPageBigAdapter
import com.pelleren.megabangna.utils.CustomPagerTransformer
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.getScreenWidth
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class KidCardDashboardRotateBigViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderKidCardDashboardRotateBigBinding>(itemView),
    GravitySnapHelper.SnapListener {

    var analyticsClickDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? =
        null
    var analyticsViewDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? =
        null

    var pageAdapter: KidCardDashboardPageBigAdapter? = null

    override fun onSnap(position: Int) {
    }

    fun onBind(item: KidCardDashboardCampaignRotateBig) {
        binding?.apply {
            val screenWidth = getScreenWidth(context)
            viewPager.apply {
                setAutoPlay(true)
                setDuration(ConstantApp.TIME_DURATION_ROTATE_KID_CARD.toLong())
                pageAdapter = KidCardDashboardPageBigAdapter(
                    this@KidCardDashboardRotateBigViewHolder.context,
                    item.items,
                    onItemAdapterClickListener,
                    analyticsClickDashboardCallback,
                    analyticsViewDashboardCallback
                )
                clipToPadding = false
                // Each side gets a thirteenth of the screen width by integer division; a 1080 px
                // wide screen gives 83 px. With clipToPadding off, the neighbouring pages are
                // drawn inside that padding.
                setPadding(screenWidth / 13, 0, screenWidth / 13, 0)
                pageMargin = dp2px(this@KidCardDashboardRotateBigViewHolder.context, 2f)
                setPageTransformer(false, CustomPagerTransformer(this@KidCardDashboardRotateBigViewHolder.context, 0.6f))
                offscreenPageLimit = item.items.size
                adapter = pageAdapter
                if (item.items.size > 1) {
                    setPagingEnabled(true)
                } else {
                    setPagingEnabled(false)
                }

            }
        }
    }
}
