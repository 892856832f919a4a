/*
 * Supplies the three history tabs to a pager: position 0 builds the point-log fragment, 1 the
 * history fragment and 2 the point-expire fragment.
 */
package com.pelleren.megabangna.ui.history.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pelleren.megabangna.utils.fragmentHistoryFragment
import com.pelleren.megabangna.utils.fragmentPointExpireFragment
import com.pelleren.megabangna.utils.fragmentPointLogFragment

class HistoryViewPager(fm: FragmentManager): FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return fragmentPointLogFragment()
            1 -> return fragmentHistoryFragment()
            2 -> return fragmentPointExpireFragment()
        }
        // Any position outside 0 to 2 falls back to the history fragment.
        return fragmentHistoryFragment()
    }

    override fun getCount(): Int {
        return 3
    }

}
