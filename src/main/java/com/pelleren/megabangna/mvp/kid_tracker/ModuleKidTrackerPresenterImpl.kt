/*
 * Posts a wristband location confirmation to the kids module and reports the outcome to an
 * optional view. The request uses the SDK token from getToken rather than the kid-card token. The
 * body is never parsed, so success depends only on which callback fires.
 */
package com.pelleren.megabangna.mvp.kid_tracker

import android.content.Context
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse

/**
 * With the default null view the request still runs, but its result is discarded.
 */
class ModuleKidTrackerPresenterImpl(val context: Context, val view: ModuleKidTrackerView? = null) : ModuleKidTrackerPresenter {
    override fun callApiConfirmLocation(userId: String?, status: Boolean) {
        val params = HttpParams()
        // A null userId leaves its part out, while status is always sent.
        if (userId != null) {
            params.addPart("userId", userId)
        }
        params.addPart("status", status)

        HttpRequest.Builder()
                .with(context)
                .load("https://kids-module.example/wristband/confirm")
                .params(params)
                .appId(BzbsInstance.getInstance().getAppId())
                .method(HttpRequest.HttpMethod.POST)
                .tokenHeader(getToken())
                .sslPinning(false)
                .callback(object : ResponseListener() {
                    override fun onSuccessfully(response: BzbsResponse) {
                        view?.responseConfirmLocation(true, response)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        view?.responseConfirmLocation(false, response)
                    }
                }).build()
    }
}
