/*
 * Declares what a help-request presenter offers: fetching a help code, reading help history, and
 * posting a help message with an optional image and device information. The default arguments take
 * appId from BzbsInstance and the token and login user id from preferences, so callers usually
 * pass only what differs.
 */
package com.pelleren.sdk.action.presenter.help.req_help

import com.pelleren.sdk.action.model.request_help.RequestHelpInformation
import com.pelleren.sdk.action.pref.login
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance

import java.io.File

/**
 * Default arguments are evaluated at each call, so a token or login changed in preferences is used
 * by the next call. userId becomes an empty string when no one is logged in. The two history
 * overloads differ only by subUrl.
 */
interface RequestHelpPresenter {

    /**
     * Get help code.
     */
    fun callApiHelpCode(appId: String? = BzbsInstance.instance.appId,
                        tokenBzbs: String? = token)

    /**
     * Get help history.
     * @param removeInformation Strips the appended device information from each message.
     */
    fun callApiRequestHelp(appId: String? = BzbsInstance.instance.appId,
                           tokenBzbs: String? = token,
                           userId: String = login?.userId ?: "",
                           rowKey: String? = null,
                           removeInformation: Boolean = false)

    /**
     * Get help history.
     * @param removeInformation Strips the appended device information from each message.
     */
    fun callApiRequestHelp(appId: String? = BzbsInstance.instance.appId,
                           tokenBzbs: String? = token,
                           userId: String = login?.userId ?: "",
                           rowKey: String? = null,
                           removeInformation: Boolean = false,
                           subUrl: String? = null)

    /**
     * Post a help request.
     */
    fun callApiPostRequestHelp(appId: String? = BzbsInstance.instance.appId,
                               tokenBzbs: String? = token,
                               userId: String = login?.userId ?: "",
                               message: String,
                               image: File? = null,
                               infoParams: RequestHelpInformation? = null,
                               subUrl: String? = null)

}
