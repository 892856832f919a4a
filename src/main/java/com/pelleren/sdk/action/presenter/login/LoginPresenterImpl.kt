/*
 * Builds a username or device login request, sends it, and reports the outcome to the view with
 * the LoginType used. Both calls share fill for the common fields and a response factory for the
 * callback. A successful answer that has a body stores the login and its version before the view
 * hears of it.
 */
package com.pelleren.sdk.action.presenter.login

import android.content.Context
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LoginDeviceParams
import com.pelleren.sdk.service.model.LoginParams
import com.pelleren.sdk.service.model.LoginUserParams
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.service.service.login.LoginType

/**
 * A log-in that answers with a body saves it (login, token, version) before the view is told.
 */
class LoginPresenterImpl(private val context: Context, private val view: LoginView? = null) : LoginPresenter {

    override fun callApiUsername(userAgent: String, appId: String?, deviceId: String?, macAddress: String?,
                                 tokenFCM: String?, username: String?, password: String?, parts: HttpParams?,
                                 handleAppVersionEnabled: Boolean) {
        // username and password are set after fill, and only on the user params.
        Login().username().params(LoginUserParams().also {
            it.fill(userAgent, appId, deviceId, macAddress, tokenFCM, parts, handleAppVersionEnabled)
            it.username = username
            it.password = password
        }).callback(context, response(LoginType.USERNAME), LoginModel::class.java)
    }

    override fun callApiDevice(userAgent: String, appId: String?, deviceId: String?, macAddress: String?,
                               tokenFCM: String?, parts: HttpParams?, handleAppVersionEnabled: Boolean) {
        Login().device().params(LoginDeviceParams().also {
            it.fill(userAgent, appId, deviceId, macAddress, tokenFCM, parts, handleAppVersionEnabled)
        }).callback(context, response(LoginType.DEVICE), LoginModel::class.java)
    }

    /**
     * Copies the fields both login kinds share. userAgent becomes prefix, deviceId becomes uuid,
     * tokenFCM becomes deviceToken and handleAppVersionEnabled becomes useVersion.
     */
    private fun LoginParams.fill(userAgent: String, appId: String?, deviceId: String?, macAddress: String?,
                                 tokenFCM: String?, parts: HttpParams?, handleAppVersionEnabled: Boolean) {
        this.appId = appId
        prefix = userAgent
        uuid = deviceId
        this.macAddress = macAddress
        deviceToken = tokenFCM
        params = parts
        useVersion = handleAppVersionEnabled
    }

    /**
     * A new listener for each call, carrying loginType so the view can tell which kind of login
     * answered.
     */
    private fun response(loginType: LoginType) = object : Response<LoginModel>() {
        override fun onSuccessfully(response: BzbsResponse, result: LoginModel?) {
            result?.let {
                // The login and its version are saved by two separate calls. A null result saves
                // neither, yet the view is still told of success.
                save(it)
                save(it.version)
            }
            view?.responseLogin(true, response, result, loginType)
        }

        override fun onFailure(response: BzbsResponse?) {
            // super's handling runs first; then the view gets success false and no result, with
            // the error left in the response.
            super.onFailure(response)
            view?.responseLogin(false, response, null, loginType)
        }
    }
}
