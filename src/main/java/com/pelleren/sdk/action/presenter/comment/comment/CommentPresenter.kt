/*
 * Declares the comment calls a presenter offers: listing comments, module comments and replies,
 * and posting a comment, each keyed by campaign id.
 */
package com.pelleren.sdk.action.presenter.comment.comment

import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import java.io.File

interface CommentPresenter {
    /**
     * The defaults for appId and tokenBzbs are read from BzbsInstance.instance.appId and token on
     * each call. Implementations inherit these defaults because overriding methods cannot declare
     * their own.
     */
    fun callApiListComment(appId:String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, campaignId: String, lastRowKey: String? = null, subUrl: String? = null, buzKey: String? = null)
    fun callApiModuleListComment(appId:String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, campaignId: String,lastRowKey: String? = null, subUrl: String = "modules/samsung/campaign/buzz_list")
    fun callApiListReplyComment(appId:String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, campaignId: String,rowKey: String? = null, lastRowKey: String? = null,subUrl: String? = null)
    fun callApiPostComment(appId:String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, campaignId: String, message: String, image: File? = null, sticker: String? = null, rating: Int? = null)
    /**
     * Only this overload takes subUrl, and it defaults to a module path; the seven-argument
     * overload has no subUrl parameter.
     */
    fun callApiPostComment(appId:String? = BzbsInstance.instance.appId, tokenBzbs: String? = token, campaignId: String, message: String, image: File? = null, sticker: String? = null, rating: Int? = null, subUrl: String? = "modules/samsung/campaign/buzz")
}
