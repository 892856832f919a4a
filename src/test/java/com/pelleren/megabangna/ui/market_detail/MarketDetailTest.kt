package com.pelleren.megabangna.ui.market_detail

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.memberSession
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.start
import com.pelleren.megabangna.tap
import com.pelleren.megabangna.text
import com.pelleren.megabangna.utils.RouteUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MarketDetailTest {

    private fun detail(id: String) = start(MarketDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MarketDetailActivity::class.java).putExtra(RouteUtils.keyId, id))

    /** The dialog shown last, once the app has shown it. */
    private fun dialog(layout: Int): Dialog {
        settle { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<android.view.View>(layout) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** J19: a member redeems a reward from its detail, confirms, uses it now and is shown its code. */
    @Test
    fun redeemAndShowCode() {
        memberSession(REDEEMER, "Passw0rd3")
        val screen = detail("20008")
        settle { screen.window.decorView.text("Redeem") != null }
        screen.window.decorView.tap("Redeem")
        dialog(R.id.tv_positive).findViewById<android.view.View>(R.id.tv_positive).performClick()
        dialog(R.id.btn_use_now).findViewById<android.view.View>(R.id.btn_use_now).performClick()
        val code = dialog(R.id.tv_showcode).findViewById<TextView>(R.id.tv_showcode)
        assertTrue(code.text.toString(), code.text.trim().matches(Regex("MB\\d{10}")))
    }

    companion object {
        /** The seeded member whose points and coupons only these tests change. */
        const val REDEEMER = "0833333333"
    }
}
