package com.pelleren.megabangna

import android.content.Context
import com.pelleren.megabangna.model.AppExpirePointModel
import com.pelleren.megabangna.model.AppExtensionJsonModel
import com.pelleren.megabangna.model.AppResumeModel
import com.pelleren.megabangna.model.LuckyDrawHistoryModel
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.ui.stamp_lucky_draw.model.StampLuckyModel
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.utils.setLanguageEn
import com.pelleren.sdk.utils.setLanguageThai
import com.pelleren.sdk.utils.LocalizeEnum
import com.orhanobut.hawk.Hawk

/**
 * These are storage keys. Changing a string value orphans data already saved under the old key, so
 * the values must stay as they are, including the snake_case coupon keys.
 */
object AppPreferences {

    const val LINE_ID = "lineUserId"
    const val FACEBOOK_ID = "facebookId"
    const val USER_STAMP_DATA = "userStampData"
    const val APP_TIER = "appTier"
    const val APP_EXTENSION_JSON_PROP = "appExtensionJsonProperty"
    const val BLINK_POINTS = "blinkPoints"
    const val HAS_PENDING_BLINK_POINTS = "hasPendingBlinkPoints"
    const val HAS_PENDING_SHOW_JUST_FOR_YOU = "showJustForYou"
    const val LAST_WELCOME_PAGE_TIME = "lastWelcomePageTime"
    const val WELCOME_PAGE_TIMES = "welcomePageTimes"
    const val IS_FIRST_LAUNCH = "isFirstLaunch"
    const val IS_SHOW_SHORTCUT_TUTORIAL = "isShowShortcutTutorial"
    const val REWARD_COUPON = "reward_coupon"
    const val FLASH_COUPON = "flash_coupon"
    const val HAS_FAVORITE_REWARDS = "hasFavoriteRewards"
    const val HAS_PENDING_CHANGE_EMAIL_SUCCESS_MESSAGE = "hasPendingChangeEmailSuccess"
    const val LAST_USERNAME = "lastUsername"
}


/**
 * Hawk returns null for a missing key, and casting that to the non-null Boolean throws. A fresh
 * install therefore lands in the catch and counts as a first launch.
 */
fun isFirstLaunch(): Boolean {
        return try {
                Hawk.get<Boolean>("isFirstLaunch")
        } catch (e: java.lang.Exception) {
                true
        }
}

fun setIsFirstLaunch(isFirstLaunch : Boolean) {
        Hawk.put("isFirstLaunch", isFirstLaunch)
}

var lastLoginUsername: String
        @JvmName("lastLoginUsernameValue") get() = getLastLoginUsername()
        @JvmName("lastLoginUsernameSave") set(value) = setLastLoginUsername(value)

/**
 * A missing key or a value that is not a String gives "" rather than null.
 */
fun getLastLoginUsername(): String {
        return try {
                Hawk.get("lastUsername")
        } catch (e: java.lang.Exception) {
                ""
        }
}

fun setLastLoginUsername(username: String) {
        Hawk.put("lastUsername", username)
}

fun saveFacebookId(id: String) {
        Hawk.put("facebookId", id)
}

fun getFacebookId(): String {
        return try {
                Hawk.get("facebookId")
        } catch (e: Exception) {
                ""
        }
}

fun saveLineUserId(id: String) {
        Hawk.put("lineUserId", id)
}

fun getLineUserId(): String {
        return try {
                Hawk.get("lineUserId")
        } catch (e: Exception) {
                ""
        }
}

fun saveFlashCouponCount(count : Int) {
        Hawk.put("flash_coupon", count)
}

/**
 * A missing key or any failed read gives a count of 0.
 */
fun getFlashCouponCount() : Int {
        return try {
                Hawk.get<Int>("flash_coupon")
        } catch (e: Exception) {
                0
        }
}

fun saveRewardCouponCount(count : Int) {
        Hawk.put("reward_coupon", count)
}

fun getRewardCouponCount() : Int {
        return try {
                Hawk.get<Int>("reward_coupon")
        } catch (e: Exception) {
                0
        }
}

fun saveLastWelcomePageTime(time : Long) {
        Hawk.put("lastWelcomePageTime", time)
}

/**
 * 0 means no welcome page time has been stored yet.
 */
fun getLastWelcomePageTime(): Long {
        return try {
                Hawk.get("lastWelcomePageTime")
        } catch (e: Exception) {
                0
        }
}

fun setHasFavoriteRewards(hasFavorite : Boolean) {
        Hawk.put("hasFavoriteRewards", hasFavorite)
}

fun hasFavoriteRewards() : Boolean {
        return try {
                Hawk.get<Boolean>("hasFavoriteRewards")
        } catch (e: Exception) {
                false
        }
}

/**
 * Unlike the other flags, a missing key defaults to true here. False comes only from a read that
 * throws, such as a value of another type stored under this key.
 */
fun hasPendingShowJustForYou(): Boolean {
        return try {
                Hawk.get("showJustForYou", true)
        } catch (e: Exception) {
                false
        }
}

fun setHasPendingShowJustForYou(show: Boolean) {
        Hawk.put("showJustForYou", show)
}

fun setHasPendingChangeEmailMessage(hasPending: Boolean) {
        Hawk.put("hasPendingChangeEmailSuccess", hasPending)
}

fun hasPendingChangeEmailMessage(): Boolean {
        return try {
                Hawk.get<Boolean>("hasPendingChangeEmailSuccess")
        } catch (e: Exception) {
                false
        }
}

fun setHasPendingBlinkPoints(hasPending: Boolean) {
        Hawk.put("hasPendingBlinkPoints", hasPending)
}

fun hasPendingBlinkPoints(): Boolean {
        return try {
                Hawk.get<Boolean>("hasPendingBlinkPoints")
        } catch (e: Exception) {
                false
        }
}

fun saveBlinkPoint(point: Long) {
        Hawk.put("blinkPoints", point)
}

fun StampLuckyModel.save() = Hawk.put("StampCampain", this)

/**
 * Gives null when nothing was saved. The key must match the one used in StampLuckyModel.save
 * exactly.
 */
fun getStampLuckyModel() : StampLuckyModel? = Hawk.get("StampCampain", null)

fun saveStampPoint(point: Int) = Hawk.put("StampPoint", point)

fun getStampPoint(): Int {
    return try {
        Hawk.get("StampPoint")
    } catch (e: java.lang.Exception) {
        0
    }
}

// Returns the stored blink points and resets the stored value to 0.
fun getBlinkPoint(): Long {
        return try {
                Hawk.get<Long>("blinkPoints").apply {
                        saveBlinkPoint(0)
                }
        } catch (e: java.lang.Exception) {
                0
        }
}

/**
 * Only the EN locale switches to English, and every other non-null locale selects Thai. A null
 * profile or a null locale leaves the language unchanged.
 */
fun Context.setLanguageFromProfile() {
        val profile = getProfile()
        profile?.let {
                it.locale?.let { locale ->
                        if (locale == LocalizeEnum.EN.locale) {
                                setLanguageEn()
                        } else {
                                setLanguageThai()
                        }
                }
        }
}

fun setIsShowShortcutTutorial(isShow : Boolean) {
        Hawk.put("isShowShortcutTutorial", isShow)
}

fun isShowShortcutTutorial() : Boolean {
        return try {
                // Defaults to true, so the tutorial shows until false is stored.
                Hawk.get("isShowShortcutTutorial", true)
        } catch (e: Exception) {
                true
        }
}

fun AppResumeModel.save() = Hawk.put("AppResumeModel",this)

val appResumeModel: AppResumeModel?
        @JvmName("appResumeModelValue") get() = getAppResumeModel()

fun getAppResumeModel() = Hawk.get<AppResumeModel>("AppResumeModel",null)

fun AppExtensionJsonModel.save() = Hawk.put("appExtensionJsonProperty",this)

val appExtensionJsonModel: AppExtensionJsonModel?
        @JvmName("appExtensionJsonModelValue") get() = getAppExtensionJsonModel()

fun getAppExtensionJsonModel() = Hawk.get<AppExtensionJsonModel>("appExtensionJsonProperty",null)

fun AppResumeModel.Version.save() = Hawk.put("VersionNote",this)

val appVersionNote: AppResumeModel.Version?
        @JvmName("appVersionNoteValue") get() = getAppVersionNote()

fun getAppVersionNote() = Hawk.get<AppResumeModel.Version>("VersionNote",null)

fun LuckyDrawHistoryModel.save() = Hawk.put("LuckyDrawHistory",this)

val appLuckyDrawHistoryModel: LuckyDrawHistoryModel?
        @JvmName("appLuckyDrawHistoryModelValue") get() = getAppLuckyDrawHistoryModel()

fun getAppLuckyDrawHistoryModel() = Hawk.get<LuckyDrawHistoryModel>("LuckyDrawHistory",null)

/**
 * A null receiver is ignored, so the earlier stored value stays rather than being deleted.
 * AppPreferencesUtils.clear removes it.
 */
fun AppExpirePointModel?.save() {
        this?.let {
                Hawk.put("AppExpirePoint", it)
        }
}

val appExpirePoint: AppExpirePointModel?
        @JvmName("appExpirePointValue") get() = getAppExpirePoint()

fun getAppExpirePoint() : AppExpirePointModel? {
    // There is no default and no catch, so this returns null when nothing has been saved.
    return  Hawk.get<AppExpirePointModel>("AppExpirePoint")
}

/**
 * A null mode leaves the stored mode untouched. removeAppMode is what deletes it.
 */
fun Int?.saveAppMode() {
        this?.let {
                Hawk.put("AppMode", it)
        }
}

fun getAppMode() : Int? {
        // A missing key never gives null here: it falls back to 0, even though the return type
        // allows null.
        return  Hawk.get<Int>("AppMode",0)
}

fun removeAppMode() : Boolean {
        return  Hawk.delete("AppMode")
}

/**
 * A null tier leaves the stored tier untouched.
 */
fun MembershipTier?.saveAppTier() {
        this?.let {
                Hawk.put("appTier",it)
        }
}

fun getAppTier() : MembershipTier {
        // With nothing stored, the tier reads as MegaStandard.
        return  Hawk.get("appTier",MembershipTier.MegaStandard)
}

fun removeAppTier() {
        Hawk.delete("appTier")
        // Runs after the delete, so the refresh never happens while the old tier is still stored.
        MembershipTierManager.refreshInstance()
}
