/*
 * Receives tier results; the empty default body lets implementers ignore the callback if unneeded.
 */
package com.pelleren.megabangna.mvp.tier

import com.pelleren.megabangna.model.AppGetTierResponse
import com.pelleren.sdk.service.model.BzbsResponse

interface ModuleTierView {
    fun responseGetTierData(success: Boolean, response: BzbsResponse? = null, data: AppGetTierResponse? = null){}
}
