/*
 * Loads a dashboard through the SDK's dashboard builder and forwards the result to an optional
 * view. The method packs its arguments into DashboardParams and registers a callback with three
 * paths: network success, failure, and a cached response string. Each path ends in
 * responseDashboard, so the view can hear from both the cache and onSuccessfully paths.
 */
package com.pelleren.megabangna.mvp.kid_card.dashboard_app

import android.content.Context
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.presenter.common.ActionCommon
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.DashboardParams

class DashboardAppPresenterImpl
(private val context: Context, private val view: DashboardAppView? = null) :
    DashboardAppPresenter
{
    override fun callApiDashboard(appId:String?, appName: String, token: String?, custom: Boolean, tag: String?, cache: Boolean, locale:String)
    {
        BzbsInstance.dashboard()
                .params(DashboardParams(appName, custom).also {
                    it.appId = appId
                    it.cache = cache
                    it.tag = tag
                    it.locale = locale
                    it.bzbsToken = token
                })
                .callback(context,object :Response<ArrayList<DashboardModel>>(){
                    override fun onSuccessfully(response: BzbsResponse, result: ArrayList<DashboardModel>?) {
                        view?.responseDashboard(true, response, result)
                    }
                    // super runs before the view is told, and the view's default gives it a null
                    // result.
                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        view?.responseDashboard(false, response)
                    }
                    // The cached text is turned into a response by ActionCommon.responseResult and
                    // is only parsed when a view is attached. That parse is then reported as a
                    // success, the same as a network result.
                    override fun cache(response: String) {
                        super.cache(response)
                        ActionCommon.responseResult(response) {
                            view?.apply {
                                val result = DashboardModel.parseDashboards(it.result)
                                responseDashboard(true, it, result)
                            }
                        }
                    }
                },DashboardModel::class.java)
    }
}
