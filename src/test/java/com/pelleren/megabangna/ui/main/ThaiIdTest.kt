package com.pelleren.megabangna.ui.main

import com.pelleren.megabangna.shownDialogs
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.alertText
import com.pelleren.megabangna.awaitSettled
import com.pelleren.megabangna.click
import com.pelleren.megabangna.signInAsNewMember
import com.pelleren.megabangna.ui.DeepLinkActivity
import com.pelleren.sdk.action.pref.getProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ThaiIdTest {

    /** An unverified member is prompted and sent out to the Thai ID service; its return link verifies the ID, which the profile then holds. */
    @Test
    fun thaiIdReturnLinkVerifiesTheMember() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signInAsNewMember()).setup().get()
        val prompt = awaitPrompt()
        prompt.findViewById<View>(R.id.btn_positive).performClick()
        val out = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, out.action)
        assertTrue(out.dataString, out.dataString!!.startsWith("https://imauth.bora.dopa.go.th/api/v2/oauth2/auth/"))
        val state = out.data!!.getQueryParameter("state")
        val back = returnLink("mgaYOUR_APP_ID://thaiid?code=dopa-code-suda&state=$state")
        awaitSettled { alertText() == back.getString(R.string.alert_alert_verification_thai_id_success) }
        back.click(R.id.tv_positive)
        awaitSettled { getProfile()?.nationalIdCard == "3100500654321" }
    }

    /** A code for an ID card that another member holds is refused with its own message. */
    @Test
    fun idCardOfAnotherMemberIsRefused() {
        signInAsNewMember()
        val back = returnLink("mgaYOUR_APP_ID://thaiid?code=dopa-code-taken&state=s1")
        awaitSettled { alertText() == back.getString(R.string.alert_alert_verification_thai_id_fail_dup) }
    }

    private fun awaitPrompt(): Dialog {
        var prompt: Dialog? = null
        awaitSettled {
            prompt = shownDialogs().firstOrNull { it.findViewById<View>(R.id.iv_close) != null && it.findViewById<View>(R.id.btn_positive) != null }
            prompt != null
        }
        return prompt!!
    }

    /** The link the Thai ID service returns into the app: DeepLinkActivity hands it to the main screen it starts. */
    private fun returnLink(link: String): MainActivity {
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val started = shadowOf(deepLink).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
    }
}
