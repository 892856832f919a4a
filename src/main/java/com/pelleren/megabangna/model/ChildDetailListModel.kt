/*
 * Models a list of child records read from JSON under the key json, where each record stores
 * names, contact number, gender, birthday, identity numbers, card color and image as strings.
 */
package com.pelleren.megabangna.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChildDetailListModel(@SerializedName("json") val data: ArrayList<ChildDetailModel>) : Serializable {

    class ChildDetailModel(
        @SerializedName("firstname") var firstName: String = "",
        @SerializedName("lastname") var lastName: String = "",
        @SerializedName("contact_number") var contactNumber: String = "",
        @SerializedName("gender") var gender: String = "",
        @SerializedName("birthday") var birthday: String = "",
        @SerializedName("idcard") var idCard: String = "",
        @SerializedName("passport") var passport: String = "",
        @SerializedName("card_color") var cardColor: String = "",
        @SerializedName("image") var image: String = "") : Serializable {
        /**
         * This property is declared outside the constructor, so it cannot be set at creation, but
         * Gson still fills it from error_message.
         */
        @SerializedName("error_message") var errorMessage: String = ""
    }
}
