/*
 * Forgot-password outcome callback; unlike most views, its response is non-null.
 */
package com.pelleren.sdk.action.presenter.forgot

import com.pelleren.sdk.service.model.BzbsResponse

interface ForgotView {
    fun responseForgotPassword(success: Boolean = false, response: BzbsResponse) {}
}
