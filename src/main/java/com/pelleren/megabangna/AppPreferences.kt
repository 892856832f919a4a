package com.pelleren.megabangna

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
