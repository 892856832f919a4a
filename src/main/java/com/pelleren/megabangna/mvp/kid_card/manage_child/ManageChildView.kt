/*
 * Callbacks the kid-card presenter calls once per request, passing the success flag, the raw
 * response and the parsed body, or null where nothing was parsed.
 */
package com.pelleren.megabangna.mvp.kid_card.manage_child

import com.pelleren.megabangna.model.ChildDetailListModel
import com.pelleren.megabangna.model.UpdateChildResponse
import com.pelleren.sdk.service.model.BzbsResponse

interface ManageChildView {
    fun responseAddChild(success: Boolean, response: BzbsResponse? = null, result: ArrayList<ChildDetailListModel.ChildDetailModel>?)
    fun responseDeleteChild(success: Boolean, response: BzbsResponse? = null, result: ChildDetailListModel.ChildDetailModel?)
    fun responseUpdateChild(success: Boolean, response: BzbsResponse? = null, result: UpdateChildResponse?)
}
