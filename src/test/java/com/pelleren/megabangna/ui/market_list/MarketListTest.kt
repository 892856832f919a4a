/*
 * Drives the reward lists that lead to a reward's detail: the Rewards tab of the main screen, the
 * search screen and the Just For You list. Before each test, signedIn prepares the device and
 * keeps the sign-in intent that rewardsTab starts MainActivity with. Each test waits for the
 * listed titles, checks which appear, then taps one. assertDetail then confirms that
 * MarketDetailActivity was started with that reward's id under RouteUtils.keyId.
 */
package com.pelleren.megabangna.ui.market_list

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.nextStarted
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.start
import com.pelleren.megabangna.tap
import com.pelleren.megabangna.text
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.megabangna.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MarketListTest {

    /**
     * Set anew before each test, and read only by rewardsTab.
     */
    private lateinit var main: Intent

    @Before
    fun signedIn() {
        prepareDevice()
        main = signIn()
    }

    /**
     * Reads the activity most recently started, so it must follow the tap directly.
     */
    private fun assertDetail(id: String) {
        val detail = nextStarted()!!
        assertEquals(MarketDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(id, detail.getStringExtra(RouteUtils.keyId))
    }

    /** The Rewards tab opened from the bottom bar once its first list is in: its view and its refresh spinner. */
    private fun rewardsTab(): Pair<View, SwipeRefreshLayout> {
        // Shadows the field: the field is the intent, this local is the started activity.
        val main = start(MainActivity::class.java, main)
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        // The bottom bar's third child opens the pager's second page, which is why the indexes
        // differ.
        main.findViewById<ViewGroup>(R.id.view_pager_tab).getChildAt(2).performClick()
        val rewards = (pager.adapter!!.instantiateItem(pager, 1) as Fragment).requireView()
        val loading = rewards.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // Both conditions are needed: the spinner stops, and a known title proves the first list
        // has been bound.
        settle { !loading.isRefreshing && rewards.text("Transfer points to partner") != null }
        return rewards to loading
    }

    /** The Rewards tab lists the reward campaigns, a category chip narrows them, the list layout is one column. */
    @Test
    fun rewardsTabByCategory() {
        val (rewards, loading) = rewardsTab()
        // The category chips carry Thai labels here, whatever the locale.
        rewards.tap("อาหาร")
        settle { !loading.isRefreshing }
        assertNull(rewards.text("Movie ticket for two"))
        // The list button switches the grid to one column, checked through the span count below.
        rewards.findViewById<View>(R.id.btnList).performClick()
        settle()
        assertEquals(1, (rewards.findViewById<RecyclerView>(R.id.recycler_reward).layoutManager as GridLayoutManager).spanCount)
        rewards.tap("Mega Coffee latte")
        assertDetail("20002")
    }

    /** The Rewards tab's favourites chip lists the member's favourites only. */
    @Test
    fun favouritesChipListsTheMembersFavourites() {
        val (rewards, loading) = rewardsTab()
        rewards.tap("รายการโปรด")
        // The full list's title disappearing is the signal that the favourites list has replaced
        // it.
        settle { !loading.isRefreshing && rewards.text("Transfer points to partner") == null }
        assertNotNull(rewards.text("Movie ticket for two"))
        assertNotNull(rewards.text("Mega Coffee latte"))
        assertNull(rewards.text("Designer handbag"))
    }

    /** A keyword searched from the search screen lists the matching campaigns; one opens its detail. */
    @Test
    fun searchByKeyword() {
        val search = start(SearchActivity::class.java)
        val root = search.window.decorView
        val keyword = search.findViewById<EditText>(R.id.edt_keyword)
        keyword.setText("coffee")
        // Sends the search action a keyboard would send; setting the text alone starts no search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle { root.text("Mega Coffee latte") != null }
        assertNull(root.text("Movie ticket for two"))
        root.tap("Mega Coffee latte")
        assertDetail("20002")
    }

    /** Just For You lists the exclusive campaigns; one opens its detail. */
    @Test
    fun justForYouList() {
        // Started with no extras, this screen shows the Just For You campaigns.
        val list = start(MarketListActivity::class.java)
        val root = list.window.decorView
        settle { root.text("Birthday gift") != null }
        root.tap("Birthday gift")
        assertDetail("20008")
    }
}
