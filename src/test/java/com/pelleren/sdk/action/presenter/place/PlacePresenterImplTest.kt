/*
 * Checks PlacePresenterImpl's list and detail calls for a signed-in member. The place list is
 * expected to hold one entry and the detail for MBN to succeed, while an unknown location id is
 * expected to fail with status 404. The detail callback keeps only the success flag and the raw
 * response as a pair, which the failure case needs in order to read the status.
 */
package com.pelleren.sdk.action.presenter.place

import android.content.Context
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.place.PlaceModel
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.PlaceParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlacePresenterImplTest {
    private lateinit var context: Context
    private var list: ArrayList<PlaceModel>? = null
    /**
     * A Pair of success flag and response; it stays null until responsePlaceDetail is called.
     */
    private var detail: Pair<Boolean, BzbsResponse?>? = null
    private lateinit var presenter: PlacePresenterImpl

    @Before
    fun setUp() {
        context = SdkStand.start()
        SdkStand.signIn(context)
        presenter = PlacePresenterImpl(context, object : PlaceView {
            override fun responsePlaceList(success: Boolean, response: BzbsResponse?, result: ArrayList<PlaceModel>?) {
                list = result
            }

            override fun responsePlaceDetail(success: Boolean, response: BzbsResponse?, result: PlaceModel?) {
                detail = success to response
            }
        })
    }

    @Test
    fun placesAndOnePlaceComeBack() {
        // Both requests run at once, and the wait needs both callbacks before asserting; the count
        // of one depends on the places the server holds.
        presenter.callApiPlaceList(params = PlaceParams())
        presenter.callApiPlaceDetail(locationId = "MBN")
        awaitMain { list != null && detail != null }
        assertEquals(1, list!!.size)
        assertTrue(detail!!.first)
    }

    @Test
    fun unknownPlaceIsReportedAsFailed() {
        presenter.callApiPlaceDetail(locationId = "NOWHERE")
        awaitMain { detail != null }
        assertFalse(detail!!.first)
        assertEquals(404, detail!!.second!!.status)
    }
}
