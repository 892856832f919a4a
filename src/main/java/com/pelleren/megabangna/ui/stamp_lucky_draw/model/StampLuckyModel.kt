/*
 * Holds the stamp card payload that Gson parses from JSON, with campaigns and other stamps nested
 * as lists of the inner classes. Each @SerializedName sets the JSON key for its property, so the
 * Kotlin names can change without changing the wire format. Gson fills these fields by reflection
 * rather than through the constructor, so a key missing from the JSON leaves that field null
 * despite its non-null Kotlin type.
 */
package com.pelleren.megabangna.ui.stamp_lucky_draw.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level card object. In properties typed Any, Gson places whatever the JSON holds: objects
 * become maps, arrays become lists and numbers become Double.
 */
data class StampLuckyModel(
    @SerializedName("agencyId")
    val agencyId: Int,
    @SerializedName("backgroundUrl")
    val backgroundUrl: String,
    @SerializedName("campaigns")
    val campaigns: List<StampCampaign>,
    @SerializedName("cardId")
    val cardId: String,
    @SerializedName("currentQuantity")
    val currentQuantity: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("expireDate")
    val expireDate: Int,
    @SerializedName("history")
    val history: List<Any>,
    @SerializedName("id")
    val id: String,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("maxQuantity")
    val maxQuantity: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("otherPromotions")
    val otherPromotions: Any,
    @SerializedName("otherStamps")
    val otherStamps: List<OtherStamp>,
    @SerializedName("pricePerStamp")
    val pricePerStamp: Double
){
    /**
     * One campaign entry. The JSON keys img_url and qty map onto imgUrl and qty through the
     * annotations.
     */
    data class StampCampaign(
        @SerializedName("id")
        val id: String,
        @SerializedName("img_url")
        val imgUrl: String,
        @SerializedName("qty")
        val qty: Int
    )
    /**
     * Describes another stamp listed with the card. Its cardId is typed Any, so any JSON value
     * type parses there.
     */
    data class OtherStamp(
        @SerializedName("active")
        val active: Boolean,
        @SerializedName("agencyId")
        val agencyId: Int,
        @SerializedName("amount")
        val amount: Double,
        @SerializedName("cardId")
        val cardId: Any,
        @SerializedName("codeExpireIn")
        val codeExpireIn: Int,
        @SerializedName("currentQuantity")
        val currentQuantity: Int,
        @SerializedName("description")
        val description: String,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("issuer")
        val issuer: String,
        @SerializedName("maxQuantity")
        val maxQuantity: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("owner")
        val owner: String,
        @SerializedName("pricePerStamp")
        val pricePerStamp: Double,
        @SerializedName("stampId")
        val stampId: String,
        @SerializedName("stampImageUrl")
        val stampImageUrl: String,
        @SerializedName("stampRawScore")
        val stampRawScore: Int,
        @SerializedName("stampScore")
        val stampScore: Int,
        @SerializedName("stampSpecialScore")
        val stampSpecialScore: Int,
        @SerializedName("timestamp")
        val timestamp: Int
    )
}
