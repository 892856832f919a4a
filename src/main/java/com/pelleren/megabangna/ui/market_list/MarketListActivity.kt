/*
 * Shows the fragment returned by fragmentJustForYou() inside the shared route-container layout and
 * hides that layout's toolbar. The fragment is added only when createLayout gets no saved state.
 */
package com.pelleren.megabangna.ui.market_list

import android.os.Bundle

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding
import com.pelleren.megabangna.utils.fragmentJustForYou
import com.pelleren.sdk.utils.hide

class MarketListActivity: CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    override fun layoutId() = R.layout.activity_route_container
    override fun savedInstanceState(state: Bundle) {}
    override fun restoreInstanceState(state: Bundle) {}
    override fun createLayout(state: Bundle?) {
        // The fragment is added only when there is no saved state, so a recreated screen keeps the
        // fragment already in the container instead of getting a second copy.
        if (state == null) {
            addFragment(R.id.container, fragmentJustForYou(),false)
        }
    }
    override fun setupView() {}
    override fun initView() {
        // The shared layout includes a toolbar that this screen keeps hidden.
        binding.layoutToolbar.root.hide()
    }
    override fun extra() {}
    override fun bind() {}
}
