package com.pelleren.megabangna.utils

/**
 * Each value is a lookup key, so whoever stores and whoever reads a value must use the same
 * string; changing a value changes the key.
 */
object RouteUtils {
    val keyId = "id"
    val keyBuzzKey = "buzzKey"

    val keyTutorialItem = "tutorial_item"
    val keyTutorialText = "tutorial_text"

    val keyBackground = "background"

    val keyMarket = "KeyMarket"

    val keyIsStampRedeem = "isStampRedeem"

    val keyKidCardModel = "kid_card_model"
    val keyKidCardRowKey = "kid_card_row_key"
    val keyKidCardCatId = "kid_card_cat_id"
    val keyKidCarChildLimit = "kid_card_child_limit"

    val KEYKidCardViewType = "kid_card_view_type"

    val keySkipLoginPageType = "skip_login_page_type"

    val KEYKidCardAutoShowExpire = "kid_card_auto_show_expire"

    val KEYTermAndConditionVersion = "term_and_condition_version_key"
    val KEYDataPrivacyVersion = "data_privacy_version_key"
}
