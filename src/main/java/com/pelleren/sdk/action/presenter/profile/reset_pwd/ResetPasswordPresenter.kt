package com.pelleren.sdk.action.presenter.profile.reset_pwd

import com.pelleren.sdk.service.BzbsInstance

interface ResetPasswordPresenter {
    /**
     * Sets a new password for email with the reference code of its reset link.
     */
    fun callApiResetPassword(appId: String? = BzbsInstance.instance.appId, email: String, refrence_code: String, password: String)
}
