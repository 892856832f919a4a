/*
 * Builds a POST that changes the member's contact number. It sends one identity value, the new
 * number, an OTP with its ref code and the password, along with the app id from BzbsInstance and
 * the stored token header. The requested number is passed back to the view on both success and
 * failure, so the view can use it without the presenter keeping it. A null view means the result
 * is dropped.
 */
package com.pelleren.megabangna.mvp.change_mobile

import android.content.Context
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.notEmptyOrNull

class ModuleChangeMobilePresenterImpl(val context: Context, val view: ModuleChangeMobileView? = null) : ModuleChangeMobilePresenter {
    override fun callApiChangeMobile(idcard: String, passport: String, contactNumber: String, otp: String, refCode: String, password: String) {
        val params = HttpParams()
        // Only one identity part is sent, chosen by passport.notEmptyOrNull(). When that test
        // passes, idcard is left out even if it is filled in. When it fails, idcard is sent
        // without any check.
        if (passport.notEmptyOrNull()) {
            params.addPart("passport", passport)
        } else {
            params.addPart("idcard", idcard)
        }
        params.addPart("contact_number", contactNumber)
        params.addPart("otp", otp)
        params.addPart("refcode", refCode)
        params.addPart("password", password)

        HttpRequest.Builder()
            .with(context)
            .load("https://module.service.example/profile/me/change_mobile")
            .params(params)
            .appId(BzbsInstance.instance.appId)
            .method(HttpRequest.HttpMethod.POST)
            .tokenHeader(token)
            .sslPinning(false)
            .callback(object : ResponseListener() {
                override fun onSuccessfully(response: BzbsResponse) {
                    view?.responseChangeMobile(true, response, contactNumber)
                }

                override fun onFailure(response: BzbsResponse) {
                    view?.responseChangeMobile(false, response, contactNumber)
                }
            }).build()
    }
}
