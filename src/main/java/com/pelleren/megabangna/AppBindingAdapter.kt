/*
 * Data-binding adapters let layouts format profile fields (ID numbers, gender, marital status,
 * phone, birth date, address, points and avatar) directly from XML attributes. Each function is
 * matched by the attribute names in its @BindingAdapter annotation and writes to the view it
 * receives. Most of them leave the view untouched when the bound value is null or no branch
 * matches, so a reused view can keep text from an earlier binding.
 */
package com.pelleren.megabangna

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.appFormat
import com.pelleren.megabangna.utils.maskLastText
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.formatPhone
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.imageByUserId
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.notEmptyOrNull

@BindingAdapter("isSelected")
fun setSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("goneIfEmpty")
fun goneIfEmpty(view: View, value: String?) {
    // A null or "" value hides the view. A whitespace-only value such as " " counts as non-empty
    // and shows it.
    view.visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("goneIfNotEmpty")
fun goneIfNotEmpty(view: View, value: String?) {
    view.visibility = if (!value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * A national ID wins whenever it is present, so the first two branches produce the same text. A
 * passport is shown only when there is no ID, masked through maskLastText(3). The pattern given to
 * appFormat has 13 x placeholders in groups of 1, 4, 2, 3 and 3. With neither value set, the text
 * is left as it was.
 */
@BindingAdapter("nationalId", "passport")
fun formatNationalId(view: TextView, nationalId: String?, passport: String?) {
    if (nationalId.notEmptyOrNull() && passport.notEmptyOrNull()) {
        view.text = nationalId.value().trim().appFormat("x xxxx xx xxx xxx")
    } else if (nationalId.notEmptyOrNull()) {
        view.text = nationalId.value().trim().appFormat("x xxxx xx xxx xxx")
    } else if (passport.notEmptyOrNull()) {
        view.text = passport.value().maskLastText(3)
    }
}

/**
 * Uses the same precedence as formatNationalId, so the title matches the number shown beside it.
 */
@BindingAdapter("nationalIdTitle", "passportTitle")
fun formatNationalIdTitle(view: TextView, nationalIdTitle: String?, passportTitle: String?) {
    if (nationalIdTitle.notEmptyOrNull() && passportTitle.notEmptyOrNull()) {
        view.text = view.context.getString(R.string.profile_text_citizen_no_title)
    } else if (nationalIdTitle.notEmptyOrNull()) {
        view.text = view.context.getString(R.string.profile_text_citizen_no_title)
    } else if (passportTitle.notEmptyOrNull()) {
        view.text = view.context.getString(R.string.profile_text_passport_title)
    }
}

@BindingAdapter("formatGender")
fun formatGender(view: TextView, value: String?) {
    value?.let {
        // The match ignores case, so "Male" and "MALE" both hit. Any other non-null value clears
        // the text, while null leaves it unchanged.
        view.text = when (it.lowercase()) {
            "male" -> {
                view.context.getString(R.string.gender_dialog_txt_male)
            }
            "female" -> {
                view.context.getString(R.string.gender_dialog_txt_female)
            }
            else -> ""
        }
    }
}

@BindingAdapter("formatMobile")
fun formatMobile(view: TextView, value: String?) {
    value?.let {
        view.text = it.formatPhone()
    }
}

@BindingAdapter("formatStatus")
fun formatStatus(view: TextView, value: String?) {
    value?.let {
        view.text = when (it.lowercase()) {
            "single" -> {
                view.context.getString(R.string.profile_text_status_single)
            }
            "married" -> {
                view.context.getString(R.string.profile_text_status_married)
            }
            else -> ""
        }
    }
}

@BindingAdapter("formatBirthDate")
fun formatBirthDate(view: TextView, value: String?) {

    // value holds epoch seconds
    value?.let { epoch ->
        view.text = getDate(epoch.toLong() * 1000L, 7, "dd/MM/yyyy", view.context.isThai())
    }
}

/**
 * requireAll = false lets a layout bind any subset of these attributes. The address is written
 * only when zipCode is non-empty, and each absent part goes through value().
 */
@BindingAdapter(value = ["address", "subDistrict", "district", "province", "zipCode", "street"],
        requireAll = false
)
fun formatAddress(view: TextView, address: String?, subDistrict: String?, district: String?, province: String?, zipCode: String?, street: String?) {
    if (zipCode.notEmptyOrNull()) {
        val fullAddress = view.context.getString(R.string.profile_profile_address,
                address.value(),
                subDistrict.value(),
                district.value(),
                province.value(),
                zipCode.value()
        )
        view.text = fullAddress
    }
}

@BindingAdapter("formatPoint")
fun formatPoint(view: TextView, value: Long?) {
    value?.let {
        view.text = it.value(isNumeric = true)
    }
}

@BindingAdapter("setImageProfile")
fun setImageProfile(view: ImageView, profile: ProfileModel) {
    // Nothing is loaded when userId is null. The female placeholder is used only for an exact
    // "female", which is case-sensitive unlike formatGender, and any other gender, including null,
    // gets the male placeholder. The image URL is built from the user id, the stored token and the
    // SDK app id.
    profile.userId?.let { userId ->
        GlideApp.with(view.context).load(
                imageByUserId("https://api.rewards.example/", userId, token, BzbsInstance.getInstance().appId)
        ).placeholder(
                if (profile.gender == "female") R.drawable.profile_placeholder_female else R.drawable.profile_placeholder_male
        ).into(view)
    }
}
