/*
 * Holds the token that the presenter serialises into the login request's info part.
 */
package com.pelleren.megabangna.mvp.connect_facebook

class LoginInfoParams {
    var token: String? = null
}
