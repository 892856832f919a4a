/*
 * Finishes the slide-down animation by hiding the animated view and the extend-menu layout.
 */
package com.pelleren.megabangna.ui.main

import android.view.View
import android.view.animation.Animation

import com.pelleren.sdk.utils.hide

class SlideDownAnimationListener(
    private val view: View,
    private val activity: MainActivity
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        view.hide()
        activity.binding.layoutBottomExtendMenuDialog.hide()
        // On tab 0, the stored tempPosition is replayed as a menu click. It is cleared first so
        // that a later run does not repeat it; for example, tempPosition 2 becomes a click on item
        // 2.
        if (activity.binding.viewPagerTab.selectedIndex == 0) {
            val temp = activity.menuExtendMenuUtils.tempPosition
            activity.menuExtendMenuUtils.tempPosition = 0
            activity.binding.viewPagerTab.onMenuItemClick(temp)
        }
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
