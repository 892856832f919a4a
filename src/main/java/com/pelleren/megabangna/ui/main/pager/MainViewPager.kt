/*
 * Supplies the four main tabs. Position 0 is a dashboard, positions 1 and 2 use the same
 * fragmentRewardsRe factory with different menu keys, and position 3 is a directory. Any position
 * outside 0 to 3 also gets a dashboard.
 */
package com.pelleren.megabangna.ui.main.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.pelleren.megabangna.utils.fragmentDashboard
import com.pelleren.megabangna.utils.fragmentDirectory
import com.pelleren.megabangna.utils.fragmentRewardsRe

class MainViewPager(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return 4
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> fragmentDashboard()
            1 -> fragmentRewardsRe("menu_megabangnaapp_reward", "")
            2 -> fragmentRewardsRe("menu_megabangnaapp_promotion", "")
            3 -> fragmentDirectory()
            else -> fragmentDashboard()
        }
    }

}
