/*
 * Fetches one page of point history through the PointLog service and hands it to the optional
 * view. The params carry the app id, token, type, date and lastRowKey. The answer is parsed with
 * PointLogModel as the item type, so the view gets true with the list, or false with the failure
 * response and null.
 */
package com.pelleren.sdk.action.presenter.purchase

import android.content.Context
import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.PointLogParams

class PointLogPresenterImpl(private val context: Context, private val view: PointLogView? = null) : PointLogPresenter {

    override fun callApiPointLog(appId: String?, tokenBzbs: String?, type: String, date: String?, lastRowKey: String?) {
        BzbsInstance.pointLog().params(PointLogParams().also {
            it.appId = appId
            it.bzbsToken = tokenBzbs
            it.type = type
            it.date = date
            it.lastRowKey = lastRowKey
        }).callback(context, object : Response<ArrayList<PointLogModel>>() {
            override fun onSuccessfully(response: BzbsResponse, result: ArrayList<PointLogModel>?) {
                view?.responsePointLog(true, response, result)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responsePointLog(false, response, null)
            }
        }, PointLogModel::class.java)
    }
}
