/*
 * Builds display text and server image or page URLs by appending path segments to a
 * caller-supplied base URL, so that base must end with a slash. Extension helpers turn nullable
 * values into trimmed or number-formatted text, parse JSON without throwing on bad syntax, convert
 * HTML to plain text and reorder dot-prefixed tokens. fromHtml relies on value to turn a null
 * receiver into an empty string before parsing.
 */
package com.pelleren.sdk.utils

import android.os.Build
import android.text.Html
import com.facebook.AccessToken
import com.facebook.Profile
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.text.DecimalFormat

/**
 * Numeric output is parsed as Double and formatted with the pattern. For example, "1234.5" gives
 * "1,234.5".
 */
fun Any?.value(default: Any = "", isNumeric: Boolean = false, format: String = "#,###,##0.##"): String {
    // A null receiver falls back to default; in numeric mode a default that fails numberOnly
    // yields "0".
    return if (this == null) {
        if (isNumeric) {
            if (default.numberOnly()) {
                DecimalFormat(format).format(default.toString().trim().toDouble()).toString()
            } else {
                "0"
            }
        } else {
            default.toString().trim()
        }
    } else {
        if (notEmptyOrNull()) {
            if (isNumeric) {
                if (numberOnly()) {
                    DecimalFormat(format).format(this.toString().trim().toDouble()).toString()
                } else if (default.numberOnly()) {
                    DecimalFormat(format).format(default.toString().trim().toDouble()).toString()
                } else {
                    "0"
                }
            } else {
                this.toString().trim()
            }
        } else {
            default.toString()
        }
    }
}

fun String?.nullIfEmpty(): String? {
    // Both null and "" yield null, because a null receiver makes the safe call produce null, which
    // is not false.
    return if (this?.isEmpty() != false) null else this
}

fun imageBadge(baseUrl: String, id: String, isObtain: Boolean):String{
    // disable is the inverse of isObtain, e.g. isObtain=true gives disable=false.
    return "${baseUrl}badge/$id/picture?type=large&disable=${!isObtain}"
}

fun String?.fromHtml(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this.value(), Html.FROM_HTML_MODE_COMPACT).toString()
    } else {
        Html.fromHtml(this.value()).toString()
    }
}

fun fullImage(baseUrl: String, image: String? = null, id: String? = ""): String {
    // Every "?" in image gains "-large", e.g. "p.jpg?v=1" becomes "p.jpg-large?v=1"; only a null
    // image builds the campaign URL from id.
    return image?.replace("?", "-large?") ?: "${baseUrl}campaign/$id/picture?type=large"
}

fun imageUserId(baseUrl: String, userId: String, token: String? = null): String {
    val hasAccessToken = AccessToken.getCurrentAccessToken()?.token != null

    // With a Facebook session the Facebook profile picture is used, if a profile id is known
    val facebookImage = if (hasAccessToken) Profile.getCurrentProfile()?.id?.let { "https://graph.facebook.com/$it/picture?type=large" } else null

    return facebookImage
        ?: ("${baseUrl}profile/$userId/picture/${System.currentTimeMillis()}?type=large" + if (!token.emptyOrNull()) "&token=$token" else "")
}

//same as imageUserId but avoiding facebook Access Token
fun imageByUserId(baseUrl: String, userId: String, token: String? = null, appId: String? = null): String {
    return "${baseUrl}profile/$userId/picture/${System.currentTimeMillis()}?type=large" +
            (if (token.emptyOrNull()) "" else "&token=$token") +
            (if (appId.emptyOrNull()) "" else "&device_app_id=$appId")
}

fun urlParcel(baseUrl: String, parcelNo: String): String {
    return "${baseUrl}logistic/status.html?code=$parcelNo"
}

fun String.active()=this.plus("_active")
fun String.inactive()=this.plus("_inactive")

fun <T> String?.safeFromJson(clazz: Class<T>): T?{
    return try {
        // Only malformed JSON becomes null; other Gson exceptions still propagate.
        Gson().fromJson(this,clazz)
    } catch (e: JsonSyntaxException) {
        null
    }
}

// A token starting with "." is rebuilt from its last five characters followed by the middle part
fun String.createTokenShuffle():String{
    val firstLetter = try {
        substring(0,1)
    }catch (e:Exception){
        e.printStackTrace()
        this.first()
    }
    // Example: ".abcdefghij" gives "fghijabcde", the last five characters followed by those
    // between the leading dot and them, dropping the dot.
    val lastPart = substring(length - 5, length)
    val notLastPart = substring(1, length - 5)
    return when(firstLetter){
        "."->{
            lastPart + notLastPart
        }
        else-> this
    }
}
