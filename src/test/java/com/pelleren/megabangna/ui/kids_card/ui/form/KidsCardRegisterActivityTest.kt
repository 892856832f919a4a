package com.pelleren.megabangna.ui.kids_card.ui.form

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.addKid
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.kids
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.shownDialogs
import com.pelleren.megabangna.shownTexts
import com.pelleren.megabangna.signInMember
import com.pelleren.megabangna.signInNewMember
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.KidsCardActivity
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.KidCardFormAdapter
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.VIEW_TYPE
import com.pelleren.megabangna.utils.intentKidsCardRegister
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class KidsCardRegisterActivityTest {

    private lateinit var screen: Activity

    /** The register form as the dashboard's "add" card opens it. */
    private fun openRegister() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.intentKidsCardRegister(VIEW_TYPE.REGISTER, 4, "")
        screen = Robolectric.buildActivity(KidsCardRegisterActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        settle { screen.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
    }

    /** The form the steps fill: the first, or the one added after it. */
    private var formAt = 0

    /** That form on screen now (the list binds a new one whenever its forms change). */
    private fun form(): View = screen.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(formAt)!!.itemView

    private fun type(field: Int, text: String) = form().findViewById<EditText>(field).setText(text)

    private fun tap(view: Int) {
        form().findViewById<View>(view).performClick()
        settleFor(1)
    }

    private fun pickGender() {
        tap(R.id.content_gender)
        shownDialogs().last().findViewById<View>(R.id.btn_positive).performClick()
        settleFor(1)
    }

    private fun pickBirthday(yearsOld: Int) {
        tap(R.id.content_birth_date)
        val picker = shownDialogs().last() as DatePickerDialog
        val born = Calendar.getInstance().apply { add(Calendar.YEAR, -yearsOld) }
        picker.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleFor(1)
    }

    private fun pickColour(position: Int) {
        form().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(position).findViewById<View>(R.id.view_card).performClick()
        settleFor(1)
    }

    /** Fills the form's name, gender and birthday. */
    private fun fillKid(name: String, yearsOld: Int) {
        type(R.id.edt_name, name)
        pickGender()
        pickBirthday(yearsOld)
    }

    /** Adds a second form and makes it the one the steps fill. */
    private fun addSecondForm() {
        tap(R.id.btn_add)
        formAt = 1
        screen.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(1)
        settleFor(1)
    }

    /** Gives the form a mobile that another kid card holds and confirms: the server refuses it, and no child is created. */
    private fun confirmWithATakenMobile() {
        type(R.id.edt_mobile_no, "0811111111")
        tap(R.id.cb_term)
        assertTrue(confirm().contains(screen.getString(R.string.kid_card_register_alert_err_mobile_already)))
        assertTrue(kids().isEmpty())
    }

    /** Confirms the form and returns the alert's texts, closing the alert. */
    private fun confirm(): List<String> {
        tap(R.id.btn_confirm)
        settle { shownDialogs().isNotEmpty() }
        val alert = shownDialogs().last()
        val texts = shownTexts(alert.window!!.decorView)
        alert.dismiss()
        return texts
    }

    @Test
    fun registerFormCreatesTheKidCardWithItsColour() {
        signInNewMember()
        openRegister()
        fillKid("Ploy Jaidee", 5)
        pickColour(1)
        val marks = form().findViewById<RecyclerView>(R.id.recyclerView).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<ImageView>(R.id.view_card_select) }
        }
        // only the picked swatch shows its mark, and the mark draws
        assertEquals(listOf(1), marks.indices.filter { marks[it].isShown })
        assertNotNull(marks[1].drawable)
        addSecondForm()
        fillKid("Pim Jaidee", 7)
        tap(R.id.cb_term)
        tap(R.id.btn_confirm)
        settle { shownDialogs().isNotEmpty() }
        assertTrue(shownTexts(shownDialogs().last().window!!.decorView)
            .contains(screen.getString(R.string.kid_card_register_alert_registration_successful)))
        shownDialogs().last().findViewById<View>(R.id.img_close_success).performClick()
        assertTrue(screen.isFinishing)
        val (ploy, pim) = kids().sortedBy { it.firstName != "Ploy" }
        assertEquals("Ploy" to "Jaidee", ploy.firstName to ploy.lastName)
        assertEquals("male", ploy.gender)
        // the colour picked on the first form stays when the second is added; the new form starts on the first swatch
        assertEquals("#90caf9" to "#f48fb1", ploy.cardColor to pim.cardColor)
    }

    @Test
    fun formAsksForANameGenderBirthdayUnderTwelveTenDigitMobileAndTheTerms() {
        signInMember()
        openRegister()
        assertTrue(confirm().contains(screen.getString(R.string.kid_card_register_alert_err_name_pls_fill)))
        type(R.id.edt_name, "Ploy Jaidee")
        assertTrue(confirm().contains(screen.getString(R.string.kid_card_register_alert_err_pls_select_gender)))
        pickGender()
        assertTrue(confirm().contains(screen.getString(R.string.kid_card_register_alert_err_birthday_pls_fill)))
        pickBirthday(13)
        assertTrue(confirm().contains(screen.getString(R.string.kid_card_register_alert_err_birthday_age_over_12_year)))
        pickBirthday(5)
        type(R.id.edt_mobile_no, "08123")
        assertTrue(confirm().contains(screen.getString(R.string.kid_card_register_alert_err_mobile_digit)))
        type(R.id.edt_mobile_no, "0812345678")
        assertTrue(confirm().contains(screen.getString(R.string.kid_card_register_alert_err_pls_select_term_and_con)))
    }

    @Test
    fun serverRefusingAKidsMobileShowsTheAlreadyUsedMessage() {
        signInNewMember()
        openRegister()
        fillKid("Ploy Jaidee", 5)
        confirmWithATakenMobile()
    }

    /** A form deleted from between two others: confirming with the last one empty marks that form. */
    @Test
    fun deletingTheMiddleFormMarksTheEmptyLastOne() {
        signInNewMember()
        openRegister()
        fillKid("Ploy Jaidee", 5)
        addSecondForm()
        tap(R.id.btn_add)
        screen.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(1)
        settleFor(1)
        tap(R.id.btn_delete)
        screen.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(1)
        settleFor(1)
        tap(R.id.btn_confirm)
        settle { shownDialogs().isNotEmpty() }
        shownDialogs().last().findViewById<View>(R.id.img_ok_fail).performClick()
        settleFor(2)
        val forms = (screen.findViewById<RecyclerView>(R.id.recyclerView).adapter as KidCardFormAdapter).registerForm
        assertEquals(listOf(false, true), forms.map { it.isCheckRequire })
    }

    /** A two-child form whose second mobile another kid card holds is refused as one: no child is created. */
    @Test
    fun twoChildFormWithATakenSecondMobileCreatesNoChild() {
        signInNewMember()
        openRegister()
        fillKid("Ploy Jaidee", 5)
        addSecondForm()
        fillKid("Pim Jaidee", 7)
        confirmWithATakenMobile()
    }

    /** Opens the one kid's card, [name], from KidsCardActivity, changes what [change] changes and saves the edit. */
    private fun editKid(name: String = "Mali Test", change: () -> Unit) {
        screen = Robolectric.buildActivity(KidsCardActivity::class.java).setup().get()
        settle { screen.findViewById<RecyclerView>(R.id.recyclerView).childCount == 1 }
        tap(R.id.card_view)
        settle { form().findViewById<EditText>(R.id.edt_name)?.text.toString() == name }
        change()
        tap(R.id.btn_update)
        shownDialogs().last().findViewById<View>(R.id.btn_positive).performClick()
        settle { shownDialogs().any { it.findViewById<View>(R.id.img_close_success)?.isShown == true } }
    }

    @Test
    fun editFormSendsTheNewCardColour() {
        signInNewMember()
        addKid("Mali")
        editKid { pickColour(2) }
        assertEquals("#a5d6a7", kids().single().cardColor)
    }

    /** An edit of the seed child's mobile alone keeps the card's colour; a second edit gives the number back. */
    @Test
    fun mobileOnlyEditKeepsTheCardColour() {
        signInMember()
        editKid("Nong Jaidee") { type(R.id.edt_mobile_no, "0833333433") }
        val kid = kids().single()
        assertEquals("0833333433" to "#a5d6a7", kid.contactNumber to kid.cardColor)
        editKid("Nong Jaidee") { type(R.id.edt_mobile_no, "0811111111") }
        assertEquals("0811111111", kids().single().contactNumber)
    }
}
