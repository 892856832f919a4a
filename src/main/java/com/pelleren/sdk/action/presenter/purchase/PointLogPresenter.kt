package com.pelleren.sdk.action.presenter.purchase

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

interface PointLogPresenter {
    /**
     * One page of the points earned ("earn") or used ("burn") in the month of date (yyyy-MM-dd),
     * after the row lastRowKey.
     */
    fun callApiPointLog(appId: String? = BzbsInstance.instance.appId,
                        tokenBzbs: String? = token,
                        type: String,
                        date: String?,
                        lastRowKey: String? = null)
}
