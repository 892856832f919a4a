package com.pelleren.sdk.action.model.market_place

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * A campaign's deliveryJson: the delivery options, as a JSON text or as the list Gson already
 * built from it.
 */
object DeliveryJsonModel {

    class Delivery {
        var id: Int = 0
    }

    /**
     * Null when the value is not a list of options.
     */
    fun parseList(json: Any): ArrayList<Delivery>? {
        val text = if (json is String) json else Gson().toJson(json)
        return try {
            Gson().fromJson(text, object : TypeToken<ArrayList<Delivery>>() {}.type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
