/*
 * Fetches expiring points via PointExpirePresenterImpl, saves the parsed model and passes it to a
 * caller lambda. The anonymous PointExpireView turns the presenter's three-argument callback into
 * one nullable result.
 */
package com.pelleren.megabangna.mvp.point_expire

import android.content.Context
import com.pelleren.megabangna.model.AppExpirePointModel
import com.pelleren.megabangna.save
import com.pelleren.sdk.service.model.BzbsResponse

class PointExpireApp {

    companion object {
        /**
         * With a null context nothing runs, and callbackStatus is never called.
         */
        fun callApiPointExpire(context: Context?,callbackStatus: ((AppExpirePointModel?) -> Unit)) {
            if (context != null) {
                PointExpirePresenterImpl(context,
                    object : PointExpireView{
                        override fun responsePointExpire(success: Boolean, response: BzbsResponse?, appExpirePointModel: AppExpirePointModel?) {
                            // This runs before the success check, so a failure saves a null model
                            // too.
                            appExpirePointModel.save()
                            if (success) {
                                callbackStatus.invoke(appExpirePointModel)
                            } else {
                                callbackStatus.invoke(null)
                            }
                        }
                    }
                ).callApiPointExpire()
            }
        }
    }
}
