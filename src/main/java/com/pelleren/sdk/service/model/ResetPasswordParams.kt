package com.pelleren.sdk.service.model

class ResetPasswordParams: BaseParams() {
    var email: String = ""
    // The reference code of the reset link.
    var refcode: String = ""
    var password: String = ""
}
