/*
 * Builds a redeem or buy web URL from a base URL, or returns an empty string when the base is
 * empty. It appends the campaign id and fills the placeholders with the device model, locale, user
 * id, campaign id and an optional wallet card. It then appends a shuffled token, optional type,
 * size and quantity parameters, a return URL, the theme and the locale.
 */
package com.pelleren.sdk.domain.usecase

import android.os.Build

import com.pelleren.sdk.utils.createTokenShuffle

class CreateRedeemUrlUseCase {
    fun execute(
        url: String,
        campaignId: String,
        appId: String?,
        color: String?,
        size: String?,
        quantity: String?,
        locale: String,
        userId: String,
        tokenBzbs: String?,
        theme: String,
        scheme: String,
        walletCard: String? = null
    ): String {
        if (url != "") {
            var webUrl: String
            // A null token becomes the text "null" before shuffling, because toString on a null
            // String? returns that.
            val tokenMobile = tokenBzbs.toString().createTokenShuffle()
            webUrl = "${url}&id=$campaignId"
            // The angle-bracket placeholders hold no regex metacharacters, so they match
            // literally; imei and deviceId are always blanked.
            webUrl = webUrl.replace("<imei>".toRegex(), "")
            webUrl = webUrl.replace("<deviceId>".toRegex(), "")
            webUrl = webUrl.replace("<model>".toRegex(), Build.MODEL)
            webUrl = webUrl.replace("{model}", Build.MODEL)
            webUrl = webUrl.replace("<device_locale>".toRegex(), locale)
            webUrl = webUrl.replace("{device_locale}", locale)
            webUrl = webUrl.replace("<userId>".toRegex(), userId)
            webUrl = webUrl.replace("{userId}", userId)
            webUrl = webUrl.replace("{CampaignId}", campaignId)
            if (walletCard != null) {
                webUrl = webUrl.replace("{walletcard}", walletCard)
            }
            var param = ""

            // Each option is added only when it is non-null and non-empty, e.g. color "red" and
            // quantity "2" give "&type=red&qty=2".
            if (color != null) {
                if (color != "") {
                    param = "$param&type=$color"
                }
            }

            if (size != null) {
                if (size != "") {
                    param = "$param&size=$size"
                }
            }

            if (quantity != null) {
                if (quantity != "") {
                    param = "$param&qty=$quantity"
                }
            }

            // A URL with no scheme defaults to https.
            if (!webUrl.startsWith("https://") && !webUrl.startsWith("http://")) {
                webUrl = "https://$webUrl"
            }

            var buyUrl = ""

            buyUrl = if (webUrl.contains("?")) {
                "$webUrl&token=${tokenMobile}$param&return_url=${scheme.replace("//", "")}//views/index?id=$campaignId&header=false"
            } else {
                "$webUrl?token=${tokenMobile}$param&return_url=${scheme.replace("//", "")}//views/index?id=$campaignId&header=false"
            }
            buyUrl += "&theme=$theme"
            buyUrl += "&locale=$locale"

            // A non-null appId only gates this extra parameter, whose value is the locale.
            if (appId != null) {
                buyUrl = "$buyUrl&1880778358712212=$locale"
            }

            return buyUrl
        }

        return ""
    }
}
