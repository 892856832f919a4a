/*
 * Changes the signed-in user's password; the app id and token default to BzbsInstance's app id and
 * the pref token value.
 */
package com.pelleren.sdk.action.presenter.profile.change_pwd

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

interface ChangePasswordPresenter {
    /**
     * Replaces the password pwd by newPwd.
     */
    fun callApiChangePassword(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token,
                              pwd: String, newPwd: String)
}
