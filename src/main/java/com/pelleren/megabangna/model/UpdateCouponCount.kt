/*
 * Wraps a nullable coupon count that defaults to zero when none is passed.
 */
package com.pelleren.megabangna.model

class UpdateCouponCount (
		val count: Int? = 0
)
