package com.pelleren.megabangna.utils

import com.pelleren.megabangna.utils.blob_url.DynamicBlobUrlProvider
import com.pelleren.sdk.utils.notEmptyOrNull

object PDPAUtils {

    /**
     * Example: version "abc" with isThai false gives the blob base followed by
     * pdpaconsent/YOUR_APP_ID/terms/1/1033.txt.
     */
    fun generateTermAndConditionBlobUrl(version: String, isThai: Boolean): String {
        return "${DynamicBlobUrlProvider.blobUrl}pdpaconsent/YOUR_APP_ID/terms/${if (!validVersion(version)) "1" else version}/${if (isThai) "1054.txt" else "1033.txt"}"
    }

    fun generateDataPrivacyBlobUrl(version: String, isThai: Boolean): String {
        return "${DynamicBlobUrlProvider.blobUrl}pdpaconsent/YOUR_APP_ID/privacy/${if (!validVersion(version)) "1" else version}/${if (isThai) "1054.txt" else "1033.txt"}"
    }

    /**
     * Uses the same version and language rule as the blob builders, but the last segment has no
     * .txt and the path follows a hash on a fixed host.
     */
    fun generateTermAndConditionMiscUrl(version: String, isThai: Boolean): String {
        return "https://misc.vendor.example/vuemisc/#/pdpa/terms/YOUR_APP_ID/${if (!validVersion(version)) "1" else version}/${if (isThai) "1054" else "1033"}"
    }

    fun generateDataPrivacyMiscUrl(version: String, isThai: Boolean): String {
        return "https://misc.vendor.example/vuemisc/#/pdpa/privacy/YOUR_APP_ID/${if (!validVersion(version)) "1" else version}/${if (isThai) "1054" else "1033"}"
    }

    /**
     * Examples: "2" to "3" gives true; "02" to "2" gives false because both parse to 2; an invalid
     * old with a valid new gives true; an invalid new always gives false.
     */
    fun checkNeedUpdate(oldVersion: String, newVersion: String): Boolean {
        if (validVersion(oldVersion)) {
            if (validVersion(newVersion)) {
                return oldVersion.toInt() != newVersion.toInt()
            }
        } else {
            if (validVersion(newVersion)) {
                return true
            }
        }

        return false
    }

    /**
     * Null, empty, spaced or out-of-range strings fail; "-1" passes.
     */
    fun validVersion(version: String?): Boolean {
        if (version != null) {
            try {
                version.toInt()
                return true

            } catch (exception: NumberFormatException) {
                return false
            }
        }
        return false
    }

    fun pdpaValue(value: String?, defaulValue: String = "1"): String {
        return when {
            value != null ->
                if (value.isEmpty()) defaulValue
                else value
            else -> defaulValue
        }
    }

    /**
     * The caller must make sure both tags exist. For example, "<style>a</style><p>x</p>" becomes
     * "<p>x</p><style>a", then the font rules and a closing tag.
     */
    fun addFontStyle(content: String): String {
        //FontStyle
        if (content.notEmptyOrNull()) {
            //extract style block
            val posStart = content.indexOf("<style>")
            val posEnd = content.indexOf("</style>")
            val styleBlock = content.substring(posStart, posEnd + 8)
            //strip the style block and extract its inner content
            val tempBlock = content.replace(styleBlock, "")
            val extractContent = content.substring(posStart + 7, posEnd)

            val fontUrl = "file:///android_asset/Fonts/thin.ttf"
            return """
            $tempBlock<style>$extractContent
            @font-face {font-family: MyFont;src: url("$fontUrl")} body{font-family: MyFont;font-size: 20px;} p{font-family: MyFont;font-size: 20px;}</style>
            """.trimIndent()
        }
        return content
    }

    fun addTitleColorStyle(): String {
        val style = "<style>    .text-title {\n" +
                "\tcolor:#000000;\n" +
                "    }</style>"
        return style
    }

    fun checkStyle(content: String): Boolean {
        if (content.notEmptyOrNull()) {
            //extract style block
            val posStart = content.indexOf("<style>")
            val posEnd = content.indexOf("</style>")

            return posStart >= 0 && posEnd >= 0
        }
        return false
    }
}
