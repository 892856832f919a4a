/*
 * Receives the login outcome; since every parameter has a default, a caller may pass success
 * alone.
 */
package com.pelleren.megabangna.mvp.mobile_login

import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.service.model.BzbsResponse

interface MobileLoginView {
    fun responseMobileLogin(success:Boolean = false, response: BzbsResponse? = null, result: LoginModel? = null)

}
