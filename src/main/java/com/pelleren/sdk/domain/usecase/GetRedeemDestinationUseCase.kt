/*
 * Chooses where a redeem action for a marketplace campaign leads. It reads the stored token and
 * user id and returns a nothing destination if either is missing. Otherwise it branches on the
 * campaign type: type 7 fills placeholders in the campaign website directly, while types 8 and 3
 * hand URL building to CreateRedeemUrlUseCase. Types 5 and 6 yield nothing, and every other type
 * shows a code. For type 8, interface display picks a web or a survey destination.
 */
package com.pelleren.sdk.domain.usecase

import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.domain.model.RedeemDestination
import com.pelleren.sdk.pref.CorePreference
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.RedeemParams
import com.pelleren.sdk.utils.emptyOrNull

class GetRedeemDestinationUseCase(
    private val corePreference: CorePreference,
    private val createRedeemUrlUseCase: CreateRedeemUrlUseCase
) {
    fun execute(
        campaign: MarketDetailModel,
        locale: String,
        color: String? = null,
        size: String? = null,
        quantity: String? = null,
        theme: String,
        scheme: String,
        params: RedeemParams
    ): RedeemDestination {
        val token = corePreference.token().toString()
        val userId = corePreference.userId().toString()
        val campaignId = campaign.id
        if (token.emptyOrNull() || userId.emptyOrNull()) {
            return RedeemDestination.NothingDestination()
        }
        return when (campaign.type) {
            "7" -> {
                var website = campaign.website.toString()
                website = website.replace("{campaign_id}", campaign.id)
                website = website.replace("{token}", token)
                // The return and cancel placeholders get fixed relative values rather than
                // caller-supplied ones.
                website = website.replace("{return_url}", "payment/bzbs_buy_return_url")
                website = website.replace("{cancel_url}", "bzbs_cancel_url")
                website = website.replace("{locale}", locale)
                website = website.replace("{user_id}", userId)
                val walletcard = params.walletcard
                if (walletcard != null) website = website.replace("{walletcard}", walletcard)

                // A website with no scheme defaults to https.
                if (!website.startsWith("https://") && !website.startsWith("http://")) {
                    website = "https://$website"
                }
                val tokenParam = if (website.contains("?")) "&token=$token" else "?token=$token"
                website = "$website$tokenParam"
                RedeemDestination.WebSiteRegisterDestination(website)
            }
            "8" -> {
                // Type 8 passes null color, size and quantity, so its URL never carries type, size
                // or qty parameters; the app id comes from the BzbsInstance singleton.
                val webUrl = createRedeemUrlUseCase.execute(campaign.website.toString(),campaignId, BzbsInstance.getInstance().appId, null,null,null,locale,userId,token,theme,scheme, params.walletcard)
                // Any interface display other than "survey", including null, leads to the web
                // destination.
                when (campaign.interfaceDisplay) {
                    "web" -> RedeemDestination.WebSiteInterfaceWebDestination(webUrl)
                    "survey" -> RedeemDestination.WebSiteInterfaceSurveyDestination(webUrl)
                    else -> RedeemDestination.WebSiteInterfaceWebDestination(webUrl)
                }
            }
            "3" -> {
                // Only the buy type forwards the caller's color, size and quantity.
                val webUrl = createRedeemUrlUseCase.execute(campaign.website.toString(),campaignId, BzbsInstance.getInstance().appId, color,size,quantity,locale,userId,token,theme,scheme, params.walletcard)
                RedeemDestination.WebSiteBuyDestination(webUrl)
            }
            // These campaign types have no redeem destination
            "5" -> RedeemDestination.NothingDestination()
            "6" -> RedeemDestination.NothingDestination()
            else -> RedeemDestination.ShowCodeDestination()
        }
    }
}
