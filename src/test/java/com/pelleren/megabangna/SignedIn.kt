package com.pelleren.megabangna

import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.presenter.login.LoginPresenterImpl
import com.pelleren.sdk.action.presenter.login.LoginView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.presenter.register.RegisterPresenterImpl
import com.pelleren.sdk.action.presenter.register.RegisterView
import com.pelleren.sdk.action.model.register.RegisterModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.getAndroidId
import org.robolectric.RuntimeEnvironment

/**
 * A session as the app's log-in leaves it: the log-in presenter (it saves login, token, version), the
 * first launch marked over as the log-in screen does, then the profile presenter (it saves the profile).
 * Stands until the log-in job's own signIn() helper lands.
 */
fun signedIn(username: String = "0811111111", password: String = "Passw0rd1"): ProfileModel {
    prepareDevice()
    val app = RuntimeEnvironment.getApplication()
    var login: LoginModel? = null
    var done = false
    LoginPresenterImpl(app, LoginView { _, _, result, _ -> login = result; done = true })
        .callApiUsername("android_megabangna", BzbsInstance.getInstance().appId, app.getAndroidId(), "", "",
            username, password, null, true)
    awaitMain { done }
    checkNotNull(login) { "log-in failed" }
    setIsFirstLaunch(false)
    var profile: ProfileModel? = null
    done = false
    ProfilePresenterImpl(app, object : ProfileView {
        override fun responseProfile(success: Boolean, response: BzbsResponse?, result: ProfileModel?, actionType: ProfileViewActionType) {
            profile = result
            done = true
        }
    }).callApiProfile()
    awaitMain { done }
    return checkNotNull(profile) { "profile not loaded" }
}

/** A member of its own (no ID card yet, 100 welcome points), registered through the SDK's register presenter, signed in. */
fun signedInAsNewMember(): ProfileModel {
    prepareDevice()
    val mobile = "09" + (10000000..99999999).random()
    var refcode: String? = null
    var registered: RegisterModel? = null
    var done = false
    val presenter = RegisterPresenterImpl(RuntimeEnvironment.getApplication(), object : RegisterView {
        override fun responseVerifyRegister(success: Boolean, response: BzbsResponse, result: OTPModel?) {
            refcode = result?.refCode
            done = true
        }

        override fun responseRegister(success: Boolean, response: BzbsResponse, result: RegisterModel?) {
            registered = result
            done = true
        }
    })
    presenter.callVerifyRegister(contactNumber = mobile, email = "")
    awaitMain { done }
    done = false
    presenter.callApiRegister(contactNumber = mobile, password = "Passw0rd1", confirmPassword = "Passw0rd1",
        otp = StubServerProcess.lastOtp(mobile), refcode = refcode, termAndCondition = "2", dataPrivacy = "2",
        params = HttpParams().apply { addPart("firstname", "Malee"); addPart("lastname", "Sukjai") })
    awaitMain { done }
    checkNotNull(registered) { "registration failed" }
    return signedIn(mobile)
}
