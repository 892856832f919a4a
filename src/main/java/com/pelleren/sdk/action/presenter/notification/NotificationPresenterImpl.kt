/*
 * Fetches the notification list and hands it to the view together with an unread count. It also
 * marks one notification read without reporting back. Both calls send the appId and token they are
 * given.
 */
package com.pelleren.sdk.action.presenter.notification

import android.content.Context
import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.NotificationParams
import com.pelleren.sdk.service.model.ReadNotificationParams

class NotificationPresenterImpl(private val context: Context, private val view: NotificationView? = null) : NotificationPresenter {

    override fun callApiListNotification(appId: String?, tokenBzbs: String?) {
        BzbsInstance.notification().params(NotificationParams().also {
            it.appId = appId
            it.bzbsToken = tokenBzbs
        }).callback(context, object : Response<ArrayList<NotificationModel>>() {
            override fun onSuccessfully(response: BzbsResponse, result: ArrayList<NotificationModel>?) {
                view?.responseNotification(true, response, result)
                // Counts unread items whose objectType is not redeem, and a null result counts as
                // 0. For example, three unread items with one of them redeem gives 2.
                view?.responseCountNotification(result.orEmpty().count { it.objectType != "redeem" && !it.isIsRead })
            }

            override fun onFailure(response: BzbsResponse?) {
                // On failure only the list callback runs; no count is sent.
                super.onFailure(response)
                view?.responseNotification(false, response, null)
            }
        }, NotificationModel::class.java)
    }

    // The view keeps its own read flag, so the answer is not passed on.
    override fun callApiReadNotification(appId: String?, tokenBzbs: String?, id: String) {
        // rowKey carries the id, and the empty listener object overrides nothing.
        BzbsInstance.readNotification().params(ReadNotificationParams().also {
            it.appId = appId
            it.bzbsToken = tokenBzbs
            it.rowKey = id
        }).callback(context, object : ResponseListener() {})
    }
}
