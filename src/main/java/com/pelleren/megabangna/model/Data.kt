/*
 * Holds one record decoded from JSON with Gson, where each @SerializedName annotation ties a
 * PascalCase JSON key to a camelCase property. Because every constructor parameter has a default,
 * Kotlin also generates a no-argument constructor. Gson can use it, so a key missing from the JSON
 * leaves its property null.
 */
package com.pelleren.megabangna.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever Gson builds for the JSON value: a string becomes String, a
 * number becomes Double, and an object becomes a map. The Int? date fields fail to parse a number
 * outside the Int range. Equality and copy() cover all properties.
 */
data class Data(
    @SerializedName("ExpireDate")
    val expireDate: Int? = null,
    @SerializedName("CountryName")
    val countryName: Any? = null,
    @SerializedName("UserLevel")
    val userLevel: Long? = null,
    @SerializedName("RowKey")
    val rowKey: String? = null,
    @SerializedName("IsActivate")
    val isActivate: Boolean? = null,
    @SerializedName("Birthday")
    val birthday: Int? = null,
    @SerializedName("PassportImageUrl")
    val passportImageUrl: Any? = null,
    @SerializedName("Gender")
    val gender: String? = null,
    @SerializedName("CreateDate")
    val createDate: Int? = null,
    @SerializedName("Timestamp")
    val timestamp: Int? = null,
    @SerializedName("Passport")
    val passport: Any? = null,
    @SerializedName("ContactNumber")
    val contactNumber: String? = null,
    @SerializedName("CardColor")
    val cardColor: String? = null,
    @SerializedName("RegisterUserId")
    val registerUserId: Any? = null,
    @SerializedName("CountryCode")
    val countryCode: Any? = null,
    @SerializedName("Age")
    val age: Int? = null,
    @SerializedName("Order")
    val order: Int? = null,
    @SerializedName("OperatorName")
    val operatorName: Any? = null,
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("NationalId")
    val nationalId: Any? = null,
    @SerializedName("ImageUrl")
    val imageUrl: String? = null,
    @SerializedName("OperatorId")
    val operatorId: Any? = null,
    @SerializedName("ActivateDate")
    val activateDate: Any? = null,
    @SerializedName("IsRegistered")
    val isRegistered: Boolean? = null,
    @SerializedName("NationalIdImageUrl")
    val nationalIdImageUrl: Any? = null,
    @SerializedName("ETag")
    val eTag: String? = null,
    @SerializedName("ActivationType")
    val activationType: Any? = null,
    @SerializedName("PartitionKey")
    val partitionKey: String? = null,
    @SerializedName("LastName")
    val lastName: String? = null,
    @SerializedName("Id")
    val id: String? = null
)
