package com.pelleren.megabangna.ui.main

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.memberSession
import com.pelleren.megabangna.nextStarted
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.start
import com.pelleren.megabangna.tap
import com.pelleren.megabangna.text
import com.pelleren.megabangna.ui.coupon.CouponActivity
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.megabangna.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MainActivityTest {

    @Before
    fun signIn() = memberSession()

    /** J15: the bottom tabs move the pages, More slides up the extend menu whose entries open their screens, back twice leaves. */
    @Test
    fun tabsExtendMenuAndDoubleBack() {
        val main = start(MainActivity::class.java)
        val tabs = main.findViewById<ViewGroup>(R.id.view_pager_tab)
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        tabs.getChildAt(2).performClick()
        assertEquals(1, pager.currentItem)
        tabs.getChildAt(0).performClick()
        settle()
        val menu = main.findViewById<View>(R.id.bottom_extend_menu_dialog)
        assertNotNull(menu.text("Log out"))
        menu.tap("My coupons")
        assertEquals(CouponActivity::class.java.name, nextStarted()!!.component!!.className)
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, pager.currentItem)
        main.onBackPressedDispatcher.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** J14: the dashboard shows the member's header and the campaign boxes from the dashboard config; a campaign opens its detail. */
    @Test
    fun dashboardFilledFromTheServer() {
        val main = start(MainActivity::class.java)
        settle { main.findViewById<View>(R.id.view_pager).text("Movie ticket for two") != null }
        val home = (main.findViewById<ViewPager>(R.id.view_pager)).getChildAt(0)
        assertNotNull(home.text("Somchai"))
        assertNotNull(home.text("1,500"))
        home.tap("Movie ticket for two")
        val detail = nextStarted()!!
        assertEquals(MarketDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("20001", detail.getStringExtra(RouteUtils.keyId))
    }
}
