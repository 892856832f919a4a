/*
 * Adds a username and password to the fields every LoginParams carries.
 */
package com.pelleren.sdk.service.model

class LoginUserParams: LoginParams() {
    var username: String? = null
    var password: String? = null
}
