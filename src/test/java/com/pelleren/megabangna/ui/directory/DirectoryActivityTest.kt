/*
 * Tests the directory path from the category list to a shop's details, and the shop search. Each
 * test calls signInMember() first, then builds DirectoryActivity or ShopActivity directly with
 * Robolectric. Lists load from the server, so each check first waits with settle on the
 * RecyclerView's child count or shown texts. The intent between the two activities is taken from
 * the shadow's next started activity.
 */
package com.pelleren.megabangna.ui.directory

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.shownTexts
import com.pelleren.megabangna.signInMember
import com.pelleren.megabangna.ui.directory.shop.ShopActivity
import com.pelleren.megabangna.utils.intentShop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DirectoryActivityTest {

    @Test
    fun categoryLeadsToItsShopsAndAShopsPhoneAndMap() {
        signInMember()
        // Built with no intent.
        val directory = Robolectric.buildActivity(DirectoryActivity::class.java).setup().get()
        val categories = directory.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until all three category rows are laid out.
        settle { categories.childCount == 3 }
        // The second category row; its intent must carry category id "201".
        categories.getChildAt(1).performClick()
        val shopIntent = shadowOf(directory).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, shopIntent.component!!.className)
        assertEquals("201", shopIntent.getStringExtra("extra_shop_category_id"))

        val shops = Robolectric.buildActivity(ShopActivity::class.java, shopIntent).setup().get()
        val list = shops.findViewById<RecyclerView>(R.id.recyclerView)
        settle { list.childCount > 0 }
        // Flattens the shown texts of every row; one row with one text is expected.
        assertEquals(listOf("Mega Noodle House"), (0 until list.childCount).flatMap { shownTexts(list.getChildAt(it)) })
        // Tapping the name shows the details inside ShopActivity itself, so the wait below is on
        // tv_phone_no in the same activity.
        list.getChildAt(0).findViewById<View>(R.id.tv_name).performClick()
        settle { shops.findViewById<View>(R.id.tv_phone_no)?.isShown == true }
        assertEquals("021234567", shops.findViewById<android.widget.TextView>(R.id.tv_phone_no).text.toString())
        shops.findViewById<View>(R.id.tv_phone_no).performClick()
        // The phone number opens ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, shadowOf(shops).nextStartedActivity.action)
        shops.findViewById<View>(R.id.btn_view_map).performClick()
        // The map button opens the shop's map URL as the intent's data.
        assertEquals("https://maps.example/noodle-house", shadowOf(shops).nextStartedActivity.dataString)
    }

    @Test
    fun searchNarrowsTheShopsAndClearingBringsThemBack() {
        signInMember()
        // A plain host activity, used only to call intentShop, whose started intent then builds
        // ShopActivity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.intentShop(header = "ALL STORES")
        val shops = Robolectric.buildActivity(ShopActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = shops.findViewById<RecyclerView>(R.id.recyclerView)
        // Reads the rows again on each call, because search and clear rebind the list.
        fun names() = (0 until list.childCount).flatMap { shownTexts(list.getChildAt(it)) }
        settle { names().size == 2 }
        // Types the keyword, then sends the keyboard's search action, as the member's search key
        // does.
        shops.findViewById<EditText>(R.id.edt_keyword).apply { setText("fashion") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle { names() == listOf("Mega Fashion Store") }
        shops.findViewById<View>(R.id.btn_clear).performClick()
        // Clearing brings both shops back in their first order.
        settle { names() == listOf("Mega Noodle House", "Mega Fashion Store") }
    }
}
