/*
 * Shared request settings that every params class inherits. When read, an unset locale, rootUrl or
 * appId falls back to BzbsInstance.instance or the device locale.
 */
package com.pelleren.sdk.service.model

import android.content.Context
import com.pelleren.sdk.service.BzbsInstance

open class BaseParams {
    var bzbsToken: String? = null
    var walletToken: String? = null
    var cache: Boolean = false
    /**
     * This is read from BzbsInstance once, at construction, so later changes to sslEnabled don't
     * reach existing objects.
     */
    var cert: Boolean = BzbsInstance.instance.sslEnabled
    /**
     * A non-empty value always wins. Otherwise getLocale decides when the singleton has a context;
     * without one, the default Locale is matched case-insensitively, so "en_US" gives "1033" and
     * an unmatched locale gives "1054".
     */
    var locale: String = ""
        get() {
            // This is the singleton's context, not the context property below.
            val context = BzbsInstance.instance.context
            if (context != null) {
                return if (field.length > 0) field else getLocale(context)
            }
            if (field.length > 0) {
                return field
            }
            return if (java.util.Locale.getDefault().toString().contains("th", true)) {
                "1054"
            } else if (java.util.Locale.getDefault().toString().contains("en", true)) {
                "1033"
            } else if (java.util.Locale.getDefault().toString().contains("lo", true)) {
                "1108"
            } else {
                "1054"
            }

        }

    var context: Context? = null
        get() {
            return field
        }


    var rootUrl: String? = null
        get() {
            if(field.isNullOrEmpty()) {
                return BzbsInstance.instance.basePath
            }
            return field
        }
        set(value) { // rootUrl must end with /
            if(value != null) {
                if (value.isNotEmpty() && value.last().toString() != "/") {
                    field = "$value/"
                } else {
                    field = value
                }
            }
        }

    var appId: String? = null
        get() {
            if(field.isNullOrEmpty()) {
                return BzbsInstance.instance.appId
            }
            return field

        }

    /**
     * Unlike the fallback above, this match is case-sensitive and falls back to "1033".
     */
    private fun getLocale(context: Context): String {
        val current = context.resources.configuration.locale

        return if (current.toString().contains("th")) {
            "1054"
        } else if (current.toString().contains("lo")) {
            "1108"
        } else {
            "1033"
        }
    }

}
