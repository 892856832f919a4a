/*
 * Robolectric tests of MainActivity for a signed-in member, rebuilt by the @Before method for each
 * test. They drive the bottom tabs, the ViewPager and the extend menu, find and tap views by their
 * visible text, and check what each action starts through nextStarted, which gives the next
 * started intent or null. Views that the server fills are awaited with settle conditions before
 * they are read. Results such as the scanner's reply are fed back through the activity's shadow.
 */
package com.pelleren.megabangna.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.CaptureActivity
import com.journeyapps.barcodescanner.ScanOptions
import com.pelleren.megabangna.App
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.ui.MyShortcutReUtils
import com.pelleren.megabangna.utils.wiget.bottomnavigation.CurvedBottomNavigationView
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.nextStarted
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.start
import com.pelleren.megabangna.tap
import com.pelleren.megabangna.text
import com.pelleren.megabangna.ui.coupon.CouponActivity
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.megabangna.ui.market_list.SearchActivity
import com.pelleren.megabangna.utils.RouteUtils
import androidx.fragment.app.Fragment
import com.pelleren.megabangna.ui.webview.WebViewActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A 411dp by 2400dp screen, so more of each page is laid out for the text lookups.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MainActivityTest {

    /**
     * Set in signedIn, so every test starts from a new MainActivity.
     */
    private lateinit var main: MainActivity

    @Before
    fun signedIn() {
        prepareDevice()
        main = start(MainActivity::class.java, signIn())
    }

    /** The bottom tabs move the pages and light their own tab (as a swipe does), More slides up the extend menu whose entries open their screens (and More opens it again), back twice leaves. */
    @Test
    fun tabsExtendMenuAndDoubleBack() {
        val tabs = main.findViewById<CurvedBottomNavigationView>(R.id.view_pager_tab)
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        // Tab 2 shows page 1, so tab index is page index plus one; tab 0 brings up the extend menu
        // instead of a page.
        tabs.getChildAt(2).performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(2, tabs.selectedIndex)
        // Changing the page as a swipe would selects the matching tab: page 0 gives tab 1.
        pager.currentItem = 0
        assertEquals(1, tabs.selectedIndex)
        // Back on page 1, so the first back press below has a page to step back from.
        pager.currentItem = 1
        tabs.getChildAt(0).performClick()
        settle()
        val menu = main.findViewById<View>(R.id.bottom_extend_menu_dialog)
        // Log out appearing shows the menu's content is on screen.
        assertNotNull(menu.text("Log out"))
        // The entry starts its own screen, checked through the started intent's class.
        menu.tap("My coupons")
        assertEquals(CouponActivity::class.java.name, nextStarted()!!.component!!.className)
        settleFor(1)
        // Tab 2 for page 1 is selected again once the entry has started its screen.
        assertEquals(2, tabs.selectedIndex)
        tabs.getChildAt(0).performClick()
        settle()
        assertNotNull(menu.text("Log out"))
        // The first back returns the pager to page 0; from there one back leaves the activity
        // running and the next finishes it.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, pager.currentItem)
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** The dashboard shows the member's header and the campaign boxes from the dashboard config; a campaign opens its detail. */
    @Test
    fun dashboardFilledFromTheServer() {
        // Waits for a campaign title from the dashboard config before reading the header.
        settle { main.findViewById<View>(R.id.view_pager).text("Movie ticket for two") != null }
        val home = (main.findViewById<ViewPager>(R.id.view_pager)).getChildAt(0)
        assertNotNull(home.text("Somchai"))
        assertNotNull(home.text("1,500"))
        // The logo shows only after loading; its drawable is checked too, so an empty image view
        // fails.
        val plusLogo = home.findViewById<ImageView>(R.id.iv_logo_mega_smile_reward_home)
        settle { plusLogo.isShown }
        assertNotNull(plusLogo.drawable)
        home.tap("Movie ticket for two")
        val detail = nextStarted()!!
        assertEquals(MarketDetailActivity::class.java.name, detail.component!!.className)
        // The detail gets the campaign id under RouteUtils.keyId.
        assertEquals("20001", detail.getStringExtra(RouteUtils.keyId))
    }

    /** Transfer points in the extend menu opens the rewards of category 55915; its detail's Transfer opens the partner's page with the campaign and the member's token. */
    @Test
    fun transferPointsOpensThePartnerPage() {
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        main.findViewById<ViewGroup>(R.id.view_pager_tab).getChildAt(0).performClick()
        settle()
        main.findViewById<View>(R.id.bottom_extend_menu_dialog).tap("Transfer points")
        // Transfer points switches the pager to page 1, the rewards page.
        assertEquals(1, pager.currentItem)
        // instantiateItem gives the fragment the adapter holds for page 1, whose view is searched.
        val rewards = (pager.adapter!!.instantiateItem(pager, 1) as Fragment).requireView()
        // Waits until the list shows the transfer campaign and no longer the movie campaign, so
        // the category list has replaced the earlier one.
        settle { rewards.text("Transfer points to partner") != null && rewards.text("Movie ticket for two") == null }
        rewards.tap("Transfer points to partner")
        // The detail screen is built from the intent the row started.
        val detail = start(MarketDetailActivity::class.java, nextStarted()!!)
        settle { detail.window.decorView.text("Transfer") != null }
        detail.window.decorView.tap("Transfer")
        // The Transfer tap starts the web screen only later; peekNextStartedActivity leaves the
        // intent in place for nextStarted.
        settle { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val web = nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The url must begin with the partner page, the campaign id and a token parameter; the
        // message shows the actual url on failure.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url")!!.startsWith("https://static.example/app/transfer.html?id=20014&token="))
    }

    /** A Plus member's shortcut tiles lead with VIP parking (a standard member's with the member card), which opens the Plus parking reward. */
    @Test
    fun shortcutTilesFollowTheTier() {
        // Shortcut lists per tier, checked without the screen: the standard list begins with id 1,
        // the prime list with id 2, and both end with 4 and 3.
        assertEquals(listOf(1, 2, 4, 3), MyShortcutReUtils.getCurrentShortcuts(MembershipTier.MegaStandard).map { it.id })
        assertEquals(listOf(2, 5, 4, 3), MyShortcutReUtils.getCurrentShortcuts(MembershipTier.MegaPrime).map { it.id })
        val home = main.findViewById<ViewPager>(R.id.view_pager).getChildAt(0)
        // This member's home shows VIP parking and no My card tile.
        settle { home.text("VIP parking") != null }
        assertNull(home.text("My card"))
        home.tap("VIP parking")
        val detail = nextStarted()!!
        assertEquals(MarketDetailActivity::class.java.name, detail.component!!.className)
        // VIP parking opens the detail of campaign 20005.
        assertEquals("20005", detail.getStringExtra(RouteUtils.keyId))
    }

    /** Scan QR in the extend menu opens the scanner; what it reads opens as a link, or a notice when no app takes it. */
    @Test
    fun scannedQrOpensAsALink() {
        // Camera permission is granted first, since the check below expects the scanner as the
        // next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Checks that the scanner was started, then hands MainActivity a RESULT_OK reply carrying
        // contents as the scan result.
        fun scanned(contents: String) {
            val scanner = nextStarted()!!
            assertEquals(CaptureActivity::class.java.name, scanner.component!!.className)
            shadowOf(main).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
        }
        main.findViewById<ViewGroup>(R.id.view_pager_tab).getChildAt(0).performClick()
        settle()
        main.findViewById<View>(R.id.bottom_extend_menu_dialog).tap("Scan QR")
        scanned("mgaYOUR_APP_ID://?page=rewards")
        val link = nextStarted()!!
        // The scanned text is opened unchanged as the data of an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("mgaYOUR_APP_ID://?page=rewards", link.dataString)
        // The second scan is launched through the activity's own launcher rather than the menu, so
        // its reply reaches the same callback.
        main.menuExtendMenuUtils.qrScanLauncher.launch(ScanOptions())
        scanned("nothing-opens-this://here")
        // With no activity for that scheme nothing is started, and a toast gives the notice
        // instead.
        assertNull(nextStarted())
        assertEquals("No application found to open the URL", ShadowToast.getTextOfLatestToast())
    }

    /** The screens and taps the app tracks reach the tracker: the home screen, then the toolbar's search, which opens the search. */
    @Test
    fun screensAndTapsAreTracked() {
        // The toolbar's search button.
        main.findViewById<View>(R.id.ln_search).performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted()!!.component!!.className)
        settleFor(1)
        // hits is what the app's tracker recorded; it is printed as the failure message.
        val hits = App.buzzebeesTracker!!.hits
        assertTrue(hits.toString(), "screen home" in hits)
        // Only the start of the event text is fixed; the rest is not checked.
        assertTrue(hits.toString(), hits.any { it.startsWith("event home/click search/") })
    }
}
