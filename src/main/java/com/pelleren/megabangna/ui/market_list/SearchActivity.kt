/*
 * Shows the fragment returned by fragmentSearchFragment() in the container of a layout without a
 * toolbar. The fragment is added only when no saved state is passed, and initView calls
 * useStatusFlagDark().
 */
package com.pelleren.megabangna.ui.market_list

import android.os.Bundle

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding
import com.pelleren.megabangna.utils.fragmentSearchFragment

class SearchActivity: CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    override fun layoutId() = R.layout.activity_route_container_no_toolbar
    override fun savedInstanceState(state: Bundle) {}
    override fun restoreInstanceState(state: Bundle) {}
    override fun createLayout(state: Bundle?) {
        // The fragment is added only on a start without saved state, so recreation does not stack
        // a duplicate fragment in the container.
        if (state == null) {
            // Unlike the market list screen, this calls the two-argument addFragment.
            addFragment(R.id.container, fragmentSearchFragment())
        }
    }
    override fun setupView() {}
    override fun initView() {
        useStatusFlagDark()
    }
    override fun extra() {}
    override fun bind() {}
}
