/*
 * Persists the signed-in session and a few app flags in Hawk, each under a fixed string key, and
 * reads them back with typed getters. The login record and the token keys are kept in step: saving
 * a login writes its token, and saveToken and saveWToken write the key and then patch and re-save
 * the stored login. BzbsInstance.instance.useJWTToken picks which token field is used each time,
 * so it should not change between a save and the matching read. Action.clearData removes the
 * session keys, while the remaining flags survive a sign-out.
 */
package com.pelleren.sdk.action.pref

import com.pelleren.sdk.action.model.comment.ReviewModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.service.BzbsInstance
import com.orhanobut.hawk.Hawk

import java.util.ArrayList

/**
 * Does nothing for null. The login's tokenJWT or token goes to BzbsToken, according to useJWTToken
 * at the time of the call.
 */
fun save(model: LoginModel?) {
    model?.let {
        Hawk.put("LoginData", it)
        if (BzbsInstance.instance.useJWTToken) {
            Hawk.put("BzbsToken", it.tokenJWT)
        } else {
            Hawk.put("BzbsToken", it.token)
        }
        // A null ewallet token leaves any earlier EWBzbsToken in place rather than clearing it.
        if (it.ewalletToken != null)
            Hawk.put("EWBzbsToken", it.ewalletToken)
    }
}

/**
 * The extension compiles to a static method taking LoginModel, the same JVM signature as save
 * above, so it needs its own JVM name; the same holds for the other renamed extensions and
 * property getters.
 */
@JvmName("saveLogin")
fun LoginModel?.save() = save(this)

val login: LoginModel?
    @JvmName("loginValue") get() = getLogin()

fun getLogin(): LoginModel? {
    return Hawk.get("LoginData")
}

fun save(model: PointModel?) {
    model?.let {
        Hawk.put("PointData", it)
    }
}

val point: PointModel?
    @JvmName("pointValue") get() = getPoint()

fun getPoint(): PointModel? {
    return Hawk.get("PointData")
}

/**
 * Also replaces the stored token, and through saveToken the stored login's matching token field.
 */
fun save(model: ProfileModel?) {
    model?.let {
        Hawk.put("ProfileData", it)
        if (BzbsInstance.instance.useJWTToken) {
            saveToken(it.jwt)
        } else {
            saveToken(it.token)
        }


    }
}

@JvmName("saveProfile")
fun ProfileModel?.save() = save(this)

val profile: ProfileModel?
    @JvmName("profileValue") get() = getProfile()

fun getProfile(): ProfileModel? {
    return Hawk.get("ProfileData")
}

fun save(model: LoginModel.VersionBean?) {
    model?.let {
        Hawk.put("VersionBean", it)
    }
}

@JvmName("saveVersion")
fun LoginModel.VersionBean?.save() = save(this)

val version: LoginModel.VersionBean?
    @JvmName("versionValue") get() = getVersion()

fun getVersion(): LoginModel.VersionBean? {
    return Hawk.get("VersionBean")
}

fun saveToken(token: String?) {
    token?.let {
        Hawk.put("BzbsToken", it)
        // When a login is stored, its matching field is updated and it is written back; save then
        // rewrites BzbsToken from that field, which holds the same value. With no stored login,
        // only the key changes.
        getLogin()?.apply {
            if (BzbsInstance.instance.useJWTToken) this.tokenJWT = it else this.token = it
            save(this)
        }
    }
}

@JvmName("saveTokenOf")
fun String?.saveToken() = saveToken(this)

val token: String
    @JvmName("tokenValue") get() = getToken()

fun getToken(): String {
    // Returns an empty string, not null, when nothing has been stored.
    return Hawk.get("BzbsToken", "")
}

/**
 * If the stored token starts with a dot, drops the dot and moves the last five characters to the
 * front: ".abcdeVWXYZ" gives "VWXYZabcde". Any other token is returned as is, and an empty token
 * gives "". The substrings assume at least six characters.
 */
fun getTokenShuffer(): String {
    if (getToken().isNotEmpty()) {
        val s = getToken()
        val char = s.substring(startIndex = 0, endIndex = 1)
        val endDot = s.substring(s.length - 5, s.length)
        val startDot = s.substring(1, s.length - 5)
        return if (char == ".") {
            "$endDot$startDot"
        } else {
            s
        }
    }
    return ""
}

fun saveWToken(token: String?) {
    token?.let {
        Hawk.put("EWBzbsToken", it)
        getLogin()?.apply {
            this.ewalletToken = it
            save(this)
        }
    }
}

val wToken: String
    @JvmName("wTokenValue") get() = getWToken()

fun getWToken(): String {
    return Hawk.get("EWBzbsToken", "")
}

fun saveTokenFCM(token: String?) {
    token?.let {
        Hawk.put("tokenFCM", it)
    }
}

val tokenFCM: String
    @JvmName("tokenFCMValue") get() = getTokenFCM()

fun getTokenFCM(): String {
    return Hawk.get("tokenFCM", "")
}

fun saveWelcomePageTimeSv(time: Int?) {
    Hawk.put("WelcomePageTimeSv", time)
}

@JvmName("saveWelcomePageTimeSvOf")
fun Int?.saveWelcomePageTimeSv() = saveWelcomePageTimeSv(this)

val welcomePageTimeSv: Int?
    @JvmName("welcomePageTimeSvValue") get() = getWelcomePageTimeSv()

fun getWelcomePageTimeSv(): Int? {
    return Hawk.get("WelcomePageTimeSv", null)
}

fun saveWelcomePageTimeLocaleCheck(time: Int?) {
    Hawk.put("WelcomePageTimeLocaleCheck", time)
}

fun getWelcomePageTimeLocaleCheck(): Int? {
    return Hawk.get("WelcomePageTimeLocaleCheck", null)
}

fun saveLaunchIntro(launchIntro: Boolean) {
    Hawk.put("LaunchIntro", launchIntro)
}

fun getLaunchIntro() = Hawk.get("LaunchIntro", false)

fun saveTermCondition(termCondition: Boolean) {
    Hawk.put("TermCondition", termCondition)
}

fun isTermCondition() = Hawk.get("TermCondition", false)


fun saveNextResume(nextResume: Long) {
    Hawk.put("NextResume", nextResume)
}

/**
 * Defaults to 0 when never saved or after clearData.
 */
fun getNextResume() = Hawk.get("NextResume", 0L)

fun save(model: ReviewModel?) {
    model?.let {
        Hawk.put("ReviewData", it)
    }
}

fun getReview(): ReviewModel? {
    return Hawk.get("ReviewData")
}

fun save(pictures: ArrayList<Picture>?) {
    pictures?.let {
        Hawk.put("PictureData", it)
    }
}

@JvmName("savePictures")
fun ArrayList<Picture>?.save() = save(this)

fun getPictures(): ArrayList<Picture>? {
    return Hawk.get("PictureData")
}

/**
 * Same rearrangement as getTokenShuffer.
 */
fun getTokenShuffleApp(): String {
    if (getToken().isNotEmpty()) {
        val s = getToken()
        val char = s.substring(startIndex = 0, endIndex = 1)
        val endDot = s.substring(s.length - 5, s.length)
        val startDot = s.substring(1, s.length - 5)
        return if (char == ".") {
            "$endDot$startDot"
        } else {
            s
        }
    }
    return ""
}

/**
 * Clears the signed-in session: the login, its tokens, point, profile and the saved campaign
 * data. The FCM token, the version note and the welcome page and intro flags stay.
 */
object Action {
    fun clearData() {
        // TermCondition is not in this list, so accepted terms survive a sign-out, while
        // NextResume falls back to its 0 default.
        listOf("LoginData", "BzbsToken", "EWBzbsToken", "PointData", "ProfileData", "ReviewData", "PictureData", "NextResume")
            .forEach { Hawk.delete(it) }
    }
}
