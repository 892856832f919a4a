/*
 * Login params plus fbToken, which stays null until the caller sets it.
 */
package com.pelleren.sdk.service.model

class LoginFbParams: LoginParams() {
    var fbToken: String? = null
}
