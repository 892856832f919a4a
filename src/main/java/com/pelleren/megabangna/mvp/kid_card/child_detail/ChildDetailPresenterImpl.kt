/*
 * Fetches one child's detail with a GET request that carries the kids-card token header, then
 * reports the outcome to the optional view. On success the response result is parsed into a single
 * ChildListModel. On failure the view gets null as the result.
 */
package com.pelleren.megabangna.mvp.kid_card.child_detail

import android.content.Context
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.ui.kids_card.utils.kidCardToken
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse

class ChildDetailPresenterImpl
(val context: Context, val view: ChildDetailView?) : ChildDetailPresenter
{
    override fun callApiChildDetail(rowKey:String?)
    {
        val httpParams = HttpParams()
        // A null row key leaves the query off and requests the bare endpoint. For example, rowKey
        // "ab" gives ".../child/detail?rk=ab", with the key appended unchanged.
        var url = "https://kids-module.example/child/detail"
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
                        // parseObj reads one object, unlike the list call, which uses parseList on
                        // its own endpoint.
                        val result = ChildListModel.parseObj(response.result)
                        // The view is nullable, so with no view attached the parsed result is
                        // dropped without notice.
                        view?.responseChildDetail(true,response,result)
                    }

                    override fun onFailure(response: BzbsResponse)
                    {
                        view?.responseChildDetail(false,response,null)
                    }
                })
                .build()
    }


}
