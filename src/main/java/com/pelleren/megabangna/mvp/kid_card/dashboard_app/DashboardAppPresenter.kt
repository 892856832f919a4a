/*
 * Declares the dashboard call. Its default arguments are evaluated on each call, so the app id and
 * token reflect their values at that moment.
 */
package com.pelleren.megabangna.mvp.kid_card.dashboard_app

import com.pelleren.sdk.action.pref.token as tokenBzbs
import com.pelleren.sdk.service.BzbsInstance

interface DashboardAppPresenter
{
    fun callApiDashboard(appId:String? = BzbsInstance.instance.appId, appName:String, token:String? = tokenBzbs, custom:Boolean = false, tag:String? = null, cache:Boolean = true, locale:String = "1033")
}
