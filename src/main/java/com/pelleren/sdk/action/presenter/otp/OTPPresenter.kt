/*
 * Declares the OTP calls: request a code by mobile number, request one in notification mode, and
 * confirm a code with its refcode.
 */
package com.pelleren.sdk.action.presenter.otp

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

interface OTPPresenter {
    /**
     * Here tokenBzbs defaults to an empty string, while the other two calls default to the stored
     * token.
     */
    fun callApiRequestOTP(appId: String? = BzbsInstance.instance.appId, uuid: String, mobileNumber: String, channel: String? = "", tokenBzbs: String? = ""
    )
    fun callApiRequestOTPNoti(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, channel: String = "redeem",
        uuid: String, deviceToken: String? = null
    )
    fun callApiConfirmOTP(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, uuid: String, mobileNumber: String,
        refcode: String, otp: String
    )
}
