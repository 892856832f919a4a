/*
 * Context helpers that read app metadata from PackageManager (label, version, debuggable flag,
 * signing key hash) and device details (Android ID, wlan0 hardware address, device IDs through
 * TelephonyManager and reflection, carrier). Most helpers with a nullable receiver return an empty
 * string for a null context or a failed lookup rather than throw. Several identifier helpers fall
 * back to the Android ID when their own source fails.
 */
package com.pelleren.sdk.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Base64
import java.net.NetworkInterface
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections

fun Context?.getAppName(): String {
    return try {
        // An app whose label is not a string resource has labelRes 0, and the failed lookup ends
        // in the empty-string branch.
        this?.getString(this.packageManager.getPackageInfo(this.packageName, 0).applicationInfo.labelRes) ?: ""
    } catch (e: Exception) {
        ""
    }
}

fun Context.isDebug(): Boolean {
    val pm = this.packageManager
    val packageName = this.packageName
    var flags: ApplicationInfo? = null
    try {
        flags = pm.getApplicationInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    // A missing package entry counts as debug, so isRelease is false in that case.
    return flags == null || flags.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

fun Context.isRelease(): Boolean {
    return !this.isDebug()
}

fun Context?.getAppVersionCode(): String {
    if (this == null) return ""
    return try {
        // The integer code is returned in decimal, e.g. 42 becomes "42".
        this.packageManager.getPackageInfo(this.packageName, 0).versionCode.toString()
    } catch (e: Exception) {
        ""
    }
}

fun Context?.getAppVersionNumber(): String {
    if (this == null) return ""
    return try {
        this.packageManager.getPackageInfo(this.packageName, 0).versionName
    } catch (e: Exception) {
        ""
    }
}

fun getDeviceOS(): String {
    return Build.VERSION.RELEASE
}

fun getPlatform(): String {
    // Manufacturer and model joined by one space.
    return Build.MANUFACTURER + " " + Build.MODEL
}

fun Context?.getAndroidId(): String {
    return if (this != null) Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID) else ""
}

fun Context?.getUUID(): String {
    // Reads the same Android ID as getAndroidId.
    return if (this != null) Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID) else ""
}

fun Context?.getMacAddress(): String {
    // Returns the Android ID, not a hardware address; getRealMacAddress reads the network
    // interface.
    return this.getAndroidId()
}

fun Context.getRealMacAddress(): String {
    try {
        val all = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (nif in all) {
            // Only the interface named wlan0 (any letter case) is used, and the first one found
            // decides the result.
            if (!nif.name.equals("wlan0", true)) continue

            val macBytes = nif.hardwareAddress
            if (macBytes == null) {
                return this.getAndroidId()
            }

            val macText = StringBuilder()
            for (b in macBytes) {
                // Masking with 0xFF turns negative bytes into 0..255, and no zero padding is
                // added: bytes 0x02, 0x0A, 0xFF give "2:a:ff".
                macText.append(Integer.toHexString(b.toInt() and 0xFF) + ":")
            }

            // Removes the trailing colon; an empty address leaves an empty string.
            if (macText.length > 0) {
                macText.deleteCharAt(macText.length - 1)
            }
            return macText.toString()
        }
    } catch (ex: Exception) {
    }
    // Reached when no wlan0 interface exists or the lookup threw.
    return this.getAndroidId()
}

fun Context?.getImei(): String {
    return if (this != null) {
        var imeiSIM2Pure = ""
        val imeiSIM1New = try {
            val telephonyManager =
                this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val imeiSIM1Pure = this.getDeviceIdBySlot("getDeviceId", 0)
            // An exception here or in the slot-0 call, for example a SecurityException, jumps to
            // the catch, so slot 1 is never read and the Android ID is used for SIM 1.
            val deviceId = telephonyManager.deviceId
            val result = imeiSIM1Pure.value(deviceId)

            imeiSIM2Pure = this.getDeviceIdBySlot("getDeviceId", 1)
            result
        } catch (e: Exception) {
            this.getAndroidId()
        }
        // imeiSIM2Pure stays "" unless the whole try block completed.
        val imeiSIM2New = imeiSIM2Pure.value("")
        imeiSIM1New.value(imeiSIM2New)
    } else ""
}

fun Context?.getKeyHash(): String {
    var keyHash = ""
    try {
        // A null receiver returns the empty key hash.
        val context = this ?: return keyHash
        val packageName = context.applicationContext.packageName
        val packageInfo = context.packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        )

        // keyHash is overwritten on each pass, so with several signatures only the last one's
        // digest is returned.
        for (signature in packageInfo.signatures) {
            val messageDigest = MessageDigest.getInstance("SHA")
            messageDigest.update(signature.toByteArray())
            // "SHA" selects SHA-1 in the Java security providers, and Base64.DEFAULT ends the text
            // with a newline.
            keyHash = String(Base64.encode(messageDigest.digest(), Base64.DEFAULT), Charsets.UTF_8)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return keyHash
}

// Looks up a slot-specific TelephonyManager method (e.g. getDeviceId(int)) by reflection.
private fun Context.getDeviceIdBySlot(predictedMethodName: String, slotID: Int): String {
    try {
        val telephony = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val telephonyClass = Class.forName(telephony.javaClass.name)
        // getMethod finds only public methods, inherited ones included, taking a single int
        // parameter; a missing method or a failed invoke is logged and gives "".
        val getSimID = telephonyClass.getMethod(predictedMethodName, Int::class.javaPrimitiveType)
        val obPhone = getSimID.invoke(telephony, slotID)

        if (obPhone != null) {
            // A non-null result of any type is converted with toString.
            return obPhone.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return ""
}

fun Context.getCarrier(): String? {
    val telManager = this.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // Null when the service is not a TelephonyManager.
    return telManager?.simOperator
}

fun Context.getCarrierName(): String {
    val telManager = this.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return telManager?.networkOperatorName.value()
}

fun Context.checkAppInstall(installPackageName: String): Boolean {
    return try {
        // Any exception, not only a missing package, is reported as not installed.
        this.packageManager.getApplicationInfo(installPackageName, 0)
        true
    } catch (e: Exception) {
        false
    }
}
