/*
 * Holds an optional sub-URL, date range, top and skip, plus a non-null config string.
 */
package com.pelleren.sdk.service.model

class HistoryParams: BaseParams() {

    var subUrl: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var top: Int? = null
    var skip: Int? = null
    var config: String = ""

}
