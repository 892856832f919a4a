package com.pelleren.megabangna.ui.history

import com.pelleren.megabangna.R
import com.pelleren.megabangna.awaitMain
import com.pelleren.megabangna.dialogTexts
import com.pelleren.megabangna.findAll
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.shownTexts
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.signInAsNewMember
import com.pelleren.megabangna.tapText
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.redeem.RedeemPresenterImpl
import com.pelleren.sdk.action.presenter.redeem.RedeemView
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.RedeemParams
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.shownDialogs
import com.pelleren.megabangna.ui.history.adapter.HistoryPointLogAdapter
import com.pelleren.megabangna.tapInDialog
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.redeem.RedeemPresenter
import com.pelleren.sdk.utils.getMonths
import com.pelleren.sdk.utils.isThai
import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    /** The month's point log, a redeemed item whose tap shows its code, and the points that expire next. */
    @Test
    fun historyShowsPointLogRedeemedCodeAndExpiringPoints() {
        signInAsNewMember()
        val serial = redeem("20002")
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        settleFor(3)
        val root = activity.window.decorView
        assertTrue(shownTexts(root).contains("100"))
        tapText(root, activity.getString(R.string.app_history_tab_redeemed))
        settleFor(1)
        tapText(root, "Mega Coffee latte")
        settleFor(3)
        assertTrue(dialogTexts().toString(), dialogTexts().any { serial in it })
    }

    /**
     * The points that expire next; the month's log comes a page at a time as it is scrolled; the month and year
     * picked (Buddhist years in Thai) ask for that month's log.
     */
    @Test
    fun pickedMonthLoadsThatMonthsLog() {
        prepareDevice()
        signIn()
        // seeded: 1,200 points earned 3,500,000 s ago
        val then = Calendar.getInstance().apply { add(Calendar.SECOND, -3500000) }
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        settleFor(3)
        val root = activity.window.decorView
        assertTrue(shownTexts(root).contains(activity.getString(R.string.app_history_txt_point_exp_detail, "200")))
        assertFalse(shownTexts(root).contains("1,200"))
        // seeded: 27 earn rows this month, the server's pages hold 25; the 50 points are the 26th
        val log = root.findAll { it is RecyclerView && it.adapter is HistoryPointLogAdapter && it.isShown }.first() as RecyclerView
        log.scrollBy(0, 100000)
        settleFor(3)
        log.scrollToPosition(log.adapter!!.itemCount - 1)
        settleFor(1)
        assertTrue(shownTexts(root).contains("50"))
        val now = Calendar.getInstance()
        val months = getMonths(activity.isThai())
        val era = if (activity.isThai()) 543 else 0
        pick(root, months[now.get(Calendar.MONTH)], months[then.get(Calendar.MONTH)], then.get(Calendar.MONTH))
        // the years run from 1970 to this year
        pick(root, "${now.get(Calendar.YEAR) + era}", "${then.get(Calendar.YEAR) + era}", then.get(Calendar.YEAR) - 1970)
        assertTrue(shownTexts(root).contains("1,200"))
    }

    /** Opens the picker under [label], taps [choice] (row [index], scrolled into view) in its list and confirms. */
    private fun pick(root: View, label: String, choice: String, index: Int) {
        tapText(root, label)
        settleFor(1)
        val list = shownDialogs().last().findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(index)
        settleFor(1)
        tapInDialog(choice)
        tapInDialog(root.context.getString(R.string.action_ok))
        settleFor(3)
    }

    /** Redeems a campaign as the detail screen does: its detail, then the redeem presenter; gives the serial. */
    private fun redeem(id: String): String {
        val app = RuntimeEnvironment.getApplication()
        var detail: MarketDetailModel? = null
        val details: MarketDetailPresenter = MarketDetailPresenterImpl(app) { _, _, result -> detail = result }
        details.callApiDetail(marketId = id)
        awaitMain { detail != null }
        var redeemed: RedeemModel? = null
        val redeemer: RedeemPresenter = RedeemPresenterImpl(app, object : RedeemView {
            override fun responseRedeem(success: Boolean, response: BzbsResponse?, result: RedeemModel?, responseRedeemType: ResponseRedeemType) {
                redeemed = result
            }
        })
        redeemer.redeem(locale = "1054", user_id = "", item = detail!!, device_id = "", pname = "", scheme = "", payload = RedeemParams(), liff_state = "")
        awaitMain { redeemed != null }
        return redeemed!!.serial!!
    }
}
