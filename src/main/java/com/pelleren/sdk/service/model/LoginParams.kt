package com.pelleren.sdk.service.model

import com.pelleren.sdk.service.http.HttpParams

open class LoginParams: BaseParams() {
    var prefix: String? = null
    var uuid: String? = null
    var deviceToken: String? = null
    var macAddress: String? = null
    var carrier: String? = null
    var sponsorId: String? = null
    var contactNumber: String? = null
    var device_noti_enable: Boolean = true
    var notification: Boolean = true
    var transfer_points: Boolean = false
    // With useVersion a resume call runs first and its result is merged into the login result.
    var useVersion: Boolean = false
    // Extra parts sent after the standard ones.
    var params: HttpParams? = null
    var subUrl: String? = null
}
