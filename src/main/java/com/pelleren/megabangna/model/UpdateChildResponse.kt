/*
 * Gson reads this response envelope: a message of any JSON type, a Data payload, a fail flag and a
 * message id.
 */
package com.pelleren.megabangna.model

import com.google.gson.annotations.SerializedName

data class UpdateChildResponse(
		@SerializedName("Message")
		val message: Any? = null,
		@SerializedName("Data")
		val data: Data? = null,
		@SerializedName("Fail")
		val fail: Boolean? = null,
		@SerializedName("MessageId")
		val messageId: Int? = null
)
