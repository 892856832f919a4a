package com.pelleren.sdk.action.model.comment

/**
 * One review (buzz) of a campaign. header is set by the client on the row shown as the list
 * header; the server does not send it.
 */
class ReviewModel {
    var header: Boolean = false
}
