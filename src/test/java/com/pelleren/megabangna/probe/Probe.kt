package com.pelleren.megabangna.probe

import com.pelleren.megabangna.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class Probe {
    @Test
    fun skip() {
        prepareDevice()
        val s = startToLogIn()
        s.click(R.id.tv_skip_login)
        settle(60)
        println("SKIP frags=" + s.supportFragmentManager.fragments + " dialogs=" + ShadowDialog.getShownDialogs().filter { it.isShowing } + " alert=" + alertText())
        println("NEXT " + shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        println("LOGIN " + com.pelleren.sdk.action.pref.getLogin()?.isAuthenticated + " type=" + com.pelleren.sdk.action.pref.getProfile()?.loginType)
    }
}
