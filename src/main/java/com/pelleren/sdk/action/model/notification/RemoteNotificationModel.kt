/*
 * All fields start null except remoteNotificationType, which starts at NONE, so code always has a
 * non-null type to branch on.
 */
package com.pelleren.sdk.action.model.notification

/**
 * A push notification's payload, read from its extras.
 */
class RemoteNotificationModel {
    var type: String? = null
    var remoteNotificationType: RemoteNotificationType = RemoteNotificationType.NONE
    var id: String? = null
    var agencyId: String? = null
    var message: String? = null
    var url: String? = null
    var stamp: String? = null
    var stampId: String? = null
    var issuer: String? = null
    var buzzKey: String? = null
}
