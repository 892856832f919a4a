/*
 * Signs in the redeemer account and opens the promo code screen. It checks that the screen lists
 * the promo-code rewards and that a code pays its points once. The code is typed in lower case
 * first and upper case second, so the second try fails as already used only if codes match without
 * regard to case.
 */
package com.pelleren.megabangna.ui.promo_code

import android.widget.TextView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.alertText
import com.pelleren.megabangna.click
import com.pelleren.megabangna.find
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.start
import com.pelleren.megabangna.text
import com.pelleren.megabangna.type
import com.pelleren.megabangna.ui.market_detail.MarketDetailTest.Companion.REDEEMER
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class PromoCodeTest {

    /** The promo code screen lists the promo-code rewards; a code typed in gives its points, and only once. */
    @Test
    fun promoCodeGivesItsPointsOnce() {
        prepareDevice()
        signIn(REDEEMER, "Passw0rd3")
        val screen = start(PromoCodeActivity::class.java)
        // The screen is ready once a reward's title shows.
        settle { screen.window.decorView.text("Dinner voucher 500 baht") != null }
        screen.type(R.id.edt_promo_code_input, "welcome100")
        screen.click(R.id.btn_confirm)
        settle { alertText() != null }
        assertEquals("You received 100 points", alertText())
        screen.type(R.id.edt_promo_code_input, "WELCOME100")
        screen.click(R.id.btn_confirm)
        // A used code is reported in the screen's error line, not in an alert like the first
        // result.
        settle { screen.findViewById<TextView>(R.id.tv_err_message).text.isNotEmpty() }
        assertEquals("This code has already been used.", screen.findViewById<TextView>(R.id.tv_err_message).text.toString())
    }
}
