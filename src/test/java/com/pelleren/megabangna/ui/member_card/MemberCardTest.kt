/*
 * Drives a signed-in member from the main screen's menu to the member card and checks what the
 * card shows. The main activity is set up and settled first so the tier is loaded. The first tab
 * then opens the menu, and the card activity is built from the intent that the "My card" item
 * started. The checks read the card's texts, the masked ID card, the QR image and the flip switch.
 */
package com.pelleren.megabangna.ui.member_card

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.click
import com.pelleren.megabangna.find
import com.pelleren.megabangna.getAppTier
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.nextStarted
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.shownTexts
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.tap
import com.pelleren.megabangna.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every test in this class runs on a 411dp by 2400dp screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MemberCardTest {

    /** The main screen fetches the tier; My card shows the member's QR and id, the masked ID card, the points and the way to the next tier, and flips. */
    @Test
    fun myCardShowsTheMemberAndTheTier() {
        prepareDevice()
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn()).setup().get()
        settleFor(3)
        // The tier is read back once main has settled, so the next-tier text checked below belongs
        // to a MegaPlus member.
        assertEquals(MembershipTier.MegaPlus.name, getAppTier().name)
        main.findViewById<ViewGroup>(R.id.view_pager_tab).getChildAt(0).performClick()
        settleFor(1)
        main.findViewById<View>(R.id.bottom_extend_menu_dialog).tap(main.getString(R.string.main_menu_my_card))
        val card = Robolectric.buildActivity(MemberCardActivity::class.java, nextStarted()).setup().get()
        settleFor(2)
        val texts = shownTexts(card.window.decorView)
        // The points may sit inside a longer text, hence the substring check. The member id and
        // the next-tier sentence must each match a whole shown text; that sentence is formatted
        // with 90,000 and the reward tier's name.
        assertTrue(texts.toString(), texts.any { "1,500" in it } && texts.containsAll(listOf("1000001", card.getString(
            R.string.tier_txt_shop_more_for_up_tier_member_card, "90,000", card.getString(R.string.tier_txt_mega_reward_prime)))))
        assertEquals("1 1007 00 12x xxx", card.find<TextView>(R.id.tv_citizen_card).text.toString())
        assertNotNull(card.find<ImageView>(R.id.img_qr_code).drawable)
        // After one flip the switch label offers the way back.
        card.click(R.id.btn_switch_card)
        assertEquals(card.getString(R.string.member_card_view_back), card.find<TextView>(R.id.tv_switch_text).text.toString())
    }
}
