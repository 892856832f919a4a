/*
 * Full-screen host activity for the welcome page: it drops the title bar, hides the status bar,
 * and adds the welcome fragment into R.id.container. requestWindowFeature comes before
 * super.onCreate because window features must be requested before any content is set. On
 * recreation the fragment manager restores the existing fragment, so createLayout adds one only
 * when there is no saved state, which keeps a duplicate from stacking up.
 */
package com.pelleren.megabangna.ui.welcome_page

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding
import com.pelleren.megabangna.utils.fragmentWelcomePage
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.setTranslucentStatusFlag

class WelcomePageActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    override fun layoutId(): Int = R.layout.activity_route_container
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 (R) and later hide the status bar through the insets controller; older
            // versions fall back to the FLAG_FULLSCREEN window flag.
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
    override fun savedInstanceState(state: Bundle) {
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun bind() {
    }

    override fun setupView() {

    }

    override fun createLayout(state: Bundle?) {
        if (state == null) {
            addFragment(R.id.container, fragmentWelcomePage())
        }
    }

    override fun extra() {

    }


    override fun initView() {
        // Hides the shared toolbar and lets the content draw under a translucent status bar
        // instead of being padded for system windows.
        binding.layoutToolbar.toolbarRoot.hide()
        mActivity.setTranslucentStatusFlag(true)
        binding.root.fitsSystemWindows = false


    }

}
