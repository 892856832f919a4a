/*
 * Two Robolectric tests of the switches in the main screen's extend menu. openMenu signs in a new
 * member, builds MainActivity from the intent signInAsNewMember returns, waits, and clicks the
 * first bottom tab to bring up the menu. Each test taps one entry by its localized label and waits
 * with awaitSettled until the server's profile shows the change.
 */
package com.pelleren.megabangna.ui.main

import android.view.View
import android.view.ViewGroup
import com.pelleren.megabangna.R
import com.pelleren.megabangna.awaitSettled
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.signInAsNewMember
import com.pelleren.megabangna.tap
import com.pelleren.megabangna.ui.profile.serverProfile
import com.pelleren.sdk.utils.isThai
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LanguageAndPushTest {

    /** The menu's language switch takes a Thai member to English: the profile keeps it and the screens use it. */
    @Test
    fun languageSwitchSavesEnglishAndAppliesIt() {
        val main = openMenu()
        assertTrue(main.isThai())
        // The label is looked up with getString, so the tap finds the entry in the current
        // language.
        main.findViewById<View>(R.id.bottom_extend_menu_dialog).tap(main.getString(R.string.main_menu_language))
        // Waits on the server's copy of the profile, so the change must have been sent and not
        // only shown.
        awaitSettled { serverProfile()?.locale == "1033" }
        // isThai is read again on the same activity, which must now report the other language.
        assertFalse(main.isThai())
    }

    /** The menu's push switch turns notifications off on the profile. */
    @Test
    fun pushSwitchTurnsNotificationsOff() {
        val main = openMenu()
        main.findViewById<View>(R.id.bottom_extend_menu_dialog).tap(main.getString(R.string.main_menu_notification))
        awaitSettled { serverProfile()?.isNotificationEnable == false }
    }

    private fun openMenu(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, signInAsNewMember()).setup().get()
        settleFor(3)
        main.findViewById<ViewGroup>(R.id.view_pager_tab).getChildAt(0).performClick()
        settleFor(1)
        return main
    }
}
