/*
 * Sends a forgot-password request through BzbsInstance and reports the outcome to an optional
 * ForgotView, passing true and the response on success.
 */
package com.pelleren.sdk.action.presenter.forgot

import android.content.Context

import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ForgotParams

/**
 * With no view, the request still runs but its outcome is dropped.
 */
class ForgotPresenterImpl(private val context: Context, private val view: ForgotView? = null) : ForgotPresenter {

    override fun callApiForgotPassword(appId: String?,
                                       params: ForgotParams) {
        BzbsInstance.forgotPwd()
                .params(params.apply { this.appId = appId })
                .callback(context, object : ResponseListener() {
                    override fun onSuccessfully(response: BzbsResponse) {
                        view?.responseForgotPassword(true, response)
                    }

                    // Failure passes only the response, and the success flag is left
                    // to the view's default.
                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        view?.responseForgotPassword(response = response)
                    }
                })
    }

}
