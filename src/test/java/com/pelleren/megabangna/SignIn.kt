package com.pelleren.megabangna

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pelleren.megabangna.ui.dialog.AppCongratDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPSuccessDialog
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.splash.SplashActivity
import com.pelleren.megabangna.ui.welcome_page.WelcomePageActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** settle() with room for a whole log-in on a busy machine. */
fun awaitSettled(timeoutMs: Long = 60000, condition: () -> Boolean) = settle(timeoutMs, condition)

/** The fragment in the activity's container (R.id.container). */
val FragmentActivity.screen: Fragment? get() = supportFragmentManager.findFragmentById(R.id.container)

/** The views shown on top first: the showing dialogs, newest first, then the activity. */
fun <T : View> FragmentActivity.find(id: Int): T =
    shownDialogs().reversed().firstNotNullOfOrNull { it.findViewById<T>(id) }
        ?: findViewById(id)

fun FragmentActivity.type(id: Int, text: String) = find<TextView>(id).setText(text)

fun FragmentActivity.click(id: Int) {
    check(find<View>(id).performClick()) { "nothing listens on ${resources.getResourceEntryName(id)}" }
    settleFor(1)
}

/** The text of the newest alert dialog showing (AppAlertDialog's content). */
fun alertText(): String? = shownDialogs().reversed()
    .firstNotNullOfOrNull { it.findViewById<TextView>(R.id.tv_content) }?.text?.toString()

/** Starts the program as the launcher does and goes through the first-launch tutorial to the log-in screen. */
fun startToLogIn(): SplashActivity {
    val app = RuntimeEnvironment.getApplication()
    val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    awaitSettled { splash.screen != null }
    if (splash.screen!!.javaClass.simpleName == "TutorialFragment") {
        while (splash.find<View>(R.id.btn_start).visibility != View.VISIBLE) splash.click(R.id.btn_skip)
        splash.click(R.id.btn_start)
    }
    awaitSettled { splash.screen?.javaClass?.simpleName == "LoginFragment" }
    return splash
}

/**
 * Signs in as a member does, through the real log-in path once: the program's start, the log-in screen (mobile,
 * then password), then as enterApp. Returns the intent the app starts MainActivity with:
 * `Robolectric.buildActivity(MainActivity::class.java, signIn()).setup()`. Call prepareDevice() first.
 */
fun signIn(mobile: String = "0811111111", password: String = "Passw0rd1"): Intent {
    val splash = startToLogIn()
    splash.logIn(mobile, password)
    return splash.enterApp(mobile)
}

/** The log-in screen's mobile number, then the password screen's password. */
fun FragmentActivity.logIn(mobile: String, password: String) {
    type(R.id.edt_mobile, mobile)
    click(R.id.tv_login)
    awaitSettled { screen?.javaClass?.simpleName == "BeforeLoginFragment" }
    type(R.id.edt_password, password)
    click(R.id.tv_confirm)
}

/** Types an OTP into the six boxes (the OTP dialog's or the OTP log-in screen's). */
fun FragmentActivity.typeOtp(otp: String) =
    listOf(R.id.edt_1, R.id.edt_2, R.id.edt_3, R.id.edt_4, R.id.edt_5, R.id.edt_6).forEachIndexed { i, id -> type(id, otp[i].toString()) }

/** The fragment of this type that is showing, at any depth (the OTP dialog of the register form is a child). */
fun <T> FragmentActivity.shown(type: Class<T>): T? {
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    return all(supportFragmentManager).firstOrNull { type.isInstance(it) && it.isAdded }?.let(type::cast)
}

fun FragmentActivity.shows(type: Class<*>) = shown(type) != null

/**
 * Goes on after a log-in or registration as the member does until the app starts MainActivity: the OTP that
 * confirms this device (or the registration) when asked, the success dialogs, the consent dialog when the
 * account's consent is outdated (agreed, or declined with agree = false), the welcome page. Returns the intent
 * of MainActivity (or, declined, the one started).
 */
fun FragmentActivity.enterApp(mobile: String, agree: Boolean = true): Intent {
    val app = RuntimeEnvironment.getApplication()
    var started: Intent? = null
    val answered = mutableSetOf<Any>()
    awaitSettled {
        started = shadowOf(app).nextStartedActivity
        shown(AppRegisterOTPDialog::class.java)?.takeIf { started == null && answered.add(it) }?.let {
            typeOtp(StubServerProcess.lastOtp(mobile))
            click(R.id.tv_ok)
        }
        (shown(AppCongratDialog::class.java) ?: shown(AppRegisterOTPSuccessDialog::class.java))
            ?.takeIf { started == null && answered.add(it) }?.let { click(R.id.tv_close) }
        shownDialogs().firstOrNull { it.findViewById<View>(R.id.cb_term) != null }
            ?.takeIf { started == null && answered.add(it) }?.let {
                find<CheckBox>(R.id.cb_term).isChecked = agree
                click(if (agree) R.id.btn_agree else R.id.btn_disagree)
            }
        started != null
    }
    if (started!!.component?.className == WelcomePageActivity::class.java.name) {
        val welcome = Robolectric.buildActivity(WelcomePageActivity::class.java, started).setup().get()
        awaitSettled { welcome.isFinishing }
        shadowOf(this).receiveResult(started, shadowOf(welcome).resultCode, shadowOf(welcome).resultIntent)
        started = shadowOf(app).nextStartedActivity
    }
    check(!agree || started?.component?.className == MainActivity::class.java.name) { "the app started $started, not MainActivity" }
    return started!!
}
