package com.pelleren.sdk.action.model.notification

/**
 * One notification of the inbox. objectType says what it points at (campaign, cat, message,
 * redeem, badge, ...), object holds that thing. createTime is in seconds.
 */
class NotificationModel {
    var rowKey: String? = null
    var objectType: String? = null
    var createTime: Long = 0
    var isRead: Boolean = false
    var `object`: ObjectEntity? = null

    val isIsRead: Boolean
        get() = isRead

    class ObjectEntity {
        var iid: String? = null
        var name: String? = null
        var nName: String? = null
        var agencyName: String? = null
        var description: String? = null
        var message: String? = null
        var mMessage: String? = null
        var fullImageUrl: String? = null
        var buzzKey: String? = null
        var url: String? = null
    }
}
