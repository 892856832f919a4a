/*
 * Sends a GET request to a caller-supplied URL through the SDK's HTTP builder and reports the
 * outcome to an optional view. The request carries the app ID from the shared SDK instance, and
 * both outcomes reach the same view method, told apart by a boolean flag.
 */
package com.pelleren.megabangna.mvp.load_content_url

import android.content.Context

import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse

class LoadContentUrlPresenterImpl(val context: Context, val view:LoadContentUrlView? = null) : LoadContentUrlPresenter{

    /**
     * call load content extern form url in params
     * @param url
     */
    override fun callLoadContent(url:String ){


        HttpRequest.Builder()
            .with(context)
            .load(url)
            .appId(BzbsInstance.instance.appId)
            .method(HttpRequest.HttpMethod.GET)
            .sslPinning(false)
            .callback(object :ResponseListener(){
                override fun onSuccessfully(response: BzbsResponse) {
                    // When no view was given, the result is simply dropped.
                    view?.responseLoadContentUrl(true,response)
                }

                override fun onFailure(response: BzbsResponse?) {
                    // The failure response may be null and is forwarded as is.
                    view?.responseLoadContentUrl(false,response)
                }

            }).build()
    }
}
