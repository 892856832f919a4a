/*
 * Extends LoginParams with nullable line_access_token and id_token fields.
 */
package com.pelleren.sdk.service.model

class LoginLineParams: LoginParams() {
    var line_access_token: String? = null
    var id_token: String? = null
}
