package com.pelleren.sdk.service.model

class OtpParams: BaseParams() {
    var uuid: String? = null
    var contactNumber: String? = null
    var channel: String? = null
    var deviceToken: String? = null
    // true: the OTP for a redeem is sent by notification instead of SMS.
    var noti: Boolean = false
    // Set both to confirm an OTP.
    var refcode: String? = null
    var otp: String? = null
}
