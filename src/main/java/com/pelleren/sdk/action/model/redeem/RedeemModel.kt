package com.pelleren.sdk.action.model.redeem

/**
 * Answer to a redeem or use: the coupon's key, code, seconds left and the message shown with it.
 */
class RedeemModel {
    var redeemKey: String? = null
    var serial: String? = null
    var expireIn: Long? = null
    var privilegeMessage: String? = null
}
