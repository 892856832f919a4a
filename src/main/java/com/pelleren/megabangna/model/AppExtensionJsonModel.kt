package com.pelleren.megabangna.model

import com.google.gson.annotations.SerializedName

/**
 * The profile's ExtensionJsonProperty: Thai-ID activation, the kid tracker's wristband token and the
 * active stamp card. Saved as is under "appExtensionJsonProperty".
 */
data class AppExtensionJsonModel(
    @SerializedName("isActivate")
    var isActivate: Boolean = false,
    @SerializedName("wristBandToken")
    var wristBandToken: String? = null,
    @SerializedName("stampId")
    var stampId: String? = null,
    @SerializedName("stampCardId")
    var stampCardId: String? = null
)
