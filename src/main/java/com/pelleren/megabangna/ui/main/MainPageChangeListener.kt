/*
 * Reacts to page changes in the main pager. Each selection logs a tab event and a screen name, and
 * it lets a load-on-enter fragment start loading the first time its page is shown. It also sets
 * the toolbar background to suit the page. Only onPageSelected does any work; the scroll callbacks
 * are left empty.
 */
package com.pelleren.megabangna.ui.main

import androidx.viewpager.widget.ViewPager

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ActivityMainBinding
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.ui.directory.DirectoryFragment
import com.pelleren.megabangna.utils.ILoadOnEnterFragment
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.widget.viewpager.DisableSwipeViewPager

class MainPageChangeListener(
    private val pager: DisableSwipeViewPager,
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Positions 1 to 3 have their own labels; position 0 and any other value are logged as
        // home.
        val tagScreen = when (position) {
            1 -> "click flash"
            2 -> "click rewards"
            3 -> "click what's on"
            else -> "click home"
        }
        trackEvent("tab menu", tagScreen)

        val nameScreen = when (position) {
            1 -> "flash"
            2 -> "rewards"
            3 -> "what's on"
            else -> "home"
        }
        trackScreen(nameScreen)

        // instantiateItem returns the fragment the adapter already holds for this position, or
        // creates one, so the checks below act on the page being shown.
        val item = pager.adapter?.instantiateItem(binding.viewPager, position)
        val fragment = item as? ILoadOnEnterFragment

        // isFragmentEntered stops onFragmentEnter from running again when the same page is
        // selected a second time.
        if (fragment != null && !fragment.isFragmentEntered())
            fragment.onFragmentEnter()

        // The toolbar is transparent only when a DirectoryFragment is selected; every other page
        // gets a white toolbar.
        activity.binding.layoutToolbar.toolbar.setBackgroundColor(
            if (item is DirectoryFragment)
                color(activity.mActivity, R.color.transparent)
            else
                color(activity.mActivity, R.color.md_white)
        )
    }

}
