/*
 * Extends PurchaseModel with five extra string fields read from the keys Info1 to Info5, and
 * decodes JSON arrays of these purchases with Gson.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

open class AppPurchaseModel : PurchaseModel() {
    @SerializedName("Info1") var info1: String? = null
    @SerializedName("Info2") var info2: String? = null
    @SerializedName("Info3") var info3: String? = null
    @SerializedName("Info4") var info4: String? = null
    @SerializedName("Info5") var info5: String? = null
    companion object {
        /**
         * The TypeToken keeps the element type, so each item decodes as an AppPurchaseModel, and
         * Gson also fills the fields inherited from PurchaseModel.
         */
        fun parseItems(json: String): ArrayList<AppPurchaseModel> {
            val listType: Type = object : TypeToken<ArrayList<AppPurchaseModel>>() {}.type
            return Gson().fromJson(json, listType)
        }
    }
}
