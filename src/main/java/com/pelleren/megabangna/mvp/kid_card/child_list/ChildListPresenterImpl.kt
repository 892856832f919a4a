/*
 * Loads the list of children with a GET request that carries the kids-card token header and passes
 * the parsed list to the optional view. Unlike the detail call, no row key or params are sent.
 * Success yields an ArrayList of ChildListModel, and failure yields null.
 */
package com.pelleren.megabangna.mvp.kid_card.child_list

import android.content.Context
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.ui.kids_card.utils.kidCardToken
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse

class ChildListPresenterImpl
(val context: Context, val view: ChildListView?) : ChildListPresenter
{
    override fun callApiChildList()
    {
        val url = "https://kids-module.example/child/list"
        HttpRequest.Builder().with(context)
                .tokenHeader(kidCardToken)
                .load(url)
                .method(HttpRequest.HttpMethod.GET)
                .sslPinning(false)
                .callback(object : ResponseListener()
                {
                    override fun onSuccessfully(response: BzbsResponse)
                    {
                        // parseList turns the result into a list, where the detail call reads a
                        // single object.
                        val result = ChildListModel.parseList(response.result)
                        view?.responseChildList(true,response,result)
                    }

                    override fun onFailure(response: BzbsResponse)
                    {
                        // A failed request still hands over the response, so the view can inspect
                        // it.
                        view?.responseChildList(false,response,null)
                    }
                })
                .build()
    }


}
