/*
 * Shows medium dashboard campaign items as ViewPager pages, using the same scheme as the big
 * adapter. Each page's root view is inflated per position and doubles as its key. A
 * DashboardMediumViewHolder bound to the item is stored in that view's tag. Creating a page hands
 * the holder the click listener and click analytics callback and reports a view through the view
 * analytics callback. Destroying a page detaches it and releases its holder. Callback changes
 * reach only pages instantiated later.
 */
package com.pelleren.megabangna.ui.dashboard.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.DashboardCampaignRotateItemMedium
import com.pelleren.megabangna.ui.view_holder.DashboardMediumViewHolder
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

import java.util.ArrayList

class DashboardPageMediumAdapter(
    private val mContext: Context,
    private var items: ArrayList<DashboardCampaignRotateItemMedium>,
    var onItemAdapterClickListener: OnItemAdapterClickListener? = null,
    var analyticsClickDashboardCallback: ((DashboardCampaignRotateItemMedium, Int) -> Unit)? = null,
    var analyticsViewDashboardCallback: ((DashboardCampaignRotateItemMedium, Int) -> Unit)? = null
) : PagerAdapter() {

    /**
     * The page key returned by instantiateItem is the view, so a reference comparison identifies
     * it.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount(): Int = items.size

    /**
     * POSITION_NONE for every page makes notifyDataSetChanged rebuild all of them rather than keep
     * any.
     */
    override fun getItemPosition(obj: Any): Int = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // No parent is given, so the view stays detached until it is added to the container.
        val viewMedium = inflater.inflate(R.layout.view_holder_dashboard_medium, null)
        val holder = DashboardMediumViewHolder(viewMedium)
        holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
        holder.setOnItemAdapterClickListener(onItemAdapterClickListener)
        holder.onBind(items[position])
        // Called again whenever a page is re-created, for example after updateItems. The second
        // argument is always 0, whatever the position.
        analyticsViewDashboardCallback?.invoke(items[position], 0)
        // Lets destroyItem reach the holder through the view.
        viewMedium.tag = holder
        container.addView(viewMedium, 0)
        return viewMedium
    }

    /**
     * Keeps a reference to newItems rather than a copy. getItemPosition returns POSITION_NONE, so
     * existing pages are rebuilt by notifyDataSetChanged.
     */
    fun updateItems(newItems: ArrayList<DashboardCampaignRotateItemMedium>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // If the tag is not a DashboardMediumViewHolder, the view is removed but no release
        // happens.
        container.removeView(obj as View)
        (obj.tag as? DashboardMediumViewHolder)?.release()
    }
}
