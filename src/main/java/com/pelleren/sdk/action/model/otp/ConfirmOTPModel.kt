package com.pelleren.sdk.action.model.otp

/**
 * Answer to a confirmed OTP: the token issued for it.
 */
class ConfirmOTPModel {
    var token: String? = null
}
