/*
 * Exercises RedeemedPresenterImpl's history and verify calls for a signed-in member. seedPurchase
 * reads the purchase history and picks the purchase whose redeem key is seedkey000000001, so both
 * tests rely on the member's history already holding exactly one such entry. A failed verify
 * reaches the view through responsePurchaseUsed, whose response is kept in failure.
 */
package com.pelleren.sdk.action.presenter.history

import android.content.Context
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.model.BzbsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedeemedPresenterImplTest {
    private lateinit var context: Context
    private var history: ArrayList<PurchaseModel>? = null
    private var failure: BzbsResponse? = null
    private lateinit var presenter: RedeemedPresenterImpl

    @Before
    fun setUp() {
        context = SdkStand.start()
        SdkStand.signIn(context)
        presenter = RedeemedPresenterImpl(context, object : RedeemedView {
            override fun responseHistoryPurchase(success: Boolean, response: BzbsResponse?, result: ArrayList<PurchaseModel>?) {
                history = result
            }

            override fun responsePurchaseUsed(success: Boolean, response: BzbsResponse?, result: RedeemModel?,
                                              redeemType: ResponseRedeemType, purchaseModel: PurchaseModel?) {
                failure = response
            }
        })
    }

    private fun seedPurchase(): PurchaseModel {
        // Cleared so that the wait ends on this call's answer rather than on a history from an
        // earlier read.
        history = null
        presenter.callApiHistoryList(config = "purchase")
        awaitMain { history != null }
        // single throws if no purchase or more than one purchase has that key, so a missing seed
        // fails here rather than at an assertion.
        return history!!.single { it.redeemKey == "seedkey000000001" }
    }

    @Test
    fun verifiedPurchaseReadsBackAsVerified() {
        assertFalse(seedPurchase().isInstalledApp)
        presenter.callApiPurchaseVerify(purchaseId = "seedkey000000001", isAuto = true)
        // Each time awaitMain evaluates this check, seedPurchase asks for the history again. The
        // verify call above passes the redeem key as the purchase id.
        awaitMain { seedPurchase().isInstalledApp }
    }

    @Test
    fun verifyOfAnUnknownPurchaseReachesTheViewAsFailed() {
        presenter.callApiPurchaseVerify(purchaseId = "no-such-purchase")
        awaitMain { failure != null }
        assertEquals(404, failure!!.status)
    }
}
