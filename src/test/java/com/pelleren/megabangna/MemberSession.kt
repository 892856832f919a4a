package com.pelleren.megabangna

import com.pelleren.megabangna.model.AppResumeModel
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
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.value
import org.robolectric.RuntimeEnvironment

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
