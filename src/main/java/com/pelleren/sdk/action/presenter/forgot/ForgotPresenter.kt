/*
 * Sends a forgot-password request; appId defaults to the instance's.
 */
package com.pelleren.sdk.action.presenter.forgot

import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.ForgotParams

interface ForgotPresenter {
    fun callApiForgotPassword(appId: String? = BzbsInstance.instance.appId, params: ForgotParams)
}
