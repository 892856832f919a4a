/*
 * Hides the splash activity's imgBzbsLogo when the animation it listens to ends. The start, cancel
 * and repeat callbacks do nothing.
 */
package com.pelleren.megabangna.ui.splash

import android.animation.Animator
import com.pelleren.sdk.utils.hide

class SplashLogoAnimationListener(
    private val splashActivity: SplashActivity,
) : Animator.AnimatorListener {

    override fun onAnimationStart(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        splashActivity.binding.imgBzbsLogo.hide()
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationRepeat(p0: Animator) {

    }

}
