/*
 * Robolectric tests of the kid-tracker flows: starting use from the detail screen, and the
 * wristband pushes as the app's FCM service receives them. openPush clears every notification,
 * hands a RemoteMessage with a type and a message to a newly created FCMIntentService, takes the
 * one notification posted, and opens MainActivity with that notification's saved content intent.
 * Each push is therefore checked along the path a tap on its notification takes. dialogWith then
 * finds the shown dialog carrying a given text, and the tests click its agree button or only
 * require it to exist.
 */
package com.pelleren.megabangna.ui.kid_tracker

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.google.firebase.messaging.RemoteMessage
import com.pelleren.megabangna.FCMIntentService
import com.pelleren.megabangna.R
import com.pelleren.megabangna.appExtensionJsonModel
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.dialogTexts
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.shownDialogs
import com.pelleren.megabangna.shownTexts
import com.pelleren.megabangna.signInMember
import com.pelleren.megabangna.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KidTrackerDetailActivityTest {

    @Test
    fun startUseOpensTheMapWithTheMembersWristbandToken() {
        signInMember()
        val activity = Robolectric.buildActivity(KidTrackerDetailActivity::class.java).setup().get()
        // Waits until the shared app extension model holds a wristband token, since the expected
        // url carries it as its key.
        settle { appExtensionJsonModel?.wristBandToken != null }
        activity.findViewById<View>(R.id.btn_start_use).performClick()
        // The click starts the web screen as an activity; the shadow gives the intent it was
        // started with, and its url extra is compared whole.
        val web = shadowOf(activity).nextStartedActivity
        assertEquals("https://rombixs.com/rtls/app_login.php?key=wb-1000001&lang=t", web.getStringExtra("url"))
    }

    /** The push as FCM hands it to the app, then the main screen opened from its notification. */
    private fun openPush(type: String, message: String = ""): Activity {
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Needed because single() below throws unless exactly one notification is posted, and one
        // test calls openPush three times, so earlier notifications would otherwise remain.
        notifications.cancelAll()
        // The service is built and created by Robolectric and given the message directly through
        // onMessageReceived.
        Robolectric.buildService(FCMIntentService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("fcm").addData("type", type).addData("message", message).build())
        val notification = shadowOf(notifications).allNotifications.single()
        // The content intent is a PendingIntent; its saved intent is what a tap on the
        // notification would send, so MainActivity is started from it.
        val intent: Intent = shadowOf(notification.contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Gives MainActivity time to act on the push before callers search the shown dialogs.
        settleFor(2)
        return activity
    }

    /** The showing dialog with this text (the app may show others over the main screen, e.g. new points). */
    private fun dialogWith(text: String) = shownDialogs().last { shownTexts(it.window!!.decorView).contains(text) }

    @Test
    fun wristbandRegisterPushShowsItsTermsAndSendsTheConfirm() {
        signInMember()
        // Both location permissions are granted before the push, so the flow after agreeing can
        // read the device location that the comment below relies on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = openPush("wristband_register")
        // The terms dialog is the one holding the text web view; first() finds it even when other
        // dialogs are showing.
        val dialog = shownDialogs().first { it.findViewById<View>(R.id.web_view_http_text_blob) != null }
        val terms = shadowOf(dialog.findViewById<WebView>(R.id.web_view_http_text_blob))
        // The terms load into the WebView later; the shadow's last loadDataWithBaseURL stays null
        // until that call happens.
        settle { terms.lastLoadDataWithBaseURL != null }
        assertTrue(terms.lastLoadDataWithBaseURL.data.contains("เงื่อนไขการใช้สายรัดข้อมือติดตามเด็ก"))
        dialog.findViewById<View>(R.id.btn_agree).performClick()
        // far from the mall: the confirm is sent with status false and the app says so
        settle { dialogTexts().contains(activity.getString(R.string.kid_tracker_alert_confirm_register_error)) }
    }

    @Test
    fun wristbandConnectDisconnectAndReturnPushesShowTheirMessages() {
        signInMember()
        // A var, so the activity opened by the return push can replace it for the string lookup at
        // the end.
        var activity = openPush("connect_success", "B1,B2")
        // The two comma-separated names come back as a numbered list joined by a newline; that
        // dialog's agree button starts the web screen checked below.
        dialogWith("1. B1\n2. B2").findViewById<View>(R.id.btn_agree).performClick()
        assertEquals("https://rombixs.com/rtls/app_login.php?key=wb-1000001&lang=t",
            shadowOf(activity).nextStartedActivity.getStringExtra("url"))

        openPush("disconnect_wristband", "B1")
        // dialogWith throws when no shown dialog has the text, so this call alone asserts the
        // disconnect message is shown.
        dialogWith("B1")

        activity = openPush("wristband_return")
        dialogWith(activity.getString(R.string.kid_tracker_alert_return_wristband_warning))
    }
}
