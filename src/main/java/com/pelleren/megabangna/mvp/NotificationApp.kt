/*
 * Counts the notifications that are neither of object type "redeem" nor already read, and reports
 * that number through a callback. The app id and token go into NotificationParams for the SDK
 * notification request. Every path through the callback hands back exactly one Int: the count
 * after filtering, or 0 for a null list or a failed call.
 */
package com.pelleren.megabangna.mvp

import android.content.Context
import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.NotificationParams

class NotificationApp {


    companion object {

        /**
         * With four models (one "redeem", one already read, two unread of other types),
         * callbackStatus receives 2. A read "redeem" item is removed by the first filter before
         * the second one checks it.
         */
        fun callApiCountNotification(context: Context?, appId: String?, tokenBzbs: String?,  callbackStatus: (countCoupon: Int) -> Unit){
            val notification = BzbsInstance.notification()
            notification.params(NotificationParams().apply {
                this.appId = appId
                bzbsToken = tokenBzbs
            }).callback(context, object :
                Response<ArrayList<NotificationModel>>() {
                override fun onSuccessfully(
                    response: BzbsResponse,
                    model: ArrayList<NotificationModel>?
                ) {
                    // A null list is reported as 0, the same as a failure, so callers cannot tell
                    // "none" apart from "no data".
                    model?.let { result ->
                        result.filterNot { it.objectType == "redeem" }.filterNot { it.isIsRead }.toList().also { couponAvaliable ->
                            callbackStatus(couponAvaliable.size)
                        }
                    } ?: run {
                        callbackStatus(0)
                    }

                }

                override fun onFailure(response: BzbsResponse) {
                    // The base handler runs first. The caller then gets 0, so a failed call still
                    // produces a count.
                    super.onFailure(response)
                    callbackStatus(0)
                }
            }, NotificationModel::class.java)
        }

    }

}
