/*
 * Receives the confirmation result; the empty default body lets implementers skip it.
 */
package com.pelleren.megabangna.mvp.kid_tracker

import com.pelleren.sdk.service.model.BzbsResponse

interface ModuleKidTrackerView {
    fun responseConfirmLocation(success: Boolean, response: BzbsResponse? = null) {}
}
