/*
 * Wraps a non-null notification count, which is zero when no value is given.
 */
package com.pelleren.megabangna.model

class UpdateNotificationCount (
		val count: Int = 0
)
