package com.pelleren.sdk.action.model.market_place.menu

/**
 * One menu entry: a category with its names, image and the list config that loads its campaigns.
 */
class MarketMenuModel {
    var id: String = ""
    var name: String = ""
    var name_en: String = ""
    var name_th: String = ""
    var image_url: String = ""
    var config: String? = null
    var list_config: String = ""
}
