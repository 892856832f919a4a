package com.pelleren.sdk.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.util.Date

/*
 * Resource, screen, network and device helpers on a Context. Where callers also pass the context
 * as the first argument, a plain form stands beside the extension under another JVM name.
 */

infix fun Context.color(resId: Int): Int = ContextCompat.getColor(this, resId)

@JvmName("colorOf")
fun color(context: Context, resId: Int): Int = context.color(resId)

fun Context.drawable(resId: Int): Drawable = ContextCompat.getDrawable(this, resId)!!

@JvmName("drawableOf")
fun drawable(context: Context, resId: Int): Drawable = context.drawable(resId)

fun Context.integer(resId: Int): Int = resources.getInteger(resId)

@JvmName("integerOf")
fun integer(context: Context, resId: Int): Int = context.integer(resId)

fun Context.string(resId: Int, vararg formatArgs: Any?): String = getString(resId, *formatArgs)

/**
 * The field's text, trimmed of nothing: exactly what is typed.
 */
fun TextView.string(): String = text.toString()

val TextView.string: String
    get() = text.toString()

@JvmName("stringOf")
fun string(view: TextView): String = view.string()

fun Context.dp2px(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Float): Int = context.dp2px(dp)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

val Context.screenWidth: Int
    @JvmName("screenWidthOf") get() = resources.displayMetrics.widthPixels

val Context.screenHeight: Int
    get() = resources.displayMetrics.heightPixels

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("toastOf")
fun toast(context: Context, message: String) = context.toast(message)

/**
 * Whether the device has a connected network now.
 */
@Suppress("DEPRECATION")
fun Context?.isConnected(): Boolean {
    val manager = this?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return manager?.activeNetworkInfo?.isConnected == true
}

val Context?.isConnected: Boolean
    @JvmName("isConnectedNow") get() = isConnected()

@JvmName("isConnectedOf")
fun isConnected(context: Context?): Boolean = context.isConnected()

/**
 * Whether location by GPS is switched on.
 */
fun isGPSOpen(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * The intent, made to start in a new task that replaces every activity of the app.
 */
fun clearActivity(intent: Intent): Intent =
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

/**
 * Shows the session's identifiers (token, profile id, device id) in a plain dialog.
 */
fun showInforDialog(activity: Activity, token: String, pID: String, uuid: String) {
    AlertDialog.Builder(activity)
        .setMessage("token: $token\n\npID: $pID\n\nuuid: $uuid")
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

val Context?.androidId: String
    get() = getAndroidId()

val Context?.macAddress: String
    get() = getMacAddress()

val Context.carrierName: String
    get() = getCarrierName()

val platform: String
    get() = getPlatform()

val currentDate: Date
    get() = getCurrentDate()
