/*
 * Has the same non-null count with a zero default as UpdateNotificationCount, under a distinct
 * type.
 */
package com.pelleren.megabangna.model

class UpdateNotificationCountKidCard (
		val count: Int = 0
)
