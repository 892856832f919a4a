/*
 * Declares the single mobile login call, whose appId defaults to BzbsInstance's current appId.
 */
package com.pelleren.megabangna.mvp.mobile_login

import com.pelleren.sdk.service.BzbsInstance

interface MobileLoginPresenter {
    fun mobileLogin(appId: String? = BzbsInstance.instance.appId, mobile:String, otp:String, refCode:String, tokenBzbs:String)
}
