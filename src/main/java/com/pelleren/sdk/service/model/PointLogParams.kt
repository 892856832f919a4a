package com.pelleren.sdk.service.model

class PointLogParams: BaseParams() {
    // "earn" or "burn".
    var type: String = ""
    // Any day of the month asked for, as yyyy-MM-dd.
    var date: String? = null
    // The rowKey of the last row held, for the next page.
    var lastRowKey: String? = null
}
