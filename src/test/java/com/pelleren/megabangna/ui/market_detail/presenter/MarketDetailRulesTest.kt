/*
 * Checks the redeem rules through MarketDetailPresenter and RedeemPresenterImpl, with no screen:
 * each test builds rewards from JSON and records what the presenters report through their
 * callbacks. reward() gives a baseline that passes every rule, and each case appends one or two
 * fields after the defaults, so the cases rely on an appended field replacing the default of the
 * same name. The button cases read the member's points from the saved PointModel. The pre-redeem
 * checks get the points as an argument. The distance test needs a real Activity and Robolectric's
 * location shadows.
 */
package com.pelleren.megabangna.ui.market_detail.presenter

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.ui.kids_card.utils.ButtonType
import com.pelleren.megabangna.ui.kids_card.utils.CampaignType
import com.pelleren.megabangna.ui.kids_card.utils.KidCardRedeemButtonCallback
import com.pelleren.megabangna.ui.kids_card.utils.PointType
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.redeem.OpenWebType
import com.pelleren.sdk.action.presenter.redeem.RedeemPresenter
import com.pelleren.sdk.action.presenter.redeem.RedeemPresenterImpl
import com.pelleren.sdk.service.model.RedeemParams
import com.pelleren.sdk.action.presenter.redeem.RedeemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The local rules a reward's redeem rests on: the button's state, the checks before a redeem, the distance to the mall. */
@RunWith(RobolectricTestRunner::class)
class MarketDetailRulesTest {

    /**
     * A getter, so each use reads the application Robolectric holds for the running test.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Epoch seconds, the unit the reward JSON uses; the baseline's currentDate is this value and
     * its expireDate is one day (86400 s) later.
     */
    private val now = System.currentTimeMillis() / 1000

    /** A reward that passes every rule (100 points, the member holds 1,500), with the given fields over it. */
    private fun reward(fields: String = "") = MarketDetailModel.parseObj(
        """{"id":"1","type":"1","qty":5,"quantity":5,"itemCountSold":1,"pointPerUnit":100,"isConditionPass":true,
           "currentDate":$now,"expireDate":${now + 86400},"redeemMostPerPerson":2,"redeemCount":0$fields}""")

    /**
     * Runs baseSetButtonRedeem and keeps the last button type and the last non-empty caption it
     * reports; type!! makes a case fail if the presenter never reports a type.
     */
    private fun button(item: MarketDetailModel, active: Boolean = true): Pair<ButtonType, String> {
        var type: ButtonType? = null
        var caption = ""
        MarketDetailPresenter(app).baseSetButtonRedeem(item = item, isProfileActivate = active, callback = object : KidCardRedeemButtonCallback {
            override fun buttonType(buttonType: ButtonType) { type = buttonType }
            override fun buttonText(text: CharSequence) { if (text.isNotEmpty()) caption = text.toString() }
            override fun showPoint(pointType: PointType, campaignType: CampaignType) {}
            override fun showCalculatePoint() {}
        })
        return type!! to caption
    }

    @Test
    fun redeemButtonTakesTheFirstRuleThatFails() {
        // Saved points are what the button rules compare against: 1,500 covers the baseline's 100,
        // but not a pointPerUnit of 2000.
        save(PointModel().apply { points = 1500 })
        assertEquals(ButtonType.Pass to app.getString(R.string.rewards_redeem), button(reward()))
        // An inactive profile outranks stock: qty 0 still yields the verify-identity state.
        assertEquals(ButtonType.NoConditionPass to app.getString(R.string.market_detail_lable_verify_your_identity), button(reward(",\"qty\":0"), active = false))
        // Sold out is reported before expiry when both fail.
        assertEquals(ButtonType.SOLD_OUT to app.getString(R.string.kid_card_sold_up), button(reward(",\"qty\":0,\"expireDate\":1")))
        // An expireDate equal to currentDate already counts as expired.
        assertEquals(ButtonType.RemainingDate to app.getString(R.string.kid_card_reward_expired), button(reward(",\"expireDate\":$now")))
        // A conditionAlertId of "2" alone maps to the per-person limit.
        assertEquals(ButtonType.MAX_PER_PERSON to app.getString(R.string.kid_card_redeemed), button(reward(",\"conditionAlertId\":\"2\"")))
        // the next redeem date is read in UTC+7
        assertEquals(ButtonType.NEXT_REDEEM_DATE, button(reward(",\"nextRedeemDate\":${now + 25200 + 600}")).first)
        assertEquals(ButtonType.Pass, button(reward(",\"nextRedeemDate\":${now + 25200 - 600}")).first)
        // a next redeem date gone by leaves the later rules to decide
        assertEquals(ButtonType.MORE_POINT, button(reward(",\"nextRedeemDate\":${now + 25200 - 600},\"pointPerUnit\":2000")).first)
        // redeemCount 2 reaches redeemMostPerPerson 2, so the limit applies at equality.
        assertEquals(ButtonType.MAX_PER_PERSON, button(reward(",\"redeemCount\":2")).first)
        // itemCountSold 5 equals quantity 5, which counts as sold out although qty is still 5.
        assertEquals(ButtonType.SOLD_OUT, button(reward(",\"itemCountSold\":5")).first)
        // The caption carries the shortfall: 2000 needed minus 1500 held gives "500".
        assertEquals(ButtonType.MORE_POINT to app.getString(R.string.market_detail_pts_more, "500"), button(reward(",\"pointPerUnit\":2000")))
        // A referenceCode of "promocode" lets the button pass even when points fall short.
        assertEquals(ButtonType.Pass, button(reward(",\"pointPerUnit\":2000,\"referenceCode\":\"promocode\"")).first)
        // A failed condition shows the reward's own conditionAlert text as the caption.
        assertEquals(ButtonType.NoConditionPass to "Members only", button(reward(",\"isConditionPass\":false,\"conditionAlert\":\"Members only\"")))
        // Type 8 in category 55915 passes with the transfer caption rather than the redeem one.
        assertEquals(ButtonType.Pass to app.getString(R.string.market_detail_btn_transfer), button(reward(",\"type\":\"8\",\"categoryID\":\"55915\"")))
    }

    @Test
    fun checksBeforeARedeemStopAtTheFirstThatFails() {
        val said = ArrayList<String>()
        val presenter = RedeemPresenterImpl(app, object : RedeemView {
            override fun alertConditionPass() { said += "condition" }
            override fun alertRemainingDate() { said += "expired" }
            override fun alertMaxPerPerson() { said += "max" }
            override fun alertNextRedeemDate(date: Long) { said += "next" }
            override fun alertPointNotEnough() { said += "points" }
            override fun alertSoldOut() { said += "sold out" }
            override fun openShippingAddress() { said += "address" }
            override fun openConditionDialog() { said += "confirm" }
        })
        // Each fragment breaks one rule, in the order of the expected list; the empty fragment
        // breaks none and so reaches the confirm dialog. redeemCount and conditionAlertId both end
        // in "max".
        listOf(",\"isConditionPass\":false", ",\"expireDate\":$now", ",\"conditionAlertId\":\"2\"",
            ",\"nextRedeemDate\":${now + 25200 + 600}", ",\"redeemCount\":2", ",\"pointPerUnit\":2000",
            ",\"itemCountSold\":5", ",\"type\":\"0\",\"isDelivered\":true", "").forEach {
            // Here the member's points come in as 1500, not from preferences, so a pointPerUnit of
            // 2000 gives "points".
            presenter.beforeRedeemCondition(reward(it), "Somchai", "Jaidee", "", 1500)
        }
        assertEquals(listOf("condition", "expired", "max", "next", "max", "points", "sold out", "address", "confirm"), said)
    }

    @Test
    fun webRedeemsOpenTheirPageWithTheMemberFilledIn() {
        val opened = ArrayList<Pair<String, OpenWebType>>()
        val presenter: RedeemPresenter = RedeemPresenterImpl(app, object : RedeemView {
            override fun openWebsite(url: String, item: MarketDetailModel, openWebType: OpenWebType) { opened += url to openWebType }
        })
        // Every call passes the same member values, so the URLs differ only by the reward's type
        // and website.
        fun redeem(fields: String) = presenter.redeem(tokenBzbs = ".abcdefghij12345", locale = "1033", user_id = "u1",
            item = reward(fields), address = "red", info1 = "L", info2 = "2", device_id = "dev", pname = "megabangna",
            scheme = "mga://", payload = RedeemParams(), liff_state = "megabangna")
        redeem(",\"type\":\"7\",\"website\":\"pay.example/buy?c={campaign_id}&r={return_url}&x={cancel_url}&l={locale}&u={user_id}\"")
        // Type 3 takes angle-bracket placeholders for device and user, then appends the token,
        // address as type, info1 as size, info2 as qty, and a return_url built on the scheme.
        redeem(",\"type\":\"3\",\"website\":\"https://shop.example/p?d=<deviceId>&u=<userId>&c={CampaignId}\"")
        // Type 8 with a web interfaceDisplay opens as Type8Web and adds appName.
        redeem(",\"type\":\"8\",\"interfaceDisplay\":\"web\",\"website\":\"https://survey.example/s\"")
        // Type 5 never calls openWebsite, which is why only three entries are expected.
        redeem(",\"type\":\"5\",\"website\":\"https://shop.example/install\"")
        assertEquals(listOf(
            "https://pay.example/buy?c=1&r=payment/bzbs_buy_return_url&x=bzbs_cancel_url&l=1033&u=u1&token=.abcdefghij12345" to OpenWebType.Type7,
            // the token leading with "." travels with its last five characters moved to the front
            "https://shop.example/p?d=dev&u=u1&c=1&token=12345abcdefghij&type=red&size=L&qty=2&return_url=mga://views/index?id=1&header=false&theme=megabangna&locale=1033" to OpenWebType.Type3,
            "https://survey.example/s?token=12345abcdefghij&return_url=mga://views/index?id=1&header=false&theme=megabangna&locale=1033&appName=megabangna" to OpenWebType.Type8Web
        ), opened)
    }

    @Test
    fun flashRedeemIsOnlyNearTheMall() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val presenter = MarketDetailPresenter(activity)
        // Without the location permission or a known position, checkDistance returns true.
        assertTrue("no position known", presenter.checkDistance(activity))
        // The permission must be granted before the shadowed LocationManager will report a
        // position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Each fix is stamped with the current time, so the presenter sees it as recent.
        fun at(latitude: Double, longitude: Double) = shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() })
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        at(13.6470, 100.6790)
        assertFalse("inside the mall", presenter.checkDistance(activity))
        at(13.7563, 100.5018)
        assertTrue("in the city centre", presenter.checkDistance(activity))
    }
}
