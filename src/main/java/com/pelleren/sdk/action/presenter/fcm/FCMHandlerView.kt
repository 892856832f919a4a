/*
 * Callbacks a view receives for a push notification, one per kind of target, such as a campaign,
 * message, link, stamp, cart or dashboard. Most of them pass the notification's type along with
 * the identifiers that target needs.
 */
package com.pelleren.sdk.action.presenter.fcm

import android.content.Intent
import com.pelleren.sdk.action.model.notification.RemoteNotificationType

/**
 * One method per kind of opened notification; each does nothing unless the view overrides it.
 */
interface FCMHandlerView {
    /**
     * Takes no arguments at all, not even the notification type.
     */
    fun logout() {}
    fun notificationCampaign(id: String, type: RemoteNotificationType) {}
    fun notificationMessage(message: String, type: RemoteNotificationType) {}
    fun notificationEvent(id: String, type: RemoteNotificationType) {}
    fun notificationMedia(id: String, type: RemoteNotificationType) {}
    fun notificationAds(id: String, type: RemoteNotificationType) {}
    fun notificationBadge(id: String, message: String, type: RemoteNotificationType) {}
    fun notificationLink(url: String, type: RemoteNotificationType) {}
    fun notificationCommentRequestHelp(type: RemoteNotificationType) {}
    fun notificationCommentReview(buzzKey: String, type: RemoteNotificationType) {}
    fun notificationCommentReply(buzzKey: String, type: RemoteNotificationType) {}
    fun notificationCategory(id: String, agencyId: String, type: RemoteNotificationType) {}
    /**
     * A stamp notification carries three values: the stamp id, its issuer and the stamp itself.
     */
    fun notificationStamp(stampId: String, issuer: String, stamp: String, type: RemoteNotificationType) {}
    fun notificationEWalletPay(type: RemoteNotificationType) {}
    fun notificationCart(type: RemoteNotificationType) {}
    fun notificationMarketPlace(type: RemoteNotificationType) {}
    fun notificationDashboard(id: String, type: RemoteNotificationType) {}
    fun notificationResume(id: String, type: RemoteNotificationType) {}
    /**
     * Takes no arguments at all, not even the notification type.
     */
    fun notificationMyOrder() {}
    /**
     * One of only three callbacks with no notification type; it carries an id, a package number
     * and a message.
     */
    fun notificationRating(id: String, packageNo: String, message: String) {}
    /**
     * The only callback given the intent itself, which may be null.
     */
    fun notificationNone(type: RemoteNotificationType, intent: Intent?) {}
}
