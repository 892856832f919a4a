/*
 * Receives dashboard outcomes from any of the presenter's paths. Every argument has a default.
 */
package com.pelleren.megabangna.mvp.kid_card.dashboard_app

import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.service.model.BzbsResponse

interface DashboardAppView
{
    fun responseDashboard(success:Boolean = false, response: BzbsResponse? = null, result:ArrayList<DashboardModel>? = null)

}
