/*
 * Declares the four callbacks that ResumePresenterImpl reports to. Every method has an empty body
 * and default arguments, so an implementer overrides only the ones it needs, and callers may pass
 * just success and response.
 */
package com.pelleren.sdk.action.presenter.resume

import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ResumeView {
    /**
     * forceUpdate and newVersion carry meaning only when success is true. Failure calls leave them
     * false.
     */
    fun responseResumeLogin(
        success: Boolean = false,
        response: BzbsResponse? = null,
        result: LoginModel? = null,
        forceUpdate: Boolean = false,
        newVersion: Boolean = false
    ) {
    }

    fun responseResumeSkipLogin(
        success: Boolean = false,
        response: BzbsResponse? = null,
        result: LoginModel.VersionBean? = null,
        forceUpdate: Boolean = false,
        newVersion: Boolean = false
    ) {
    }

    fun responseCartCount(
        success: Boolean = false,
        response: BzbsResponse? = null,
        result: CartModel? = null,
        count: Long = 0
    ) {
    }

    fun responseMyPoint(
        success: Boolean = false,
        response: BzbsResponse? = null,
        result: PointModel? = null,
        points: Long = 0
    ) {}
}
