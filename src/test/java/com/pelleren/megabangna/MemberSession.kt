package com.pelleren.megabangna

import com.pelleren.megabangna.model.AppLoginModel
import com.pelleren.megabangna.model.AppResumeModel
import com.pelleren.megabangna.utils.convertToAppResumeVersion
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.login.LoginPresenterImpl
import com.pelleren.sdk.action.presenter.login.LoginView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.service.login.LoginType
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.value
import org.robolectric.RuntimeEnvironment

/**
 * A member's session put in place as the app's log-in screen does it: LoginPresenterImpl's username log-in
 * (which saves the log-in, token and version) with what SplashActivity.responseLogin saves of it (the app's
 * version note; the first launch over), then the profile saved by ProfilePresenterImpl.
 * Until the log-in job's signIn() lands.
 */
fun memberSession(username: String = "0811111111", password: String = "Passw0rd1") {
    prepareDevice()
    val context = RuntimeEnvironment.getApplication()
    var login: Boolean? = null
    LoginPresenterImpl(context, object : LoginView {
        override fun responseLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?, loginType: LoginType) {
            login = success
            AppLoginModel.parse(response!!.result).version?.convertToAppResumeVersion()?.save()
            setIsFirstLaunch(false)
        }
    }).callApiUsername("android_megabangna", BzbsInstance.instance.appId, getAndroidId(context), getMacAddress(context),
        getTokenFCM(), username, password, HttpParams(), true)
    awaitMain { login != null }
    check(login == true) { "log-in failed" }
    var profile: Boolean? = null
    ProfilePresenterImpl(context, object : ProfileView {
        override fun responseProfile(success: Boolean, response: BzbsResponse?, result: ProfileModel?, actionType: ProfileViewActionType) {
            profile = success
        }
    }).callApiProfile()
    awaitMain { profile != null }
}

/**
 * A member's session put in place through the app's own start and log-in path (the splash's resume keeps the
 * version note, the log-in presenter as LoginActivity calls it, no longer a first launch, then the profile as the
 * app saves it), until the log-in job's signIn() helper is on main.
 */
fun signInMember(username: String = "0811111111", password: String = "Passw0rd1") {
    prepareDevice()
    val context = RuntimeEnvironment.getApplication()
    var resumed = false
    ResumePresenterImpl(context, object : ResumeView {
        override fun responseResumeSkipLogin(success: Boolean, response: BzbsResponse?, result: LoginModel.VersionBean?,
                                             forceUpdate: Boolean, newVersion: Boolean) {
            if (success && result != null) AppResumeModel.parseVersion(response?.result.value()).save()
            resumed = true
        }
    }).callApiResume(uuid = context.getAndroidId(), deviceToken = getTokenFCM(), prefix = "android_megabangna",
        macAddress = context.getMacAddress())
    awaitMain { resumed }
    var loggedIn: Boolean? = null
    LoginPresenterImpl(context, LoginView { success, _, _, _ -> loggedIn = success })
        .callApiUsername("android_megabangna", BzbsInstance.getInstance().appId.value(), context.getAndroidId(),
            context.getMacAddress(), getTokenFCM(), username, password, HttpParams(), handleAppVersionEnabled = true)
    awaitMain { loggedIn != null }
    check(loggedIn == true) { "log-in failed" }
    setIsFirstLaunch(false)
    var profile: ProfileModel? = null
    ProfilePresenterImpl(context, object : ProfileView {
        override fun responseProfile(success: Boolean, response: BzbsResponse?, result: ProfileModel?, actionType: ProfileViewActionType) {
            profile = result
        }
    }).callApiProfile()
    awaitMain { profile != null }
    save(profile)
}
