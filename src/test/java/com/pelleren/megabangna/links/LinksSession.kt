package com.pelleren.megabangna.links

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import com.pelleren.megabangna.awaitMain
import com.pelleren.megabangna.model.AppLoginModel
import com.pelleren.megabangna.save
import com.pelleren.megabangna.utils.convertToAppResumeVersion
import com.pelleren.megabangna.setIsFirstLaunch
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.presenter.login.LoginPresenterImpl
import com.pelleren.sdk.action.presenter.login.LoginView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.service.login.LoginType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A member's session put in place through the app's own log-in path (the log-in presenter, the version
 * note and the first launch as the splash keeps them, then the profile as the app saves it), until the
 * log-in job's signIn() lands.
 */
fun signInMember(mobile: String = "0811111111", password: String = "Passw0rd1") {
    val app = RuntimeEnvironment.getApplication()
    var login: LoginModel? = null
    LoginPresenterImpl(app, object : LoginView {
        override fun responseLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?, loginType: LoginType?) {
            login = checkNotNull(result) { "log-in failed: ${response?.result}" }
            AppLoginModel.parse(response!!.result).version?.convertToAppResumeVersion()?.save()
        }
    }).callApiUsername("android_megabangna", BzbsInstance.getInstance().appId, "5f3c9a0b7d2e4c18", null, null,
        mobile, password, HttpParams(), true)
    awaitMain { login != null }
    setIsFirstLaunch(false)
    var profile: ProfileModel? = null
    ProfilePresenterImpl(app, object : ProfileView {
        override fun responseProfile(success: Boolean, response: BzbsResponse?, result: ProfileModel?, actionType: ProfileViewActionType) {
            profile = checkNotNull(result) { "profile failed: ${response?.result}" }
        }
    }).callApiProfile()
    awaitMain { profile != null }
}

/** Starts the activity an intent names, as Android would, and lets it run while the server answers. */
fun <T : Activity> open(intent: Intent, steps: Int = 40): T {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().get().also { settle(steps) }
}

/** Whether a shown view under root carries the text. */
fun shows(root: View, text: String) = views(root, text).isNotEmpty()

/** The user's tap on the text: the click goes to the nearest view under it that listens for clicks. */
fun tap(root: View, text: String) {
    var view = views(root, text).first()
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    settle()
}

private fun views(root: View, text: String) =
    ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

fun settle(steps: Int = 40) = repeat(steps) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(25)
}

/** The next activity the program started, skipping the system's permission prompts. */
fun nextStarted(): Intent? {
    while (true) {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") return intent
    }
}

/** The intent with the component that the manifest's filters choose for it. */
fun resolved(intent: Intent): Intent = intent.setComponent(
    RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo.let {
        ComponentName(it.packageName, it.name)
    })
