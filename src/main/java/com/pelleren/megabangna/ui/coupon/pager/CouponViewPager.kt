/*
 * Supplies a view pager with exactly two coupon-list pages: "purchase_flash" at position 0 and
 * "purchase_reward" at position 1. Any other position falls back to the flash list.
 */
package com.pelleren.megabangna.ui.coupon.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pelleren.megabangna.utils.fragmentCouponList

class CouponViewPager(fm: FragmentManager): FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> fragmentCouponList("purchase_flash")
            1 -> fragmentCouponList("purchase_reward")
            else -> fragmentCouponList("purchase_flash")
        }
    }

    /**
     * Must stay in step with the cases in getItem.
     */
    override fun getCount(): Int = 2
}
