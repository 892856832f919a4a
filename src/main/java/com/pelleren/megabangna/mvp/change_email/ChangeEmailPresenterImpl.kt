/*
 * Changes the email through two requests to the same profile email endpoint: a POST carrying the
 * new address, then a PUT carrying a key. Both requests attach the stored token header. Each
 * reports through its own view callback, so the view can tell which step finished. The presenter
 * keeps no state between the calls, so the caller must supply the key to callApiChangeEmail;
 * nothing here links it to the earlier POST.
 */
package com.pelleren.megabangna.mvp.change_email

import android.content.Context
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse

class ChangeEmailPresenterImpl(val context: Context, val view: ChangeEmailView?) : ChangeEmailPresenter {
    /**
     * The address is sent as a part named "email" without any check here, so an empty string is
     * still sent.
     */
    override fun callApiSendEmail(email: String) {
        HttpRequest.Builder()
            .with(context)
            .tokenHeader(token)
            .load("https://module.service.example/profile/email")
            .params(HttpParams().apply {
                addPart("email", email)
            })
            .method(HttpRequest.HttpMethod.POST)
            .sslPinning(false)
            .callback(object : ResponseListener() {
                override fun onSuccessfully(response: BzbsResponse) {
                    view?.responseSendEmail(true, response)
                }

                override fun onFailure(response: BzbsResponse) {
                    view?.responseSendEmail(false, response)
                }
            }).build()
    }

    /**
     * This uses the same URL as callApiSendEmail. Only the PUT method and the "key" part set this
     * request apart from the first step.
     */
    override fun callApiChangeEmail(key: String) {
        HttpRequest.Builder()
            .with(context)
            .tokenHeader(token)
            .load("https://module.service.example/profile/email")
            .params(HttpParams().apply {
                addPart("key", key)
            })
            .method(HttpRequest.HttpMethod.PUT)
            .sslPinning(false)
            .callback(object : ResponseListener() {
                override fun onSuccessfully(response: BzbsResponse) {
                    view?.responseChangeEmail(true, response)
                }

                override fun onFailure(response: BzbsResponse) {
                    view?.responseChangeEmail(false, response)
                }
            }).build()
    }
}
