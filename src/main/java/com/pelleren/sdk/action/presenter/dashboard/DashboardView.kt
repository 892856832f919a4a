/*
 * Receives the dashboard items with a success flag and response; does nothing unless a view
 * overrides it.
 */
package com.pelleren.sdk.action.presenter.dashboard

import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.service.model.BzbsResponse

interface DashboardView {
    fun responseDashboard(success: Boolean = false, response: BzbsResponse? = null, result: ArrayList<DashboardModel>? = null) {}
}
