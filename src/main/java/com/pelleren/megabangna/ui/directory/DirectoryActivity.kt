/*
 * Hosts the directory screen. initView sets up the toolbar with a home button and the directory
 * title, and hides the favourite icon and points view. createLayout puts a DirectoryFragment in
 * the container and gives it the launching intent's extras as its arguments. The saved-state hooks
 * do nothing.
 */
package com.pelleren.megabangna.ui.directory

import android.os.Bundle
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class DirectoryActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    override fun layoutId(): Int = R.layout.activity_route_container

    override fun extra() {}

    override fun savedInstanceState(state: Bundle) {}

    override fun restoreInstanceState(state: Bundle) {}

    override fun initView() {
        binding.layoutToolbar.apply {
            initToolbar(toolbar)
            setToolbarShowHome()
            tvTitle.setText(R.string.directory_header)
            tvTitle.show()
            imgFav.hide()
            viewPoints.hide()
        }
        setStatusBarApp(true, true)
    }

    override fun setupView() {
    }

    override fun bind() {
    }

    override fun createLayout(state: Bundle?) {
        // The fragment is added only on first creation, because on recreation the framework
        // re-adds the earlier fragment and adding one here again would put a duplicate in the
        // container.
        if (null == state) {
            val fragment = DirectoryFragment()
            fragment.arguments = intent.extras
            addFragment(R.id.container, fragment, false)
        }
    }
}
