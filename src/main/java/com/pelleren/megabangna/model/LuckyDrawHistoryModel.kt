/*
 * Maps lucky draw history JSON to Kotlin with Gson, using the SerializedName keys; every field is
 * nullable and defaults to null. Each parse call creates a new Gson and decodes either a top-level
 * array or a single object.
 */
package com.pelleren.megabangna.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LuckyDrawHistoryModel(
    @SerializedName("UserId")
    val userId: String? = null,
    @SerializedName("FirstName")
    val firstName: String? = null,
    @SerializedName("ContactNumber")
    val contactNumber: String? = null,
    @SerializedName("TotalDrawCount")
    val totalDrawCount: Int? = null,
    @SerializedName("LastName")
    val lastName: String? = null,
    @SerializedName("History")
    val history: List<Any?>? = null
) {

    companion object {
        fun parseList(json: String): ArrayList<LuckyDrawHistoryModel> {
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // LuckyDrawHistoryModel items rather than maps.
            val listType = object : TypeToken<ArrayList<LuckyDrawHistoryModel>>() {
            }.type
            return Gson().fromJson(json, listType)
        }

        fun parseObj(json: String): LuckyDrawHistoryModel {
            return Gson().fromJson(json, LuckyDrawHistoryModel::class.java)
        }
    }
}
