/*
 * Runs CartPresenterImpl against the SDK that SdkStand.start sets up, adding one campaign for a
 * freshly registered member and checking the cart count passed to the view callback. Using a new
 * member keeps that count independent of what other tests have put in their carts.
 */
package com.pelleren.sdk.action.presenter.actions.cart

import android.content.Context
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.service.model.BzbsResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartPresenterImplTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = SdkStand.start()
    }

    @Test
    fun addedCampaignCountsInTheCart() {
        // A new member starts with an empty cart, so one addition is expected to give a count of
        // 1.
        val token = SdkStand.newMember(context).token
        var cart: CartModel? = null
        CartPresenterImpl(context, object : CartView {
            override fun responseAddToCart(success: Boolean, response: BzbsResponse?, result: CartModel?) {
                cart = result
            }
        }).callApiAddToCart(tokenBzbs = token, campaignId = "20003", remark = "gift wrap")
        // If the call fails with a null result, cart stays null and this wait never sees the
        // result.
        awaitMain { cart != null }
        assertEquals(1L, cart!!.cartCount)
    }
}
