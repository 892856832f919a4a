/*
 * Declares the single call that changes the member's mobile number.
 */
package com.pelleren.megabangna.mvp.change_mobile

interface ModuleChangeMobilePresenter {
    fun callApiChangeMobile(idcard: String, passport: String, contactNumber: String, otp: String, refCode: String, password: String)
}
