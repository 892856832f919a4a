/*
 * Covers the forgotten-password mail, resetting the password from its link, and the consent step
 * after log-in. forgotPassword brings the splash screen to its forgot-password form for account
 * 0822222222, and each mail test starts from there. Reset codes are read from the RESET lines the
 * stub server prints. The consent test logs in with the same password the reset test sets.
 */
package com.pelleren.megabangna.ui.splash

import android.content.Intent
import com.pelleren.megabangna.R
import com.pelleren.megabangna.StubServerProcess
import com.pelleren.megabangna.alertText
import com.pelleren.megabangna.awaitSettled
import com.pelleren.megabangna.click
import com.pelleren.megabangna.enterApp
import com.pelleren.megabangna.logIn
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.screen
import com.pelleren.megabangna.startToLogIn
import com.pelleren.megabangna.type
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.splash.fragment.BeforeLoginFragment
import com.pelleren.megabangna.ui.splash.fragment.ForgotPasswordFragment
import com.pelleren.megabangna.ui.splash.fragment.LoginFragment
import com.pelleren.megabangna.ui.splash.fragment.ResetPasswordFragment
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.getToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordAndConsentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = prepareDevice()

    /**
     * The mobile number is checked first, and only then does the forgot link lead to the form.
     */
    private fun forgotPassword(): SplashActivity {
        val splash = startToLogIn()
        splash.type(R.id.edt_mobile, "0822222222")
        splash.click(R.id.tv_login)
        awaitSettled { splash.screen is BeforeLoginFragment }
        splash.click(R.id.tv_forgot)
        awaitSettled { splash.screen is ForgotPasswordFragment }
        return splash
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        val splash = forgotPassword()
        splash.type(R.id.edt_email, "Suda@Example.com")
        splash.click(R.id.btn_confirm)
        awaitSettled { alertText() == app.getString(R.string.forget_reset_password_forgot_email_sent) }
        // The address was typed in mixed case, and the mail line holds it in lower case.
        assertTrue(StubServerProcess.output.any { it.startsWith("RESET suda@example.com ") })
    }

    @Test
    fun forgotPasswordErrors() {
        val splash = forgotPassword()
        // An address without a domain is refused on the device.
        splash.type(R.id.edt_email, "suda@")
        splash.click(R.id.btn_confirm)
        assertEquals(app.getString(R.string.forget_reset_password_alert_email_format), alertText())
        splash.type(R.id.edt_email, "nobody@example.com")
        splash.click(R.id.btn_confirm)
        // A well-formed address the server does not know gets its own alert.
        awaitSettled { alertText() == app.getString(R.string.forget_reset_password_alert_email_not_found) }
    }

    @Test
    fun resetPasswordFromTheMailLink() {
        forgotPassword().apply { type(R.id.edt_email, "suda@example.com"); click(R.id.btn_confirm) }
        awaitSettled { StubServerProcess.output.any { it.startsWith("RESET suda@example.com ") } }
        // The third field of the newest RESET line for this address is the reset code.
        val code = StubServerProcess.output.last { it.startsWith("RESET suda@example.com ") }.split(" ")[2]

        // The mail link is rebuilt as an intent with the address and code extras, and the splash
        // screen opens it at its reset form.
        val link = Intent(app, SplashActivity::class.java).putExtra("extra_email", "suda@example.com").putExtra("extra_ref_code", code)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        awaitSettled { splash.screen is ResetPasswordFragment }
        splash.type(R.id.edt_new_password, "Secret123")
        // A confirm password that differs is refused on the device with the same-password alert.
        splash.type(R.id.edt_confirm_password, "Secret124")
        splash.click(R.id.btn_confirm)
        assertEquals(app.getString(R.string.forget_reset_password_alert_same_password), alertText())
        splash.type(R.id.edt_confirm_password, "Secret123")
        splash.click(R.id.btn_confirm)
        awaitSettled { alertText() == app.getString(R.string.text_default_app_success) }
        splash.click(R.id.tv_negative)
        // Closing the success alert starts the next activity with extra_skip_splash set.
        assertEquals(true, shadowOf(app).nextStartedActivity.getBooleanExtra("extra_skip_splash", false))

        // the link is used up
        val again = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        awaitSettled { again.screen is ResetPasswordFragment }
        again.type(R.id.edt_new_password, "Secret123")
        again.type(R.id.edt_confirm_password, "Secret123")
        again.click(R.id.btn_confirm)
        awaitSettled { alertText() == app.getString(R.string.forget_reset_password_alert_link_expire) }
    }

    @Test
    fun consentDeclinedLogsOutAgreedIsSentAndEntersTheApp() {
        var splash = startToLogIn()
        splash.logIn("0822222222", "Secret123")
        // With agree = false, enterApp returns the restart intent. Declining means the splash
        // screen again and no token.
        val restart = splash.enterApp("0822222222", agree = false)
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(getToken().isNullOrEmpty())

        // The restart intent opens the splash activity at its login fragment.
        splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        awaitSettled { splash.screen is LoginFragment }
        splash.logIn("0822222222", "Secret123")
        val main = splash.enterApp("0822222222")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Agreeing leaves "2" in both termAndCondition and dataPrivacy of the stored profile.
        assertEquals("2", getProfile()!!.termAndCondition)
        assertEquals("2", getProfile()!!.dataPrivacy)
    }
}
