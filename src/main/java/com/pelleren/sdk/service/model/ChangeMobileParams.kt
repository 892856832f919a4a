/*
 * Holds the new contact number, refcode, OTP and an optional ID card, plus BaseParams.
 */
package com.pelleren.sdk.service.model

class ChangeMobileParams: BaseParams() {
    var newContactNumber: String = ""
    var refcode: String = ""
    var otp: String = ""
    var idCard: String? = null
}
