package com.pelleren.sdk.utils

import android.content.Context
import java.util.Locale

/*
 * The app language. Thai or English; the server names them by locale id, "1054" for Thai and
 * "1033" for English.
 */

enum class LocalizeEnum(val locale: String) {
    TH("1054"),
    EN("1033")
}

/**
 * Whether the default locale, the one the language setting applies, is Thai.
 */
fun isThai(): Boolean = Locale.getDefault().language == "th"

/**
 * Whether this context's resources are in Thai.
 */
@Suppress("DEPRECATION")
fun Context.isThai(): Boolean = resources.configuration.locale.language == "th"

val Context.isThai: Boolean
    @JvmName("isThaiNow") get() = isThai()

@JvmName("isThaiOf")
fun isThai(context: Context?): Boolean = context?.isThai() ?: isThai()

val isThai: Boolean
    @JvmName("isThaiDefault") get() = isThai()

fun Context.isEnglish(): Boolean = !isThai()

fun isEnglish(): Boolean = !isThai()

/**
 * The locale id of this context's language: "1054" Thai, "1033" English.
 */
fun Context.getLocale(): String = if (isThai()) LocalizeEnum.TH.locale else LocalizeEnum.EN.locale

/**
 * The locale id of the context's language, or of the default locale without a context.
 */
@JvmName("getLocaleOf")
fun getLocale(context: Context? = null): String =
    if (context?.isThai() ?: isThai()) LocalizeEnum.TH.locale else LocalizeEnum.EN.locale

val Context.locale: String
    @JvmName("localeOf") get() = getLocale()

/**
 * The language code of the default locale, "th" or "en".
 */
val localeString: String
    get() = if (isThai()) "th" else "en"
