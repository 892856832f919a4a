/*
 * Sends a POST with no body parts and the stored token header to the profile cancel-member
 * endpoint, then passes the outcome to the view. Success and failure both call
 * responseCancelMember and differ only in the boolean. A null view drops the result without
 * notice.
 */
package com.pelleren.megabangna.mvp.cancel_member

import android.content.Context
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse

class CancelMemberPresenterImpl(val context: Context, val view: CancelMemberView?) : CancelMemberPresenter {
    override fun callApiCancelMember() {
        HttpRequest.Builder()
            .with(context)
            .tokenHeader(token)
            .load("https://module.service.example/profile/me/cancel_member")
            .method(HttpRequest.HttpMethod.POST)
            .sslPinning(false)
            .callback(object : ResponseListener() {
                // The whole response is forwarded in both branches, so the view can read the
                // server's details either way.
                override fun onSuccessfully(response: BzbsResponse) {
                    view?.responseCancelMember(true, response)
                }

                override fun onFailure(response: BzbsResponse) {
                    view?.responseCancelMember(false, response)
                }
            }).build()
    }
}
