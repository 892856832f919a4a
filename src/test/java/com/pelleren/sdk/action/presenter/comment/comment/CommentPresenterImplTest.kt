/*
 * Posts a review through CommentPresenterImpl for a signed-in member, then lists that campaign's
 * reviews and checks that one review comes back marked as the header. One view object receives
 * both callbacks, each storing into its own variable. The list call is made only after the post
 * has answered.
 */
package com.pelleren.sdk.action.presenter.comment.comment

import android.content.Context
import com.pelleren.megabangna.awaitMain
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.model.comment.ReviewModel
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
class CommentPresenterImplTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = SdkStand.start()
    }

    @Test
    fun postedReviewComesBackInTheCampaignsList() {
        // signIn saves the log-in and profile where the SDK's callers read them. The presenter is
        // then given no token of its own.
        SdkStand.signIn(context)
        var posted: ReviewModel? = null
        var list: ArrayList<ReviewModel>? = null
        val presenter = CommentPresenterImpl(context, object : CommentView {
            override fun responsePostComment(success: Boolean, response: BzbsResponse?, result: ReviewModel?) {
                posted = result
            }

            override fun responseListComment(success: Boolean, response: BzbsResponse?, result: ArrayList<ReviewModel>?, isLoadMore: Boolean) {
                list = result
            }
        })
        presenter.callApiPostComment(campaignId = "20002", message = "Good coffee", rating = 5)
        awaitMain { posted != null }
        // Listing only after posted is set ensures the new review can already be in the list.
        presenter.callApiListComment(campaignId = "20002")
        awaitMain { list != null }
        // The count of 1 holds only while nothing else posts to campaign 20002 during this server
        // run.
        assertEquals(1, list!!.size)
        assertTrue(list!![0].header)
    }
}
