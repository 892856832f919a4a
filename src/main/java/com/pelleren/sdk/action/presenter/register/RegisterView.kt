package com.pelleren.sdk.action.presenter.register

import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.model.register.RegisterModel
import com.pelleren.sdk.service.model.BzbsResponse

interface RegisterView {
    // The verify answer carries the refcode of the OTP sent.
    fun responseVerifyRegister(success: Boolean = false, response: BzbsResponse, result: OTPModel? = null) {}

    fun responseRegister(success: Boolean = false, response: BzbsResponse, result: RegisterModel? = null) {}
}
