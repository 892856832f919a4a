/*
 * Gson target for a tier reply holding a success flag and tier data, both nullable.
 */
package com.pelleren.megabangna.model

import com.google.gson.annotations.SerializedName

data class AppGetTierResponse(
		@SerializedName("data")
		val data: TierData? = null,
		@SerializedName("success")
		val success: Boolean? = null
)
