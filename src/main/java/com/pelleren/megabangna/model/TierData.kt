/*
 * Holds tier level, target and maintenance figures that Gson parses from JSON, with each property
 * bound by SerializedName to a capitalised key.
 */
package com.pelleren.megabangna.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson can use it, which
 * leaves a missing key null, or false for pendingApprove.
 */
data class TierData(
		@SerializedName("RemainMaintainAmount")
		val remainMaintainAmount: Double? = null,
		@SerializedName("RemainTargetLevelUp")
		val remainTargetLevelUp: Double? = null,
		@SerializedName("TierExpireDate")
		val tierExpireDate: Long? = null,
		@SerializedName("TargetLevelUp")
		val targetLevelUp: Double? = null,
		@SerializedName("NextLevelName")
		val nextLevelName: String? = null,
		@SerializedName("MaintainAmount")
		val maintainAmount: Double? = null,
		@SerializedName("CurrentLevelName")
		val currentLevelName: String? = null,
		@SerializedName("NextLevel")
		val nextLevel: Int? = null,
		@SerializedName("CurrentLevel")
		val currentLevel: Int? = null,
		@SerializedName("Accumulate")
		val accumulate: Double? = null,
		@SerializedName("PendingApprove")
		val pendingApprove: Boolean = false
)
