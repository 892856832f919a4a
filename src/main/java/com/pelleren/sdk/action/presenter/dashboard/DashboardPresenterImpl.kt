/*
 * Sends one dashboard request through BzbsInstance.dashboard() and reports each outcome to the
 * optional DashboardView. The caller's arguments are set on a DashboardParams. A Response callback
 * then forwards a live success, a failure or a cached payload to responseDashboard. With no view
 * attached the call is still made, but its results go nowhere.
 */
package com.pelleren.sdk.action.presenter.dashboard

import android.content.Context
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.presenter.common.ActionCommon
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.DashboardParams

class DashboardPresenterImpl(private val context: Context, internal val view: DashboardView? = null) : DashboardPresenter {

    override fun callApiDashboard(appId: String?,
                                  appName: String,
                                  custom: Boolean,
                                  tag: String?,
                                  cache: Boolean,
                                  locale: String) {

        BzbsInstance.dashboard()
            .params(DashboardParams(appName, custom).apply {
                this.appId = appId
                this.cache = cache
                this.tag = tag
                this.locale = locale
            })
            .callback(context, object : Response<ArrayList<DashboardModel>>() {
                override fun onSuccessfully(response: BzbsResponse, result: ArrayList<DashboardModel>?) {
                    view?.responseDashboard(true, response, result)
                }

                override fun onFailure(response: BzbsResponse?) {
                    super.onFailure(response)
                    // Only response is named here, so the view's other parameters take their own
                    // defaults.
                    view?.responseDashboard(response = response)
                }

                override fun cache(response: String?) {
                    super.cache(response)
                    // The cached text goes to ActionCommon.responseResult typed as a
                    // DashboardModel list, and its lambda reports success with a null response;
                    // live successes always carry a non-null BzbsResponse, so the null marks data
                    // that came from the cache.
                    ActionCommon.responseResult<ArrayList<DashboardModel>>(response) {
                        view?.responseDashboard(true, null, it)
                    }
                }
            }, DashboardModel::class.java)
    }
}
