package com.pelleren.sdk.action.model.request_help

/**
 * One help request or reply. header marks the row the client shows as the list header.
 */
class RequestHelpModel {
    var message: String? = null
    var header: Boolean = false
}
