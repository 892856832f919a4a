/*
 * Holds the postId that Share puts into the path and the type it sends as the body.
 */
package com.pelleren.sdk.service.model

class ShareParams: BaseParams() {
    var postId: String = ""
    var type: String = ""
}
