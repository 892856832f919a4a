/*
 * Fetches stamp data over HTTP and hands the outcome to the optional view. Each public method
 * builds one GET request with the SDK's HttpRequest builder and attaches a ResponseListener. On
 * success, Gson turns the JSON in response.result into a StampLuckyModel, which goes to the view
 * with true. On failure, only the raw response goes out, with false. The two calls share no state,
 * so they can be made in any order, and if view is null the results are dropped.
 */
package com.pelleren.megabangna.mvp.stamp_lucky_draw

import android.content.Context
import com.pelleren.megabangna.ui.stamp_lucky_draw.model.StampLuckyModel
import com.pelleren.sdk.action.pref.wToken
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.http.HttpRequest.HttpMethod
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * view defaults to null, so a presenter built without one still sends requests but reports
 * nothing.
 */
class StampLuckyPresenterImpl(val context: Context, val view: StampLuckyView? = null): StampLuckyPresenter {
    override fun callApiGetStampData(stampId: String, cardId: String) {
        HttpRequest.Builder()
            .with(context)
            .load("https://stamp-api.example/stamp/$stampId/profile?cardId=$cardId")
            .appId(BzbsInstance.instance.appId)
            .method(HttpMethod.GET)
            .tokenHeader(wToken)
            .sslPinning(false)
            .callback(object : ResponseListener() {
                override fun onSuccessfully(response: BzbsResponse) {
                    val dataResp = Gson().fromJson<StampLuckyModel>(
                        response.result,
                        object : TypeToken<StampLuckyModel>() {}.type
                    )
                    view?.responseStampData(true, response, dataResp)
                }

                override fun onFailure(response: BzbsResponse) {
                    view?.responseStampData(false, response)
                }
            }).build()
    }

    /**
     * Unlike the stamp-data call, this request carries wToken as a token query parameter in the
     * URL and sets no token header.
     */
    override fun callApiActiveNewStamp() {
        HttpRequest.Builder()
            .with(context)
            .load("https://wallet-module.example/stamp/profile?token=$wToken")
            .appId(BzbsInstance.instance.appId)
            .method(HttpMethod.GET)
            .sslPinning(false)
            .callback(object : ResponseListener() {
                override fun onSuccessfully(response: BzbsResponse) {
                    val dataResp = Gson().fromJson<StampLuckyModel>(
                        response.result,
                        object : TypeToken<StampLuckyModel>() {}.type
                    )
                    view?.responseActiveNewStamp(true, response, dataResp)
                }

                override fun onFailure(response: BzbsResponse) {
                    view?.responseActiveNewStamp(false, response)
                }
            }).build()
    }
}
