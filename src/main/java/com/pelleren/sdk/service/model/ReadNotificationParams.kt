/*
 * Holds the rowKey that ReadNotification puts into its notification/{rowKey}/read path.
 */
package com.pelleren.sdk.service.model

class ReadNotificationParams: BaseParams() {
    var rowKey: String = ""
}
