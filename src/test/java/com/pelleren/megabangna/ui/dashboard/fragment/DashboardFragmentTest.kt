/*
 * Tests MainActivity's dashboard for a member signed in through signInMember(), on a screen set by
 * @Config to 411dp by 2400dp. startMain() builds MainActivity and waits until the reward banner
 * ViewPager appears. banner() finds that pager anywhere under the decor view by its adapter type.
 * The tests tap the banner's slides and check the tab or activity they open. They also switch into
 * the kids-card mode and back, checking token, kidCardToken and curKidCardProfile on each side.
 */
package com.pelleren.megabangna.ui.dashboard.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.awaitMain
import com.pelleren.megabangna.findAll
import com.pelleren.megabangna.nextStarted
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.shownTexts
import com.pelleren.megabangna.signInMember
import com.pelleren.megabangna.ui.dashboard.pager.DashboardPageRewardBigAdapter
import com.pelleren.megabangna.ui.kid_tracker.KidTrackerDetailActivity
import com.pelleren.megabangna.ui.kids_card.utils.curKidCardProfile
import com.pelleren.megabangna.ui.kids_card.utils.kidCardToken
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.utils.wiget.bottomnavigation.CurvedBottomNavigationView
import com.pelleren.sdk.action.pref.token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DashboardFragmentTest {

    /**
     * Returns the decor view and waits until the banner exists, since it only shows once the
     * dashboard's data has loaded.
     */
    private fun startMain(): View {
        val activity = Robolectric.buildActivity(MainActivity::class.java, signInMember()).setup().get()
        val root = activity.window.decorView
        awaitMain { banner(root) != null }
        return root
    }

    /** Taps "More" in the bottom bar, then the extend menu's item with this title. */
    private fun openExtendMenuItem(root: View, title: Int) {
        (root.findViewById<View>(R.id.view_pager_tab) as CurvedBottomNavigationView).onMenuItemClick(0)
        // Lets the extend menu opened by item 0 lay out before its rows are searched.
        settleFor(1)
        val text = root.context.getString(title)
        // Picks the first shown TextView whose text equals the item's title.
        var item = root.findAll { it is TextView && it.text.toString() == text && it.isShown }.first()
        // Climbs from the label to the RecyclerView's child, the row that holds the click
        // listener. It throws if it reaches a parent that is not a View first.
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
    }

    /**
     * Null until the dashboard's banner is added. The adapter type tells it apart from
     * MainActivity's own view_pager.
     */
    private fun banner(root: View) = root.findAll { it is ViewPager && it.adapter is DashboardPageRewardBigAdapter }.firstOrNull() as ViewPager?

    @Test
    fun luckyDrawChancesShowOnTheDashboardBanner() {
        val root = startMain()
        // Moves the banner to page 3, the slide that carries the lucky-draw count.
        banner(root)!!.currentItem = 3
        settleFor(1)
        // single() fails if no counter, or more than one, is shown after the page change.
        val count = root.findAll { it.id == R.id.tv_count_lucky_draw && it.isShown }.single() as TextView
        awaitMain { count.text.toString() == "3" }
    }

    /** A banner slide of type cat_header opens the tab its config names. */
    @Test
    fun headerSlideOpensItsTab() {
        val root = startMain()
        val pager = banner(root)!!
        // the last slide, the rightmost page
        (0 until pager.childCount).map(pager::getChildAt).maxBy { it.left }.performClick()
        // After the tap, the main pager is on page 1 and the bottom bar's selected index is 2; the
        // two indexes differ.
        settleFor(1)
        assertEquals(1, root.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(2, (root.findViewById<View>(R.id.view_pager_tab) as CurvedBottomNavigationView).selectedIndex)
    }

    /** The banner's kid-tracker slide (menu "map") opens the kid tracker with the slide's picture. */
    @Test
    fun mapSlideOpensTheKidTracker() {
        val root = startMain()
        val pager = banner(root)!!
        (0 until pager.childCount).map(pager::getChildAt).sortedBy { it.left }[4].performClick()
        // nextStarted() gives the intent the slide's click started; the slide tapped is the fifth
        // from the left.
        val tracker = nextStarted()!!
        assertEquals(KidTrackerDetailActivity::class.java.name, tracker.component!!.className)
        // The slide's picture travels in the url_image extra.
        assertEquals("https://blobstore.vendor.example/dashboard/kidtracker.jpg", tracker.getStringExtra("url_image"))
    }

    @Test
    fun kidCardModeShowsTheChildsRewardsThenReturnsToTheParent() {
        val root = startMain()
        // Saved before the switch, to show that kids-card mode changes the session token.
        val parentToken = token
        openExtendMenuItem(root, R.string.main_menu_mega_smile_kids)
        // Waits until a child's reward title is shown, as the sign that kids-card mode has loaded.
        awaitMain { shownTexts(root).contains("Building-block set") }
        assertEquals("K1000001a", curKidCardProfile?.rowKey)
        // In kids-card mode the session token is replaced by kidCardToken.
        assertNotEquals(parentToken, token)
        assertEquals(token, kidCardToken)
        // Tapping the member side of the dashboard leaves kids-card mode, which awaitMain sees as
        // curKidCardProfile becoming null.
        val memberSide = root.findAll { it.id == R.id.ln_dashboard_main && it.isShown }.first()
        memberSide.performClick()
        awaitMain { curKidCardProfile == null }
        // Two more seconds, so that later work cannot set the profile again before the asserts.
        settleFor(2)
        assertNull(curKidCardProfile)
        assertEquals(kidCardToken, token)
        // the Kids side stays beside it, to go back
        assertTrue((memberSide.parent as View).findViewById<View>(R.id.ln_dashboard_kid_card).isShown)
    }
}
