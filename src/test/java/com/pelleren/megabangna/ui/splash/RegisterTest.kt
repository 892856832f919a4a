/*
 * Drives the registration form under Robolectric along two paths, the splash log-in screen and
 * RegisterActivity, and checks that a new mobile and e-mail end with a token and profile saved on
 * the device. It also checks that the form's field rules, a missing consent and duplicate values
 * each show their own message. JUnit builds a fresh instance for each test method, so every test
 * draws its own random mobile and e-mail. fillForm sets every field to a valid value, so a test
 * changes one field afterwards to provoke a single error.
 */
package com.pelleren.megabangna.ui.splash

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelleren.megabangna.R
import com.pelleren.megabangna.StubServerProcess
import com.pelleren.megabangna.alertText
import com.pelleren.megabangna.awaitSettled
import com.pelleren.megabangna.click
import com.pelleren.megabangna.dialogTexts
import com.pelleren.megabangna.shownDialogs
import com.pelleren.megabangna.enterApp
import com.pelleren.megabangna.find
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.screen
import com.pelleren.megabangna.shows
import com.pelleren.megabangna.startToLogIn
import com.pelleren.megabangna.type
import com.pelleren.megabangna.typeOtp
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPDialog
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.market_list.MarketListActivity
import com.pelleren.megabangna.ui.register.RegisterActivity
import com.pelleren.megabangna.ui.register.fragment.NewRegisterFragment
import com.pelleren.megabangna.ui.splash.fragment.BeforeRegisterFragment
import com.pelleren.megabangna.ui.splash.fragment.RegisterFragment
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.pref.saveNextResume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    /**
     * This is a getter rather than a stored value, so each use asks Robolectric for the
     * application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = prepareDevice()

    /** A mobile number and e-mail no account holds yet. */
    private val mobile = "09" + Random.nextInt(10000000, 99999999)
    /**
     * The e-mail embeds the mobile, so the two change together. For example, mobile 0912345678
     * gives an address that starts new0912345678@. The mobile is "09" followed by an 8-digit
     * number from 10000000 to 99999998, which always makes 10 digits.
     */
    private val email = "new$mobile@example.com"

    /**
     * Overwrites every field on whichever screen of this activity holds these ids and gives both
     * password fields the same value. Calling it again after a failed attempt therefore resets the
     * form, leaving only the mobile and e-mail chosen by the caller.
     */
    private fun FragmentActivity.fillForm(mobile: String, email: String) {
        type(R.id.edt_firstname, "Malee")
        type(R.id.edt_lastname, "Sukjai")
        type(R.id.edt_email, email)
        type(R.id.edt_mobile, mobile)
        type(R.id.edt_password, "Welcome123")
        type(R.id.edt_confirm_password, "Welcome123")
        // The boxes are set directly rather than clicked, because a click toggles the box and
        // would untick one that an earlier fillForm had already ticked.
        find<CheckBox>(R.id.cb_term).isChecked = true
        find<CheckBox>(R.id.cb_privacy).isChecked = true
    }

    /**
     * The same id, tv_register, is clicked twice. The first click on the log-in screen leads to
     * BeforeRegisterFragment, and the second, on that fragment, leads to RegisterFragment.
     */
    private fun registerFormFromLogIn(): SplashActivity {
        val splash = startToLogIn()
        splash.click(R.id.tv_register)
        // The wait must come before the second click, otherwise that click could find the log-in
        // screen's view instead of the new fragment's.
        awaitSettled { splash.screen is BeforeRegisterFragment }
        splash.click(R.id.tv_register)
        awaitSettled { splash.screen is RegisterFragment }
        return splash
    }

    @Test
    fun registerFromTheLogInScreenEntersTheApp() {
        val splash = registerFormFromLogIn()
        splash.fillForm(mobile, email)
        splash.click(R.id.tv_register)
        awaitSettled { splash.shows(AppRegisterOTPDialog::class.java) }
        // The first code typed is expected to be rejected, which is why the wait after it looks
        // for the invalid-OTP alert rather than for progress.
        splash.typeOtp("000000")
        splash.click(R.id.tv_ok)
        awaitSettled { alertText() == app.getString(R.string.register_otp_alert_invalid_otp) }
        // enterApp receives the same mobile the form was filled with. The assertions after it read
        // the token and profile that the app stored.
        splash.enterApp(mobile)
        // The double bang makes the test fail with a NullPointerException if no token was saved,
        // rather than passing on a null.
        assertTrue(getToken()!!.isNotEmpty())
        assertEquals("Malee", getProfile()!!.firstName)
        assertEquals(email, getProfile()!!.email)
    }

    @Test
    fun registerInsideTheAppEntersTheApp() {
        // setup() runs create, start and resume before get() returns the activity.
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        awaitSettled { register.screen is NewRegisterFragment }
        register.fillForm(mobile, email)
        register.click(R.id.tv_register)
        // Whatever enterApp returns is passed as the intent that MainActivity is built with.
        val main = Robolectric.buildActivity(MainActivity::class.java, register.enterApp(mobile)).setup()
        assertEquals("Malee", getProfile()!!.firstName)
        // Coming back once the resume timer has run out, the welcome points' dialog leads on to the Just For You
        // pop-up, whose button opens the list
        saveNextResume(0)
        // The pause and resume cycle runs the resume path again, this time with the timer saved
        // just above already at zero.
        main.pause().resume()
        awaitSettled { dialogTexts().contains(app.getString(R.string.dialog_point_header)) }
        main.get().click(R.id.tv_close)
        // The pop-up is recognised by its btn_now view rather than by any text, and any of the
        // shown dialogs may hold it.
        awaitSettled { shownDialogs().any { it.findViewById<View>(R.id.btn_now) != null } }
        main.get().click(R.id.btn_now)
        // nextStartedActivity takes the next recorded launch off the list. component!! fails if
        // that launch was an implicit intent.
        assertEquals(MarketListActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun registerFormRulesAndDuplicates() {
        val splash = registerFormFromLogIn()
        // The mobile "081111111" has 9 digits, which is too short. "malee@" has no domain, and the
        // next line makes the confirmation differ from the password by one character. One click is
        // then expected to report all three errors at once.
        splash.fillForm("081111111", "malee@")
        splash.type(R.id.edt_confirm_password, "Welcome124")
        splash.click(R.id.tv_register)
        // Reads the current text of an error TextView in the form, given its id.
        val error = { id: Int -> splash.find<TextView>(id).text.toString() }
        assertEquals(app.getString(R.string.register_alert_invalid_email), error(R.id.tv_error_email))
        assertEquals(app.getString(R.string.register_alert_mobile_less_than), error(R.id.tv_error_mobile))
        assertEquals(app.getString(R.string.register_alert_confirm_password_not_match), error(R.id.tv_error_confirm_password))

        splash.fillForm(mobile, email)
        // Everything else is valid after the fillForm above, so only the unticked terms box can
        // cause the dialog that is awaited next.
        splash.find<CheckBox>(R.id.cb_term).isChecked = false
        splash.click(R.id.tv_register)
        awaitSettled { dialogTexts().contains(app.getString(R.string.register_alert_please_check_terms)) }

        // "0811111111" is the account that other tests log in with, so this mobile already belongs
        // to a member.
        splash.fillForm("0811111111", email)
        splash.click(R.id.tv_register)
        awaitSettled { alertText() == app.getString(R.string.register_alert_duplicated_mobile_no) }
        // The random mobile passes the duplicate check, so only the e-mail, which already has an
        // account, can cause the duplicated-email alert.
        splash.fillForm(mobile, "somchai@example.com")
        splash.click(R.id.tv_register)
        awaitSettled { alertText() == app.getString(R.string.register_alert_duplicated_email) }
    }
}
