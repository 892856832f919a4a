/*
 * Pages big reward campaign items for a ViewPager, one inflated view per item. instantiateItem
 * gives a new DashboardRewardBigViewHolder the adapter's current click listeners, binds the item,
 * passes it to the view callback and keeps the holder in the view's tag. destroyItem removes the
 * view and reads that tag to release the holder. Listener fields are copied when a page is built,
 * so changing them later only reaches pages built afterwards.
 */
package com.pelleren.megabangna.ui.dashboard.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.DashboardCampaignRotateRewardBigItem
import com.pelleren.megabangna.ui.view_holder.DashboardRewardBigViewHolder
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

import java.util.ArrayList

class DashboardPageRewardBigAdapter(
    private val mContext: Context,
    private var items: ArrayList<DashboardCampaignRotateRewardBigItem>,
    var onItemAdapterClickListener: OnItemAdapterClickListener? = null,
    var analyticsClickDashboardCallback: ((DashboardCampaignRotateRewardBigItem, Int) -> Unit)? = null,
    var analyticsViewDashboardCallback: ((DashboardCampaignRotateRewardBigItem, Int) -> Unit)? = null
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount(): Int = items.size

    /**
     * POSITION_NONE makes the ViewPager destroy and rebuild every page on notifyDataSetChanged, so
     * updateItems shows the new list instead of keeping stale views.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewRewardBig = inflater.inflate(R.layout.view_holder_dashboard_reward_big, null)
        val holder = DashboardRewardBigViewHolder(viewRewardBig)
        holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
        holder.onItemAdapterClickListener = onItemAdapterClickListener
        holder.onBind(items[position])
        // Reported each time a page is created, with 0 as the index like the other dashboard pagers.
        analyticsViewDashboardCallback?.invoke(items[position], 0)
        // Without this tag destroyItem finds no holder and skips the release.
        viewRewardBig.tag = holder
        container.addView(viewRewardBig, 0)
        return viewRewardBig
    }

    fun updateItems(newItems: ArrayList<DashboardCampaignRotateRewardBigItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        (obj.tag as? DashboardRewardBigViewHolder)?.release()
    }
}
