/*
 * Implements the help-request calls on BzbsInstance: fetching a help code, loading help history
 * and posting a new help message. Each call forwards its results to an optional RequestHelpView.
 * Each call builds a params object, then registers a Response callback that reports success and
 * failure, and for the two reads also cached data. Posting appends a device information block, and
 * the history call can strip that block again when removeInformation is set.
 */
package com.pelleren.sdk.action.presenter.help.req_help

import android.content.Context
import android.os.Build

import com.pelleren.sdk.action.model.request_help.HelpCodeModel
import com.pelleren.sdk.action.model.request_help.RequestHelpInformation
import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.action.presenter.common.ActionCommon
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BaseParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.RequestHelpParams

import java.io.File

/**
 * Results go only to view; when it is null, every request still runs and its outcome is dropped.
 */
class RequestHelpPresenterImpl(private val context: Context, private val view: RequestHelpView? = null) : RequestHelpPresenter {

    override fun callApiHelpCode(appId: String?,
                                 tokenBzbs: String?) {
        BzbsInstance.helpCode()
                .params(BaseParams().apply {
                    this.appId = appId
                    this.bzbsToken = tokenBzbs
                })
                .callback(context, object : Response<HelpCodeModel>() {
                    override fun onSuccessfully(response: BzbsResponse,
                                                result: HelpCodeModel?) {
                        view?.responseHelpCode(true, response, result)
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        super.onFailure(response)
                        view?.responseHelpCode(response = response)
                    }

                    // Cached data is reported as a success with a null BzbsResponse, so the view
                    // can tell it from a live result only by the missing response.
                    override fun cache(response: String?) {
                        super.cache(response)
                        ActionCommon.responseResult<HelpCodeModel>(response) {
                            view?.responseHelpCode(true, null, it)
                        }
                    }
                }, HelpCodeModel::class.java)
    }

    override fun callApiRequestHelp(appId: String?, tokenBzbs: String?, userId: String, rowKey: String?, removeInformation: Boolean) {
        callApiRequestHelp(appId, tokenBzbs, userId, rowKey, removeInformation, null)
    }

    override fun callApiRequestHelp(appId: String?, tokenBzbs: String?, userId: String, rowKey: String?, removeInformation: Boolean, subUrl: String?) {
        BzbsInstance.requestHelp()
                .params(RequestHelpParams().apply {
                    this.appId = appId
                    this.bzbsToken = tokenBzbs
                    this.userId = userId
                    this.rowKey = rowKey
                    this.subUrl = subUrl
                })
                .callback(context, object : Response<ArrayList<RequestHelpModel>>() {
                    // Live and cached lists both pass through here.
                    private fun markHeaderAndCutInformation(result: ArrayList<RequestHelpModel>?) {
                        // Each item is changed in place, and the list that map returns is
                        // discarded, so the view receives the same list objects.
                        result?.map {
                            // Every item gets header set. With removeInformation, the text is cut
                            // at the first "\n-----", so "Help\n-----x" (marker at index 4)
                            // becomes "Help". A marker at index 0 is left alone because the check
                            // is greater than zero. The separator that the post method appends
                            // starts with this marker.
                            it.header = true
                            // Cut off the device information block appended when the request was posted
                            if (removeInformation) it.message = it.message?.let { message ->
                                if (message.indexOf("\n-----") > 0) message.removeRange(message.indexOf("\n-----"), message.length) else message
                            }
                        }
                    }

                    override fun onSuccessfully(response: BzbsResponse,
                                                result: ArrayList<RequestHelpModel>?) {
                        markHeaderAndCutInformation(result)
                        // A null result on success produces no view call. The last flag is true
                        // only when the request carried a rowKey.
                        if (result != null) view?.responseRequestHelp(true, response, result, rowKey != null)
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        super.onFailure(response)
                        view?.responseRequestHelp(response = response)
                    }

                    override fun cache(response: String?) {
                        super.cache(response)
                        ActionCommon.responseResult<ArrayList<RequestHelpModel>>(response) {
                            markHeaderAndCutInformation(it)
                            // Cached lists are marked and stripped the same way, but they are
                            // always passed with a null response and the rowKey flag false.
                            view?.responseRequestHelp(true, null, it, false)
                        }
                    }
                }, RequestHelpModel::class.java)
    }

    override fun callApiPostRequestHelp(appId: String?, tokenBzbs: String?, userId: String, message: String, image: File?, infoParams: RequestHelpInformation?, subUrl: String?) {
        // The block starts with a dashed line so the history call can later find and cut it. The
        // user id, name, surname and IMEI lines appear only when set, while the OS version and
        // device lines are always added.
        val information = StringBuilder("\n------------------------")
                .append(if (infoParams?.userId != null) "\nUserId= ${infoParams.userId}" else "")
                .append(if (infoParams?.firstname != null) "\nName= ${infoParams.firstname}" else "")
                .append(if (infoParams?.lastname != null) "\nSurname= ${infoParams.lastname}" else "")
                .append(if (infoParams?.imei != null) "\nIMEI= ${infoParams.imei}" else "")
                .append("\nosVersion= ${Build.VERSION.RELEASE}")
                .append("\nPlatform= ${Build.MANUFACTURER} ${Build.MODEL}")

        BzbsInstance.requestHelp()
                .params(RequestHelpParams().apply {
                    this.appId = appId
                    this.bzbsToken = tokenBzbs
                    this.userId = userId
                    // The block is appended only when infoParams is non-null, even if all its
                    // fields are null. For example, "Hi" with only userId "u1" becomes "Hi", the
                    // dashes, "UserId= u1", then the OS and platform lines.
                    this.message = "$message${if (infoParams != null) "$information" else ""}"
                    this.image = image
                    this.subUrl = subUrl
                })
                .callback(context, object : Response<RequestHelpModel>() {
                    override fun onSuccessfully(response: BzbsResponse,
                                                result: RequestHelpModel?) {
                        // A null result on success produces no view call; otherwise header is set
                        // before the view receives the item.
                        result?.apply {
                            this.header = true
                            view?.responsePostRequestHelp(true, response, this)
                        }
                    }

                    override fun onFailure(response: BzbsResponse?) {
                        super.onFailure(response)
                        view?.responsePostRequestHelp(response = response)
                    }
                }, RequestHelpModel::class.java)
    }

}
