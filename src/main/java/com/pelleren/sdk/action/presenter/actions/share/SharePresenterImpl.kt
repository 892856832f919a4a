/*
 * Sends one share count through BzbsInstance.share() and reports to the optional view: success
 * passes the answer or an empty ShareModel, failure passes an empty one after the base handling.
 */
package com.pelleren.sdk.action.presenter.actions.share

import android.content.Context
import com.pelleren.sdk.action.model.actions.ShareModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ShareParams

/**
 * The view always gets a ShareModel, an empty one when the answer has none.
 */
class SharePresenterImpl(private val context: Context, private val view: ShareView? = null) {

    /**
     * Counts one share of postId; type says how it was shared.
     */
    fun callApiShare(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, postId: String, type: String) {
        // appId and the token default to the instance's app id and the stored token, so callers
        // often pass only postId and type.
        BzbsInstance.share().params(ShareParams().also {
            it.appId = appId
            it.bzbsToken = tokenBzbs
            it.postId = postId
            it.type = type
        }).callback(context, object : Response<ShareModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: ShareModel?) {
                view?.responseShare(true, response, result ?: ShareModel())
            }

            override fun onFailure(response: BzbsResponse) {
                // The base onFailure runs first, then the view hears false.
                super.onFailure(response)
                view?.responseShare(false, response, ShareModel())
            }
        }, ShareModel::class.java)
    }
}
