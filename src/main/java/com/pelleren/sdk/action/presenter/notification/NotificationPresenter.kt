/*
 * Lists the user's notifications and marks one as read; appId and token default to the instance's
 * and the stored values.
 */
package com.pelleren.sdk.action.presenter.notification

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

interface NotificationPresenter {
    fun callApiListNotification(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token)

    /**
     * Marks the notification of rowKey id read.
     */
    fun callApiReadNotification(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, id: String)
}
