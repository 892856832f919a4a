/*
 * Hosts the shipping-address fragment in a plain container; most lifecycle hooks of the base
 * activity are left empty.
 */
package com.pelleren.megabangna.ui.market_detail

import android.os.Bundle

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerNoToolbarBinding
import com.pelleren.megabangna.utils.fragmentShippingAddress

class ShippingAddressActivity : CustomBaseActivityBinding<ActivityRouteContainerNoToolbarBinding>() {

    override fun layoutId() = R.layout.activity_route_container_no_toolbar
    override fun initView() {
        setStatusBarApp(true, true)
    }

    override fun setupView() {

    }

    override fun createLayout(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start. After recreation the FragmentManager
        // restores the fragment on its own, and adding it again would stack a second copy.
        if (savedInstanceState==null) {
            addFragment(
                R.id.container,
                fragmentShippingAddress()
            )
        }
    }

    override fun savedInstanceState(outState: Bundle) {

    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun bind() {
    }

    override fun extra() {
        
    }
}
