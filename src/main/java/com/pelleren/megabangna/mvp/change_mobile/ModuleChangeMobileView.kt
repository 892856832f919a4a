/*
 * Receives the mobile-change outcome along with the number that was requested.
 */
package com.pelleren.megabangna.mvp.change_mobile

import com.pelleren.sdk.service.model.BzbsResponse

interface ModuleChangeMobileView {
    fun responseChangeMobile(success: Boolean, response: BzbsResponse? = null, newContactNumber: String) {}
}
