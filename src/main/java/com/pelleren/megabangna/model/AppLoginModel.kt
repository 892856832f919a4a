/*
 * Maps a login response JSON into a tree of mutable Gson-bound objects: a root holding account
 * identifiers, session tokens, point snapshots, user detail and version or feature flags. Each
 * property is tied to its JSON key by @SerializedName, so Kotlin names may differ from the keys.
 * Most classes carry companion parse and parses helpers that create a fresh Gson per call and turn
 * one JSON object into an instance, or a JSON array into an ArrayList. Nested objects are filled
 * in the same Gson pass as their parent, and no state is shared between calls.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.point.PointModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Every property starts as null, 0, false or an empty string. Gson only overwrites properties
 * whose key appears in the JSON, so an absent key keeps that starting value.
 */
class AppLoginModel {

    @SerializedName("account")
    var account: AccountModel? = null
    @SerializedName("cart_count")
    var cartCount: Int = 0
    /**
     * This is separate from DetailBean.ewalletToken. The same key name is mapped at two nesting
     * levels, and each one is filled on its own.
     */
    @SerializedName("ewallet_token")
    var ewalletToken: String? = null
    @SerializedName("joinDate")
    var joinDate: Int = 0
    @SerializedName("locale")
    var locale: Int = 0
    @SerializedName("sponsorId")
    var sponsorId: Int = 0
    @SerializedName("sponsor_pages")
    var sponsorPages: String? = null
    @SerializedName("token")
    var token: String? = null
    @SerializedName("userId")
    var userId: String? = null
    /**
     * It is held as Long, the same element type as VersionBean.userlevelShowOtherpoint, so the two
     * can be compared without conversion.
     */
    @SerializedName("userLevel")
    var userLevel: Long = 0
    @SerializedName("version")
    var version: VersionBean? = null
    @SerializedName("isFbUser")
    var isIsFbUser: Boolean = false
    @SerializedName("uuid")
    var uuid: String? = null
    @SerializedName("platform")
    var platform: String? = null
    @SerializedName("appId")
    var appId: String? = null
    @SerializedName("updated_points")
    var updatedPoints: UpdatedPointsBean? = null
    @SerializedName("authenticated")
    var isAuthenticated: Boolean = false
    @SerializedName("usercode")
    var userCode: String? = null
    @SerializedName("updated_points_other")
    var updatedPointsOther: UpdatedPointsOtherBean? = null
    @SerializedName("detail")
    var detail: DetailBean? = null
    /**
     * The same Gson pass fills this, using the field mapping declared on PointModel.
     */
    @SerializedName("buzzebees")
    var buzzebees: PointModel? = null
    @SerializedName("DataPrivacy")
    var dataPrivacy: String? = null
    @SerializedName("TermAndCondition")
    var termAndCondition: String? = null
    @SerializedName("MarketingOption")
    var marketingOption: String? = null
    @SerializedName("canRedeem")
    var isCanRedeem: Boolean = false

    /**
     * Every constructor parameter has a default, so Kotlin emits a no-arg constructor. Gson builds
     * the object through it, and keys missing from the JSON stay as empty strings rather than
     * null.
     */
    data class AccountModel(
        @SerializedName("bzbsId")
        var bzbsId: String? = "",
        @SerializedName("facebookId")
        var facebookId: String? = "",
        @SerializedName("googleId")
        var googleId: String? = "",
        @SerializedName("lineUserId")
        var lineUserId: String? = "",
        @SerializedName("deviceId")
        var deviceId: String? = "",
        @SerializedName("serverId")
        var serverId: String? = ""
    )

    class UpdatedPointsBean {

        @SerializedName("points")
        var points: Int = 0
        @SerializedName("time")
        var time: Int = 0

        companion object {

            /**
             * A new Gson is built on each call. Malformed JSON surfaces as Gson's
             * JsonSyntaxException rather than as a default object.
             */
            fun parse(json: String): UpdatedPointsBean {
                return Gson().fromJson(json, UpdatedPointsBean::class.java)
            }

            /**
             * The anonymous TypeToken subclass keeps the element type past generic erasure, so
             * Gson builds UpdatedPointsBean elements instead of generic maps. For example,
             * [{"points":10,"time":5}] yields a one-element list with points 10 and time 5.
             */
            fun parses(json: String): ArrayList<UpdatedPointsBean> {
                val listType = object : TypeToken<ArrayList<UpdatedPointsBean>>() {

                }.type
                return Gson().fromJson(json, listType)
            }

        }
    }

    /**
     * This has the same keys and field types as UpdatedPointsBean but is a separate type, mapped
     * from its own key on the root.
     */
    class UpdatedPointsOtherBean {


        @SerializedName("points")
        var points: Int = 0
        @SerializedName("time")
        var time: Int = 0

        companion object {

            fun parse(json: String): UpdatedPointsOtherBean {
                return Gson().fromJson(json, UpdatedPointsOtherBean::class.java)
            }

            fun parses(json: String): ArrayList<UpdatedPointsOtherBean> {
                val listType = object : TypeToken<ArrayList<UpdatedPointsOtherBean>>() {

                }.type
                return Gson().fromJson(json, listType)
            }

        }
    }

    class DetailBean {


        @SerializedName("ImagePath")
        var imagePath: String? = null
        /**
         * This is one of the few non-null strings here. It reads as an empty string when the key
         * is absent, so callers can use it without a null check in that case.
         */
        @SerializedName("epsilon_profile_id")
        var epsilonProfileId: String = ""
        @SerializedName("ewallet_token")
        var ewalletToken: String? = null
        @SerializedName("is_renew")
        var isRenew: Boolean = false
        @SerializedName("masterData")
        var masterData: MasterData? = null
        @SerializedName("registerType")
        var registerType: String? = null

        companion object {

            fun parse(json: String): DetailBean {
                return Gson().fromJson(json, DetailBean::class.java)
            }

            fun parses(json: String): ArrayList<DetailBean> {
                val listType = object : TypeToken<ArrayList<DetailBean>>() {

                }.type
                return Gson().fromJson(json, listType)
            }

        }

        /**
         * MasterData has no parse helpers. It is only filled when Gson reaches the masterData key
         * inside a DetailBean.
         */
        class MasterData {


            @SerializedName("branch")
            var branch: String? = null
            @SerializedName("branchId")
            var branchId: String? = null
            @SerializedName("brand")
            var brand: String? = null
            @SerializedName("name")
            var name: String? = null
            @SerializedName("role")
            var role: String? = null
            @SerializedName("saleId")
            var saleId: String? = null
            @SerializedName("saleName")
            var saleName: String? = null
            @SerializedName("shipTo")
            var shipTo: String? = null
            @SerializedName("shopCode")
            var shopCode: String? = null
        }
    }

    class VersionBean {


        @SerializedName("campaignid")
        var campaignid: String = ""
        @SerializedName("advocacy")
        var advocacy: Boolean = false
        @SerializedName("advocacymenu")
        var advocacyMenu: Boolean = false
        @SerializedName("allow_use")
        var isAllowUse: Boolean = false
        @SerializedName("has_new_version")
        var isHasNewVersion: Boolean = false
        @SerializedName("ischeckSamsungAccountForRedeem")
        var isIscheckSamsungAccountForRedeem: Boolean = false
        @SerializedName("request_otp")
        var isRequestOtp: Boolean = false
        @SerializedName("is_show_ads")
        var isShowAds: Boolean = false
        @SerializedName("IsShowKid")
        var isShowKid: Boolean = false
        @SerializedName("welcomecode")
        var isWelcomeCode: Boolean = false
        @SerializedName("mgm")
        var mgm: Boolean = false
        @SerializedName("use_cdn")
        var useCdn: Boolean = false
        @SerializedName("url_rabbit")
        var urlRabbit: String = ""
        @SerializedName("termandcondition")
        var termAndCondition: String? = ""
        @SerializedName("dataprivacy")
        var dataPrivacy: String? = ""
        @SerializedName("Luckydrawcolor")
        var luckyDrawColor: String = ""
        /**
         * Unlike most counters here it is a nullable Int, so an absent key reads as null and can
         * be told apart from an explicit 0.
         */
        @SerializedName("is_show_ads_time")
        var isShowAdsTimes: Int? = null
        @SerializedName("advocacycampaignid")
        var advocacyId: String? = null
        /**
         * This is nullable for the same reason as isShowAdsTimes, while welcomepoints below falls
         * back to 0 when missing.
         */
        @SerializedName("welcome_page_times")
        var welcomePageTimes: Int? = null
        @SerializedName("welcome_points")
        var welcomepoints: Int = 0
        @SerializedName("is_show_shopping_basket_button_on_marketplace_buzzebees")
        var isIsShowShoppingBasketButtonOnMarketplaceBuzzebees: Boolean = false
        @SerializedName("Festive_theme")
        var festiveTheme: Boolean = false
        /**
         * It stays null when the key is missing, and a present but empty JSON array gives an empty
         * list.
         */
        @SerializedName("userlevel_show_otherpoint")
        var userlevelShowOtherpoint: List<Long>? = null
        @SerializedName("Balance_Pay_Now")
        var balancePayNow: Boolean = false
        @SerializedName("is_enable_beacon")
        var isIsEnableBeacon: Boolean = false
        /**
         * The annotation string is the wire key and must match the JSON exactly. The Kotlin
         * property name can be renamed freely, but the annotation cannot.
         */
        @SerializedName("resume_timer_munites")
        var resumeTimerMinutes: Int = 0
        @SerializedName("hidemenu")
        var hidemenu: String = ""

        companion object {

            fun parse(json: String): VersionBean {
                return Gson().fromJson(json, VersionBean::class.java)
            }

            fun parses(json: String): ArrayList<VersionBean> {
                val listType = object : TypeToken<ArrayList<VersionBean>>() {

                }.type
                return Gson().fromJson(json, listType)
            }

        }
    }

    companion object {

        /**
         * This is the entry point for a whole login response, and every nested bean above is
         * populated from the one string.
         */
        fun parse(json: String): AppLoginModel {
            return Gson().fromJson(json, AppLoginModel::class.java)
        }

        /**
         * The JSON must be a top-level array. A top-level object makes Gson throw instead of
         * wrapping it in a single-element list.
         */
        fun parses(json: String): ArrayList<AppLoginModel> {
            val listType = object : TypeToken<ArrayList<AppLoginModel>>() {

            }.type
            return Gson().fromJson(json, listType)
        }

    }
}
