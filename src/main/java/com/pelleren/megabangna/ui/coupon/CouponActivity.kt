/*
 * Hosts the coupon rewards screen. On first creation it places a coupon-list fragment for the
 * "purchase_reward" kind into the container, records a screen view and marks the window secure.
 * The remaining lifecycle hooks are left empty.
 */
package com.pelleren.megabangna.ui.coupon

import android.os.Bundle
import android.view.WindowManager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityCouponBinding
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.utils.fragmentCouponList

class CouponActivity: CustomBaseActivityBinding<ActivityCouponBinding>() {
    override fun layoutId(): Int = R.layout.activity_coupon

    override fun createLayout(state: Bundle?) {
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate in the container.
        if (state == null) {
            addFragment(R.id.container, fragmentCouponList("purchase_reward"))
        }
    }

    override fun setupView() {

    }

    override fun initView() {
        trackScreen("coupon rewards")
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

    }

    override fun bind() {

    }

    override fun extra() {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun savedInstanceState(state: Bundle) {

    }

}
