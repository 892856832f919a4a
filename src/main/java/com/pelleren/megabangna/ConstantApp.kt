/*
 * Shared constants for the app: intent extra keys, remote config and campaign names, activity
 * request codes, age and count limits, fixed URLs, and a few builders that put together full URLs
 * from runtime values. Most members are compile-time constants, but the flash category list and
 * REQUEST_QR_SCAN are plain vals, and thaiIdUrl is worked out again on each read. Callers combine
 * these pieces themselves, for example by appending a locale to the static page URLs or joining a
 * PDPA prefix with a language suffix.
 */
package com.pelleren.megabangna

import com.pelleren.megabangna.utils.generateUniqueState

object ConstantApp {

    /**
     * These are held as a mutable ArrayList of ID strings. A lookup must compare strings, not
     * numbers. Because the list lives in a singleton, any change to it is seen by every caller.
     */
    val categoryFlashCampaigns = arrayListOf("9439802", "9439801", "9439803", "9439489","30877","30878","30879","30880","30881","30882","31050")

    const val themeApp: String = "megabangna"

    /**
     * The value already ends in "://", so a caller adds only the host and path after it.
     */
    const val schemeApp: String = "mgaYOUR_APP_ID://"

    const val APP_NAME: String = "megabangna"

    const val APP_NAME_KID_REWARD: String = "megabangnaapp_kidreward"

    const val APP_NAME_KID_REWARD_NO_MEMBER = "megabangnaapp_kidsnomember"

    const val APP_ID: String = "YOUR_APP_ID"

    const val EXTRA_PAGE = "extra_page"
    const val EXTRA_IS_CONNECT_FACEBOOK = "extra_is_connect_facebook"
    const val EXTRA_LINE_ID_TOKEN = "extra_line_id_token"
    const val EXTRA_EMAIL = "extra_email"
    const val EXTRA_MOBILE = "extra_mobile"
    const val EXTRA_REDEEM_KEY = "redeem_key"
    const val EXTRA_USER_ID = "extra_user_id"
    const val EXTRA_GENDER = "extra_gender"
    const val EXTRA_BIRTH_DATE = "extra_birth_date"
    const val EXTRA_KEY_CHANGE_EMAIL = "extra_key_change_email"


    const val MENU_CONFIG_PROMOTION: String = "menu_megabangnaapp_promotion"
    const val MENU_CONFIG_REWARD: String = "menu_megabangnaapp_reward"
    const val MENU_CONFIG_FLASH: String = "menu_megabangnaapp_flash"
    const val MENU_CONFIG_DIRECTORY: String = "menu_megabangnaapp_directory"

    const val MENU_KID_CARD_CONFIG_REWARD: String = "menu_megabangnaapp_kidcard_reward"
    const val MENU_KID_CARD_CONFIG_PROMOTION: String = "menu_megabangnaapp_kidcard_promotion"

    const val DASHBOARD_CONFIG_REWARD: String = "megabangnaapp_reward"
    const val DASHBOARD_CONFIG_REWARD_TIER: String = "megabangnaapp_rewardtier"
    const val DASHBOARD_CONFIG_EXCLUSIVE: String = "megabangnaapp_exclusive"
    const val DASHBOARD_CONFIG_WELCOME: String = "megabangnaapp_welcome"




    const val monitor: String = "network_monitor"

    const val CAMPAIGN_CONFIG: String = "campaign_megabangnaapp"
    const val CAMPAIGN_CONFIG_PROMOTION: String = "campaign_megabangnaapp_promotion"
    const val CAMPAIGN_CONFIG_FLASH: String = "campaign_megabangnaapp_flash"
    const val CAMPAIGN_CONFIG_REWARD: String = "campaign_megabangnaapp_reward"
    const val CAMPAIGN_CONFIG_JUST_FOR_YOU: String = "campaign_megabangnaapp_exclusive"
    const val CAMPAIGN_CONFIG_DIRECTORY = "campaign_megabangnaapp_directory"
    const val CAMPAIGN_CONFIG_DIRECTORY_SEARCH = "campaign_megabangnaapp_search_dir"

    const val CAMPAIGN_CONFIG_FLASH_FAVORITE = "campaign_megabangnaapp_flash_favourite"
    const val CAMPAIGN_CONFIG_PROMO_CODE = "campaign_megabangnaapp_promocode"
    const val CAMPAIGN_CONFIG_SEARCH = "campaign_megabangnaapp_search"
    const val CAMPAIGN_CONFIG_REWARD_FAVORITE = "campaign_megabangnaapp_reward_favourite"

    const val COUPON_FLASH = "purchase_flash"
    const val COUPON_REWARD = "purchase_reward"

    const val CATEGORY_ALL = "all"
    const val CATEGORY_FAVORITE = "favorite"

    const val EXTRA_CAMPAIGN_ID = "extra_campaign_id"
    const val EXTRA_IS_KID_CARD_EXPIRE = "extra_is_kid_card_expire"
    const val EXTRA_KID_CARD_EXPIRE_MODEL = "extra_kid_card_expire_model"
    const val EXTRA_KEYWORD = "extra_keyword"
    const val EXTRA_IS_LINK_TO_MY_COUPON = "extra_is_link_to_my_coupon"
    const val EXTRA_FLASH_LIST = "extra_favourite_flash_list"
    const val EXTRA_IS_COUPON_DETAIL = "is_coupon_detail"
    const val EXTRA_FORCE_WELCOME_PAGE = "extra_force_welcome_page"
    const val EXTRA_CATEGORY_ID = "extra_category_id"
    const val EXTRA_SHOP_CATEGORY_ID = "extra_shop_category_id"
    const val EXTRA_SHOP_CATEGORY_NAME = "extra_shop_category_name"
    const val EXTRA_HAS_NEW_PENDING_INTENT = "extra_has_new_pending_intent"

    const val EXTRA_SKIP_SPLASH = "extra_skip_splash"

    const val EXTRA_SHORTCUT_IS_HOLD = "extra_shortcut_is_hold"
    const val EXTRA_SHORTCUT_POSITION = "extra_shortcut_id"
    const val EXTRA_SHORTCUT_IS_ADD = "extra_shortcut_is_add"

    /**
     * This is a plain val rather than a const. It cannot be used where a compile-time constant is
     * required, such as an annotation argument.
     */
    val REQUEST_QR_SCAN = 4
    const val REQUEST_MARKET_DETAIL = 941
    const val REQUEST_WELCOME = 955

    const val REQUEST_LINE = 956

    const val REQUEST_NOTIFICATION = 9846

    /**
     * The booleans are kept as strings so they can be compared with string-valued settings or
     * extras without parsing.
     */
    const val TRUE = "true"
    const val FALSE = "false"

    /**
     * 5 × 60 × 1000 gives 300000 milliseconds, which is five minutes. The L suffixes make the
     * whole expression Long, which matches the declared type.
     */
    const val OTP_EXPIRE_MILLISEC: Long = 5L * 60L * 1000L
    const val REQUEST_CHANGE_MOBILE = 658

    const val CHILD_LIMIT_AGE = 12

    const val CHILD_LIMIT_CONFIG = 4

    const val PROFILE_MINIMUM_AGE = 12

    const val GENDER_FEMALE = "female"
    const val GENDER_MALE = "male"

    const val STATUS_MARRIED = "married"
    const val STATUS_SINGLE = "single"

    const val EXTRA_X = "extra_x"
    const val EXTRA_Y = "extra_y"

    const val MEGA_LAT = 13.6465945
    const val MEGA_LONG = 100.6780099

    const val EXTRA_REF_CODE = "extra_ref_code"

    const val TIME_DURATION_ROTATE_KID_CARD = 5500

    /**
     * Each static page URL ends with "locale=", so the caller must append a locale value to finish
     * the query.
     */
    const val URL_CONTACT = "https://static.rewards-platform.example/mall/contact_us.html?locale="
    const val URL_FAQ = "https://static.rewards-platform.example/mall/FAQ.aspx?locale="
    const val URL_HELP = "https://static.rewards-platform.example/mall/feedback.html?locale="
    const val URL_ONLINE_PARKING = "https://blocker.judjod.com/blockerreserv/index.html#!/blkBooking?tk=<token>&pid=1"
    const val URL_TERMS = "https://static.rewards-platform.example/mall/terms.html?locale="

    /**
     * These are relative paths. A privacy or terms document path is the prefix plus a language
     * suffix, for example URL_PDPA_TERM_PREFIX + URL_PDPA_TERM_SUFFIX_TH. The privacy and terms
     * sets use the same file names, so only the prefix tells them apart.
     */
    const val URL_PDPA_PRIVACY_PREFIX = "pdpaconsent/YOUR_APP_ID/privacy/"
    const val URL_PDPA_PRIVACY_SUFFIX_EN = "1033.txt"
    const val URL_PDPA_PRIVACY_SUFFIX_TH = "1054.txt"
    const val URL_PDPA_TERM_PREFIX = "pdpaconsent/YOUR_APP_ID/terms/"
    const val URL_PDPA_TERM_SUFFIX_EN = "1033.txt"
    const val URL_PDPA_TERM_SUFFIX_TH = "1054.txt"
    const val URL_HISTORY_LINE_COIN = "https://points.line.me/pointcode?pincode=<serial>"

    const val EXTRA_THAI_ID_STATE = "extra_thai_id_state"
    const val EXTRA_THAI_ID_CODE = "extra_thai_id_code"

    /**
     * The seven scope names are joined with an already URL-encoded space (%20). The value must be
     * inserted into a URL unchanged, because encoding it again would turn %20 into %2520.
     */
    const val THAI_ID_SCOPE_PARAM = "pid%20given_name%20family_name%20given_name_en%20family_name_en%20birthdate%20address"
    /**
     * It starts with '&', so it is only valid when appended to a URL that already has a query
     * string. The campaign id must be appended right after the final '='.
     */
    const val ADDITIONAL_TYPE_8_PARAM = "&appName=megabangna&campaign_id="

    /**
     * The two category values differ in letter case, so a comparison against them must match
     * exactly as written.
     */
    const val KID_CARD_CATEGORY_PROMOTION = "Promotion"
    const val KID_CARD_CATEGORY_REWARD = "REWARD"

    const val CANCEL_MEMBERSHIP_CONTACT_NO = "021234567"

    const val EXTRA_SHIPPING_ADDRESS = "extra_shipping_address"
    const val REQUEST_SHIPPING_ADDRESS = 9512

    /**
     * This custom getter calls generateUniqueState on every read, so the URL is never cached. A
     * caller that must later match the returned state has to keep the exact string it opened
     * rather than reading the property again.
     */
    val thaiIdUrl: String get() {
        val state = generateUniqueState()
        return "https://imauth.bora.dopa.go.th/api/v2/oauth2/auth/?response_type=code&scope=$THAI_ID_SCOPE_PARAM&client_id=YOUR_THAI_ID_CLIENT_ID&state=$state&redirect_uri=https://static.rewards-platform.example/mall/landingthaiid.aspx"
    }

    fun getPlayStoreThaiIdUrl(): String {
        return "https://play.google.com/store/apps/details?id=th.go.dopa.bora.dims.ddopa&hl=en-US"
    }

    /**
     * The lang parameter is "t" when isThai is true and "e" otherwise. The token is inserted into
     * the query without any encoding. For example, isThai = false with token "abc" gives
     * key=abc&lang=e.
     */
    fun getKidTrackerMapUrl(isThai: Boolean, token: String): String {
        val lang = if (isThai) "t" else "e"
        return "https://rombixs.com/rtls/app_login.php?key=$token&lang=$lang"
    }
}
