/*
 * The empty default body lets a view override responseLike only when it needs it.
 */
package com.pelleren.sdk.action.presenter.actions.like

import com.pelleren.sdk.action.model.actions.LikeModel
import com.pelleren.sdk.service.model.BzbsResponse

interface LikeView {
    fun responseLike(success: Boolean, response: BzbsResponse, result: LikeModel) {}
}
