package com.pelleren.sdk.action.presenter.login

import com.pelleren.sdk.service.http.HttpParams

interface LoginPresenter {
    /**
     * Logs in with username and password. userAgent is the client version's prefix, deviceId the
     * device's uuid and tokenFCM its push token; parts are sent after the standard fields. With
     * handleAppVersionEnabled a resume runs first, and its answer joins the login's.
     */
    fun callApiUsername(userAgent: String,
                        appId: String?,
                        deviceId: String?,
                        macAddress: String?,
                        tokenFCM: String?,
                        username: String?,
                        password: String?,
                        parts: HttpParams? = null,
                        handleAppVersionEnabled: Boolean = false)

    /**
     * Logs in as the device, without an account.
     */
    fun callApiDevice(userAgent: String,
                      appId: String?,
                      deviceId: String?,
                      macAddress: String?,
                      tokenFCM: String?,
                      parts: HttpParams? = null,
                      handleAppVersionEnabled: Boolean = false)
}
