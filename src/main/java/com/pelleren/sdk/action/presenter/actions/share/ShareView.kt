/*
 * The empty default body lets a view ignore share results by not overriding.
 */
package com.pelleren.sdk.action.presenter.actions.share

import com.pelleren.sdk.action.model.actions.ShareModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ShareView {
    fun responseShare(success: Boolean, response: BzbsResponse, result: ShareModel) {}
}
