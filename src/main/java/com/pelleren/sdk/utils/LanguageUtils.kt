package com.pelleren.sdk.utils

import android.app.Activity
import android.content.Context
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import java.util.Locale

/*
 * Switching the app language. The default locale follows at once, so isThai() answers the new
 * language; an activity also stores it through the localization delegate and is recreated in it.
 */

fun Context.setLanguageThai() = setLanguage(this, "th")

fun Context.setLanguageEn() = setLanguage(this, "en")

private fun setLanguage(context: Context, language: String) {
    Locale.setDefault(Locale(language))
    if (context is Activity) LocalizationActivityDelegate(context).setLanguage(context, language)
}
