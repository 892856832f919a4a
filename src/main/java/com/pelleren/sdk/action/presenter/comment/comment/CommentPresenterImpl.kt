/*
 * Turns comment requests into review calls. Each method fills a fresh ReviewParams, sends it
 * through the review request from BzbsInstance, and relays the outcome to the optional
 * CommentView. The three list methods share one callback shape that reports to
 * responseListComment, while posting reports a single ReviewModel to responsePostComment. Each
 * callback has three paths: a parsed success, a failure passed on after the base handling, and a
 * cached raw string turned into a response with no parsed data. On the success path, returned
 * items always get header set to true before the view sees them.
 */
package com.pelleren.sdk.action.presenter.comment.comment

import android.content.Context
import com.pelleren.sdk.action.model.comment.ReviewModel
import com.pelleren.sdk.action.presenter.common.ActionCommon
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ReviewParams
import java.io.File

class CommentPresenterImpl(private val context: Context,internal val view: CommentView? = null) : CommentPresenter{
    /**
     * buzKey is stored as rowKey. Unlike the module list, this call sends it together with
     * lastRowKey and subUrl.
     */
    override  fun callApiListComment(appId:String?, tokenBzbs: String?, campaignId: String,lastRowKey: String?, subUrl: String?, buzKey: String?) {
        val review = BzbsInstance.review()
        val params = ReviewParams().apply {
            this.appId = appId
            bzbsToken = tokenBzbs
            this.campaignId = campaignId
            this.lastRowKey = lastRowKey
            rowKey = buzKey
            this.subUrl = subUrl
        }
        review.params(params).callback(context,
                object : Response<ArrayList<ReviewModel>>() {
                    override fun onSuccessfully(response: BzbsResponse, result: ArrayList<ReviewModel>?) {
                        result?.forEach {
                            it.header = true
                        }
                        // The last flag is true only when a lastRowKey was sent: a first-page call
                        // with null gives false, and a call with a key gives true. The failure and
                        // cache paths always pass false.
                        view?.responseListComment(true,response,result,lastRowKey != null)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        view?.responseListComment(false,response,null,false)
                    }

                    // The cached raw string goes to ActionCommon.responseResult, and the response
                    // its lambda receives reaches the view as a success with a null list. The view
                    // must therefore handle a success that carries no items.
                    override fun cache(response: String) {
                        super.cache(response)
                        ActionCommon.responseResult(response) { cacheResponse ->
                            view?.responseListComment(true,cacheResponse,null,false)
                        }
                    }
                },
                ReviewModel::class.java)
    }

    /**
     * Follows the same flow as callApiListComment but never sets rowKey. Its subUrl is non-null
     * and takes the module path default from the interface.
     */
    override fun callApiModuleListComment(appId: String?, tokenBzbs: String?, campaignId: String, lastRowKey: String?, subUrl: String) {
        val review = BzbsInstance.review()

        val params = ReviewParams().apply {
            this.appId = appId
            this.bzbsToken = tokenBzbs
            this.campaignId = campaignId
            this.lastRowKey = lastRowKey
            this.subUrl = subUrl
        }

        review.params(params).callback(context,
                object : Response<ArrayList<ReviewModel>>() {
                    override fun onSuccessfully(response: BzbsResponse, result: ArrayList<ReviewModel>?) {
                        result?.forEach {
                            it.header = true
                        }
                        view?.responseListComment(true,response,result,lastRowKey != null)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        view?.responseListComment(false,response,null,false)
                    }

                    override fun cache(response: String) {
                        super.cache(response)
                        ActionCommon.responseResult(response) { cacheResponse ->
                            view?.responseListComment(true,cacheResponse,null,false)
                        }
                    }
                },
                ReviewModel::class.java)
    }

    /**
     * Reply listing differs from the plain list only in taking rowKey directly. Its results go to
     * the same responseListComment as top-level comments, so the view cannot tell them apart by
     * the callback alone.
     */
    override fun callApiListReplyComment(appId:String?, tokenBzbs: String?, campaignId: String,rowKey: String?, lastRowKey: String?,subUrl: String?) {
        val review = BzbsInstance.review()
        val params = ReviewParams().apply {
            this.appId = appId
            bzbsToken = tokenBzbs
            this.campaignId = campaignId
            this.lastRowKey = lastRowKey
            this.subUrl = subUrl
            this.rowKey = rowKey
        }
        review.params(params).callback(context,
                object : Response<ArrayList<ReviewModel>>() {
                    override fun onSuccessfully(response: BzbsResponse, result: ArrayList<ReviewModel>?) {
                        result?.forEach {
                            it.header = true
                        }
                        view?.responseListComment(true,response,result,lastRowKey != null)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        view?.responseListComment(false,response,null,false)
                    }

                    override fun cache(response: String) {
                        super.cache(response)
                        ActionCommon.responseResult(response) { cacheResponse ->
                            view?.responseListComment(true,cacheResponse,null,false)
                        }
                    }
                },
                ReviewModel::class.java)
    }

    /**
     * Delegates to the full overload with subUrl explicitly null, so the interface default path
     * for that overload is not applied here.
     */
    override fun callApiPostComment(appId:String?, tokenBzbs: String?, campaignId: String, message: String, image: File?, sticker: String?, rating: Int?){
        callApiPostComment(appId,tokenBzbs,campaignId,message,image,sticker,rating,null)
    }

    /**
     * Sends the message plus the optional image, sticker and rating in one ReviewParams. The
     * Response is typed to a single ReviewModel, not a list.
     */
    override fun callApiPostComment(appId:String?, tokenBzbs: String?, campaignId: String, message: String, image: File?, sticker: String?, rating: Int?, subUrl: String?){
        val review = BzbsInstance.review()
        val params = ReviewParams().apply {
            this.appId = appId
            bzbsToken = tokenBzbs
            this.campaignId = campaignId
            this.message = message
            this.image = image
            this.sticker = sticker
            this.rating = rating
            this.subUrl = subUrl
        }
        review.params(params).callback(context,
                object : Response<ReviewModel>() {
                    override fun onSuccessfully(response: BzbsResponse, result: ReviewModel?) {
                        // The single created item is marked with header true, like listed items; a
                        // null result is passed on as null.
                        result?.header = true
                        view?.responsePostComment(true,response,result)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        view?.responsePostComment(false,response,null)
                    }

                    // As in the list calls, a cached string reaches the view as a success with a
                    // null model.
                    override fun cache(response: String) {
                        super.cache(response)
                        ActionCommon.responseResult(response) { cacheResponse ->
                            view?.responsePostComment(true,cacheResponse,null)
                        }
                    }
                },
                ReviewModel::class.java)
    }
}
