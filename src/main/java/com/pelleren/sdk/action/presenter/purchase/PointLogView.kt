/*
 * Receives one page of point-log entries, or a failure with no list; default bodies are empty.
 */
package com.pelleren.sdk.action.presenter.purchase

import com.pelleren.sdk.action.model.purchase.PointLogModel
import com.pelleren.sdk.service.model.BzbsResponse

interface PointLogView {
    fun responsePointLog(success: Boolean = false, response: BzbsResponse? = null, result: ArrayList<PointLogModel>? = null) {}
}
