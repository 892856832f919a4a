/*
 * Provides extension functions that check text against character sets and formats (Thai, English
 * and Lao letters, digits, special characters, phone numbers, national IDs, email and JSON),
 * convert HTML, build singular or plural quantity text, and test for null or blank values. Most
 * validators work on the result of value() and match it with regular expressions, some per
 * character through the single-character checks at the top. The checks share no state and can be
 * called in any order.
 */
package com.pelleren.sdk.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.vdurmont.emoji.EmojiParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

/*
extension functions
*/

fun Any?.numberOnly(): Boolean {
    // The whole text must match: an optional leading minus, digits and an optional fraction with
    // at least one digit after the dot, so "-12.5" passes and "12." and "+3" fail.
    return value().matches("-?\\d+(\\.\\d+)?".toRegex())
}

fun Any?.engOnly(): Boolean {
    // Because of the star, empty text also matches; whitespace counts as English here.
    return value().matches("^[a-zA-Z\\s]*$".toRegex())
}

fun Any?.thaiOnly(): Boolean {
    // Accepts the Thai range with U+0E2F left out, plus whitespace; empty text matches.
    return value().matches("^[\\u0E01-\\u0E2E\\u0E30-\\u0E4C\\s]*$".toRegex())
}

fun Any?.laosOnly(): Boolean {
    // Accepts only the listed characters and whitespace, and empty text passes.
    return value().matches("^[\u0ec0\u0eb0\u0ec1\u0eb2\u0ea1\u0e81\u0e82\u0ea2\u0eb3\u0ec2\u0ec3\u0ea3\u0eb4\u0ec4\u0e94\u0eb5\u0e84\u0e95\u0ea5\u0eb6\u0e96\u0eb7\u0ec6\u0e87\u0e97\u0eb8\u0ea7\u0eb9\u0e88\u0ec8\u0e99\u0ec9\u0e8a\u0ebb\u0e9a\u0eca\u0eaa\u0e9b\u0ebc\u0eab\u0ecb\u0ebd\u0e9c\u0ecc\u0edc\u0edd\u0ecd\u0ead\u0e9d\u0e8d\u0e9e\u0eae\u0e9f\u0eaf\\s]*$".toRegex())
}

fun Any?.isSpecialChar(): Boolean {
    // Returns true at the first character found in specialChar, so empty text gives false.
    value().forEach {
        val specialChar = "/*!@#\$%^&*()\"{}_[]|\\?/<>,\$&+÷×,_:;₩\"€¥£=\\\\?@#|\\[/'<>.^*()%!-.฿•"
        if (specialChar.contains(it)) {
            return true
        }
    }
    return false
}

fun Any?.isEngThaiChar(): Boolean {
    // Each character is tested alone, so one character outside both sets gives false and empty
    // text gives true; println writes every character to standard output.
    value().forEach {
        val isThai = it.toString().thaiOnly()
        val isEng = it.toString().engOnly()
        println("isThai : $isThai, isEng : $isEng, $it")
        if (!isThai && !isEng) {
            return false
        }
    }
    return true
}

fun Any?.isEngNumberSpecialChar(): Boolean {
    // A lone "-" fails numberOnly but is found by isSpecialChar, so "a-1" returns true.
    value().forEach {
        val isNumber = it.toString().numberOnly()
        val isEng = it.toString().engOnly()
        val isSpecial = it.toString().isSpecialChar()
        println("isNumber : $isNumber, isEng : $isEng, isSpecial : $isSpecial, $it")
        if (!isNumber && !isEng && !isSpecial) {
            return false
        }
    }
    return true
}

fun Any?.isNumberSpecialChar(): Boolean {
    // Unlike its neighbours, this returns true once any single character is a digit or special, so
    // "abc1" gives true.
    value().forEach {
        val isNumber = it.toString().numberOnly()
        val isSpecial = it.toString().isSpecialChar()
        println("isNumber : $isNumber , isSpecial : $isSpecial, $it")
        if (isNumber || isSpecial) {
            return true
        }
    }
    return false
}

fun Any?.isEngNumber(): Boolean {
    // Whitespace passes engOnly, so "ab 12" returns true.
    value().forEach {
        val isNumber = it.toString().numberOnly()
        val isEng = it.toString().engOnly()
        println("isNumber : $isNumber, isEng : $isEng, $it")
        if (!isNumber && !isEng) {
            return false
        }
    }
    return true
}

fun Any?.isNumber(): Boolean {
    // True once any character is a digit 0 to 9: "a1" gives true, while "abc" and empty text give
    // false.
    var result = false
    value().forEach {
        val isNumber = it.toString().numberOnly()
        if (isNumber) {
            result = true
            return result
        }
    }
    return result
}

fun Any?.isMobile(): Boolean {
    // Needs one or more leading 0 or + characters followed by exactly nine digits, so "0812345678"
    // matches; the second test rejects text made only of zeros.
    return value().matches("([0+]+[0-9]{9})".toRegex()) && !value().matches("^0+$".toRegex())
}

fun Any?.isTelephone(): Boolean {
    // Same shape with eight digits after the prefix, for example "021234567".
    return value().matches("([0+]+[0-9]{8})".toRegex())
}

/**
 * Thirteen digits are required. The first twelve are weighted 13 down to 2 and summed; the check
 * digit is (11 - sum % 11) % 10. A sum of 100 gives 11 - 1 = 10, so the check digit is 0. A
 * non-digit character returns false.
 */
fun Any?.isNationalId(): Boolean {
    if (this == null) {
        return false
    }

    val item = this.toString()
    var sum = 0

    // This guard makes the item[i] indexing and toFloat calls below unable to fail.
    if (item.length != 13 || !item.all { it in '0'..'9' }) return false

    for (i in 0..11) {
        sum += ((13f - i) * item[i].toString().toFloat()).toInt()
    }

    val mod = (11 - (sum % 11)) % 10

    // Compares the computed check digit with the thirteenth character.
    return mod.toFloat() == item[12].toString().toFloat()
}

fun String?.isAlphaNumeric(): Boolean {
    // Every String? check below hands off to checkPattern, gives false for null, and rejects empty
    // text because each pattern uses +.
    return this?.checkPattern("^[0-9a-zA-Z]+\$") ?: false
}

fun String?.isNumeric(): Boolean {
    return this?.checkPattern("^[0-9]+\$") ?: false
}

fun String?.isFloating(): Boolean {
    // Digits are required on both sides of the dot: "1.5" and "-0.25" pass, while "5" and ".5"
    // fail.
    return this?.checkPattern("^[-+]?[0-9]+\\.[0-9]+\$") ?: false
}

fun String?.isLetterNumeric_en(): Boolean {
    return this?.checkPattern("^[0-9a-zA-Z]+\$") ?: false
}

fun String?.isLetterNumeric_th_en(): Boolean {
    // Uses the same Thai range as thaiOnly but allows no whitespace.
    return this?.checkPattern("^[0-9a-zA-Z\\u0E01-\\u0E2E\\u0E30-\\u0E4C]+\$") ?: false
}

fun String?.isLetter_en(): Boolean {
    return this?.checkPattern("^[a-zA-Z]+\$") ?: false
}

fun String?.isLetter_th_en(): Boolean {
    return this?.checkPattern("^[a-zA-Z\\u0E01-\\u0E2E\\u0E30-\\u0E4C]+\$") ?: false
}

fun String?.isLetter_th(): Boolean {
    return this?.checkPattern("^[\\u0E01-\\u0E2E\\u0E30-\\u0E4C]+\$") ?: false
}

fun String?.checkPattern(format: String): Boolean {
    return if (this != null) {
        // The pattern is compiled on every call, and matches() requires the whole input to fit.
        val r = Pattern.compile(format)
        val m = r.matcher(this)
        return m.matches()
    } else {
        false
    }
}

fun Any?.isEmail(): Boolean {
    if (this == null) {
        return false
    }
    var isValid = false

    // The address must end in one or more dot-separated parts of two or more word characters.
    val expression = "^\\w+([.-]\\w+)*@\\w+([.-]\\w+)*(\\.\\w{2,})+\$"

    val r = Pattern.compile(expression)

    val m = r.matcher(this.toString())

    if (m.matches()) {
        isValid = true
    }

    return isValid
}

fun Any?.isJsonObject(): Boolean {
    try {
        if (this == null) return false
        // Parsing is the test: a JSONException means false, and the parsed object is discarded.
        JSONObject(this.value())
    } catch (ex: JSONException) {
        return false
    }
    return true
}

fun String.isEmoji(): Boolean {
    // True when at least one emoji appears anywhere in the text, not only when all of it is emoji.
    return !EmojiParser.extractEmojis(this).isEmpty()
}

fun String.toHtml(): Spanned {
    // From API 24 onward the flags overload runs in legacy mode; older versions use the
    // single-argument form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

fun Any?.isJsonArray(): Boolean {
    try {
        if (this == null) return false
        // Works like isJsonObject for arrays, so "[]" passes and "{}" fails.
        JSONArray(this.value())
    } catch (ex: JSONException) {
        return false
    }
    return true
}

/**
 * When qty passes numberOnly, value(i) is truncated to Int to choose singular, so "1.9" is
 * singular and "2.7" plural. Otherwise i decides and is formatted in place of qty. For plural text
 * outside Thai, "s" is appended to the finished string. textOnlyNoNumberFirst leaves out the
 * number argument.
 */
fun Context.quantity(
    resId: Int,
    qty: Any,
    i: Int = 0,
    format: String = "#,###,##0.##",
    textOnlyNoNumberFirst: Boolean = false
): String {
    return if (qty.numberOnly()) {
        if (textOnlyNoNumberFirst) {
            // Truncation sends "0.5" to 0, which takes the plural branch.
            if (qty.value(i).toDouble().toInt() == 1) {
                string(resId)
            } else {
                if (isThai()) {
                    string(resId)
                } else {
                    string(resId) + "s"
                }
            }
        } else {
            if (qty.value(i).toDouble().toInt() == 1) {
                string(resId, qty.value(i, true, format))
            } else {
                if (isThai()) {
                    string(resId, qty.value(i, true, format))
                } else {
                    string(resId, qty.value(i, true, format)) + "s"
                }
            }
        }
    } else {
        if (textOnlyNoNumberFirst) {
            // Here i, not qty, decides between singular and plural.
            if (i == 1) {
                string(resId)
            } else {
                if (isThai()) {
                    string(resId)
                } else {
                    string(resId) + "s"
                }
            }
        } else {
            if (i == 1) {
                string(resId, i.value(i, true, format))
            } else {
                if (isThai()) {
                    string(resId, i.value(i, true, format))
                } else {
                    string(resId, i.value(i, true, format)) + "s"
                }
            }
        }
    }
}

fun Any?.emptyOrNull(): Boolean {
    // Whitespace-only text counts as empty, and toString lets any type be tested.
    return this == null || this.toString().trim().isEmpty()
}

fun Any?.notEmptyOrNull(): Boolean {
    return !this.emptyOrNull()
}

inline fun <T : Any> T?.ifLet(noinline notEmptyOrNull: ((T) -> Unit)? = null, noinline emptyOrNull: (() -> Unit)? = null) {
    // The !! runs only after notEmptyOrNull has ruled out null; a null callback is skipped.
    if (this.notEmptyOrNull()) notEmptyOrNull?.invoke(this!!) else emptyOrNull?.invoke()
}

inline fun <T> ifElse(bool: Boolean, if1: T, if2: T, callback: (T) -> Unit) {
    // Both values are evaluated before the call, and the callback runs exactly once.
    if (bool) callback.invoke(if1) else callback.invoke(if2)
}

fun <T1: Any, T2: Any> ifEqual(value1: T1?, equal: T2, bothNotNull: (T1) -> Unit) {
    // The callback runs only when value1 is non-null and equals equal.
    if (value1 != null && value1 == equal) {
        bothNotNull(value1)
    }
}

fun <T1: Any, T2: Any, T3: Any> ifEqual(value1: T1?, value2: T2?, equal: T3, bothNotNull: (T1, T2) -> Unit) {
    // Both values must equal the same equal object.
    if (value1 != null && value2 != null && value1 == equal && value2 == equal) {
        bothNotNull(value1, value2)
    }
}

fun <T1: Any, T2: Any, T3: Any, T4: Any> ifEqual(value1: T1?, value2: T2?, value3: T3?, equal: T4, bothNotNull: (T1, T2, T3) -> Unit) {
    if (value1 != null && value2 != null && value1 == equal && value2 == equal && value3 == equal) {
        bothNotNull(value1, value2, value3)
    }
}

fun <T1: Any, T2: Any> ifNotNull(value1: T1?, value2: T2?, bothNotNull: (T1, T2) -> Unit) {
    // The callback receives the arguments as non-null values; if any is null, nothing happens.
    if (value1 != null && value2 != null) {
        bothNotNull(value1, value2)
    }
}

fun <T1: Any, T2: Any, T3: Any> ifNotNull(value1: T1?, value2: T2?, value3: T3?, bothNotNull: (T1, T2, T3) -> Unit) {
    if (value1 != null && value2 != null && value3 != null) {
        bothNotNull(value1, value2, value3)
    }
}

fun <T1: Any, T2: Any, T3: Any, T4: Any> ifNotNull(value1: T1?, value2: T2?, value3: T3?, value4: T4?, bothNotNull: (T1, T2, T3, T4) -> Unit) {
    if (value1 != null && value2 != null && value3 != null && value4 != null) {
        bothNotNull(value1, value2, value3, value4)
    }
}

fun <T1: Any, T2: Any, T3: Any, T4: Any, T5: Any> ifNotNull(value1: T1?, value2: T2?, value3: T3?, value4: T4?, value5: T5?, bothNotNull: (T1, T2, T3, T4, T5) -> Unit) {
    if (value1 != null && value2 != null && value3 != null && value4 != null && value5 != null) {
        bothNotNull(value1, value2, value3, value4, value5)
    }
}

fun <T> T.nullIf(predicate: (T) -> Boolean): T? {
    // 0.nullIf { it == 0 } gives null, while 5 stays 5.
    return if (predicate.invoke(this)) null else this
}

fun <T> ifElseR(bool: Boolean, if1: T, if2: T): T {
    // Both branches are evaluated before the call, because they are plain arguments.
    return if (bool) if1 else if2
}
