/*
 * Gets one callback per email step; the empty defaults let a view handle only the step it needs.
 */
package com.pelleren.megabangna.mvp.change_email

import com.pelleren.sdk.service.model.BzbsResponse

interface ChangeEmailView {
    fun responseSendEmail(success: Boolean, response: BzbsResponse? = null) {}
    fun responseChangeEmail(success: Boolean, response: BzbsResponse? = null) {}
}
