package com.pelleren.megabangna

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (where the SDK posts its answers) until the condition holds; fails after the timeout.
 */
fun awaitMain(timeoutMs: Long = 20000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
