/*
 * Holds a success flag, a code and a message, read from JSON by a Gson helper.
 */
package com.pelleren.megabangna.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class AppThaiIdModel(
    @SerializedName("success") var success : Boolean = false,
    @SerializedName("code") var code : String = "",
    @SerializedName("message") var message : String = ""
){
    companion object{
        /**
         * Gson throws on malformed JSON, and any absent keys keep their constructor defaults.
         */
        fun parseObj(json:String): AppThaiIdModel {
            return Gson().fromJson<AppThaiIdModel>(json,AppThaiIdModel::class.java)
        }
    }
}
