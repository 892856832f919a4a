package com.pelleren.sdk.utils

import android.app.Activity
import android.provider.Settings

/**
 * Screen brightness while a code is shown. Levels are 0..255 as in the system setting.
 */
object ScreenBrightnessUtils {

    fun getBrightnessLevel(activity: Activity): Int =
        Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 125)

    fun getBrightnessMode(activity: Activity): Int =
        Settings.System.getInt(
            activity.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE,
            Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
        )

    /**
     * Full brightness for this activity's window only.
     */
    fun openBrightness(activity: Activity) {
        setWindowBrightness(activity, 1f)
    }

    /**
     * Gives the window the level, and writes systemLevel to the system setting when the app may
     * write settings.
     */
    fun setBrightness(activity: Activity, level: Int, systemLevel: Int) {
        setWindowBrightness(activity, level / 255f)
        if (Settings.System.canWrite(activity)) {
            Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, systemLevel)
        }
    }

    private fun setWindowBrightness(activity: Activity, value: Float) {
        val params = activity.window.attributes
        params.screenBrightness = value
        activity.window.attributes = params
    }
}
