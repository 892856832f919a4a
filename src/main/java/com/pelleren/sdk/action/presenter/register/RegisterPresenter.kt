/*
 * Declares two registration requests that return nothing, so any outcome must be delivered by the
 * implementing class.
 */
package com.pelleren.sdk.action.presenter.register

import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams

interface RegisterPresenter {
    /**
     * When appId is omitted, the default is read from BzbsInstance.instance at each call, not
     * fixed once.
     */
    fun callVerifyRegister(
        appId: String? = BzbsInstance.instance.appId,
        contactNumber: String,
        email: String,
        params: HttpParams? = null
    )

    fun callApiRegister(
        appId: String? = BzbsInstance.instance.appId,
        contactNumber: String,
        username: String? = null,
        email: String? = null,
        password: String? = null,
        confirmPassword: String? = null,
        otp: String? = null,
        refcode: String? = null,
        termAndCondition: String? = null,
        dataPrivacy: String? = null,
        params: HttpParams? = null
    )
}
