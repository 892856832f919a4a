/*
 * Shows the notification screen. The activity uses the route-container layout without a toolbar
 * and, in initView, applies the dark flag and places the notification fragment in it. Every other
 * lifecycle hook the base class requires is left empty.
 */
package com.pelleren.megabangna.ui.notification

import android.os.Bundle
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding
import com.pelleren.megabangna.utils.fragmentNotificationFragment

class NotificationActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    override fun extra() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_route_container_no_toolbar
    }

    override fun bind() {

    }

    override fun createLayout(state: Bundle?) {

    }

    override fun initView() {
        useFlagDark()
        // The fragment goes into R.id.container inside the layout returned by layoutId.
        addFragment(R.id.container,fragmentNotificationFragment(),false)
    }

    override fun setupView() {

    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

}
