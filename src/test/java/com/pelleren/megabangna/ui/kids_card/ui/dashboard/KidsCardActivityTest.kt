/*
 * Robolectric tests of the kid-card dashboard on a 411dp by 2400dp screen, so more of each list is
 * laid out at once. Each test signs in a new member and adds kids through shared helpers, then
 * opens KidsCardActivity, either directly or from the intent a bare host activity starts. It waits
 * with settle until the RecyclerView has bound the expected cards before acting on them. The tests
 * cover which child's rewards the main dashboard lists, the expired card leading to registration,
 * and the add button on the last card opening the form fragment.
 */
package com.pelleren.megabangna.ui.kids_card.ui.dashboard

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.pelleren.megabangna.dialogTexts
import com.pelleren.megabangna.shownTexts
import com.pelleren.megabangna.tap
import com.pelleren.megabangna.text
import com.pelleren.megabangna.touch
import com.pelleren.megabangna.ui.main.MainActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.addKid
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.kids
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.shownDialogs
import com.pelleren.megabangna.signInNewMember
import com.pelleren.megabangna.ui.kids_card.ui.form.fragment.KidCardFormFragment
import com.pelleren.megabangna.ui.kids_card.utils.curKidCardProfile
import com.pelleren.megabangna.ui.splash.fragment.RegisterFragment
import com.pelleren.megabangna.utils.intentKidsCardExpire
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class KidsCardActivityTest {

    /** A finger on a valid card's "My reward" (no expiry notice) picks that child; the dashboard behind then lists the child's rewards. */
    @Test
    fun myRewardPicksTheChildWhoseRewardsTheDashboardLists() {
        signInNewMember()
        addKid("Mali")
        addKid("Lek")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settleFor(3)
        // The first bottom tab brings up the extend menu, whose kids entry is tapped next.
        main.findViewById<ViewGroup>(R.id.view_pager_tab).getChildAt(0).performClick()
        settle()
        main.findViewById<View>(R.id.bottom_extend_menu_dialog).tap(main.getString(R.string.main_menu_mega_smile_kids))
        // After the kids entry, the shared current kid-card profile is Mali, so the later switch
        // to Lek can be told apart.
        settle { curKidCardProfile?.firstName == "Mali" }
        val activity = Robolectric.buildActivity(KidsCardActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // childCount counts bound rows, so this waits for both kids' cards.
        settle { cards.childCount == 2 }
        // single() throws unless exactly one bound card has the text Lek, so the card is also
        // checked to appear once.
        val lek = (0 until cards.childCount).map(cards::getChildAt).single { it.text("Lek") != null }
        // The button is found by its label text and given a touch rather than a click.
        lek.text(activity.getString(R.string.kid_card_btn_my_reward))!!.touch()
        // A valid card must show no expiry warning, and the screen must finish so the main
        // dashboard behind it is what remains.
        assertFalse(dialogTexts().contains(activity.getString(R.string.kid_card_expire_txt_dialog_warning_kid_card_expire)))
        assertTrue(activity.isFinishing)
        // Both the shared profile and the main activity's window, built earlier, must change: the
        // profile names Lek and the dashboard shows that child's reward.
        settle { curKidCardProfile?.firstName == "Lek" && shownTexts(main.window.decorView).contains("Building-block set") }
    }

    @Test
    fun expiredCardLeadsToTheExpiryRegistration() {
        signInNewMember()
        // Thirteen years old is over the twelve-year limit the register form enforces, which makes
        // this card the expired case.
        addKid("Mali", yearsOld = 13)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The helper is called on a plain host so its started intent, with the expiry flag and the
        // single kid's row key, can open KidsCardActivity as a real caller would.
        host.intentKidsCardExpire(true, kids().single().rowKey!!)
        val activity = Robolectric.buildActivity(KidsCardActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for both the one card and the expiry dialog, which appear only after loading.
        settle { cards.childCount == 1 && shownDialogs().isNotEmpty() }
        // The expired card itself shows its expiry layout, apart from the dialog.
        assertTrue(cards.getChildAt(0).findViewById<View>(R.id.layout_kid_card_expire).isShown)
        // The dialog's positive button leads to registration, seen as RegisterFragment in the
        // container.
        shownDialogs().last().findViewById<View>(R.id.tv_positive).performClick()
        settle { activity.supportFragmentManager.findFragmentById(R.id.container) is RegisterFragment }
    }

    @Test
    fun addOffersTheFormOnlyForTheKidsAMemberMayStillHold() {
        signInNewMember()
        // Three kids fill the list, and the add bar is expected on the third card, at position 2.
        repeat(3) { addKid("Kid$it") }
        val activity = Robolectric.buildActivity(KidsCardActivity::class.java).setup().get()
        val cards = activity.findViewById<RecyclerView>(R.id.recyclerView)
        settle { cards.childCount > 0 }
        // Scrolling binds position 2, so findViewHolderForAdapterPosition below returns a holder
        // rather than null, which the !! would reject.
        cards.scrollToPosition(2)
        settleFor(1)
        val last = cards.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(last.findViewById<View>(R.id.layout_bottom_add).isShown)
        last.findViewById<View>(R.id.btn_add).performClick()
        // Add puts KidCardFormFragment in the container, whose list of forms replaces the cards on
        // screen.
        settle { activity.supportFragmentManager.findFragmentById(R.id.container) is KidCardFormFragment }
        settleFor(1)
        val firstForm = activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        // On the new form's first row, confirm shows and add is hidden.
        assertTrue(firstForm.findViewById<View>(R.id.btn_confirm).isShown)
        assertFalse(firstForm.findViewById<View>(R.id.btn_add).isShown)
    }
}
