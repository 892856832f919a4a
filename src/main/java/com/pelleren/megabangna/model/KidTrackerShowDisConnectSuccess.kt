/*
 * Holds one nullable device message string and has no other fields or behavior.
 */
package com.pelleren.megabangna.model

class KidTrackerShowDisConnectSuccess(
    val kidCardDeviceMessage: String?,
)
