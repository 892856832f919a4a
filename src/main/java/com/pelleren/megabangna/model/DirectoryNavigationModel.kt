/*
 * Parses JSON text with Gson into a "navigate" object holding a "url" string.
 */
package com.pelleren.megabangna.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

open class DirectoryNavigationModel{

    data class Navigate(
        @SerializedName("url")
        var url: String = ""
    )

    @SerializedName("navigate")
    var navigate: Navigate = Navigate()

    companion object {
        fun parse(json: String): DirectoryNavigationModel {
            val g = Gson()
            // Keys missing from the JSON keep their empty defaults, because both classes have
            // no-argument constructors that Gson can call.
            return g.fromJson(json, DirectoryNavigationModel::class.java)
        }
    }
}
