/*
 * Decides where the app goes after the splash logo animation ends. If a token exists and the user
 * is either authenticated or logged in by device, it opens the main screen with notification data
 * built from the launch intent and finishes the splash. Otherwise it logs out and shows the
 * tutorial on first launch, or the login fragment on later launches.
 */
package com.pelleren.megabangna.ui.splash

import android.animation.Animator
import com.pelleren.megabangna.R
import com.pelleren.megabangna.isFirstLaunch
import com.pelleren.megabangna.utils.fragmentLogin
import com.pelleren.megabangna.utils.fragmentTutorial
import com.pelleren.megabangna.utils.intentMain
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull

class SplashNavigationAnimationListener(
    private val splashActivity: SplashActivity,
) : Animator.AnimatorListener {

    override fun onAnimationStart(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        splashActivity.binding.imgSplashLogo.hide()
        // The end callback can arrive after the activity is destroyed, and starting screens or
        // committing fragments then would fail. In the check below, "DEVICE".lowercase() is
        // "device", so only that exact lowercase loginType counts.
        if (!splashActivity.mActivity.isDestroyed) {
            // Authenticated users and device logins go straight to the main screen
            if (token.notEmptyOrNull()
                && (login?.isAuthenticated == true
                        || profile?.loginType == "DEVICE".lowercase())
            ) {
                splashActivity.mActivity.intentMain(
                    data = splashActivity.viewModel.initNotificationObject(splashActivity, splashActivity.intent)
                )
                // Finishing removes the splash from the task, so pressing back on the main screen
                // does not return here.
                splashActivity.mActivity.finish()
            } else {
                // Clears the session before either fragment is shown, so a token left without a
                // valid login does not carry into tutorial or login.
                splashActivity.logout()
                if (isFirstLaunch()) {
                    // The tutorial replaces the container content, with fade transitions for both
                    // entering and popping.
                    splashActivity.replaceFragment(
                        R.id.container, fragmentTutorial(),
                        R.anim.fade_in,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.fade_out
                    )
                } else {
                    splashActivity.addFragment(
                        R.id.container, fragmentLogin()
                    )
                }
            }
        }
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }

}
