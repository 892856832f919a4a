/*
 * Standalone helpers that share no state: token reshuffling, digit masking, pattern formatting,
 * comma-list rendering, a null-guarded call, cache-busting URLs and random state strings.
 * convertToAppResumeVersion copies the login version flags into the resume model and turns a
 * missing welcome page count into 0.
 */
package com.pelleren.megabangna.utils

import com.pelleren.megabangna.model.AppLoginModel
import com.pelleren.megabangna.model.AppResumeModel
import com.pelleren.sdk.utils.value
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.asKotlinRandom

/**
 * Needs at least six characters, or the substring calls throw. With a leading dot, the last five
 * characters move up behind it, so ".abcdefghij" becomes ".fghijabcde". Any other text just gets a
 * dot prefix.
 */
fun String.shuffleToken(): String {
    return if (this.isNotEmpty()) {
        val firstChar = this.substring(0, 1)
        val lastFive = this.substring(this.length - 5, this.length)
        var remaining = this.substring(1, this.length - 5)
        "." + if (firstChar == ".")
            lastFive + remaining
        else this
    } else {
        ""
    }
}

/**
 * Walks from the end and replaces only digits with the first character of hideSymbol until
 * hideDigit are replaced, so "081-2345" with 3 gives "081-2xxx". A count longer than the text
 * returns it unchanged.
 */
fun String?.maskLastText(hideDigit: Int = 0, hideSymbol: String = "x"): String {
    return if (hideDigit > (this?.length ?: 0)) {
        this ?: ""
    } else {
        val charArray = this?.toCharArray() ?: return ""
        var untilIndex = 0

        for (index in charArray.size - 1 downTo 0) {
            if (untilIndex >= hideDigit) {
                break
            }

            if (charArray[index].isDigit()) {
                charArray[index] = hideSymbol.toCharArray()[0]
                untilIndex++
            }
        }

        String(charArray)
    }
}

fun AppLoginModel.VersionBean.convertToAppResumeVersion(): AppResumeModel.Version {
    return AppResumeModel.Version(
        allowUse = this.isAllowUse,
        hasNewVersion = this.isHasNewVersion,
        hidemenu = this.hidemenu,
        welcomePageTimes =  this.welcomePageTimes ?: 0,
        termAndCondition = this.termAndCondition,
        dataPrivacy = this.dataPrivacy,
        isShowKid = this.isShowKid,
        luckyDrawColor = this.luckyDrawColor,
        useCdn = this.useCdn
    )
}

/**
 * "a,b" renders as "1. a\n2. b". A single item comes back bare, and so do two items whose second
 * is blank from a trailing comma.
 */
fun String?.getDeviceKidTrackerMessageVertical(): String {
    var msg = ""
    val localMsgList = this.value("").split(",")
    if (localMsgList.isNotEmpty()) {
        if (localMsgList.size == 1) {
            msg = localMsgList[0]
        } else {
            if (localMsgList.size == 2 && (localMsgList[1] == "" || localMsgList[1] == " ")) {
                msg = localMsgList[0]
            } else {
                localMsgList.forEachIndexed { index, message ->
                    val number = index + 1
                    if (index < (localMsgList.size - 1)) {
                        msg += "$number. $message\n"
                    } else {
                        msg += "$number. $message"
                    }
                }
            }
        }
    }

    return msg
}

/**
 * Joins the comma-separated parts with ", ", so "a,b" becomes "a, b".
 */
fun String?.getDeviceKidTrackerMessageHorizontal(): String {
    var msg = ""
    val localMsgList = this.value("").split(",")

    if (localMsgList.isNotEmpty()) {
        localMsgList.forEachIndexed { index, message ->
            if (index < (localMsgList.size - 1)) {
                msg += "$message, "
            } else {
                msg += message
            }
        }
    }
    return msg
}

/**
 * Calls block only when both arguments are non-null; otherwise the result is null.
 */
inline fun <T1: Any, T2: Any, R: Any> let2(first: T1?, second: T2?, block: (T1, T2) -> R?): R? {
    if (first != null && second != null)
        return block(first, second)
    return null
}

/**
 * Appends the query with "?", so it expects a url that has no query string yet.
 */
fun genUrlWithTimeStamp(url: String): String {
    return "$url?time=${System.currentTimeMillis()}"
}

// Every 'x' in the format takes the next character of the value; the last hideDigit positions are masked
fun Any?.appFormat(format: String = "xxx-xxx-xxxx", hideDigit: Int = 0, hideSymbol: String = "x"): String {
    if (this == null) return ""

    val data = this.toString()

    val pattern = format
    var index = 0
    var counter = 0
    val output = StringBuilder()
    for (i in 0 until pattern.length) {
        counter++
    }
    // totalIndex counts every format character, separators included. With "xxx-xxx-xxxx" (12) and
    // hideDigit 5, skip is 7 and position 8 is a literal dash, so "0812345678" still prints
    // "081-234-xxxx".
    val skip = counter - hideDigit
    var index2 = 0
    var totalIndex = 0

    while (index2 < pattern.length) {
        val current = pattern[index2]
        totalIndex++

        if (current != 'x') {
            output.append(current)
            index2++
            continue
        }

        when {
            totalIndex > skip -> output.append(hideSymbol)
            // When the value is shorter than the x slots, the extra slots stay empty while the
            // separators are still written.
            index < data.length -> output.append(data[index])
        }

        index2++
        index++
    }

    return output.toString()

}
/**
 * One leading letter, then length - 6 letters, then six digits, all from SecureRandom; the default
 * 25 gives 26 characters.
 */
fun generateRandomState(length: Int = 25): String {
    val random = SecureRandom().asKotlinRandom()
    val allowedChars = ('a'..'z') + ('A'..'Z')
    val n1 = (1..length-6).map { allowedChars.random(random) }.joinToString("")
    val n2 = (1..6).map { ('0'..'9').random(random) }.joinToString("")

    return allowedChars.random(random) + n1 + n2
}

/**
 * Ten letters from the default Random, the yyyyMMdd date and the last six millisecond digits, 24
 * characters in all.
 */
fun generateUniqueState(): String {
    val allowedChars = ('a'..'z') + ('A'..'Z')
    val n1 = (1..10).map { allowedChars.random() }.joinToString("")

    val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    val time = sdf.format(Date())

    val unixTimeStamp = System.currentTimeMillis().toString().takeLast(6)

    return  n1 + time + unixTimeStamp
}
