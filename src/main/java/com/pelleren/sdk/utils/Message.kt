/*
 * Holds either a string resource id or literal text; resolve prefers the resource when one is set.
 */
package com.pelleren.sdk.utils

import android.content.Context
import androidx.annotation.StringRes

class Message(
    @param:StringRes
    val stringRes: Int? = null,
    val text: String = ""
) {

    fun resolve(context: Context): String {
        return if (stringRes != null) {
            context.getString(stringRes)
        } else {
            text
        }
    }

}
