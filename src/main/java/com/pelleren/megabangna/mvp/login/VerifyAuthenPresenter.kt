/*
 * Declares the entry point that starts verification for a mobile number.
 */
package com.pelleren.megabangna.mvp.login

interface VerifyAuthenPresenter {

    fun verifyAuthen(mobile:String)
}
