/*
 * Throttles clicks with process-wide timestamps held in a singleton, giving a 1.5 s window for
 * normal clicks and a 5 s window for long ones. A timestamp is stored only when a click is
 * accepted, so rejected clicks do not extend the window.
 */
package com.pelleren.sdk.utils

import android.os.SystemClock

object ClickDebouncer {
    private const val INTERVAL_TIME_MILLIS = 1500
    private const val LONG_INTERVAL_TIME_MILLIS = 5000
    private var lastClickTime: Long = 0
    private var lastLongClickTime: Long = 0


    /**
     * Shares lastClickTime with canClick and returns the opposite answer. Accepted clicks at 0 ms
     * and then 1000 ms: the second is rejected, and a third at 1600 ms is accepted because 1600 -
     * 0 > 1500.
     */
    fun isFastDoubleClick(): Boolean {
        val currentClickTime = SystemClock.elapsedRealtime()
        if (currentClickTime - lastClickTime <= INTERVAL_TIME_MILLIS) {
            return true
        }
        lastClickTime = currentClickTime
        return false
    }

    val canClick: Boolean
        get() {
            val currentClickTime = SystemClock.elapsedRealtime()
            if (currentClickTime - lastClickTime <= INTERVAL_TIME_MILLIS) {
                return false
            }
            lastClickTime = currentClickTime
            return true
        }

    /**
     * Uses its own timestamp, so long-interval checks never block normal clicks and normal clicks
     * never block them.
     */
    val canClickLongInterval: Boolean
        get() {
            val currentClickTime = SystemClock.elapsedRealtime()
            if (currentClickTime - lastLongClickTime <= LONG_INTERVAL_TIME_MILLIS) {
                return false
            }
            lastLongClickTime = currentClickTime
            return true
        }
}
