/*
 * Sends a GET for the current user's expiring points with the app id and the stored token, then
 * reports to the optional view. On success it passes the items parsed from the result; on failure
 * it passes only the raw response.
 */
package com.pelleren.megabangna.mvp.point_expire

import android.content.Context
import com.pelleren.megabangna.model.AppExpirePointModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse

/**
 * The view defaults to null. The request then still runs, but both callbacks use view?, so the
 * result is dropped.
 */
class PointExpirePresenterImpl(val context: Context,
                               val view: PointExpireView? = null): PointExpirePresenter {

    override fun callApiPointExpire() {
        HttpRequest.Builder()
            .with(context)
            .load("https://points-api.example/profile/me/allexpiring_points")
            .appId(BzbsInstance.getInstance().appId)
            .method(HttpRequest.HttpMethod.GET)
            .tokenHeader(token)
            .sslPinning(false)
            .callback(object : ResponseListener(){
                override fun onSuccessfully(response: BzbsResponse) {
                    // The parseItems output is passed on as it is, even when it is null.
                    val appExpirePointModel = AppExpirePointModel.parseItems(response.result)
                    view?.responsePointExpire(true, response,appExpirePointModel)
                }

                override fun onFailure(response: BzbsResponse?) {
                    // The model argument falls back to its null default.
                    view?.responsePointExpire(false, response)
                }
            })
            .build()
    }
}
