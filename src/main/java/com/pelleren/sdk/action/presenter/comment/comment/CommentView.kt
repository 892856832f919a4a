/*
 * Callbacks for a paged comment list and a posted comment; each does nothing unless a view
 * overrides it.
 */
package com.pelleren.sdk.action.presenter.comment.comment

import com.pelleren.sdk.action.model.comment.ReviewModel
import com.pelleren.sdk.service.model.BzbsResponse

interface CommentView {
    /**
     * isLoadMore is true for a page after the first.
     */
    fun responseListComment(success: Boolean = false, response: BzbsResponse? = null,
                            result: ArrayList<ReviewModel>? = null, isLoadMore: Boolean = false) {}

    /**
     * Carries the outcome of posting one comment, as a single ReviewModel.
     */
    fun responsePostComment(success: Boolean = false, response: BzbsResponse? = null, result: ReviewModel? = null) {}
}
