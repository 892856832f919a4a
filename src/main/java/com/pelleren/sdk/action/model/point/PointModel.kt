/*
 * Maps a points JSON payload onto Gson-annotated Kotlin objects, with each SerializedName giving
 * the exact JSON key a property is read from. Static parse and parses helpers turn a JSON string
 * into one model or a list. Gson descends into the nested classes for the badge, trace and
 * updated-points sub-objects. A Parcelable creator reads back the single int that writeToParcel
 * writes.
 */
package com.pelleren.sdk.action.model.point

import android.os.Parcel
import android.os.Parcelable
import com.pelleren.sdk.action.model.BaseModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Being open, it can be subclassed. Gson fills properties by reflection, so any key missing from
 * the JSON keeps the initializer shown, such as 0 for numbers and null for objects and lists.
 */
open class PointModel : BaseModel() {
    @SerializedName("time")
    var time: Int = 0
    @SerializedName("points")
    var points: Long = 0
    @SerializedName("updated_points")
    var updated_points: UpdatedPointsBean? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("badges")
    var badges: ArrayList<BadgesBean>? = null
    @SerializedName("traces")
    var traces: ArrayList<Trace>? = null
    @SerializedName("updated_points_other")
    var updatedPointsOther: UpdatedPointsOtherBean? = null


    /**
     * Same two keys as UpdatedPointsBean, but points is a Long, so values above 2147483647 parse
     * here while the Int field there cannot hold them.
     */
    class UpdatedPointsOtherBean {
        @SerializedName("points")
        var points: Long = 0
        @SerializedName("time")
        var time: Int = 0

        companion object {
            fun parse(json: String): UpdatedPointsOtherBean = Gson().fromJson(json, UpdatedPointsOtherBean::class.java)

            fun parses(json: String): ArrayList<UpdatedPointsOtherBean> {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the element type that erasure would drop,
                // so Gson builds real UpdatedPointsOtherBean items. Input that is not a JSON array
                // makes fromJson throw.
                val type = object : TypeToken<ArrayList<UpdatedPointsOtherBean>>() {}.type
                return gson.fromJson(json, type)
            }
        }
    }

    class UpdatedPointsBean {
        @SerializedName("points")
        var points: Int = 0
        @SerializedName("time")
        var time: Int = 0
    }

    class Trace {

        /**
         * Typed as Any?, so the value stays in Gson's generic form: a String, a Double for
         * numbers, a map for objects or a list for arrays.
         */
        @SerializedName("ObjectId")
        var objectId: Any? = null

        @SerializedName("Id")
        var id: String? = null

        @SerializedName("UserLevel")
        var userLevel: Long = 0

        @SerializedName("Points")
        var points: Long = 0

        @SerializedName("Current")
        var current: Long = 0

        @SerializedName("Change")
        var change: Long = 0

        @SerializedName("ValueResetReason")
        var valueResetReason: String? = null

        @SerializedName("UserDescription")
        var userDescription: String? = null
    }

    class BadgesBean {
        @SerializedName("points")
        var points: Int = 0
        @SerializedName("level")
        var level: Int = 0
        @SerializedName("name")
        var name: String? = null
        @SerializedName("description")
        var description: String? = null
        @SerializedName("id")
        var id: String? = null
        /**
         * Holds any JSON shape untyped, so callers must check the runtime type before using it.
         */
        @SerializedName("CustomInfo")
        var customInfo: Any? = null
        @SerializedName("UserLevel")
        var userLevel: Long = 0
        @SerializedName("unlocked_by_others")
        var isUnlocked_by_others: Boolean = false
        @SerializedName("fb_description")
        var fb_description: Any? = null
        /**
         * Parsed into AutoRedeem, which can itself hold a whole PointModel, so Gson may recurse
         * through several levels.
         */
        @SerializedName("auto_redeem")
        var auto_redeem: AutoRedeem? = null
        @SerializedName("IsSkipNoti")
        var isIsSkipNoti: Boolean = false

    }

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
     * keeps these defaults for omitted keys.
     */
    data class AutoRedeem(
        @SerializedName("AgencyId")
        var agencyId: Int? = 0,
        @SerializedName("AgencyName")
        var agencyName: String? = "",
        @SerializedName("buzzebees")
        var buzzebees: PointModel? = null,
        @SerializedName("CampaignId")
        var campaignId: Int? = 0,
        @SerializedName("CatId")
        var catId: Int? = 0,
        @SerializedName("CategoryDetail")
        var categoryDetail: Any? = Any(),
        @SerializedName("ConditionAlert")
        var conditionAlert: Any? = Any(),
        @SerializedName("CurrentDate")
        var currentDate: Int? = 0,
        @SerializedName("ExpireIn")
        var expireIn: Any? = Any(),
        @SerializedName("InterfaceDisplay")
        var interfaceDisplay: Any? = Any(),
        @SerializedName("IsConditionPass")
        var isConditionPass: Boolean? = false,
        @SerializedName("IsNotAutoUse")
        var isNotAutoUse: Boolean? = false,
        @SerializedName("ItemNumber")
        var itemNumber: Int? = 0,
        @SerializedName("MasterCampaignName")
        var masterCampaignName: Any? = Any(),
        @SerializedName("Name")
        var name: String? = "",
        @SerializedName("NextRedeemDate")
        var nextRedeemDate: Any? = Any(),
        @SerializedName("NextRedeemDatePerCard")
        var nextRedeemDatePerCard: Any? = Any(),
        @SerializedName("PointType")
        var pointType: Any? = Any(),
        @SerializedName("PricePerUnit")
        var pricePerUnit: Double? = 0.0,
        @SerializedName("PrivilegeMessage")
        var privilegeMessage: Any? = Any(),
        @SerializedName("PrivilegeMessageEN")
        var privilegeMessageEN: Any? = Any(),
        @SerializedName("PrivilegeMessageFormat")
        var privilegeMessageFormat: Any? = Any(),
        @SerializedName("Qty")
        var qty: Double? = 0.0,
        @SerializedName("RedeemCount")
        var redeemCount: Int? = 0,
        @SerializedName("RedeemCountPerCard")
        var redeemCountPerCard: Int? = 0,
        @SerializedName("RedeemDate")
        var redeemDate: Int? = 0,
        @SerializedName("RedeemKey")
        var redeemKey: String? = "",
        @SerializedName("Serial")
        var serial: String? = "",
        @SerializedName("UseCount")
        var useCount: Int? = 0,
        @SerializedName("UseCountPerCard")
        var useCountPerCard: Int? = 0,
        @SerializedName("WalletCard")
        var walletCard: Any? = Any()
    )


    /**
     * Writes only the marker int 1 and no properties. createFromParcel must read exactly this one
     * int to stay aligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointModel> = object : Parcelable.Creator<PointModel> {
            override fun createFromParcel(parcel: Parcel): PointModel {
                parcel.readInt()
                // Returns a new instance, so every property holds its initializer default rather
                // than a parcelled value.
                return PointModel()
            }

            override fun newArray(size: Int): Array<PointModel?> = arrayOfNulls(size)
        }

        /**
         * Parses one JSON object. A mismatch throws JsonSyntaxException, for example a decimal
         * such as 1.5 in the Int time field.
         */
        fun parse(json: String): PointModel = Gson().fromJson(json, PointModel::class.java)

        fun parses(json: String): ArrayList<PointModel> {
            val gson = Gson()
            // Uses the same TypeToken approach as UpdatedPointsOtherBean.parses, so the list
            // elements are real PointModel instances.
            val type = object : TypeToken<ArrayList<PointModel>>() {}.type
            return gson.fromJson<ArrayList<PointModel>>(json, type)
        }
    }
}
