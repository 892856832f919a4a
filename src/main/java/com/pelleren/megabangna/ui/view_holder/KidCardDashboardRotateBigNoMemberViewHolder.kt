/*
 * Binds the NoMember rotating campaign banner. Each bind builds a new page adapter from the
 * model's items, the holder's click listener and its analytics callbacks. It sets that adapter on
 * an auto-playing pager whose interval comes from a shared constant. Swiping and the page
 * indicator are turned on only when there is more than one item.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.databinding.ViewHolderKidCardDashboardRotateBigNoMemberBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBigNoMember
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.dashboard.pager.KidCardDashboardPageBigNoMemberAdapter
import com.pelleren.sdk.utils.hideOrShow
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class KidCardDashboardRotateBigNoMemberViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderKidCardDashboardRotateBigNoMemberBinding>(itemView),
    GravitySnapHelper.SnapListener {

    var analyticsClickDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? =
        null
    var analyticsViewDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? =
        null

    /**
     * Holds the adapter from the latest bind; it is replaced, not reused, each time.
     */
    var pageAdapter: KidCardDashboardPageBigNoMemberAdapter? = null


    override fun onSnap(position: Int) {
    }

    fun onBind(item: KidCardDashboardCampaignRotateBigNoMember) {
        binding?.apply {
            val items = item.items
            viewPager.apply {
                setAutoPlay(true)
                setDuration(ConstantApp.TIME_DURATION_ROTATE_KID_CARD.toLong())
                pageAdapter = KidCardDashboardPageBigNoMemberAdapter(
                    this@KidCardDashboardRotateBigNoMemberViewHolder.context,
                    items,
                    onItemAdapterClickListener,
                    analyticsClickDashboardCallback,
                    analyticsViewDashboardCallback
                )
                clipToPadding = false
                // Lets up to items.size pages on each side of the current one stay built. With 3
                // items, no page is destroyed while the pager rotates.
                offscreenPageLimit = items.size
                adapter = pageAdapter
                // A single item gets no swiping and, below, no indicator; two or more turn both
                // on.
                if (items.size > 1) {
                    setPagingEnabled(true)
                } else {
                    setPagingEnabled(false)
                }


                indicator.setViewPager(viewPager)
                indicator.hideOrShow(items.size > 1)
            }
        }
    }
}
