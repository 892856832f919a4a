/*
 * Opens the stamp card for a signed-in member and checks the progress bar, the stamp count text,
 * the launch a stamp makes and the how-to dialog's terms. signInMember runs before the activity is
 * built so that the activity's requests are made as that member.
 */
package com.pelleren.megabangna.ui.stamp_lucky_draw

import android.widget.ProgressBar
import android.widget.TextView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.awaitMain
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.shownDialogs
import com.pelleren.megabangna.shownTexts
import com.pelleren.megabangna.signInMember
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.megabangna.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StampLuckyDrawActivityTest {

    @Test
    fun stampCardShowsTheMembersStampsAndOpensAReward() {
        signInMember()
        val activity = Robolectric.buildActivity(StampLuckyDrawActivity::class.java).setup().get()
        val progress = activity.findViewById<ProgressBar>(R.id.progress_bar)
        // The progress arrives after loading, so the test waits for any non-zero value before
        // asserting the exact one.
        awaitMain { progress.progress > 0 }
        assertEquals(35, progress.progress)
        // The score text is compared with the app's own format string, filled with the member's
        // count of 7.
        assertEquals(activity.getString(R.string.stam_lucky_draw_text_score_stamp, 7), activity.findViewById<TextView>(R.id.text_stamp_score).text.toString())
        activity.findViewById<android.view.View>(R.id.stamp_5).performClick()
        // This is null if the click started nothing, and the next line then fails on the null.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MarketDetailActivity::class.java.name, next.component!!.className)
        assertEquals("20013", next.getStringExtra(RouteUtils.keyId))
        // The stamp-redeem flag is read with a false default, so a launch that leaves it out fails
        // this check.
        assertTrue(next.getBooleanExtra(RouteUtils.keyIsStampRedeem, false))
        // the how-to dialog shows the stamp terms the server keeps for the member's language
        activity.findViewById<android.view.View>(R.id.btn_how_to).performClick()
        // The check passes once any text in any shown dialog contains "500", taken from the stamp
        // terms that the server returns.
        settle { shownDialogs().any { d -> shownTexts(d.window!!.decorView).any { it.contains("500") } } }
    }
}
