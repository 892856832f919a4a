package com.pelleren.sdk.service.service

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

enum class JSON_TYPE { Object, Array, None }

/**
 * Tells whether the text is a JSON object, a JSON array or neither.
 */
fun isJSONValid(text: String?): JSON_TYPE {
    if (text == null) return JSON_TYPE.None
    try {
        JSONObject(text)
        return JSON_TYPE.Object
    } catch (e: Exception) {
    }
    try {
        JSONArray(text)
        return JSON_TYPE.Array
    } catch (e: Exception) {
    }
    return JSON_TYPE.None
}

/**
 * The type ArrayList<T>, for Gson to read a JSON array of T.
 */
class ListOfJson<T>(private val wrapped: Class<T>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(wrapped)
    override fun getRawType(): Type = ArrayList::class.java
    override fun getOwnerType(): Type? = null
}
