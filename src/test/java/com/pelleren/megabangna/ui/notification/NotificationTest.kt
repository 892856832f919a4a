/*
 * Covers the notification list as the main screen and the list activity use it: the unread badge,
 * reading an item, the target each kind of item opens, and how a category item moves the main
 * pager. Each activity is built from the intent its predecessor started. Results are handed back
 * by hand with receiveResult, so each test follows the order a user would. The unread count after
 * reading is taken from the server through the SDK's count call, not from the badge.
 */
package com.pelleren.megabangna.ui.notification

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.awaitMain
import com.pelleren.megabangna.dialogTexts
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.shownTexts
import com.pelleren.megabangna.mvp.NotificationApp
import com.pelleren.megabangna.signInAsNewMember
import com.pelleren.megabangna.tapText
import com.pelleren.megabangna.text
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.service.BzbsInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    /** The bell's badge counts the unread items; reading one from the list shows it and lowers the count. */
    @Test
    fun readingAnItemShowsItAndLowersTheUnreadCount() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signInAsNewMember()).setup().get()
        settleFor(3)
        // A new member starts with four unread items; reading one must leave three on the server.
        assertEquals("4", main.findViewById<TextView>(R.id.notification_badge).text.toString())
        main.findViewById<android.view.View>(R.id.view_notification).performClick()
        // The list is built from the intent the bell click started.
        val list = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settleFor(3)
        // the welcome item came an hour ago, in any time zone
        assertTrue(shownTexts(list.window.decorView).contains(list.getString(R.string.text_default_app_time_hour_ago)))
        tapText(list.window.decorView, "Welcome to the mall app")
        settleFor(3)
        assertTrue(dialogTexts().contains("Welcome to the mall app"))
        assertEquals(3, unreadCount())
    }

    /** A campaign item opens its detail, a link item the web view with the token and return link, a flash category goes back to main. */
    @Test
    fun eachKindOpensItsTarget() {
        signInAsNewMember()
        val controller = Robolectric.buildActivity(NotificationActivity::class.java).setup()
        val activity = controller.get()
        settleFor(3)
        val root = activity.window.decorView
        val app = shadowOf(RuntimeEnvironment.getApplication())
        tapText(root, "Mega Cineplex")
        // nextStartedActivity hands out started intents in order and removes each one it returns,
        // so every check here reads the intent of the tap just before it.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MarketDetailActivity::class.java.name, detail.component?.className)
        tapText(root, "Play the lucky game")
        val web = shadowOf(activity).nextStartedActivity
        // The extra's key is not fixed here, so every extra is turned into text and the first that
        // begins with the game page is taken; first throws when none does.
        val url = web.extras!!.keySet().map { web.extras!!.get(it).toString() }.first { it.startsWith("https://static.example/app/game.html") }
        // The url must carry the member's token in place of the literal <token>.
        assertFalse(url, url.contains("<token>"))
        assertTrue(url, url.endsWith("&header=false&return_url=mgaYOUR_APP_ID://views/index?id="))
        tapText(root, "Main Mall")
        // A flash category starts nothing: the list ends with RESULT_OK and hands the category id
        // back for main to act on.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("30877", shadowOf(activity).resultIntent.getStringExtra("extra_category_id"))
        assertTrue(activity.isFinishing)
    }

    /** A category item opens the main page that holds its category: the flash deals' one, home, from another tab. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun categoryItemOpensThePageThatHoldsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signInAsNewMember()).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        main.findViewById<ViewGroup>(R.id.view_pager_tab).getChildAt(3).performClick()
        settleFor(3)
        // The fourth tab shows page 2, so the test starts away from home.
        assertEquals(2, pager.currentItem)
        main.findViewById<View>(R.id.view_notification).performClick()
        val opened = shadowOf(main).nextStartedActivity
        val list = Robolectric.buildActivity(NotificationActivity::class.java, opened).setup().get()
        settleFor(3)
        tapText(list.window.decorView, "Main Mall")
        // The list's result is handed to main as if the list had returned, and that is what moves
        // the pager.
        shadowOf(main).receiveResult(opened, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        settleFor(3)
        assertEquals(0, pager.currentItem)
        // The page-0 fragment's view must show the flash deal that belongs to the tapped category.
        assertNotNull((pager.adapter!!.instantiateItem(pager, 0) as Fragment).requireView().text("Sneakers 50% off"))
    }

    /**
     * Asks the server for the unread count and blocks until its callback answers.
     */
    private fun unreadCount(): Int {
        // -1 marks that no answer has come yet, since any real count is 0 or more; awaitMain waits
        // until the callback overwrites it.
        var count = -1
        NotificationApp.callApiCountNotification(RuntimeEnvironment.getApplication(), BzbsInstance.getInstance().appId, getToken()) { count = it }
        awaitMain { count >= 0 }
        return count
    }
}
