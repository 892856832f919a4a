package com.pelleren.sdk.action.model.otp

/**
 * Answer to an OTP request: the reference code printed beside the code sent by SMS.
 */
class OTPModel {
    var refCode: String? = null
}
