/*
 * One Robolectric test that follows a kid reward from the list to a redeemed code. A new member
 * with one kid first presses My reward on KidsCardActivity. The list screen is then built from the
 * intent that intentKidCardList starts on a bare host activity, and the header must mark the kid
 * side. The first reward opens its detail from the intent the list starts, and the redeem is done
 * once the button shows, ending when a dialog shows a code starting with MB.
 */
package com.pelleren.megabangna.ui.kids_card.ui.kid_card_list

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.addKid
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.shownDialogs
import com.pelleren.megabangna.shownTexts
import com.pelleren.megabangna.signInNewMember
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.KidsCardActivity
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail.KidCardDetailActivity
import com.pelleren.megabangna.utils.intentKidCardList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KidCardListActivityTest {

    @Test
    fun kidPromotionListOpensADetailThatRedeemsAndShowsTheCode() {
        signInNewMember()
        addKid("Mali")
        // the member picks the child's rewards on the kid-card screen
        val cardsScreen = Robolectric.buildActivity(KidsCardActivity::class.java).setup().get()
        val cards = cardsScreen.findViewById<RecyclerView>(R.id.recyclerView)
        settle { cards.childCount == 1 }
        // Pressing My reward picks Mali for the kid side before the list is opened.
        cards.getChildAt(0).findViewById<View>(R.id.btn_my_reward).performClick()

        // "view more" of the kid promotions, as the dashboard's kid mode hands it on
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.intentKidCardList(config = "menu_megabangnaapp_kidcard_promotion", catId = null)
        // nextStartedActivity is the intent intentKidCardList started from the host; building the
        // activity from it gives the list its extras.
        val listScreen = Robolectric.buildActivity(KidCardListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = listScreen.findViewById<RecyclerView>(R.id.recycler_reward)
        // Rows bind only after loading, so it waits until at least one is laid out.
        settle { list.childCount > 0 }
        // the header shows the kid side as the selected one
        assertEquals(true to false, listScreen.findViewById<View>(R.id.ln_dashboard_kid_card).isSelected to
            listScreen.findViewById<View>(R.id.ln_dashboard_main).isSelected)
        assertTrue(shownTexts(list.getChildAt(0)).contains("Playground pass"))
        list.getChildAt(0).findViewById<View>(R.id.layout_main_item).performClick()
        // The click records the started intent on the shadow; it is checked for the detail class
        // and then used to build the detail screen.
        val detailIntent = shadowOf(listScreen).nextStartedActivity
        assertEquals(KidCardDetailActivity::class.java.name, detailIntent.component!!.className)

        val detail = Robolectric.buildActivity(KidCardDetailActivity::class.java, detailIntent).setup().get()
        lateinit var redeem: View
        // The button may be absent while the detail loads, hence the safe call; also stores it as
        // soon as it is found and shown, for use after the wait.
        settle { detail.findViewById<View>(R.id.layout_button)?.also { redeem = it }?.isShown == true }
        assertTrue(redeem.isEnabled)
        redeem.performClick()
        settle { shownDialogs().isNotEmpty() }
        // The first dialog asks for confirmation, and its positive button sends the redeem.
        shownDialogs().last().findViewById<View>(R.id.btn_positive).performClick()
        // Waits for any shown dialog with a text that starts with MB, the code's prefix here.
        settle { shownDialogs().any { d -> shownTexts(d.window!!.decorView).any { it.startsWith("MB") } } }
    }
}
