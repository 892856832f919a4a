package com.pelleren.sdk.service.model

class MarketDetailParams: BaseParams() {
    var campaignId: String = ""
    // Asks for the campaign as a preview (not for redeeming).
    var isPreview: Boolean = false
    var subUrl: String? = null
}
