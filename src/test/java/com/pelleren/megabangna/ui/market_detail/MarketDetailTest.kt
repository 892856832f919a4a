package com.pelleren.megabangna.ui.market_detail

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.start
import com.pelleren.megabangna.tap
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.isThai
import org.robolectric.Robolectric
import com.pelleren.megabangna.nextStarted
import com.pelleren.megabangna.ui.coupon.CouponActivity
import com.pelleren.megabangna.click
import com.pelleren.megabangna.find
import com.pelleren.megabangna.type
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.point
import android.view.View
import org.robolectric.Shadows.shadowOf
import com.pelleren.megabangna.text
import com.pelleren.megabangna.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    /** The redeemer signed in and on the main screen, whose header has loaded the member's points (a detail's redeem button reads them). */
    private fun enterAsRedeemer() {
        prepareDevice()
        start(MainActivity::class.java, signIn(REDEEMER, "Passw0rd3"))
        settle { point != null }
    }

    /** The dialog shown last, once the app has shown it. */
    private fun dialog(layout: Int): Dialog {
        settle { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<android.view.View>(layout) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** A member redeems a reward from its detail, confirms, uses it now and is shown its code. */
    @Test
    fun redeemAndShowCode() {
        enterAsRedeemer()
        val screen = detail("20008")
        settle { screen.window.decorView.text("Redeem") != null }
        screen.window.decorView.tap("Redeem")
        dialog(R.id.tv_positive).findViewById<android.view.View>(R.id.tv_positive).performClick()
        dialog(R.id.btn_use_now).findViewById<android.view.View>(R.id.btn_use_now).performClick()
        val code = dialog(R.id.tv_showcode).findViewById<TextView>(R.id.tv_showcode)
        assertTrue(code.text.toString(), code.text.trim().matches(Regex("MB\\d{10}")))
    }

    /** A delivered reward asks for the shipping address first; the address is saved on the profile and the redeem goes on to its delivery notice. */
    @Test
    fun deliveredRewardTakesTheShippingAddress() {
        enterAsRedeemer()
        val screen = detail("20003")
        settle { screen.window.decorView.text("Redeem") != null }
        screen.window.decorView.tap("Redeem")
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ShippingAddressActivity::class.java.name, asked.intent.component!!.className)
        val form = start(ShippingAddressActivity::class.java, asked.intent)
        form.type(R.id.edt_first_name, "Niran")
        form.type(R.id.edt_last_name, "Deejai")
        form.type(R.id.edt_mobile, "0833333333")
        form.type(R.id.edt_address, "1 Bangna-Trad Road")
        form.type(R.id.edt_zipcode, "10540")
        settle { form.find<TextView>(R.id.tv_province).text.toString() == "Samut Prakan" }
        pick(form, R.id.content_district, "Bang Phli")
        pick(form, R.id.content_sub_district, "Bang Kaeo")
        form.click(R.id.tv_positive)
        shadowOf(screen).receiveResult(asked.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        dialog(R.id.tv_positive).findViewById<View>(R.id.tv_positive).performClick()
        dialog(R.id.btn_negative)
        assertEquals("110302", getProfile()!!.shippingSubDistrictCode)
    }

    /** A reward's related rewards (the others of its category) each open their own detail. */
    @Test
    fun relatedRewardOpensItsDetail() {
        enterAsRedeemer()
        val screen = detail("20005")
        settle { screen.window.decorView.text("VIP parking (Prime)") != null }
        screen.window.decorView.tap("VIP parking (Prime)")
        val next = nextStarted()!!
        assertEquals(MarketDetailActivity::class.java.name, next.component!!.className)
        assertEquals("20006", next.getStringExtra(RouteUtils.keyId))
    }

    /** A redeemed reward kept for later is in my coupons, under its category in the strip; using it there shows its code. */
    @Test
    fun keptCouponUsedFromMyCoupons() {
        enterAsRedeemer()
        val screen = detail("20001")
        settle { screen.window.decorView.text("Redeem") != null }
        screen.window.decorView.tap("Redeem")
        press(R.id.tv_positive)
        press(R.id.btn_later)
        val coupons = start(CouponActivity::class.java, nextStarted()!!)
        assertEquals(CouponActivity::class.java.name, coupons.intent.component!!.className)
        settle { coupons.window.decorView.text("Movie ticket for two") != null }
        coupons.window.decorView.tap(if (coupons.isThai()) "อาหาร" else "Food")
        assertNull(coupons.window.decorView.text("Movie ticket for two"))
        coupons.window.decorView.tap(if (coupons.isThai()) "บันเทิง" else "Entertainment")
        coupons.window.decorView.tap("Movie ticket for two")
        press(R.id.tv_positive)
        val code = dialog(R.id.tv_showcode).findViewById<TextView>(R.id.tv_showcode)
        assertTrue(code.text.toString(), code.text.trim().matches(Regex("MB\\d{10}")))
    }

    /** In a reward's detail: a promo code checked and confirmed takes its discount off the points the redeem costs. */
    @Test
    fun promoCodeInDetailDiscountsTheRedeem() {
        enterAsRedeemer()
        val before = points()
        val screen = detail("20009")
        settle { screen.window.decorView.text("Redeem") != null }
        screen.window.decorView.tap("Redeem")
        press(R.id.tv_positive)
        dialog(R.id.edt_promo_code_input).findViewById<TextView>(R.id.edt_promo_code_input).text = "DINNER50"
        press(R.id.tv_ok)
        press(R.id.tv_ok)
        dialog(R.id.tv_showcode)
        assertEquals(before - 250, points())
    }

    /** The main screen's header shows the standard member's way to Plus, and the balance fresh when the member comes back after a redeem. */
    @Test
    fun headerPointsFreshAfterARedeem() {
        prepareDevice()
        // as in a new process: the tier singleton holds no member's data from an earlier test
        MembershipTier.MegaStandard.appGetTierResponse = null
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(REDEEMER, "Passw0rd3")).setup()
        val pager = main.get().findViewById<ViewPager>(R.id.view_pager)
        val home = (pager.adapter!!.instantiateItem(pager, 0) as Fragment).requireView()
        val balance = home.findViewById<TextView>(R.id.tv_point)
        settle { balance.text.isNotEmpty() }
        settle { home.findViewById<TextView>(R.id.tv_tier_detail).text.toString() == "Spend 50,000 baht more to reach Plus" }
        val before = points()
        assertEquals(before.formatCurrency(), balance.text.toString())
        main.pause().stop()
        val screen = detail("20002")
        settle { screen.window.decorView.text("Redeem") != null }
        screen.window.decorView.tap("Redeem")
        press(R.id.tv_positive)
        dialog(R.id.tv_showcode)
        main.restart().start().resume()
        settle { balance.text.toString() == (before - 100).formatCurrency() }
    }

    /** The member's balance as the app reads it (ResumePresenterImpl.callApiPoint). */
    private fun points(): Long {
        var points: Long? = null
        ResumePresenterImpl(RuntimeEnvironment.getApplication(), object : ResumeView {
            override fun responseMyPoint(success: Boolean, response: BzbsResponse?, result: PointModel?, point: Long) {
                points = point
            }
        }).callApiPoint()
        settle { points != null }
        return points!!
    }

    /** Taps the view in the dialog the app shows next. */
    private fun press(id: Int) {
        dialog(id).findViewById<View>(id).performClick()
        settle()
    }

    /** Opens the picker under the field and taps the choice in it. */
    private fun pick(form: ShippingAddressActivity, field: Int, choice: String) {
        form.click(field)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.tap(choice)
    }

    companion object {
        /** The seeded member whose points and coupons only these tests change. */
        const val REDEEMER = "0833333333"
    }
}
