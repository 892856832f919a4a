package com.pelleren.sdk.service.model

import java.io.File

class ReviewParams: BaseParams() {
    var campaignId: String = ""
    var subUrl: String? = null
    var lastRowKey: String? = null
    var rowKey: String? = null
    // With a message the review is posted; without, the list is read.
    var message: String? = null
    var image: File? = null
    var sticker: String? = null
    var rating: Int? = null
}
