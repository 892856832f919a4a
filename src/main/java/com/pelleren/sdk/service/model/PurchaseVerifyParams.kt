/*
 * Holds the campaign and the verify type of a purchase check.
 */
package com.pelleren.sdk.service.model

class PurchaseVerifyParams: BaseParams() {
    var campaignId: String? = null
    // "auto" or "manual"
    var verifyType: String? = null
}
