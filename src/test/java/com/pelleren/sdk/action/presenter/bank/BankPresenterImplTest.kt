/*
 * Asks BankPresenterImpl for the bank list from the SDK that SdkStand sets up and checks how many
 * banks the view callback receives. No sign-in is made before the call.
 */
package com.pelleren.sdk.action.presenter.bank

import android.content.Context
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.bank.BankModel
import com.pelleren.sdk.service.model.BzbsResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BankPresenterImplTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = SdkStand.start()
    }

    @Test
    fun bankListComesBack() {
        // Stays null until responseBankList runs, and the wait below depends on that.
        var banks: ArrayList<BankModel>? = null
        BankPresenterImpl(context, object : BankView {
            override fun responseBankList(success: Boolean, response: BzbsResponse?, result: ArrayList<BankModel>?) {
                banks = result
            }
        }).callApiBankList()
        awaitMain { banks != null }
        // Expects exactly 3 banks, the number in the server's data.
        assertEquals(3, banks!!.size)
    }
}
