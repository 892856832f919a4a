/*
 * Declares the dashboard request; only appName is required, and the appId default is read from the
 * BzbsInstance singleton each time the call is made without one.
 */
package com.pelleren.sdk.action.presenter.dashboard

import com.pelleren.sdk.service.BzbsInstance

interface DashboardPresenter {
    fun callApiDashboard(appId: String? = BzbsInstance.getInstance().appId,
                         appName: String,
                         custom: Boolean = false,
                         tag: String? = null,
                         cache: Boolean = true,
                         locale: String = "1033")
}
