package com.pelleren.sdk.action.model.notification

/**
 * Bundle keys of a push notification handed from the splash or the push service to the main
 * screen.
 */
object RemoteNotiCons {
    const val KEY_TYPE = "@:type"
    const val KEY_ID = "@:id"
    const val KEY_AGENCY = "@:agency"
    const val KEY_MESSAGE = "@:message"
    const val KEY_URL = "@:url"
    const val KEY_NOTI_TYPE = "@:noti_type"
    const val KEY_STAMP = "@:stamp"
    const val KEY_STAMP_ID = "@:stamp_id"
    const val KEY_ISSUER = "@:issuer"
    const val KEY_BUZZ_KEY = "@:buzz_key"
    const val KEY_PACKAGE_NO = "@:package_no"
}
