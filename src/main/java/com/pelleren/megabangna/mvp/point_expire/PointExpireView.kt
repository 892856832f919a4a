package com.pelleren.megabangna.mvp.point_expire

import com.pelleren.megabangna.model.AppExpirePointModel
import com.pelleren.sdk.service.model.BzbsResponse

/**
 * Callback for the expiring-points request; the default empty body makes overriding optional.
 */
interface PointExpireView {
    fun responsePointExpire(
        success: Boolean,
        response: BzbsResponse? = null,
        appExpirePointModel: AppExpirePointModel? = null
    ){

    }
}
