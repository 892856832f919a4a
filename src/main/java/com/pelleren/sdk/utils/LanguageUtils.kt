package com.pelleren.sdk.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/*
 * Switching the app language. The default locale follows at once, so isThai() answers the new
 * language, and the context's resources are set to it in place. An activity is not recreated: its
 * callers go on in it (the log-in flow's next step, MainActivity rebuilding its views, onCreate).
 */

fun Context.setLanguageThai() = setLanguage(this, "th")

fun Context.setLanguageEn() = setLanguage(this, "en")

@Suppress("DEPRECATION")
private fun setLanguage(context: Context, language: String) {
    Locale.setDefault(Locale(language))
    val config = Configuration(context.resources.configuration).apply { setLocale(Locale(language)) }
    context.resources.updateConfiguration(config, context.resources.displayMetrics)
}
