/*
 * Fetches the maintenance notice for one app from a given root URL. The view receives the outcome,
 * with no result on failure.
 */
package com.pelleren.sdk.action.presenter.maintenance

import android.content.Context
import com.pelleren.sdk.action.model.maintenance.MaintenanceModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BaseParams
import com.pelleren.sdk.service.model.BzbsResponse

class MaintenancePresenterImpl(private val context: Context, private val view: MaintenanceView? = null) : MaintenancePresenter {

    override fun callMaintenanceWithAppId(blobUrl: String, appId: String) {
        BzbsInstance.maintenance().params(BaseParams().also {
            // blobUrl becomes the root URL of this request only.
            it.rootUrl = blobUrl
            it.appId = appId
        }).callback(context, object : Response<MaintenanceModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: MaintenanceModel?) {
                view?.responseMaintenanceWithAppId(true, response, result)
            }

            override fun onFailure(response: BzbsResponse?) {
                // super's handling runs before the view hears of the failure.
                super.onFailure(response)
                view?.responseMaintenanceWithAppId(false, response, null)
            }
        }, MaintenanceModel::class.java)
    }
}
