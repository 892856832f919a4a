/*
 * Hosts the skip-login screen in the shared route container. initView hides the activity's own
 * toolbar, and createLayout adds SkipLoginFragment with the launching intent's extras as its
 * arguments, so the fragment can read which page type to show.
 */
package com.pelleren.megabangna.ui.skip_login

import android.os.Bundle
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding
import com.pelleren.megabangna.ui.skip_login.fragment.SkipLoginFragment
import com.pelleren.sdk.utils.hide

class SkipLoginActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    override fun layoutId(): Int = R.layout.activity_route_container

    override fun setupView() {

    }

    override fun bind() {

    }

    override fun extra() {
    
    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun initView() {
        // The fragment's layout carries its own toolbar, so the container's toolbar is hidden to
        // avoid showing two.
        binding.layoutToolbar.root.hide()
    }

    override fun createLayout(state: Bundle?) {
        // Adds the fragment only on a fresh start; after recreation the fragment manager restores
        // the existing fragment, and adding another would stack a duplicate.
        if (state == null) {
            addFragment(R.id.container, SkipLoginFragment().apply {
                arguments = intent.extras
            }, false)
        }
    }

}
