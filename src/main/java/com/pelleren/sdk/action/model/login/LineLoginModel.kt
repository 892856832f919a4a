package com.pelleren.sdk.action.model.login

/**
 * The LINE access token as the LINE log-in returns it, in OAuth field names.
 */
class LineLoginModel {
    var access_token: String? = null
    var expires_in: Long = 0
    var scope: String? = null
    var token_type: String? = null
    var refreshToken: String? = null
    var createdAt: Long? = null
}
