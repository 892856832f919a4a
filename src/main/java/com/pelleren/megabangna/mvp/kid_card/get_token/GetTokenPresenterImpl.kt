/*
 * Fetches a child token or a parent token from the kids module with GET requests that carry the
 * current kids-card token header. Both success handlers parse the result as a LoginModel. When
 * parsing yields a model, its token is stored twice: as the kids-card token and through the SDK's
 * saveToken. The view's success flag depends on whether a model was parsed, not just on the HTTP
 * outcome, and a failed request saves nothing.
 */
package com.pelleren.megabangna.mvp.kid_card.get_token

import android.content.Context
import com.pelleren.megabangna.ui.kids_card.utils.saveKidCardToken
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.megabangna.ui.kids_card.utils.kidCardToken
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GetTokenPresenterImpl
(val context: Context, val view: GetTokenView?) : GetTokenPresenter
{
    override fun callApiGetChildToken(rowKey:String?)
    {
        val httpParams = HttpParams()
        // A null row key omits the query. For example, rowKey "x1" gives
        // ".../child/child_token?rk=x1".
        var url = "https://kids-module.example/child/child_token"
        rowKey?.let {
            url += "?rk=$it"
        }
        HttpRequest.Builder().with(context)
                .tokenHeader(kidCardToken)
                .params(httpParams)
                .load(url)
                .method(HttpRequest.HttpMethod.GET)
                .sslPinning(false)
                .callback(object : ResponseListener()
                {
                    override fun onSuccessfully(response: BzbsResponse)
                    {
                        // Gson yields null for a null or empty result; then nothing is saved and
                        // the view hears failure.
                        val model:LoginModel? = Gson().fromJson<LoginModel>(response.result, object : TypeToken<LoginModel>() {}.type)
                        // The kids-card store is written first, then the SDK's preference token,
                        // with the same value in both.
                        model?.let {
                            it.token.saveKidCardToken()
                            saveToken(it.token)
                        }

                        // The flag is true only when a model was parsed, so a successful response
                        // with an empty result is reported as failure.
                        view?.responseGetChildToken(model != null,response)
                    }

                    override fun onFailure(response: BzbsResponse)
                    {
                        view?.responseGetChildToken(false,response)
                    }
                })
                .build()
    }
    override fun callApiGetParentToken()
    {
        // No row key or params are sent, so the parent token depends only on the token header.
        val url = "https://kids-module.example/child/parent_token"
        HttpRequest.Builder().with(context)
                .tokenHeader(kidCardToken)
                .load(url)
                .method(HttpRequest.HttpMethod.GET)
                .sslPinning(false)
                .callback(object : ResponseListener()
                {
                    override fun onSuccessfully(response: BzbsResponse)
                    {
                        // This is parsed the same way as the child token, so an empty result
                        // likewise saves nothing.
                        val model:LoginModel? = Gson().fromJson<LoginModel>(response.result, object : TypeToken<LoginModel>() {}.type)
                        model?.let {
                            it.token.saveKidCardToken()
                            saveToken(it.token)
                        }

                        // Success again means that a model was parsed and both token stores were
                        // written.
                        view?.responseGetParentToken(model != null,response)
                    }

                    override fun onFailure(response: BzbsResponse)
                    {
                        view?.responseGetParentToken(false,response)
                    }
                })
                .build()
    }


}
