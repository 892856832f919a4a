/*
 * Drives RequestHelpPresenterImpl for a member signed in during setUp. One test fetches the help
 * code and posts a request; the other posts a request with details attached and reads it back both
 * with and without them. The view's callbacks write into the fields code, posted and list, and the
 * tests wait on those fields.
 */
package com.pelleren.sdk.action.presenter.help.req_help

import android.content.Context
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.request_help.HelpCodeModel
import com.pelleren.sdk.action.model.request_help.RequestHelpInformation
import com.pelleren.sdk.action.model.request_help.RequestHelpModel
import com.pelleren.sdk.service.model.BzbsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestHelpPresenterImplTest {
    private lateinit var context: Context
    private var code: HelpCodeModel? = null
    private var posted: RequestHelpModel? = null
    private var list: ArrayList<RequestHelpModel>? = null
    private lateinit var presenter: RequestHelpPresenterImpl

    @Before
    fun setUp() {
        context = SdkStand.start()
        SdkStand.signIn(context, SdkStand.newMember(context).mobile)
        presenter = RequestHelpPresenterImpl(context, object : RequestHelpView {
            override fun responseHelpCode(success: Boolean, response: BzbsResponse?, result: HelpCodeModel?) {
                code = result
            }

            override fun responsePostRequestHelp(success: Boolean, response: BzbsResponse?, result: RequestHelpModel?) {
                posted = result
            }

            override fun responseRequestHelp(success: Boolean, response: BzbsResponse?, result: ArrayList<RequestHelpModel>?, isLoadMore: Boolean) {
                list = result
            }
        })
    }

    /**
     * Lists the member's requests and returns each one's message, passing removeInformation
     * through to the presenter; the second test shows that true leaves only the typed text.
     */
    private fun messages(removeInformation: Boolean): List<String?> {
        // Cleared so the wait below can end only on the answer to this call, not on a list left
        // over from an earlier call in the same test.
        list = null
        presenter.callApiRequestHelp(removeInformation = removeInformation)
        awaitMain { list != null }
        return list!!.map { it.message }
    }

    @Test
    fun helpCodeAndAPostedRequestComeBack() {
        presenter.callApiHelpCode()
        // Both requests are in flight at once, so the wait needs both callbacks before the check
        // that the posted text is the only request listed.
        presenter.callApiPostRequestHelp(message = "My card is lost")
        awaitMain { code != null && posted != null }
        assertEquals(listOf("My card is lost"), messages(removeInformation = false))
    }

    @Test
    fun deviceInformationRidesBelowTheMessageUntilRemoved() {
        presenter.callApiPostRequestHelp(message = "App closes", infoParams = RequestHelpInformation().apply { firstname = "Somchai" })
        awaitMain { posted != null }
        // With the details kept, the stored message is the typed text, a newline, a dashed rule
        // line, another newline, then lines such as Name= followed by the first name set above.
        assertTrue(messages(removeInformation = false).single()!!.startsWith("App closes\n------------------------\nName= Somchai"))
        assertEquals(listOf("App closes"), messages(removeInformation = true))
    }
}
