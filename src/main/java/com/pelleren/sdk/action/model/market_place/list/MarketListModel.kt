package com.pelleren.sdk.action.model.market_place.list

/**
 * One campaign of a list. Dates are in seconds. The image field is a plain field so that
 * getFullImageUrl() can stand beside it.
 */
class MarketListModel {
    var id: String? = null
    var ID: String? = null
    var name: String? = null
    var type: String? = null
    var categoryId: String? = null
    var customCaption: String = ""
    var pointType: String? = null
    var pointPerUnit: Double = 0.0
    var qty: Double = 0.0
    var startDate: Long = 0
    var expireDate: Long = 0
    @JvmField
    var fullImageUrl: String? = null

    fun getFullImageUrl(): String? = fullImageUrl
}
