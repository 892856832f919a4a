/*
 * Declares the single call a presenter makes to cancel the member.
 */
package com.pelleren.megabangna.mvp.cancel_member

interface CancelMemberPresenter {
    fun callApiCancelMember()
}
