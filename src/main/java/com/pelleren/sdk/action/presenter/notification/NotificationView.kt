package com.pelleren.sdk.action.presenter.notification

import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.service.model.BzbsResponse

interface NotificationView {
    fun responseNotification(success: Boolean = false, response: BzbsResponse? = null, result: ArrayList<NotificationModel>? = null) {}

    /**
     * The unread notifications of the list, redeem ones left out.
     */
    fun responseCountNotification(count: Int) {}
}
