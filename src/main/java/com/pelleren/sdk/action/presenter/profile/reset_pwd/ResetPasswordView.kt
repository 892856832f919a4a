/*
 * Receives the reset-password outcome: a profile on success, or the failure response with no
 * result.
 */
package com.pelleren.sdk.action.presenter.profile.reset_pwd

import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ResetPasswordView {
    fun responseResetPassword(isSuccess: Boolean = false, errorResponse: BzbsResponse? = null, result: ProfileModel? = null) {}
}
