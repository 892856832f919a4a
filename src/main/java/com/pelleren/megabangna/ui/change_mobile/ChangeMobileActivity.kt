/*
 * Hosts the change-mobile flow. It uses the route-container layout, hides that layout's toolbar,
 * and in initView places a ChangeMobileFragment into R.id.container, while the other lifecycle
 * hooks stay empty.
 */
package com.pelleren.megabangna.ui.change_mobile

import android.os.Bundle
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding
import com.pelleren.megabangna.ui.change_mobile.fragment.ChangeMobileFragment
import com.pelleren.megabangna.utils.fragmentChangeMobile
import com.pelleren.sdk.utils.hide

class ChangeMobileActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {
    override fun layoutId(): Int = R.layout.activity_route_container
    override fun createLayout(state: Bundle?) = setStatusBarApp(true, true)
    override fun initView() {
        binding.layoutToolbar.root.hide()
        addFragment(R.id.container, fragment, false)
    }

    /**
     * The fragment is created when the activity is constructed, so it already exists by the time
     * initView adds it; the activity adds no other logic of its own.
     */
    var fragment: ChangeMobileFragment = fragmentChangeMobile()
    override fun bind() {
    }

    override fun extra() {
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun savedInstanceState(state: Bundle) {
    }

    override fun setupView() {
    }
}
