/*
 * Holds the token, device and address fields of a resume call. Both notification flags start as
 * true, and subUrl starts unset.
 */
package com.pelleren.sdk.service.model

class ResumeParams: BaseParams() {
    var fbToken: String? = null
    var deviceToken: String? = null
    var prefix: String? = null
    var macAddress: String? = null
    var uuid: String? = null
    var device_noti_enable: Boolean = true
    var notification: Boolean = true
    var subUrl: String? = null
}
