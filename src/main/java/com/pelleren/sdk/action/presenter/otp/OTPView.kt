/*
 * Receives the answers to an OTP request and to its confirmation; both methods have empty default
 * bodies, so a view overrides only what it uses.
 */
package com.pelleren.sdk.action.presenter.otp

import com.pelleren.sdk.action.model.otp.ConfirmOTPModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.service.model.BzbsResponse

interface OTPView {
    fun responseRequestOTP(success: Boolean = false, response: BzbsResponse? = null, result: OTPModel? = null) {}

    fun responseConfirmOTP(success: Boolean = false, response: BzbsResponse? = null, result: ConfirmOTPModel? = null) {}
}
