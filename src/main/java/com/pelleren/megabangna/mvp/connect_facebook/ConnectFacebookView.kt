/*
 * Receives the connect outcome; the presenter supplies a LoginModel only after a successful login.
 */
package com.pelleren.megabangna.mvp.connect_facebook

import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ConnectFacebookView {
    fun responseConnectFacebook(success: Boolean = false, response: BzbsResponse? = null, result: LoginModel? = null)
}
