// Stand-in for akexorcist's Localization library, which no registry here serves: keeps the chosen
// language in shared preferences, applies it to the activity's base context, application context
// and resources, and on a change tells the listeners before and after recreating the activity.
package com.akexorcist.localizationactivity.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import java.util.Locale

class LocalizationActivityDelegate(private val activity: Activity) {

    private val listeners = ArrayList<OnLocaleChangedListener>()
    private var locale: Locale? = null

    fun addOnLocaleChangedListener(listener: OnLocaleChangedListener) {
        listeners.add(listener)
    }

    fun onCreate(savedInstanceState: Bundle?) {
        locale = getLanguage(activity)
    }

    fun attachBaseContext(context: Context?): Context? {
        context ?: return null
        locale = getLanguage(context)
        return applyTo(context)
    }

    fun getApplicationContext(applicationContext: Context): Context = applyTo(applicationContext)

    fun getResources(resources: Resources): Resources {
        val current = locale ?: return resources
        if (resources.configuration.locales[0] != current) {
            val config = Configuration(resources.configuration)
            config.setLocale(current)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    fun setDefaultLanguage(language: String) = setDefaultLanguage(Locale(language))

    fun setDefaultLanguage(language: Locale) {
        defaultLanguage = language
    }

    fun getLanguage(context: Context): Locale =
        prefs(context).getString(KEY_LANGUAGE, null)?.let { Locale.forLanguageTag(it) } ?: defaultLanguage ?: Locale.getDefault()

    fun setLanguage(context: Context, language: String) = setLanguage(context, Locale(language))

    fun setLanguage(context: Context, language: Locale) {
        if (language.language == getLanguage(context).language) return
        listeners.forEach { it.onBeforeLocaleChanged() }
        prefs(context).edit().putString(KEY_LANGUAGE, language.toLanguageTag()).apply()
        locale = language
        activity.recreate()
        listeners.forEach { it.onAfterLocaleChanged() }
    }

    private fun applyTo(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale ?: getLanguage(context))
        return context.createConfigurationContext(config)
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private companion object {
        const val PREFS = "localization"
        const val KEY_LANGUAGE = "language"
        var defaultLanguage: Locale? = null
    }
}
