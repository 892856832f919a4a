/*
 * Marks a campaign as a favourite for a newly made member through FavouritePresenterImpl, then
 * lists that member's favourites and expects that campaign's id alone. The anonymous FavouriteView
 * only copies each callback's result into a local. After each call, awaitMain is handed a check on
 * that local, so the list request is sent only after the mark has answered.
 */
package com.pelleren.sdk.action.presenter.favourite

import android.content.Context
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.actions.FavouriteModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.service.model.BzbsResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavouritePresenterImplTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = SdkStand.start()
    }

    @Test
    fun favouriteCampaignComesBackInTheFavouriteList() {
        // The test relies on a new member having no other favourites, since it expects exactly one
        // id in the list.
        val token = SdkStand.newMember(context).token
        var marked: FavouriteModel? = null
        var list: ArrayList<MarketListModel>? = null
        val presenter = FavouritePresenterImpl(context, object : FavouriteView {
            override fun responseFavourite(success: Boolean, response: BzbsResponse?, result: FavouriteModel?) {
                marked = result
            }

            override fun responseFavouriteList(success: Boolean, response: BzbsResponse?, result: ArrayList<MarketListModel>?) {
                list = result
            }
        })
        presenter.callApiFavourite(tokenBzbs = token, campaignId = "20002", favourite = true)
        awaitMain { marked != null }
        presenter.callApiListFavourite(tokenBzbs = token)
        awaitMain { list != null }
        assertEquals(listOf("20002"), list!!.map { it.id })
    }
}
