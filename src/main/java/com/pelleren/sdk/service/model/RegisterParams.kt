package com.pelleren.sdk.service.model

import com.pelleren.sdk.service.http.HttpParams

class RegisterParams: BaseParams() {
    var contact_number: String? = null
    var email: String? = null
    var username: String? = null
    // Without a password the request is the verification that issues the OTP.
    var password: String? = null
    var confirmPwd: String? = null
    var otp: String? = null
    var refCode: String? = null
    var termAndCondition: String? = null
    var dataPrivacy: String? = null
    var params: HttpParams? = null
}
