package com.pelleren.sdk.utils

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Runs a callback on the main thread after a delay given in seconds. The callback receives the
 * handler it was posted on. DeleyUtils is the same helper under its older name.
 */
object DelayUtils {

    fun handler(callback: (Handler) -> Unit, seconds: Double) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ callback(handler) }, (seconds * 1000).toLong())
    }

    fun handler(context: Context, callback: (Handler) -> Unit, seconds: Double) {
        val handler = Handler(context.mainLooper)
        handler.postDelayed({ callback(handler) }, (seconds * 1000).toLong())
    }

    object DeleyUtils {
        fun handler(callback: (Handler) -> Unit, seconds: Double) = DelayUtils.handler(callback, seconds)

        fun handler(context: Context, callback: (Handler) -> Unit, seconds: Double) =
            DelayUtils.handler(context, callback, seconds)
    }
}
