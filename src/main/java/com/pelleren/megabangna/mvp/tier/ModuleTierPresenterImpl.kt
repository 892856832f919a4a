/*
 * Loads tier data with one authenticated GET and passes the result to the optional view. On
 * success, Gson turns the JSON in response.result into an AppGetTierResponse, and the view gets
 * true with that object. On failure, it gets false and only the raw response. Nothing is kept
 * between calls, so each call sends a fresh request.
 */
package com.pelleren.megabangna.mvp.tier

import android.content.Context
import com.pelleren.megabangna.model.AppGetTierResponse
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.http.HttpRequest.HttpMethod
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ModuleTierPresenterImpl(val context: Context, val view: ModuleTierView? = null): ModuleTierPresenter {
    override fun callApiGetTier() {
        HttpRequest.Builder()
            .with(context)
            .load("https://profile-module.example/profile/me/tier")
            .appId(BzbsInstance.instance.appId)
            .method(HttpMethod.GET)
            .tokenHeader(token)
            .sslPinning(false)
            .callback(object : ResponseListener(){
                override fun onSuccessfully(response: BzbsResponse) {
                    // The TypeToken gives Gson the full target type; the run block hands the
                    // parsed object on as this.
                    Gson().fromJson<AppGetTierResponse>(
                        response.result,
                        object : TypeToken<AppGetTierResponse>() {}.type
                    ).run {
                        view?.responseGetTierData(true, response, this)
                    }
                }
                override fun onFailure(response: BzbsResponse) {
                    view?.responseGetTierData(false, response)
                }
            }).build()
    }
}
