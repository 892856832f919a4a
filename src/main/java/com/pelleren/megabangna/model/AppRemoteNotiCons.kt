/*
 * Singleton object holding one shared string constant, KEY_KID_TRACKER_DEVICES.
 */
package com.pelleren.megabangna.model

object AppRemoteNotiCons {
    val KEY_KID_TRACKER_DEVICES = "@:kid_tracker_devices"
}
