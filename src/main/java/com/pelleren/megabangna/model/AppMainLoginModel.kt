/*
 * Gson target for a login reply carrying a success flag, a code, a message and login data, with
 * declared defaults for all but the data.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.login.LoginModel
import com.google.gson.annotations.SerializedName

data class AppMainLoginModel (

        @SerializedName("success")
        var success: Boolean = false,

        @SerializedName("data")
        var data: LoginModel?,

        @SerializedName("code")
        var code: String = "",

        @SerializedName("message")
        var message: String = ""
)
