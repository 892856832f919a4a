/*
 * Hosts the tutorial screen. initView() sets up the toolbar with a home button and places the
 * tutorial fragment into the container, and every other lifecycle hook is left empty.
 */
package com.pelleren.megabangna.ui.tutorial

import android.os.Bundle
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding
import com.pelleren.megabangna.utils.fragmentTutorial

class TutorialActivity() : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun bind() {

    }

    override fun extra() {
    }

    override fun setupView() {
    }

    override fun initView() {
        // The toolbar binding is nullable, so a layout without it skips the toolbar setup but
        // still adds the fragment.
        binding.layoutToolbar?.toolbar?.let { toolbar ->
            initToolbar(toolbar) {
                setToolbarShowHome()
            }
        }
        addFragment(R.id.container,fragmentTutorial())
    }

    override fun createLayout(state: Bundle?) {

    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }
}
