/*
 * Pages small campaign items for a ViewPager, one view per item, inflated from
 * view_holder_dashboard_small and bound through a DashboardSmallViewHolder. The click and
 * analytics listeners are read when a page is built, so assigning them after pages exist affects
 * only pages built later. updateItems swaps the whole list, and because getItemPosition answers
 * POSITION_NONE, every page is destroyed and built again. The inflated view itself is the page's
 * key object, which isViewFromObject compares by identity.
 */
package com.pelleren.megabangna.ui.dashboard.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.DashboardCampaignRotateItemSmall
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.ui.view_holder.DashboardSmallViewHolder
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

import java.util.ArrayList

class DashboardPageSmallAdapter(
    private val mContext: Context,
    private var items: ArrayList<DashboardCampaignRotateItemSmall>,
    var onItemAdapterClickListener: OnItemAdapterClickListener? = null,
    var analyticsClickDashboardCallback: ((RewardItemModel, Int) -> Unit)? = null,
    var analyticsViewDashboardCallback: ((RewardItemModel, Int) -> Unit)? = null
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount(): Int = items.size

    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewSmall = inflater.inflate(R.layout.view_holder_dashboard_small, null)
        val holder = DashboardSmallViewHolder(viewSmall)
        holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
        holder.onItemAdapterClickListener = onItemAdapterClickListener
        holder.onBind(items[position])
        // Reported each time a page is created, with 0 as the index like the other dashboard pagers.
        analyticsViewDashboardCallback?.invoke(items[position], 0)
        container.addView(viewSmall, 0)
        return viewSmall
    }

    /**
     * Keeps the caller's list itself rather than a copy, and the refresh that follows rebuilds
     * every page from it.
     */
    fun updateItems(newItems: ArrayList<DashboardCampaignRotateItemSmall>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
