/*
 * NONE comes first, with ordinal 0, and is RemoteNotificationModel's default; moving constants
 * changes their ordinal values.
 */
package com.pelleren.sdk.action.model.notification

/**
 * What a push notification opens.
 */
enum class RemoteNotificationType {
    NONE,
    MESSAGE,
    BADGE,
    MARKET_PLACE,
    CAMPAIGN,
    ADS,
    EVENT,
    MEDIA,
    CAT,
    LINK,
    CART,
    STAMP,
    RESUME,
    COMMENT_REPLY,
    COMMENT_REVIEW,
    COMMENT_REQUEST_HELP,
    EWALLET_PAY,
    CONTENT,
    DASHBOARD,
    ECOMMERCEORDERUPDATE,
    ECOMMERCEREVIEW
}
