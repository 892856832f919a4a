/*
 * Passes on a notification status as on or off.
 */
package com.pelleren.megabangna.utils

interface ChangeNotificationCallback {
    fun setNotification(status: Boolean)
}
