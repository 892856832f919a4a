/*
 * Reports device and environment facts: whether the device is Samsung, whether certain apps are
 * installed and enabled, and whether a telephony radio exists. App checks report their answer
 * through a callback invoked synchronously before isApp returns.
 */
package com.pelleren.sdk.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * When isNonProd is true, the answer is always true. Manufacturer is checked first, and brand only
 * when manufacturer is null. If an exception is thrown, isNonProd is returned.
 */
fun isSamsung(isNonProd: Boolean = true) : Boolean {
    return try {
        var result = false
        if (Build.MANUFACTURER != null) {
            result = Build.MANUFACTURER.lowercase() == "samsung"
        } else if (Build.BRAND != null) {
            result = Build.BRAND.lowercase() == "samsung"
        }

        if (isNonProd) {
            true
        } else {
            result
        }
    } catch (e: Exception) {
        isNonProd
    }
}

fun Context.isFacebook(callback: (Boolean) -> Unit) : Unit {
    isApp("com.facebook.katana", callback)
}

fun Context.isInstagram(callback: (Boolean) -> Unit) : Unit {
    isApp("com.instagram.android", callback)
}

fun Context.isLine(callback: (Boolean) -> Unit) : Unit {
    isApp("jp.naver.line.android", callback)
}

fun Context.isApp(packageName: String, callback: (Boolean) -> Unit) : Unit {
    val isInstalle = try {
        // getApplicationInfo throws when the package is absent, so a missing app lands in the
        // catch and reports false, and an installed but disabled app reports its enabled flag,
        // false.
        packageManager?.getApplicationInfo(packageName, 0)?.enabled ?: false
    } catch (e: Exception) {

        false
    }
    callback(isInstalle)
}

/**
 * A null receiver returns false without querying any service.
 */
fun Context?.isPhone(): Boolean {
    if (this != null) {
        val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Devices without a telephony radio report PHONE_TYPE_NONE.
        if (manager.phoneType != TelephonyManager.PHONE_TYPE_NONE) {
            return true
        }
    }
    return false
}
