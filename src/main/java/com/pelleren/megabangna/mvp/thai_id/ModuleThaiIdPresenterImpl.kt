/*
 * Submits a Thai ID code by POST and reports the outcome to the optional view. The code goes into
 * HttpParams under the key code, and token is sent as a header. The reply ends in one of three
 * cases: a parsed model whose own success flag is relayed, a parse error, or a transport failure.
 */
package com.pelleren.megabangna.mvp.thai_id

import android.content.Context
import com.pelleren.megabangna.model.AppThaiIdModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.http.HttpRequest.HttpMethod
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse

class ModuleThaiIdPresenterImpl(val context: Context, val view: ModuleThaiIdView? = null): ModuleThaiIdPresenter {
    override fun callUpdateThaiId(code: String) {
        val params = HttpParams()
        params.addPart("code",code)

        HttpRequest.Builder()
            .with(context)
            .load("https://profile-module.example/profile/thai_id")
            .appId(BzbsInstance.instance.appId)
            .params(params)
            .method(HttpMethod.POST)
            .tokenHeader(token)
            .sslPinning(false)
            .callback(object : ResponseListener() {
                override fun onSuccessfully(response: BzbsResponse) {
                    try {
                        AppThaiIdModel.parseObj(response.result).run {
                            // The model goes to the view even when its success flag is false, so
                            // the server's reply stays readable.
                            if (success){
                                view?.responseUpdateThaiId(true, response, this)
                            } else {
                                view?.responseUpdateThaiId(false, response, this)
                            }
                        }
                    } catch (e: Exception){
                        // Exceptions from parsing or from the view callback land here and are
                        // reported as failure without a model.
                        view?.responseUpdateThaiId(false, response)
                    }
                }
                override fun onFailure(response: BzbsResponse) {
                    view?.responseUpdateThaiId(false, response)
                }
            }).build()
    }
}
