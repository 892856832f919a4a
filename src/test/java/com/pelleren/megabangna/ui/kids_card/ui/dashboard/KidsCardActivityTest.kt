package com.pelleren.megabangna.ui.kids_card.ui.dashboard

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.addKid
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.kids
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.shownDialogs
import com.pelleren.megabangna.signInMember
import com.pelleren.megabangna.signInNewMember
import com.pelleren.megabangna.ui.kids_card.ui.form.fragment.KidCardFormFragment
import com.pelleren.megabangna.ui.kids_card.utils.curKidCardProfile
import com.pelleren.megabangna.ui.splash.fragment.RegisterFragment
import com.pelleren.megabangna.utils.intentKidsCardExpire
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KidsCardActivityTest {

    @Test
    fun myRewardsPicksTheChildFromTheServersList() {
        signInMember()
        val activity = Robolectric.buildActivity(KidsCardActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.recyclerView)
        settle { cards.childCount == 1 }
        assertEquals("Nong", cards.getChildAt(0).findViewById<TextView>(R.id.tv_name).text.toString())
        cards.getChildAt(0).findViewById<View>(R.id.btn_my_reward).performClick()
        assertTrue(activity.isFinishing)
        assertEquals("K1000001a", curKidCardProfile?.rowKey)
    }

    @Test
    fun expiredCardLeadsToTheExpiryRegistration() {
        signInNewMember()
        addKid("Mali", yearsOld = 13)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.intentKidsCardExpire(true, kids().single().rowKey!!)
        val activity = Robolectric.buildActivity(KidsCardActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.recyclerView)
        settle { cards.childCount == 1 && shownDialogs().isNotEmpty() }
        assertTrue(cards.getChildAt(0).findViewById<View>(R.id.layout_kid_card_expire).isShown)
        shownDialogs().last().findViewById<View>(R.id.tv_positive).performClick()
        settle { activity.supportFragmentManager.findFragmentById(R.id.container) is RegisterFragment }
    }

    @Test
    fun addOffersTheFormOnlyForTheKidsAMemberMayStillHold() {
        signInNewMember()
        repeat(3) { addKid("Kid$it") }
        val activity = Robolectric.buildActivity(KidsCardActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.recyclerView)
        settle { cards.childCount > 0 }
        cards.scrollToPosition(2)
        settleFor(1)
        val last = cards.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(last.findViewById<View>(R.id.layout_bottom_add).isShown)
        last.findViewById<View>(R.id.btn_add).performClick()
        settle { activity.supportFragmentManager.findFragmentById(R.id.container) is KidCardFormFragment }
        settleFor(1)
        val firstForm = activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertTrue(firstForm.findViewById<View>(R.id.btn_confirm).isShown)
        assertFalse(firstForm.findViewById<View>(R.id.btn_add).isShown)
    }
}
