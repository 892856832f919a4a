/*
 * Holds a campaign id, extra HttpParams, a count flag, side-campaign JSON and a remark, plus
 * BaseParams fields.
 */
package com.pelleren.sdk.service.model

import com.pelleren.sdk.service.http.HttpParams

class AddCartParams: BaseParams() {
    var campaignId: String = ""
    var params: HttpParams? = null
    var isCountCart: Boolean = false
    var sideCampaignJson: String? = null
    var remark: String? = null
}
