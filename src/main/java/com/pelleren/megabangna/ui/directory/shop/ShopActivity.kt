/*
 * Hosts a single ShopFragment in the no-toolbar route container and hands the launching intent's
 * extras to it as fragment arguments. Only initView and createLayout do anything; the other
 * overrides are left empty.
 */
package com.pelleren.megabangna.ui.directory.shop

import android.os.Bundle

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding

class ShopActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_route_container_no_toolbar
    }

    override fun setupView() {

    }

    override fun bind() {

    }

    override fun extra() {

    }

    override fun initView() {
        setStatusBarApp(true, true)
    }

    override fun createLayout(state: Bundle?) {
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier fragment, so adding another would stack a duplicate.
        if(null == state) {
            addFragment(R.id.container, ShopFragment().apply {
                arguments = this@ShopActivity.intent.extras
            }, false)
        }
    }

    override fun savedInstanceState(outState: Bundle) {

    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {

    }
}
