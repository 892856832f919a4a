/*
 * Shows big dashboard campaign items as ViewPager pages. Each page's root view is inflated fresh
 * and also serves as the page key. A DashboardBigViewHolder bound to the item is kept in that
 * view's tag. instantiateItem gives the holder the click listener and click analytics callback,
 * then fires the view analytics callback. destroyItem uses the tag to release the holder. The
 * listener and callback properties are read only at instantiation, so changing them later affects
 * only pages created after the change.
 */
package com.pelleren.megabangna.ui.dashboard.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.DashboardCampaignRotateItemBig
import com.pelleren.megabangna.ui.view_holder.DashboardBigViewHolder
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

import java.util.ArrayList

class DashboardPageBigAdapter(
    private val mContext: Context,
    private var items: ArrayList<DashboardCampaignRotateItemBig>,
    var onItemAdapterClickListener: OnItemAdapterClickListener? = null,
    var analyticsClickDashboardCallback: ((DashboardCampaignRotateItemBig, Int) -> Unit)? = null,
    var analyticsViewDashboardCallback: ((DashboardCampaignRotateItemBig, Int) -> Unit)? = null
) : PagerAdapter() {

    /**
     * instantiateItem returns the root view itself, so identity is enough to match a page to its
     * key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount(): Int = items.size

    /**
     * Because every page reports POSITION_NONE, notifyDataSetChanged destroys and re-creates all
     * current pages.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the view is not attached until addView below.
        val viewBig = inflater.inflate(R.layout.view_holder_dashboard_big, null)
        val holder = DashboardBigViewHolder(viewBig)
        holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
        holder.setOnItemAdapterClickListener(onItemAdapterClickListener)
        holder.onBind(items[position])
        // Fires each time a page is created, which includes re-creation after updateItems. It
        // always passes 0, not position.
        analyticsViewDashboardCallback?.invoke(items[position], 0)
        // destroyItem reads this tag to find the holder it must release.
        viewBig.tag = holder
        container.addView(viewBig, 0)
        return viewBig
    }

    /**
     * Stores the caller's list itself, so later changes to it show up here. getItemPosition returns
     * POSITION_NONE, so pages already created are rebuilt with the new content.
     */
    fun updateItems(newItems: ArrayList<DashboardCampaignRotateItemBig>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The safe cast means a view whose tag is not a DashboardBigViewHolder is still removed,
        // but nothing is released.
        container.removeView(obj as View)
        (obj.tag as? DashboardBigViewHolder)?.release()
    }
}
