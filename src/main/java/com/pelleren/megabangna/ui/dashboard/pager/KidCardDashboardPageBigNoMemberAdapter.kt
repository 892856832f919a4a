/*
 * Pages no-member kid card big campaign items for a ViewPager, one view per item from
 * view_holder_kid_card_dashboard_big_no_member. A page is built by handing the adapter's current
 * click and analytics listeners to a KidCardDashboardBigNoMemberViewHolder, binding the item and
 * passing it to the view callback. destroyItem removes the view and nothing else.
 */
package com.pelleren.megabangna.ui.dashboard.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBigNoMemberItem
import com.pelleren.megabangna.ui.view_holder.KidCardDashboardBigNoMemberViewHolder
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

import java.util.ArrayList

class KidCardDashboardPageBigNoMemberAdapter(
    private val mContext: Context,
    private val items: ArrayList<KidCardDashboardCampaignRotateBigNoMemberItem>,
    var onItemAdapterClickListener: OnItemAdapterClickListener? = null,
    var analyticsClickDashboardCallback: ((KidCardDashboardCampaignRotateBigNoMemberItem, Int) -> Unit)? = null,
    var analyticsViewDashboardCallback: ((KidCardDashboardCampaignRotateBigNoMemberItem, Int) -> Unit)? = null
) : PagerAdapter() {

    /**
     * The inflated page view doubles as the key object returned by instantiateItem, so an identity
     * check is enough.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * The list is fixed at construction and getItemPosition keeps its default, so built pages are
     * not rebuilt when data changes.
     */
    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewBigNoMember = inflater.inflate(R.layout.view_holder_kid_card_dashboard_big_no_member, null)
        val holder = KidCardDashboardBigNoMemberViewHolder(viewBigNoMember)
        holder.analyticsClickDashboardCallback = analyticsClickDashboardCallback
        holder.onItemAdapterClickListener = onItemAdapterClickListener
        holder.onBind(items[position])
        // Reported each time a page is created, with 0 as the index like the other dashboard pagers.
        analyticsViewDashboardCallback?.invoke(items[position], 0)
        container.addView(viewBigNoMember, 0)
        return viewBigNoMember
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
