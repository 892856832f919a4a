/*
 * Drives FCMIntentService directly and follows what its notifications open. push() builds a
 * RemoteMessage from key/value data and hands it to the service. It then picks out the one
 * notification newly posted in the shadow NotificationManager and returns it together with the
 * intent its content PendingIntent holds. Tests check the type, text and extras the service
 * derives from each message. They also open that intent in MainActivity and read where the app
 * routes it with nextStarted(). Before signIn() no notification is posted, and push returns null.
 */
package com.pelleren.megabangna.links

import com.pelleren.megabangna.nextStarted
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.pelleren.megabangna.FCMIntentService
import com.pelleren.megabangna.R
import com.pelleren.megabangna.dialogTexts
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.megabangna.ui.splash.SplashActivity
import com.pelleren.megabangna.ui.webview.WebViewActivity
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.model.notification.RemoteNotificationType
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.megabangna.utils.shuffleToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages received, posted as notifications, and routed when opened. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the service is set up on first use, after prepareDevice() has run in the test.
     */
    private val service by lazy { Robolectric.setupService(FCMIntentService::class.java) }

    /** The notification the service posts for a message with these data, and the intent it opens. */
    private fun push(vararg data: Pair<String, String>): Pair<Notification, Intent>? {
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A snapshot of what is already posted, so only the notifications this message adds are
        // counted.
        val before = manager.allNotifications.toSet()
        Thread.sleep(2) // the service keys each notification's intent by the millisecond
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.example").setData(data.toMap()).build())
        // singleOrNull gives null both when nothing was posted and when more than one notification
        // appeared.
        val posted = manager.allNotifications.filter { it !in before }.singleOrNull() ?: return null
        // savedIntent is the intent wrapped by the notification's content PendingIntent, which the
        // tests open as the member's tap would.
        return posted to shadowOf(posted.contentIntent).savedIntent
    }

    @Test
    fun `a campaign message is posted and opening it shows the campaign`() {
        prepareDevice()
        signIn()
        // onNewToken stores the token where getTokenFCM() reads it.
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", getTokenFCM())
        // The !! fails the test here if the service posted nothing for this message.
        val (notification, intent) = push("type" to "campaign", "object_id" to "20002", "message" to "Latte for 100 points")!!
        assertEquals("Latte for 100 points", notification.extras.getString(Notification.EXTRA_TEXT))
        open<MainActivity>(intent)
        val detail = nextStarted()!!
        assertEquals(MarketDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("20002", detail.getStringExtra(RouteUtils.keyId))
    }

    @Test
    fun `each message type maps to its kind, and without a session nothing is posted`() {
        prepareDevice()
        // No session yet, so the message is received but no notification is posted.
        assertEquals(null, push("type" to "message", "message" to "hello"))
        signIn()
        // Returns the extras of the intent the notification opens; it fails when nothing was
        // posted.
        fun kind(vararg data: Pair<String, String>) = push(*data)!!.second.extras!!
        assertEquals(RemoteNotificationType.MARKET_PLACE, kind("type" to "dashboard").getSerializable(RemoteNotiCons.KEY_NOTI_TYPE))
        // For "comment", the object_id decides the kind. "buzz9|f-12" gives COMMENT_REPLY with
        // "buzz9", the part before the bar, as buzz key. "buzz9|12" gives COMMENT_REVIEW, and "12"
        // with no bar gives COMMENT_REQUEST_HELP.
        kind("type" to "comment", "object_id" to "buzz9|f-12").run {
            assertEquals(RemoteNotificationType.COMMENT_REPLY, getSerializable(RemoteNotiCons.KEY_NOTI_TYPE))
            assertEquals("buzz9", getString(RemoteNotiCons.KEY_BUZZ_KEY))
        }
        assertEquals(RemoteNotificationType.COMMENT_REVIEW, kind("type" to "comment", "object_id" to "buzz9|12").getSerializable(RemoteNotiCons.KEY_NOTI_TYPE))
        assertEquals(RemoteNotificationType.COMMENT_REQUEST_HELP, kind("type" to "comment", "object_id" to "12").getSerializable(RemoteNotiCons.KEY_NOTI_TYPE))
        // The message comes from the app's string resource rather than the "alert" value "x", and
        // the type is NONE.
        kind("type" to "wristband_register", "alert" to "x").run {
            assertEquals(RemoteNotificationType.NONE, getSerializable(RemoteNotiCons.KEY_NOTI_TYPE))
            assertEquals(app.getString(R.string.notification_custom_message_wristband_register), getString(RemoteNotiCons.KEY_MESSAGE))
        }
        // The notification keeps the URL unchanged, with <token> still in it; the token is only
        // put in when the intent is opened.
        kind("type" to "link", "url" to "https://game.example/play?tk=<token>").run {
            assertEquals("https://game.example/play?tk=<token>", getString(RemoteNotiCons.KEY_URL))
            assertTrue(getBoolean("notification"))
        }
    }

    @Test
    fun `opened messages route - a link to the web view with the token, a message to an alert, no session to log-in`() {
        prepareDevice()
        signIn()
        // Read after sign-in, because the expected web view URL is built from this token.
        val token = getToken()
        open<MainActivity>(push("type" to "link", "url" to "https://game.example/play?tk=<token>")!!.second)
        nextStarted()!!.run {
            assertEquals(WebViewActivity::class.java.name, component!!.className)
            // When opened, <token> becomes the shuffled session token, and header=false and the
            // return_url are appended.
            assertEquals("https://game.example/play?tk=${token.shuffleToken()}&header=false&return_url=mgaYOUR_APP_ID://views/index?id=",
                getStringExtra("url"))
        }
        open<MainActivity>(push("type" to "message", "message" to "Mall closes at 20:00")!!.second)
        assertTrue("Mall closes at 20:00" in dialogTexts())
        // This intent is made while signed in but opened only after clearCache() ends the session.
        val pushed = push("type" to "message", "message" to "later")!!.second
        com.pelleren.megabangna.utils.clearCache()
        open<MainActivity>(pushed)
        // Drains every started intent until nextStarted() gives null, and looks for SplashActivity
        // among them.
        assertTrue(generateSequence { nextStarted() }.any { it.component!!.className == SplashActivity::class.java.name })
    }
}
