/*
 * Holds one promotion-code record decoded from JSON by Gson, with each key bound to a property
 * through SerializedName. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves its property null. The companion's two functions decode either a JSON array or a
 * single object into this type, each using a new Gson instance.
 */
package com.pelleren.megabangna.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class PromotionCodeModel(
    @SerializedName("CategoryId") val categoryId: Any? = null,
    @SerializedName("Minimum") val minimum: Double? = null,
    @SerializedName("IncludeCategoryId") val includeCategoryId: Any? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("Discount") val discount: Double? = null,
    @SerializedName("discount") val discount2: Double? = null,
    @SerializedName("earn_points") val earnPoints: Double? = null,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("BankCreditHeader") val bankCreditHeader: Any? = null,
    @SerializedName("error_msg") val errorMsg: Any? = null,
    @SerializedName("AgencyId") val agencyId: Int? = null,
    @SerializedName("AllowOnlyNewUser") val allowOnlyNewUser: Boolean? = null,
    @SerializedName("Os") val os: String? = null,
    @SerializedName("RowKey") val rowKey: String? = null,
    @SerializedName("BankCreditPrefix") val bankCreditPrefix: Any? = null,
    @SerializedName("discount_points") val discountPoints2: Double? = null,
    @SerializedName("DiscountPoints") val discountPoints: Double? = null,
    @SerializedName("Maximum") val maximum: Any? = null,
    @SerializedName("Type") val type: String? = null,
    @SerializedName("AppId") val appId: String? = null,
    @SerializedName("CampaignId") val campaignId: Any? = null,
    @SerializedName("UserId") val userId: String? = null,
    @SerializedName("PartitionKey") val partitionKey: String? = null,
    @SerializedName("CodeType") val codeType: String? = null,
    @SerializedName("advocacycode") val advocacycode: Advocacycode? = null,
    @SerializedName("IncludeCampaignId") val includeCampaignId: String? = null,
    @SerializedName("DiscountSummary") val discountSummary: Double? = null,
    @SerializedName("MinimumPass") val minimumPass: Boolean? = null
) {
    companion object {
        fun parseList(json: String): ArrayList<PromotionCodeModel> {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the element type, which erasure would
            // otherwise drop, so list items decode as PromotionCodeModel rather than maps.
            val type= object : TypeToken<ArrayList<PromotionCodeModel>>(){}.type
            return gson.fromJson(json, type) as ArrayList<PromotionCodeModel>
        }

        fun parseObj(json: String): PromotionCodeModel {
            val gson = Gson()
            return gson.fromJson(json, PromotionCodeModel::class.java)
        }
    }
}
