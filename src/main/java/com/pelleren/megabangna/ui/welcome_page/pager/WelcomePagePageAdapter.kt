/*
 * Builds each welcome banner page by inflating view_holder_welcome_page, binding its
 * DashboardModel through a WelcomePageViewHolder and adding it to the ViewPager's container;
 * destroyItem just removes the view. The analytics callback is read each time a page is built, so
 * one set after pages exist fires only for pages built afterwards.
 */
package com.pelleren.megabangna.ui.welcome_page.pager

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.pelleren.megabangna.R
import com.pelleren.megabangna.ui.view_holder.WelcomePageViewHolder
import com.pelleren.sdk.action.model.dashboard.DashboardModel

import java.util.ArrayList

/**
 * One welcome banner per page.
 */
class WelcomePagePageAdapter(
    private val mActivity: Activity,
    private val items: ArrayList<DashboardModel>
) : PagerAdapter() {

    /**
     * Null by default, in which case pages are built without any report.
     */
    private var analyticsViewCallback: ((DashboardModel) -> Unit)? = null

    fun setAnalyticsViewCallback(callback: ((DashboardModel) -> Unit)?) {
        analyticsViewCallback = callback
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewWelcome = LayoutInflater.from(mActivity).inflate(R.layout.view_holder_welcome_page, null)
        WelcomePageViewHolder(viewWelcome).onBind(items[position])
        // Reported each time a page is created, so a page built again after paging away counts again.
        analyticsViewCallback?.invoke(items[position])
        container.addView(viewWelcome, 0)
        return viewWelcome
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
