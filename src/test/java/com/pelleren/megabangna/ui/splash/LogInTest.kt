/*
 * Checks mobile-and-password and OTP log-in on the splash screen, the rules the log-in form
 * enforces, and the OTP step a phone new to the account must pass. onNewPhone gives the device a
 * random Android id before the test logs in. Tests that skip it end up authenticated straight
 * after the password. OTPs are read from the lines the stub server prints, and "000000" stands as
 * the wrong one.
 */
package com.pelleren.megabangna.ui.splash

import android.provider.Settings
import com.pelleren.megabangna.R
import com.pelleren.megabangna.StubServerProcess
import com.pelleren.megabangna.alertText
import com.pelleren.megabangna.awaitSettled
import com.pelleren.megabangna.click
import com.pelleren.megabangna.enterApp
import com.pelleren.megabangna.find
import com.pelleren.megabangna.getLastLoginUsername
import com.pelleren.megabangna.logIn
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.screen
import com.pelleren.megabangna.shows
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.startToLogIn
import com.pelleren.megabangna.type
import com.pelleren.megabangna.typeOtp
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPDialog
import com.pelleren.megabangna.ui.splash.fragment.BeforeLoginFragment
import com.pelleren.megabangna.ui.splash.fragment.LoginOtpFragment
import com.pelleren.sdk.action.pref.getLogin
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.getToken
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LogInTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = prepareDevice()

    /** A phone no account has seen yet (its own Android id). */
    private fun onNewPhone() {
        // The first 16 characters of a random UUID give a different id on each call.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().take(16))
    }

    @Test
    fun mobileAndPasswordLogInEntersTheApp() {
        signIn("0811111111", "Passw0rd1")
        assertTrue(getToken()!!.isNotEmpty())
        // Without a new phone no OTP step comes up, so the login is already authenticated.
        assertTrue(getLogin()!!.isAuthenticated)
        assertEquals("Somchai", getProfile()!!.firstName)
        // The mobile number used is kept as the last log-in username.
        assertEquals("0811111111", getLastLoginUsername())
    }

    @Test
    fun logInScreenRulesAndServerErrors() {
        val splash = startToLogIn()
        splash.click(R.id.tv_login)
        // An empty mobile number is refused on the device.
        assertEquals(app.getString(R.string.login_alert_input_mobile_no), alertText())
        // Nine digits are one short of the ten a mobile number here has.
        splash.type(R.id.edt_mobile, "081111111")
        splash.click(R.id.tv_login)
        assertEquals(app.getString(R.string.login_alert_invalid_mobile), alertText())
        splash.type(R.id.edt_mobile, "0899999999")
        splash.click(R.id.tv_login)
        // A well-formed number with no account is refused by the server.
        awaitSettled { alertText() == app.getString(R.string.login_alert_no_account) }

        // A password that is too short gets the same inline error as a wrong one.
        splash.logIn("0811111111", "short")
        // A lambda, so each call reads the error line as it is at that moment.
        val error = { splash.find<TextView>(R.id.tv_edt_password_error).text.toString() }
        assertEquals(app.getString(R.string.login_alert_password_incorrect), error())
        splash.type(R.id.edt_password, "Wrong-passw0rd")
        splash.click(R.id.tv_confirm)
        // A wrong password leaves the same error and no token, and the screen stays at
        // BeforeLoginFragment.
        awaitSettled { error() == app.getString(R.string.login_alert_password_incorrect) && getToken().isNullOrEmpty() }
        assertTrue(splash.screen is BeforeLoginFragment)
    }

    @Test
    fun otpLogInEntersTheApp() {
        onNewPhone()
        val splash = startToLogIn()
        splash.type(R.id.edt_mobile, "0811111111")
        splash.click(R.id.tv_login)
        awaitSettled { splash.screen is BeforeLoginFragment }
        splash.click(R.id.tv_sign_in_otp)
        // Both the OTP screen and the stub server's OTP line are waited for, so lastOtp below has
        // a code to read.
        awaitSettled { splash.screen is LoginOtpFragment && StubServerProcess.output.any { it.startsWith("OTP 0811111111 ") } }
        splash.typeOtp("000000")
        splash.click(R.id.tv_confirm)
        awaitSettled { alertText() == app.getString(R.string.login_pin_error_otp_invalid) }
        splash.typeOtp(StubServerProcess.lastOtp("0811111111"))
        splash.click(R.id.tv_confirm)
        splash.enterApp("0811111111")
        // the OTP log-in confirms the phone: no further device check
        assertTrue(getLogin()!!.isAuthenticated)
        assertEquals("Somchai", getProfile()!!.firstName)
    }

    @Test
    fun newPhoneIsConfirmedByOtpAfterLogIn() {
        onNewPhone()
        val splash = startToLogIn()
        splash.logIn("0811111111", "Passw0rd1")
        // Password log-in on a new phone opens the OTP dialog, and the login stays unauthenticated
        // until the OTP step is done.
        awaitSettled { splash.shows(AppRegisterOTPDialog::class.java) }
        assertFalse(getLogin()!!.isAuthenticated)
        splash.typeOtp("000000")
        splash.click(R.id.tv_ok)
        // Any non-empty alert ends the wait, and the wrong OTP must not authenticate.
        awaitSettled { alertText() != null && alertText() != "" }
        assertFalse(getLogin()!!.isAuthenticated)
        splash.enterApp("0811111111")
        // Only after enterApp is the login authenticated.
        assertTrue(getLogin()!!.isAuthenticated)
    }

    @Test
    fun cancellingTheOtpLogsOut() {
        onNewPhone()
        val splash = startToLogIn()
        splash.logIn("0811111111", "Passw0rd1")
        awaitSettled { splash.shows(AppRegisterOTPDialog::class.java) }
        // Backing out of the OTP dialog drops the token and returns to the screen before log-in.
        splash.click(R.id.tv_back)
        awaitSettled { getToken().isNullOrEmpty() }
        assertTrue(splash.screen is BeforeLoginFragment)
    }
}
