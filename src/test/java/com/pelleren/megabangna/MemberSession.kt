package com.pelleren.megabangna

import android.content.Intent
import com.pelleren.megabangna.model.AppLoginModel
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
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.service.login.LoginType
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getMacAddress
import org.robolectric.RuntimeEnvironment
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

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
 * A member signed in through the log-in job's signIn() (the program's start and log-in screen), on a device that
 * also does what these screens need (deviceExtras); returns the intent the app starts MainActivity with.
 */
fun signInMember(username: String = "0811111111", password: String = "Passw0rd1"): Intent {
    prepareDevice()
    deviceExtras()
    return signIn(username, password)
}

/**
 * What a device also does for these screens: its plain URL downloads (the stamp terms) reach the server as the
 * SDK's client does, trusting its certificate.
 */
private fun deviceExtras() {
    val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }
    HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }.socketFactory)
    HttpsURLConnection.setDefaultHostnameVerifier { _, _ -> true }
}
