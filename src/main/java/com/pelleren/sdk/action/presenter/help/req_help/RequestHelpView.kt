/*
 * Callbacks for help requests: a help code, a paged list of requests and a posted request. Each
 * does nothing unless a view overrides it.
 */
package com.pelleren.sdk.action.presenter.help.req_help

import com.pelleren.sdk.action.model.request_help.HelpCodeModel
import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.service.model.BzbsResponse

interface RequestHelpView {
    /**
     * Carries the help code result as a single HelpCodeModel.
     */
    fun responseHelpCode(success: Boolean = false, response: BzbsResponse? = null, result: HelpCodeModel? = null) {}

    /**
     * isLoadMore is true for a page after the first.
     */
    fun responseRequestHelp(success: Boolean = false, response: BzbsResponse? = null,
                            result: ArrayList<RequestHelpModel>? = null, isLoadMore: Boolean = false) {}

    /**
     * Carries the outcome of posting one request, as a single RequestHelpModel.
     */
    fun responsePostRequestHelp(success: Boolean = false, response: BzbsResponse? = null, result: RequestHelpModel? = null) {}
}
