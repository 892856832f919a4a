package com.pelleren.sdk.action.presenter.redeem

/**
 * How a redeemed item is shown: delivered or drawn later, or its code at once.
 */
enum class ResponseRedeemType {
    DeliveryOrDraw,
    ShowCode
}
