/*
 * Classifies category ids by exact string match. isReward is true for any id outside the
 * just-for-you, flash and promotion sets, so the promo code id also counts as a reward.
 */
package com.pelleren.megabangna.utils

fun isJustForYou(catId: String): Boolean {
    return catId == "30608"
}

fun isFlashCampaign(catId: String): Boolean {
    return catId == "30463"
}

fun isPromotion(catId: String): Boolean {
    return (catId == "30476") || (catId == "30477") || (catId == "30478") || (catId == "30479") || (catId == "30480")
}

fun isReward(catId: String): Boolean {
    return !isFlashCampaign(catId) && !isPromotion(catId) && !isJustForYou(catId)
}

fun isPromoCode(catId: String): Boolean {
    return catId == "43753"
}
