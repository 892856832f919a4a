/*
 * Test helpers that sign in a freshly registered member, add kid cards for that member and read
 * the cards back. Each drives the app's own presenters and runs the main looper until their
 * callbacks answer. addKid and kids act for whoever signInNewMember last signed in.
 */
package com.pelleren.megabangna

import com.pelleren.megabangna.model.ChildDetailListModel
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.model.UpdateChildResponse
import com.pelleren.megabangna.mvp.kid_card.child_list.ChildListPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.child_list.ChildListView
import com.pelleren.megabangna.mvp.kid_card.manage_child.ManageChildPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.manage_child.ManageChildView
import com.pelleren.megabangna.ui.kids_card.utils.saveKidCardToken
import com.pelleren.sdk.SdkStand
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.model.BzbsResponse
import org.robolectric.RuntimeEnvironment

/** A member registered now (no other test reads it), signed in; returns the mobile number. */
fun signInNewMember(): String {
    StubServerProcess.start()
    val mobile = SdkStand.newMember(RuntimeEnvironment.getApplication()).mobile
    signInMember(mobile, "Passw0rd1")
    return mobile
}

/** A kid card added for the signed-in member through the app's kid-card presenter, the session token as its token. */
fun addKid(firstName: String, yearsOld: Long = 5, contactNumber: String = "") {
    // The add call goes out under the kid-card token, so the session token is saved as that token
    // first.
    token.saveKidCardToken()
    // Stays null until the callback runs, which lets the wait below tell "no answer yet" apart
    // from a failed answer.
    var added: Boolean? = null
    // The birthday is Unix seconds yearsOld years back, at 31557600 seconds (365.25 days) a year.
    // With the default of 5, it is the current time minus 157788000.
    val kid = ChildDetailListModel.ChildDetailModel(firstName = firstName, lastName = "Test", contactNumber = contactNumber,
        gender = "female", birthday = (System.currentTimeMillis() / 1000 - yearsOld * 31557600).toString(), cardColor = "#f48fb1")
    ManageChildPresenterImpl(RuntimeEnvironment.getApplication(), object : ManageChildView {
        override fun responseAddChild(success: Boolean, response: BzbsResponse?, result: ArrayList<ChildDetailListModel.ChildDetailModel>?) {
            // Success also needs every returned kid to carry an empty errorMessage. A null list
            // counts as empty, so all() is then true.
            added = success && result.orEmpty().all { it.errorMessage.isEmpty() }
        }
        override fun responseDeleteChild(success: Boolean, response: BzbsResponse?, result: ChildDetailListModel.ChildDetailModel?) {}
        override fun responseUpdateChild(success: Boolean, response: BzbsResponse?, result: UpdateChildResponse?) {}
    }).callApiAddChild(ChildDetailListModel(arrayListOf(kid)))
    awaitMain { added != null }
    check(added == true) { "kid card not added" }
}

/** The signed-in member's kid cards as the app reads them. */
fun kids(): List<ChildListModel> {
    var list: List<ChildListModel>? = null
    ChildListPresenterImpl(RuntimeEnvironment.getApplication(), object : ChildListView {
        override fun responseChildList(success: Boolean, response: BzbsResponse?, result: ArrayList<ChildListModel>?) {
            list = result.orEmpty()
        }
    }).callApiChildList()
    // list stays null until the callback runs, and a null result becomes an empty list, so the
    // wait ends either way.
    awaitMain { list != null }
    return list!!
}
