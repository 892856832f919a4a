/*
 * Fetches a page of the user's lucky draw history with an authenticated GET and hands the parsed
 * model to an optional view. Paging values are appended to the URL as query parameters only when
 * they are non-null. On success the response result is parsed into a LuckyDrawHistoryModel before
 * the view is called.
 */
package com.pelleren.megabangna.mvp.lucky_draw

import android.content.Context

import com.pelleren.megabangna.model.LuckyDrawHistoryModel
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse

class LuckyDrawPresenterImpl(val context: Context,val view:LuckyDrawView? = null): LuckyDrawPresenter {

    override fun callApiLuckyDrawHistory(tokenBzbs: String,skip:Int?,top:Int?) {

        // With skip 0 and top 25 the URL ends in ?skip=0&top=25; with skip null and top 10 it ends
        // in ?top=10; with both null the path stays bare.
        var url = "https://api.example/profile/me/draw_history"
        skip?.apply {
            url += "?skip=$this"
        }
        top?.apply {
            // first query parameter needs "?" when skip is absent
            url += (if (skip == null) "?top=" else "&top=") + this
        }

        HttpRequest.Builder()
            .with(context)
            .tokenHeader(tokenBzbs)
            .load(url)
            .method(HttpRequest.HttpMethod.GET)
            .sslPinning(false)
            .callback(object :ResponseListener(){
                override fun onSuccessfully(response: BzbsResponse) {
                    // Parsing happens on the success path only, before the view is notified.
                    val model = LuckyDrawHistoryModel.parseObj(response.result)
                    view?.responseLuckyDrawData(true,response, model)
                }

                override fun onFailure(response: BzbsResponse?) {
                    // A failure passes no model, only the possibly null response.
                    view?.responseLuckyDrawData(false,response,null)
                }

            }).build()
    }
}
