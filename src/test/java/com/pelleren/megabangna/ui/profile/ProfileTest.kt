/*
 * Exercises each section of the profile screen against the stub server: name, checked fields,
 * birth date, address by zip code, password, e-mail, mobile, LINE link and membership cancel. Each
 * test signs in a new member and opens a fresh profile activity. It then drives the views and
 * waits until the stored profile, the server's copy or a dialog shows the outcome. serverProfile
 * reads the server's copy by calling the SDK presenter and blocking on its callback, and
 * nationalId builds ID numbers that pass the check-digit rule. E-mail keys and OTPs come from the
 * lines the stub server prints.
 */
package com.pelleren.megabangna.ui.profile

import com.pelleren.megabangna.shownDialogs
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import com.linecorp.linesdk.auth.LineLoginStandInActivity
import com.pelleren.megabangna.getLineUserId
import android.net.Uri
import android.widget.TextView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.StubServerProcess
import com.pelleren.megabangna.alertText
import com.pelleren.megabangna.awaitMain
import com.pelleren.megabangna.awaitSettled
import com.pelleren.megabangna.click
import com.pelleren.megabangna.find
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.signInAsNewMember
import com.pelleren.megabangna.tapText
import com.pelleren.megabangna.type
import com.pelleren.megabangna.ui.DeepLinkActivity
import com.pelleren.megabangna.ui.change_mobile.ChangeMobileActivity
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.splash.SplashActivity
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.service.model.BzbsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /** A member changes the name on the profile; the server keeps it and the screen shows it. */
    @Test
    fun editedNameIsSavedAndShown() {
        signInAsNewMember()
        val profile = profileScreen()
        profile.click(R.id.ln_profile_name)
        profile.type(R.id.edt_profile_input_name, "Suda")
        profile.type(R.id.edt_profile_input_last_name, "Rakdee")
        profile.click(R.id.tv_ok)
        // The screen is waited on first; only then is the server asked, and it must hold the new
        // first name.
        awaitSettled { profile.find<TextView>(R.id.tv_full_name).text.toString() == "Suda Rakdee" }
        assertEquals("Suda", serverProfile()?.firstName)
    }

    /** Name and ID card are checked before anything is sent; the birth date must be at least 12 years back. */
    @Test
    fun fieldsAreCheckedBeforeTheyAreSent() {
        signInAsNewMember()
        val profile = profileScreen()
        profile.click(R.id.ln_profile_name)
        // A digit in the name is refused on the device with an alert.
        profile.type(R.id.edt_profile_input_name, "Suda9")
        profile.click(R.id.tv_ok)
        assertEquals(profile.getString(R.string.profile_alert_input_name_invalid), alertText())
        profile.click(R.id.ln_nation_id)
        // By the rule in nationalId this number's last digit would have to be 5, not 0. Its first
        // twelve digits weighted 13 down to 2 sum to 138, 138 mod 11 is 6, and (11 - 6) mod 10 is
        // 5.
        profile.type(R.id.edt_profile_input_id_card, "1100700123450")
        profile.click(R.id.tv_ok)
        assertEquals(profile.getString(R.string.profile_alert_input_national_id_invalid), alertText())

        profile.click(R.id.ln_birthdate)
        // Eleven years back is under the twelve-year limit, so the alert shows instead of a save.
        pickDate(Calendar.getInstance().apply { add(Calendar.YEAR, -11) })
        assertEquals(profile.getString(R.string.register_alert_under_12_years_old), alertText())
        val adult = Calendar.getInstance().apply { add(Calendar.YEAR, -30) }
        profile.click(R.id.ln_birthdate)
        pickDate(adult)
        awaitSettled { serverProfile()?.birthDate != null }
        // The server's birth date is in seconds since the epoch; times 1000 gives the milliseconds
        // Calendar takes.
        val saved = Calendar.getInstance().apply { timeInMillis = serverProfile()!!.birthDate!!.toLong() * 1000 }
        // Only year and day of year are compared, since the picker sets the date but not the time
        // of day.
        assertEquals(adult.get(Calendar.YEAR), saved.get(Calendar.YEAR))
        assertEquals(adult.get(Calendar.DAY_OF_YEAR), saved.get(Calendar.DAY_OF_YEAR))
    }

    /** The zip code looks up its province; district and sub-district are picked from what it found. */
    @Test
    fun addressTakesItsAreaFromTheZipCode() {
        signInAsNewMember()
        val profile = profileScreen()
        profile.click(R.id.ln_address)
        profile.type(R.id.edt_address, "1 Bangna Road")
        profile.type(R.id.edt_zipcode, "10260")
        // The province comes from the zip code lookup, so the test waits until it appears.
        awaitSettled { profile.find<TextView>(R.id.tv_province).text.toString() == "กรุงเทพมหานคร" }
        profile.click(R.id.content_district)
        // Districts are offered in a popup window, and the newest popup holds the list found for
        // the zip code.
        tapText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "บางนา")
        profile.click(R.id.content_sub_district)
        tapText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "บางนาใต้")
        profile.click(R.id.tv_positive)
        // The local profile is waited on for the chosen sub-district's code before the server's
        // zip code is checked.
        awaitSettled { getProfile()?.subDistrictCode == "104702" }
        assertEquals("10260", serverProfile()?.zipcode)
    }

    /** A wrong current password is refused by the server; the right one changes it. */
    @Test
    fun passwordChangesOnlyWithTheCurrentOne() {
        signInAsNewMember()
        val profile = profileScreen()
        profile.click(R.id.ln_change_password)
        profile.type(R.id.edt_pwd, "Wrong0000")
        profile.type(R.id.edt_new_pwd, "Newpass99")
        profile.type(R.id.edt_confirm_pwd, "Newpass99")
        profile.click(R.id.tv_ok)
        // The wrong current password reaches the server, which refuses it with this alert.
        awaitSettled { alertText() == profile.getString(R.string.change_password_alert_sv_old_password_incorrect) }
        // The alert is dismissed so the same form can be sent again; the new and confirm fields
        // keep what was typed.
        ShadowDialog.getLatestDialog().dismiss()
        profile.type(R.id.edt_pwd, "Passw0rd1")
        profile.click(R.id.tv_ok)
        awaitSettled { shownDialogs().any { it.findViewById<TextView>(R.id.tv_header_2)?.text == profile.getString(R.string.change_password_alert_success_header) } }
        profile.click(R.id.tv_close)
        // Closing the success dialog starts the splash activity.
        assertEquals(SplashActivity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
    }

    /** A new e-mail is sent a link; the link's key, opened in the app, makes it the profile's e-mail. */
    @Test
    fun emailChangesThroughTheMailedLink() {
        signInAsNewMember()
        val profile = profileScreen()
        profile.click(R.id.ln_email)
        // nanoTime makes the address new on each run.
        val email = "malee${System.nanoTime()}@example.com"
        profile.type(R.id.edt_email, email)
        profile.click(R.id.btn_confirm)
        awaitSettled { StubServerProcess.output.any { it.startsWith("EMAIL $email ") } }
        // The stub server prints EMAIL, the address and the key on one line, and the key is its
        // third field.
        val key = StubServerProcess.output.last { it.startsWith("EMAIL $email ") }.split(" ")[2]
        // Opening the changeemail link with that key must end the deep-link activity, start main
        // and leave the new address on the server.
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mgaYOUR_APP_ID://changeemail?k=$key"))).setup().get()
        awaitSettled { link.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(link).nextStartedActivity.component?.className)
        assertEquals(email, serverProfile()?.email)
    }

    /** The mobile number changes after the new number's OTP, with the ID card and password. */
    @Test
    fun mobileChangesWithItsOtp() {
        signInAsNewMember()
        val profile = profileScreen()
        // A valid ID card is saved first, and the test waits until the profile turns active before
        // changing the mobile.
        val id = nationalId()
        profile.click(R.id.ln_nation_id)
        profile.type(R.id.edt_profile_input_id_card, id)
        profile.click(R.id.tv_ok)
        awaitSettled { getProfile()?.extensionJsonProperty?.isActivate == true }
        profile.click(R.id.ln_mobile_number)
        // The change screen is built from the intent the profile started for a result.
        val change = Robolectric.buildActivity(ChangeMobileActivity::class.java, shadowOf(profile).nextStartedActivityForResult.intent).setup().get()
        // "08" plus eight random digits gives a ten-digit number that is new on each run.
        val mobile = "08" + (10000000..99999999).random()
        change.type(R.id.edt_new_mobile_number, mobile)
        change.click(R.id.tv_request_otp)
        awaitSettled { StubServerProcess.output.any { it.startsWith("OTP $mobile ") } }
        // The OTP is the one the stub server last printed for this number.
        change.type(R.id.edt_otp, StubServerProcess.lastOtp(mobile))
        // an ID with a letter in it is refused like any other wrong ID
        change.type(R.id.edt_national_id, id.dropLast(1) + "a")
        change.click(R.id.tv_ok)
        assertEquals(change.getString(R.string.profile_change_mobile_alert_invalid_national_id), alertText())
        change.type(R.id.edt_national_id, id)
        change.type(R.id.edt_password, "Passw0rd1")
        change.click(R.id.tv_ok)
        awaitSettled { getProfile()?.contact_Number == mobile }
        change.click(R.id.tv_close)
        // The change screen returns RESULT_OK, and the server's profile holds the new number.
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        assertEquals(mobile, serverProfile()?.contact_Number)
    }

    /** A LINE account signed in from the profile is linked to the member. */
    @Test
    fun lineAccountIsLinked() {
        signInAsNewMember()
        val profile = profileScreen()
        profile.click(R.id.ln_line_connect)
        // The intent the profile started for a result is reused, with a fresh LINE user id added,
        // as the sign-in activity's own intent.
        val asked = shadowOf(profile).nextStartedActivityForResult.intent
        // the member's own LINE account in the LINE sign-in stand-in
        val lineUser = "U" + System.nanoTime()
        val line = Robolectric.buildActivity(LineLoginStandInActivity::class.java, Intent(asked).putExtra("line.user_id", lineUser)).setup().get()
        // The sign-in result is fed back to the profile as its activity result.
        shadowOf(profile).receiveResult(asked, shadowOf(line).resultCode, shadowOf(line).resultIntent)
        // The link is done once the stored LINE id matches the one given.
        awaitSettled { getLineUserId() == lineUser }
    }

    /** Cancelling the membership, confirmed, removes the account and logs out. */
    @Test
    fun cancelledMembershipLogsOut() {
        signInAsNewMember()
        val profile = profileScreen()
        profile.click(R.id.tv_cancel_membership)
        // The positive button confirms the cancel.
        profile.click(R.id.btn_positive)
        awaitSettled { alertText() == profile.getString(R.string.profile_text_dialog_cancel_member_success) }
        profile.click(R.id.tv_negative)
        assertEquals(SplashActivity::class.java.name, shadowOf(profile).nextStartedActivity.component?.className)
        // The member is gone: the server refuses the profile, so serverProfile gives null.
        assertNull(serverProfile())
    }

    /**
     * Each call builds a new profile activity and settles it before returning it.
     */
    private fun profileScreen(): ProfileActivity =
        Robolectric.buildActivity(ProfileActivity::class.java).setup().get().also { settleFor(3) }

    private fun pickDate(day: Calendar) {
        // The dialog opened last must be the date picker; the cast throws otherwise.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar.MONTH and the picker's month both count from 0, so the month passes straight
        // through.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        // Pressing the positive button is what hands the picked date to the screen.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settleFor(1)
    }

    /** A Thai national ID number with a valid check digit, new each time. */
    private fun nationalId(): String {
        // "1" plus eleven random digits gives the first twelve digits.
        val digits = "1" + (10000000000L..99999999999L).random()
        // Each digit is weighted by 13 minus its index, from 13 for the first down to 2 for the
        // twelfth.
        val sum = digits.mapIndexed { i, c -> (c - '0') * (13 - i) }.sum()
        // The check digit is (11 - sum mod 11) mod 10, so a remainder of 0 gives 1 and a remainder
        // of 1 gives 0.
        return digits + (11 - sum % 11) % 10
    }
}

/** The signed-in member's profile as the server has it now (null when it refuses). */
fun serverProfile(): ProfileModel? {
    var profile: ProfileModel? = null
    // The done flag marks the answer rather than profile, since null is also a real answer when
    // the server refuses.
    var done = false
    ProfilePresenterImpl(RuntimeEnvironment.getApplication(), object : ProfileView {
        override fun responseProfile(success: Boolean, response: BzbsResponse?, result: ProfileModel?, actionType: ProfileViewActionType) {
            profile = result
            done = true
        }
    }).callApiProfile()
    // Blocks until responseProfile has run.
    awaitMain { done }
    return profile
}
