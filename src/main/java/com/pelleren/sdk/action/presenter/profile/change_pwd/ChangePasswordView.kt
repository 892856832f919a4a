/*
 * Receives the outcome of a password change through one optional callback.
 */
package com.pelleren.sdk.action.presenter.profile.change_pwd

import com.pelleren.sdk.action.model.SuccessModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ChangePasswordView {
    /**
     * Does nothing unless overridden; called without arguments it means failure, with no response
     * and no result.
     */
    fun responseChangePassword(success: Boolean = false, response: BzbsResponse? = null, result: SuccessModel? = null) {}
}
