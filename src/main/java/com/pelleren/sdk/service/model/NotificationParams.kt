/*
 * Adds nothing to BaseParams, so Notification sends only the shared fields.
 */
package com.pelleren.sdk.service.model

class NotificationParams: BaseParams()
