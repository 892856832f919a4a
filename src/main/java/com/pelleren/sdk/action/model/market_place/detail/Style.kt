package com.pelleren.sdk.action.model.market_place.detail

/**
 * One colour of a campaign, with its sizes in subitems. value is what is sent when chosen.
 */
class Style {
    var name: String? = null
    var nameEn: String? = null
    var value: String? = null
    var subitems: ArrayList<SubItem>? = null
}
