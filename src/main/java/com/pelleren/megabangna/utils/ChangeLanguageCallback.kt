/*
 * Declares the two hooks for switching to Thai or English.
 */
package com.pelleren.megabangna.utils

interface ChangeLanguageCallback {
    fun setThai()
    fun setEnglish()
}
