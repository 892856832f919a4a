package com.pelleren.sdk.utils

import android.content.Context
import java.util.Calendar

/*
 * The same helpers in the other call form the callers use: a plain function where the helper is
 * an extension, an extension where it is a plain function. Each only forwards.
 */

@JvmName("valueOf")
fun value(any: Any?, default: Any = "", isNumeric: Boolean = false, format: String = "#,###,##0.##"): String =
    any.value(default, isNumeric, format)

@JvmName("emptyOrNullOf")
fun emptyOrNull(any: Any?): Boolean = any.emptyOrNull()

@JvmName("notEmptyOrNullOf")
fun notEmptyOrNull(any: Any?): Boolean = any.notEmptyOrNull()

@JvmName("isEmailOf")
fun isEmail(any: Any?): Boolean = any.isEmail()

@JvmName("sizeOfList")
fun sizeOf(list: List<*>?): Int = list.sizeOf()

@JvmName("getAndroidIdOf")
fun getAndroidId(context: Context?): String = context.getAndroidId()

@JvmName("getUUIDOf")
fun getUUID(context: Context?): String = context.getUUID()

@JvmName("getMacAddressOf")
fun getMacAddress(context: Context?): String = context.getMacAddress()

@JvmName("getCarrierNameOf")
fun getCarrierName(context: Context): String = context.getCarrierName()

@JvmName("getDateOf")
fun Long.getDate(gmt: Any = 0, format: String = "dd MMM yy, HH:mm", thai: Boolean = isThai()): String =
    getDate(this, gmt, format, thai)

@JvmName("parseToCalendarOf")
fun String.parseToCalendar(pattern: String, gmt: Any): Calendar = parseToCalendar(this, pattern, gmt)

@JvmName("fullImageOf")
fun String.fullImage(image: String? = null, id: String? = ""): String = fullImage(this, image, id)
