// Stand-in for akexorcist's Localization library, which no registry here serves: told before and
// after LocalizationActivityDelegate changes the language.
package com.akexorcist.localizationactivity.core

interface OnLocaleChangedListener {
    fun onBeforeLocaleChanged()
    fun onAfterLocaleChanged()
}
