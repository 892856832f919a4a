/*
 * Receives the Thai ID update result; the default empty body makes overriding optional.
 */
package com.pelleren.megabangna.mvp.thai_id

import com.pelleren.megabangna.model.AppThaiIdModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ModuleThaiIdView {
    fun responseUpdateThaiId(success: Boolean, response: BzbsResponse? = null, result: AppThaiIdModel? = null){}
}
