package com.pelleren.sdk.action.model.request_help

/**
 * Device and user details appended below a help request's message.
 */
class RequestHelpInformation {
    var userId: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var imei: String? = null
}
