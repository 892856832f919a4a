/*
 * Covers entering the app without an account, logging in from the gate that member screens open,
 * and logging out from the main menu. Guest entry goes from the splash skip link to main and
 * stores a "device" profile with a token. Member screens then route to SkipLoginActivity, whose
 * log-in opens LoginActivity with can_back set. Logging out clears the token and restarts at the
 * splash screen, which must reach its login fragment.
 */
package com.pelleren.megabangna.ui.splash

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.awaitSettled
import com.pelleren.megabangna.click
import com.pelleren.megabangna.enterApp
import com.pelleren.megabangna.logIn
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.screen
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.startToLogIn
import com.pelleren.megabangna.tap
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.register.RegisterActivity
import com.pelleren.megabangna.ui.skip_login.SkipLoginActivity
import com.pelleren.megabangna.ui.splash.fragment.LoginFragment
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.intentProfile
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
class GuestAndLogOutTest {

    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = prepareDevice()

    @Test
    fun skipLogInEntersAsGuestAndMemberScreensAskToLogIn() {
        val splash = startToLogIn()
        splash.click(R.id.tv_skip_login)
        val main = Robolectric.buildActivity(MainActivity::class.java, splash.enterApp("")).setup().get()
        // A guest still holds a profile and a token, marked with login type "device".
        assertEquals("device", getProfile()!!.loginType)
        assertTrue(getToken()!!.isNotEmpty())

        // Opening the profile as a guest starts the log-in gate instead, with page type "MSR".
        main.intentProfile()
        val gate = shadowOf(app).nextStartedActivity
        assertEquals(SkipLoginActivity::class.java.name, gate.component!!.className)
        assertEquals("MSR", gate.getStringExtra(RouteUtils.keySkipLoginPageType))

        // The guest's dashboard offers registration and log-in
        val home = main.findViewById<ViewPager>(R.id.view_pager).getChildAt(0)
        awaitSettled { home.findViewById<View>(R.id.tv_register)?.isShown == true }
        home.findViewById<View>(R.id.tv_register).performClick()
        // Each button starts its own screen, and the intents are taken in the order of the clicks.
        assertEquals(RegisterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.tv_login).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun logInFromInsideTheApp() {
        // The gate is built directly with the page type the profile route gave it.
        val gate = Robolectric.buildActivity(SkipLoginActivity::class.java,
            Intent(app, SkipLoginActivity::class.java).putExtra(RouteUtils.keySkipLoginPageType, "MSR")).setup().get()
        gate.click(R.id.tv_login)
        val started = shadowOf(app).nextStartedActivity
        // The log-in started from the gate carries can_back set to true.
        assertEquals(true, started.getBooleanExtra("can_back", false))
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        awaitSettled { login.screen is LoginFragment }
        login.logIn("0811111111", "Passw0rd1")
        login.enterApp("0811111111")
        // A password log-in stores login type "username".
        assertEquals("username", getProfile()!!.loginType)
    }

    @Test
    fun logOutFromTheMenuEndsTheSessionAndRestartsAtLogIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn()).setup().get()
        settleFor(3)
        // The tab bar's first menu item opens the extended menu, whose list holds the log-out
        // entry.
        main.binding.viewPagerTab.onMenuItemClick(0)
        settleFor(1)
        main.binding.bottomExtendMenuDialog.recyclerView.tap(app.getString(R.string.main_menu_logout))
        // The positive button confirms the log-out.
        main.click(R.id.tv_positive)
        val restart = shadowOf(app).nextStartedActivity
        // The token is already cleared by the time the restart is started.
        assertTrue(getToken().isNullOrEmpty())
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        awaitSettled { splash.screen is LoginFragment }
    }
}
