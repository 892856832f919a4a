package com.pelleren.sdk.service.model

import com.pelleren.sdk.service.http.HttpParams

class RedeemParams: BaseParams() {
    var campaignId: String? = null
    var subUrl: String? = null
    var walletcard: String? = null
    // With use, the redeemed item of redeemKey is marked used instead of a new redeem.
    var use: Boolean = false
    var redeemKey: String? = null
    var params: HttpParams? = null
}
