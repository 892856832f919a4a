package com.pelleren.megabangna

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebugHostTest {
    @Test
    fun debug() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        prepareDevice()
        val a = Robolectric.buildActivity(com.pelleren.megabangna.ui.splash.SplashActivity::class.java).setup().get() as FragmentActivity
        repeat(120) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }
        println("FRAGMENTS " + a.supportFragmentManager.fragments)
        println("SERVER " + StubServerProcess.output)
        println("NEXT " + shadowOf(a).nextStartedActivity)
    }
}
