package com.pelleren.sdk.action.model.login

import com.pelleren.sdk.action.model.point.PointModel
import com.google.gson.annotations.SerializedName

/**
 * The log-in and resume answer. The same body is read again by the app as AppLoginModel, so the
 * fields they share carry the same JSON names.
 */
class LoginModel {
    @SerializedName("token")
    var token: String? = null
    var tokenJWT: String? = null
    @SerializedName("ewallet_token")
    var ewalletToken: String? = null
    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("authenticated")
    var isAuthenticated: Boolean = false
    @SerializedName("account")
    var account: AccountModel? = null
    @SerializedName("buzzebees")
    var buzzebees: PointModel? = null
    @SerializedName("TermAndCondition")
    var termAndCondition: String? = null
    @SerializedName("DataPrivacy")
    var dataPrivacy: String? = null
    @SerializedName("version")
    var version: VersionBean? = null

    class AccountModel {
        @SerializedName("facebookId")
        var facebookId: String? = null
        @SerializedName("lineUserId")
        var lineUserId: String? = null
    }

    /**
     * What the server says about this app version: whether it may still be used, whether a newer
     * one exists, maintenance, and the current terms and privacy versions.
     */
    class VersionBean {
        @SerializedName("allow_use")
        var isAllowUse: Boolean = false
        @SerializedName("has_new_version")
        var isHasNewVersion: Boolean = false
        var maintenance: Boolean = false
        @SerializedName("resume_timer_munites")
        var resumeTimerMinutes: Int = 0
        @SerializedName("welcome_page_times")
        var welcomePageTimes: Int? = null
        @SerializedName("termandcondition")
        var termAndCondition: String? = ""
        @SerializedName("dataprivacy")
        var dataPrivacy: String? = ""
    }
}
