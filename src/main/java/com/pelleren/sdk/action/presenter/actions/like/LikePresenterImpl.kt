package com.pelleren.sdk.action.presenter.actions.like

import android.content.Context
import com.pelleren.sdk.action.model.actions.LikeModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LikeParams

/**
 * The view always gets a LikeModel, an empty one when the answer has none.
 */
class LikePresenterImpl(private val context: Context, private val view: LikeView? = null) {

    /**
     * Likes the campaign id, or with isLike false takes the like back.
     */
    fun callApiLike(appId: String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, id: String, isLike: Boolean) {
        BzbsInstance.like().params(LikeParams().also {
            it.appId = appId
            it.bzbsToken = tokenBzbs
            it.campaignId = id
            it.like = isLike
        }).callback(context, object : Response<LikeModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: LikeModel?) {
                view?.responseLike(true, response, result ?: LikeModel())
            }

            override fun onFailure(response: BzbsResponse) {
                super.onFailure(response)
                view?.responseLike(false, response, LikeModel())
            }
        }, LikeModel::class.java)
    }
}
