/*
 * Adds ggToken to the fields every LoginParams carries.
 */
package com.pelleren.sdk.service.model

class LoginGoogleParams: LoginParams() {
    var ggToken: String? = null
}
