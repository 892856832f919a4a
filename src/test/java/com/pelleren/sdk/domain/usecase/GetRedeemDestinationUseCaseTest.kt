/*
 * Feeds campaign details fetched through BzbsInstance.marketDetail into
 * GetRedeemDestinationUseCase and checks which RedeemDestination subtype comes back. One test
 * expects a web-page destination whose URL carries the campaign id, the signed-in member's token,
 * the theme and the locale. The other expects a code destination, then a nothing destination, then
 * a nothing destination again once every Hawk entry has been deleted.
 */
package com.pelleren.sdk.domain.usecase

import android.content.Context
import com.orhanobut.hawk.Hawk
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.domain.model.RedeemDestination
import com.pelleren.sdk.pref.CorePreference
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.MarketDetailParams
import com.pelleren.sdk.service.model.RedeemParams
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetRedeemDestinationUseCaseTest {
    private lateinit var context: Context
    private val useCase = GetRedeemDestinationUseCase(CorePreference(), CreateRedeemUrlUseCase())

    @Before
    fun setUp() {
        context = SdkStand.start()
    }

    private fun campaign(id: String): MarketDetailModel {
        // Stays null until onSuccessfully fires; a failed fetch never sets it, so the wait below
        // is not met.
        var campaign: MarketDetailModel? = null
        BzbsInstance.marketDetail().params(MarketDetailParams().apply { campaignId = id })
            .callback(context, object : Response<MarketDetailModel>() {
                override fun onSuccessfully(response: BzbsResponse, result: MarketDetailModel?) {
                    campaign = result
                }
            }, MarketDetailModel::class.java)
        awaitMain { campaign != null }
        return campaign!!
    }

    /**
     * Every call uses the same theme, locale, scheme and empty RedeemParams, so between cases only
     * the campaign and the stored sign-in state differ.
     */
    private fun destination(campaign: MarketDetailModel) =
        useCase.execute(campaign, "1033", theme = "light", scheme = "mgaYOUR_APP_ID://", params = RedeemParams())

    @Test
    fun webCampaignLeadsToItsPageWithTheMembersToken() {
        val token = SdkStand.signIn(context)
        val destination = destination(campaign("20014")) as RedeemDestination.WebSiteInterfaceWebDestination
        // The id appears twice in the expected prefix, as id=20014&id=20014, and the token from
        // signIn follows it; passing the url as the message shows it when the check fails.
        assertTrue(destination.url, destination.url.startsWith("https://static.example/app/transfer.html?id=20014&id=20014&token=$token"))
        assertTrue(destination.url, destination.url.contains("&theme=light&locale=1033"))
    }

    @Test
    fun codeForARewardNothingForAShopOrWithoutASignedInMember() {
        SdkStand.signIn(context)
        assertTrue(destination(campaign("20001")) is RedeemDestination.ShowCodeDestination)
        assertTrue(destination(campaign("20010")) is RedeemDestination.NothingDestination)
        // After every Hawk entry is deleted, the campaign that led to a page in the other test is
        // expected to give nothing.
        Hawk.deleteAll()
        assertTrue(destination(campaign("20014")) is RedeemDestination.NothingDestination)
    }
}
