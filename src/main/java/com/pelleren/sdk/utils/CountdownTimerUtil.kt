/*
 * Wraps an Android CountDownTimer that runs for interval milliseconds, ticking each second. The
 * onInterval and onFinish callbacks are read from fields when each event fires, so they can be set
 * before or after start.
 */
package com.pelleren.sdk.utils

import android.os.CountDownTimer

class CountdownTimerUtil(val interval: Long = 3000) {
    private var countDownTimer: CountDownTimer? = null
    private var onInterval : ((Long) -> Unit)? = null
    private var onFinish : (() -> Unit)? = null
    private var isActive: Boolean = false

    fun start() {
        // With the default 3000 ms, ticks report roughly 3000, 2000 and 1000 ms remaining before
        // onFinish.
        countDownTimer = object : CountDownTimer(interval, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onInterval?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                onFinish?.invoke()
                isActive = false
            }
        }.apply {
            start()
        }
        isActive = true
    }

    fun retry() {
        // start replaces the reference without cancelling, so this cancels the running timer
        // before making a new one.
        finish()
        countDownTimer = null
        start()
    }

    fun onInterval(onInterval: ((Long) -> Unit)? = null) {
        this.onInterval = onInterval
    }

    fun onFinish(onFinish: (() -> Unit)? = null) {
        this.onFinish = onFinish
    }

    fun finish() {
        // Cancelling does not fire the onFinish callback.
        countDownTimer?.cancel()
        isActive = false
    }

    fun isActive() = isActive
}
