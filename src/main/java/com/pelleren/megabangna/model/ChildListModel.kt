/*
 * Maps a JSON record of a person to a Kotlin data class through Gson, with each JSON key bound by
 * its annotation to a nullable property. The companion object parses either a JSON array into an
 * ArrayList or a single JSON object into one instance, and creates a new Gson for each call. The
 * class is Serializable, so instances can be written with Java serialization.
 */
package com.pelleren.megabangna.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and any key missing
 * from the JSON leaves its property null.
 */
data class ChildListModel(
        @SerializedName("CountryName") val countryName: String? = null,
        @SerializedName("UserLevel") val userLevel: Long? = null,
        @SerializedName("RowKey") val rowKey: String? = null,
        @SerializedName("IsActivate") val isActivate: Boolean? = null,
        @SerializedName("Birthday") val birthday: String? = null,
        @SerializedName("PassportImageUrl") val passportImageUrl: String? = null,
        @SerializedName("Gender") val gender: String? = null,
        @SerializedName("CreateDate") val createDate: Long? = null,
        @SerializedName("Timestamp") val timestamp: Long? = null,
        @SerializedName("Passport") val passport: String? = null,
        @SerializedName("ContactNumber") val contactNumber: String? = null,
        @SerializedName("CardColor") val cardColor: String? = null,
        @SerializedName("CountryCode") val countryCode: String? = null,
        @SerializedName("Age") val age: Int? = null,
        @SerializedName("OperatorName") val operatorName: String? = null,
        @SerializedName("FirstName") val firstName: String? = null,
        @SerializedName("NationalId") val nationalId: String? = null,
        @SerializedName("ImageUrl") val imageUrl: String? = null,
        @SerializedName("OperatorId") val operatorId: String? = null,
        @SerializedName("ActivateDate") val activateDate: String? = null,
        @SerializedName("NationalIdImageUrl") val nationalIdImageUrl: String? = null,
        @SerializedName("ETag") val eTag: String? = null,
        @SerializedName("ActivationType") val activationType: String? = null,
        @SerializedName("PartitionKey") val partitionKey: String? = null,
        @SerializedName("LastName") val lastName: String? = null,
        @SerializedName("ExpireDate") val expireDate: Long? = null,
        @SerializedName("IsRegistered") val isRegistered: Boolean? = null,
        @SerializedName("RegisterUserId") val registerUserId: Boolean? = null
) : Serializable {
    companion object {
        fun parseList(json: String): ArrayList<ChildListModel> {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds ChildListModel elements rather than plain maps.
            val listType = object : TypeToken<ArrayList<ChildListModel>>() {
            }.type
            return Gson().fromJson(json, listType)
        }

        /**
         * Parses a single JSON object, and Gson throws JsonSyntaxException on malformed input.
         */
        fun parseObj(json: String): ChildListModel {
            return Gson().fromJson(json, ChildListModel::class.java)
        }
    }
}
