package com.pelleren.sdk.action.model.market_place.detail

/**
 * One size of a campaign's colour. value is what is sent when chosen.
 */
class SubItem {
    var name: String = ""
    var value: String? = null
}
