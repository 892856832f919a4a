package com.pelleren.megabangna.ui.kids_card.ui.dashboard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.awaitScreen
import com.pelleren.megabangna.signInMember
import com.pelleren.megabangna.ui.kids_card.utils.curKidCardProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KidsCardActivityTest {

    @Test
    fun myRewardsPicksTheChildFromTheServersList() {
        signInMember()
        val activity = Robolectric.buildActivity(KidsCardActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitScreen { cards.childCount == 1 }
        assertEquals("Nong", cards.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        cards.getChildAt(0).findViewById<View>(R.id.btn_my_reward).performClick()
        assertTrue(activity.isFinishing)
        assertEquals("K1000001a", curKidCardProfile?.rowKey)
    }
}
