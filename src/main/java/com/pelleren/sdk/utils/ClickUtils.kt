/*
 * Throttles clicks with a singleton that keeps separate timestamps for normal clicks (1500 ms) and
 * long clicks (5000 ms). Each check reads the elapsed-realtime clock and records it only when the
 * click is accepted.
 */
package com.pelleren.sdk.utils

import android.os.SystemClock

object ClickUtils {
    private const val SPACE_TIME = 1500
    private const val SPACE_LONG_TIME = 5000

    private var mLastClickTime: Long = 0

    private var mLastLongClickTime: Long = 0

    /**
     * Shorthand for isFastDoubleClick(1500), sharing mLastClickTime with isCanClick.
     */
    val isFastDoubleClick: Boolean
        get() = isFastDoubleClick(SPACE_TIME.toLong())

    // double clicks triggered within the space time will not
    // be executed
    val isCanClick: Boolean
        get() {
            val time = SystemClock.elapsedRealtime()
            return if (time - mLastClickTime <= SPACE_TIME) {
                false
            } else {
                mLastClickTime = time
                true
            }
        }

    val isCanLongClick: Boolean
        get() {
            val time = SystemClock.elapsedRealtime()
            return if (time - mLastLongClickTime <= SPACE_LONG_TIME) {
                false
            } else {
                mLastLongClickTime = time
                true
            }
        }

    /**
     * Lets the caller choose the window, yet writes the same mLastClickTime that isCanClick reads,
     * so mixing windows changes when the other check passes.
     */
    fun isFastDoubleClick(millisecond: Long): Boolean {
        val time = SystemClock.elapsedRealtime()
        return if (time - mLastClickTime <= millisecond) {
            true
        } else {
            mLastClickTime = time
            false
        }
    }
}
