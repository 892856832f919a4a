/*
 * Checks where links opened with ACTION_VIEW lead, signed in and signed out. Each test resolves
 * the link to the activity the manifest's filters choose, which is DeepLinkActivity, and opens it
 * with open(). It then takes the next started intent with nextStarted() and either opens it or
 * reads its component and extras. Signed-in tests call signIn() first, so the link ends in
 * MainActivity. Signed-out tests check the extras that each link's case puts on the intent for
 * SplashActivity.
 */
package com.pelleren.megabangna.links

import com.pelleren.megabangna.nextStarted
import android.content.Intent
import android.net.Uri
import com.pelleren.megabangna.StubServerProcess
import com.pelleren.megabangna.awaitMain
import com.pelleren.megabangna.mvp.change_email.ChangeEmailPresenterImpl
import com.pelleren.megabangna.mvp.change_email.ChangeEmailView
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.service.model.BzbsResponse
import org.robolectric.RuntimeEnvironment
import com.pelleren.megabangna.enterApp
import com.pelleren.megabangna.logIn
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.setIsFirstLaunch
import com.pelleren.megabangna.ui.DeepLinkActivity
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.megabangna.ui.profile.ProfileActivity
import com.pelleren.megabangna.ui.splash.SplashActivity
import com.pelleren.megabangna.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Links into the app, signed in and signed out. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * Builds the intent from the URI string and lets resolved() set its component through the
     * package manager, so the test follows the same filter match as the platform. If no activity
     * matches, resolved() fails on its !!.
     */
    private fun link(uri: String) = resolved(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    @Test
    fun `a rewards link opens the main screen on the rewards tab`() {
        prepareDevice()
        signIn()
        // DeepLinkActivity only routes the link; the screen under test is the one it starts, which
        // nextStarted() hands to the next line.
        open<DeepLinkActivity>(link("mgaYOUR_APP_ID://?page=rewards"))
        val main = open<MainActivity>(nextStarted()!!)
        // Runs the work MainActivity has pending before the pager's current page is read.
        settle()
        assertEquals(1, main.binding.viewPager.currentItem) // the rewards page
    }

    @Test
    fun `a campaign link signed out goes through the log-in to the campaign`() {
        prepareDevice()
        // Signed out, the campaign link leads to SplashActivity. logIn and enterApp then go
        // through the log-in there, and the campaign only opens once MainActivity starts with the
        // intent that enterApp returns.
        open<DeepLinkActivity>(link("mgaYOUR_APP_ID://detail?id=20002"))
        val splash = open<SplashActivity>(nextStarted()!!)
        splash.logIn("0811111111", "Passw0rd1")
        open<MainActivity>(splash.enterApp("0811111111"))
        val detail = nextStarted()!!
        assertEquals(MarketDetailActivity::class.java.name, detail.component!!.className)
        // The id from the link's query reaches MarketDetailActivity under RouteUtils.keyId.
        assertEquals("20002", detail.getStringExtra(RouteUtils.keyId))
    }

    @Test
    fun `signed-out links carry their case to the splash`() {
        prepareDevice()
        setIsFirstLaunch(false) // a member who logged out, not a first launch (which sets the language first)
        // Opens one link and returns the intent DeepLinkActivity started, or null when it started
        // none.
        fun route(uri: String): Intent? {
            open<DeepLinkActivity>(link(uri))
            return nextStarted()
        }
        route("mgaYOUR_APP_ID://forgetpassword?email=a@mail.example&refcode=R1")!!.run {
            assertEquals("a@mail.example", getStringExtra("extra_email"))
            assertEquals("R1", getStringExtra("extra_ref_code"))
        }
        // A forgetpassword link without a refcode starts nothing.
        assertNull(route("mgaYOUR_APP_ID://forgetpassword?email=a@mail.example"))
        assertEquals("K1", route("mgaYOUR_APP_ID://changeemail?k=K1")!!.getStringExtra("extra_key_change_email"))
        // The page value is "Promotion" in mixed case and still maps to PROMOTION_PAGE.
        assertEquals("PROMOTION_PAGE", route("mgaYOUR_APP_ID://?page=Promotion")!!.getStringExtra("extra_page"))
        // The my_coupon path picks the page; its id is not checked here.
        assertEquals("MY_COUPON_PAGE", route("mgaYOUR_APP_ID://my_coupon?id=20002")!!.getStringExtra("extra_page"))
        route("mgaYOUR_APP_ID://thaiid?code=C1&state=S1")!!.run {
            assertEquals("THAI_ID_PAGE", getStringExtra("extra_page"))
            assertEquals("C1", getStringExtra("extra_thai_id_code"))
        }
        // a link that no case takes: out through log-out to the splash
        route("mgaYOUR_APP_ID://views/index")!!.run {
            assertEquals(SplashActivity::class.java.name, component!!.className)
            assertTrue(getBooleanExtra("extra_skip_splash", false))
            assertNull(getStringExtra("extra_page"))
        }
    }

    @Test
    fun `a change-email link confirms the new address, or logs out with a key the server does not know`() {
        prepareDevice()
        // A fresh member, so the new address is built from its own mobile and its server output
        // line can be told apart.
        val member = SdkStand.newMember(RuntimeEnvironment.getApplication())
        signIn(member.mobile)
        var sent = false
        // The presenter is called directly, with a view that only records whether sending
        // succeeded; awaitMain waits for that callback.
        ChangeEmailPresenterImpl(RuntimeEnvironment.getApplication(), object : ChangeEmailView {
            override fun responseSendEmail(success: Boolean, response: BzbsResponse?) { sent = success }
        }).callApiSendEmail("new-${member.mobile}@mail.example")
        awaitMain { sent }
        val key = StubServerProcess.output.last { it.startsWith("EMAIL new-${member.mobile}@") }.split(" ")[2]
        open<DeepLinkActivity>(link("mgaYOUR_APP_ID://changeemail?k=$key"))
        open<MainActivity>(nextStarted()!!)
        // With a key the server accepts, MainActivity goes on to start ProfileActivity.
        assertEquals(ProfileActivity::class.java.name, nextStarted()!!.component!!.className)

        // The same link again, after the key was used, ends at SplashActivity with the key carried
        // under extra_key_change_email.
        open<DeepLinkActivity>(link("mgaYOUR_APP_ID://changeemail?k=$key"))
        nextStarted()!!.run {
            assertEquals(SplashActivity::class.java.name, component!!.className)
            assertEquals(key, getStringExtra("extra_key_change_email"))
        }
    }
}
