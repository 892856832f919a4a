/*
 * Pages kid card big campaign items for a ViewPager over a list fixed at construction, with no
 * method to swap it. Each page is inflated from view_holder_dashboard_reward_kid_card_big and
 * wired with the adapter's current click listeners. A DashboardRewardKidCardBigViewHolder then
 * binds the page, and it is added to the container. The view callback receives the item, and
 * destroyItem only removes the view.
 */
package com.pelleren.megabangna.ui.dashboard.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBigItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.view_holder.DashboardRewardKidCardBigViewHolder
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

import java.util.ArrayList

/**
 * The callbacks take RewardItemModel. A caller's callback typed on RewardItemModel? fits it as
 * well.
 */
class KidCardDashboardPageBigAdapter(
    private val mContext: Context,
    private val items: ArrayList<KidCardDashboardCampaignRotateBigItem>,
    var onItemAdapterClickListener: OnItemAdapterClickListener? = null,
    var analyticsClickDashboardCallback: ((RewardItemModel, Int) -> Unit)? = null,
    var analyticsViewDashboardCallback: ((RewardItemModel, Int) -> Unit)? = null
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * With no getItemPosition override the default POSITION_UNCHANGED holds, so
     * notifyDataSetChanged picks up a new count but pages already built keep their old data.
     */
    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewBig = inflater.inflate(R.layout.view_holder_dashboard_reward_kid_card_big, null)
        val holder = DashboardRewardKidCardBigViewHolder(viewBig)
        holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
        holder.onItemAdapterClickListener = onItemAdapterClickListener
        holder.onBind(items[position])
        // Reported each time a page is created, with 0 as the index like the other dashboard pagers.
        analyticsViewDashboardCallback?.invoke(items[position], 0)
        container.addView(viewBig, 0)
        return viewBig
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
