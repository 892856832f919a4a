/*
 * Declares the two email-change calls: one takes an address, the other takes a key.
 */
package com.pelleren.megabangna.mvp.change_email

interface ChangeEmailPresenter {
    fun callApiSendEmail(email: String)
    fun callApiChangeEmail(key: String)
}
