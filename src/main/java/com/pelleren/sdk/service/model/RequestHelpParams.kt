package com.pelleren.sdk.service.model

import java.io.File

class RequestHelpParams: BaseParams() {
    var userId: String? = null
    var rowKey: String? = null
    var subUrl: String? = null
    // With a message the request is posted; without, the list is read.
    var message: String? = null
    var image: File? = null
}
