package com.pelleren.sdk.action.model.market_place.detail

/**
 * One picture of a campaign.
 */
class Picture {
    var id: String? = null
    var fullImageUrl: String? = null
}
