/*
 * Receives the zip code lookup: a list on success, or the failure response with null.
 */
package com.pelleren.sdk.action.presenter.zipcode

import com.pelleren.sdk.action.model.zipcode.ZipcodeModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ZipCodeView {
    fun responseZipCode(success: Boolean = false, response: BzbsResponse? = null, result: ArrayList<ZipcodeModel>? = null) {}
}
