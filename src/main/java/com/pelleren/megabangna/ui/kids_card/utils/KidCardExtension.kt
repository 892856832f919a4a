/*
 * Kotlin extensions for the kids card screens. They convert gender labels and birth timestamps
 * between the API models (ChildListModel, ChildDetailListModel) and the UI model
 * KidCardDetailModel. They also keep the current profile and token in Hawk under the two keys that
 * KidCarStoreUtils.clear deletes. The two mapToChildDetailList functions run in opposite
 * directions: one sends seconds and API gender codes, the other restores milliseconds and
 * localized labels. The RecyclerView helpers report and move the visible position and assume a
 * LinearLayoutManager.
 */
package com.pelleren.megabangna.ui.kids_card.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.ChildDetailListModel
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.model.KidCardDetailModel
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.VIEW_TYPE
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getToday
import com.pelleren.sdk.utils.parseToCalendar
import com.pelleren.sdk.utils.value
import com.orhanobut.hawk.Hawk
import java.util.Calendar
import java.util.Locale

/**
 * Turns API gender codes into localized labels; any other non-null value is returned unchanged, so
 * already-localized text passes through.
 */
fun String?.mapGenderForUi(context: Context): String = when (this) {
    "male" -> context.getString(R.string.kid_card_register_gender_boy)
    "female" -> context.getString(R.string.kid_card_register_gender_girl)
    null -> ""
    else -> this
}

/**
 * Inverse of mapGenderForUi: it compares against the current locale's labels, so a label written
 * in another locale passes through unchanged.
 */
fun String?.mapGenderForApi(context: Context): String = when (this) {
    context.getString(R.string.kid_card_register_gender_boy) -> "male"
    context.getString(R.string.kid_card_register_gender_girl) -> "female"
    null -> ""
    else -> this
}

/**
 * Returns true when the whole-year age from this timestamp to today is below limitAge. The
 * timestamp is formatted and re-parsed into a Calendar, and the year difference drops by one if
 * this year's birthday has not yet come. Example: born 15 Jun 2015, today 10 Jun 2025 gives 10,
 * then 9, so checkAge(10) is true.
 */
fun Long.checkAge(limitAge: Int): Boolean {
    val estimateDate = getDate(this, 7, "dd | MM | yyyy", false)
    val estimateDateCal = parseToCalendar(estimateDate, "dd | MM | yyyy", 0)
    val todayCal = parseToCalendar(getToday("yyyy-MM-dd"), "yyyy-MM-dd", 0)
    var age: Int = todayCal[Calendar.YEAR] - estimateDateCal[Calendar.YEAR]
    if (todayCal[Calendar.MONTH] < estimateDateCal[Calendar.MONTH] || (todayCal[Calendar.MONTH] == estimateDateCal[Calendar.MONTH] && todayCal[Calendar.DAY_OF_MONTH] < estimateDateCal[Calendar.DAY_OF_MONTH])) {
        age--
    }
    return age < limitAge
}

/**
 * Keeps only the low 24 bits, which drops alpha, then lowercases: 0xFF112233 becomes "#112233".
 */
fun Int.convertToHexColor(): String {
    var hex = String.format("#%06X", 0xFFFFFF and this)
    hex = hex.value().lowercase(Locale.ROOT)
    return hex
}

/**
 * Smooth-scrolls so the target snaps to the start on either axis by default; does nothing when no
 * layout manager is set.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
    val smoothScroller = object : LinearSmoothScroller(this.context) {
        override fun getVerticalSnapPreference(): Int = snapMode
        override fun getHorizontalSnapPreference(): Int = snapMode
    }
    smoothScroller.targetPosition = position
    this.layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Null or unknown names fall back to REGISTER.
 */
fun String?.parseViewType(): VIEW_TYPE = when (this) {
    VIEW_TYPE.REGISTER.toString() -> VIEW_TYPE.REGISTER
    VIEW_TYPE.EDIT.toString() -> VIEW_TYPE.EDIT
    else -> {
        VIEW_TYPE.REGISTER
    }
}

/**
 * Builds the API payload. birthDate is in milliseconds and is sent as seconds, so 1500000000000
 * becomes 1500000000, and gender goes back to the API code.
 */
fun ArrayList<KidCardDetailModel>.mapToChildDetailList(context: Context): ChildDetailListModel {
    val childDetailModelList = ArrayList<ChildDetailListModel.ChildDetailModel>()
    this.forEach {
        val mobile = it.mobileNumber.value()
        val dob: String = (it.birthDate / 1000L).value()
        val childDetailModel = ChildDetailListModel.ChildDetailModel(
            firstName = it.name.value(),
            lastName = it.lastName.value(),
            contactNumber = mobile,
            gender = it.gender.mapGenderForApi(context),
            birthday = dob,
            idCard = it.idCard.value(),
            passport = it.passport.value(),
            cardColor = it.selectColor.value(),
            image = it.imageProfile.value()
        )
        childDetailModelList.add(childDetailModel)
    }
    return ChildDetailListModel(childDetailModelList)
}

fun ChildListModel.mapToChildDetailList(context: Context): KidCardDetailModel {
    // The API birthday is in seconds; it is scaled to milliseconds for the UI model, or set to 0
    // when absent.
    val dob = this.birthday?.let { it.toLong() * 1000L } ?: 0L
    // rowKey fills both its positional slot and rk.
    return KidCardDetailModel(
        0,
        this.imageUrl,
        "${this.firstName} ${this.lastName}",
        this.firstName,
        this.lastName,
        this.gender.mapGenderForUi(context),
        dob,
        this.nationalId,
        this.passport,
        this.rowKey,
        this.contactNumber,
        this.cardColor,
        false,
        false,
        false,
        isActivate = this.isActivate ?: false,
        rk = this.rowKey
    )
}

/**
 * Store current profile
 */
fun ChildListModel?.saveCurKidCardProfile() {
    // A null profile is ignored, leaving any stored one in place.
    this?.let {
        Hawk.put("CurKDProfile", this)
    }
}

/**
 * Reads storage on every access. The JvmName keeps the generated getter from clashing with
 * getCurKidCardProfile on the JVM.
 */
val curKidCardProfile: ChildListModel?
    @JvmName("curKidCardProfileValue") get() = getCurKidCardProfile()

fun getCurKidCardProfile() = Hawk.get<ChildListModel?>("CurKDProfile",null)

/**
 * Also read on every access, with a JvmName for the same reason as curKidCardProfile.
 */
val kidCardToken: String
    @JvmName("kidCardTokenValue") get() = getKidCardToken()

fun getKidCardToken() = Hawk.get("KDBzbsToken", "")
fun removeCurKidCardProfile() = Hawk.delete("CurKDProfile")

fun String?.saveKidCardToken() {
    // A null token is ignored, so the previous token stays stored.
    this?.let {
        Hawk.put("KDBzbsToken", this)
    }
}

/**
 * Check is last list
 */
fun RecyclerView?.isLastList(): Boolean {
    // A null view or adapter counts as not at the end; otherwise the last completely visible index
    // must equal the final adapter index.
    return if (this != null) {
        if (this.adapter != null) {
            this.lastCurIdx() == this.adapter!!.itemCount - 1
        } else {
            false
        }
    } else {
        false
    }
}

/**
 * Check is first list
 */
fun RecyclerView?.isFirstList(): Boolean {
    // Mirrors isLastList, checking whether the first completely visible index is 0.
    return if (this != null) {
        if (this.adapter != null) {
            this.firstCurIdx() == 0
        } else {
            false
        }
    } else {
        false
    }
}

/**
 * Index of the first completely visible item
 */
fun RecyclerView?.firstCurIdx(): Int {
    // Requires a LinearLayoutManager, since the cast throws for any other manager; a null view
    // yields 0.
    return if (this != null)
        (this.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
    else 0
}

/**
 * Index of the last completely visible item
 */
fun RecyclerView?.lastCurIdx(): Int {
    // Same LinearLayoutManager requirement as firstCurIdx; a null view yields 0.
    return if (this != null)
        (this.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
    else 0
}

/**
 * Scroll to position, smoothly or at once
 */
fun RecyclerView?.setCurrentItem(position: Int, smooth: Boolean) {
    if (this == null) return
    if (smooth) {
        this.smoothScrollToPosition(position)
    } else {
        this.scrollToPosition(position)
    }
}

/**
 * Move layout to selected position (Smoothly)
 */
fun RecyclerView?.smoothIndex(position: Int) {
    // The scroll is deferred through DelayUtils.handler, so the null check runs at that later
    // time; exceptions from the scroll are printed rather than thrown.
    DelayUtils.handler({
        if (this != null) {
            try {
                this.smoothScrollToPosition(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }, 0.5)
}

/**
 * ID card format for display
 * Mask last 2 characters
 */
fun String.maskIDCard(): String {
    // Replaces the inclusive range over the final two characters, so "A1234567" becomes
    // "A12345XX"; shorter strings are returned as is.
    return if (this.length >= 2) {
        this.replaceRange(this.length - 2..this.length - 1, "XX")
    } else {
        this
    }
}
