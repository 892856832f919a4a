/*
 * Lets the user pick male or female, preselects the choice from the stored profile, and passes the
 * pick back through the callback. The two rows act as a radio pair: tapping one selects it and
 * clears the other. OK with nothing selected just closes; otherwise it reports GENDER with "male"
 * or "female" and then closes.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogProfileGenderBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.ui.profile.ProfileActivity
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import java.util.Locale

class AppProfileGenderDialog(mContext: Context) : BaseDialogBinding<DialogProfileGenderBinding>(mContext, R.layout.dialog_profile_gender,true,true) {
    private var membershipTier: MembershipTier? = null

    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        membershipTier?.let {
            mContext?.let { mContext ->
                binding.ivBg.setImageDrawable(ContextCompat.getDrawable(mContext, TierConstant.getBackgroundPopup(it)))

            }
        }
    }

    fun onBind(
        callbackPositive: OnItemAdapterClickListener
    ): AppProfileGenderDialog {

        profile?.let {
            // Female is tested first because "female" contains "male": a stored "Female"
            // lowercases to "female" and selects only the female row. A gender that matches
            // neither word, or no profile, leaves both rows unselected.
            if (it.gender.value().lowercase(Locale.ROOT).contains("female")) binding.lnFemale.isSelected = true
            else if (it.gender.value().lowercase(Locale.ROOT).contains("male")) binding.lnMale.isSelected = true
        }

        binding.lnMale.setOnClickListener {
            it.isSelected = true
            binding.lnFemale.isSelected = false
        }
        binding.lnFemale.setOnClickListener {
            it.isSelected = true
            binding.lnMale.isSelected = false
        }

        setMembershipTier()

        binding.tvOk.setOnClickListener {
            // Nothing is selected only when the profile had no recognisable gender and the user
            // tapped neither row; the dialog then closes without calling back.
            if (!binding.lnMale.isSelected && !binding.lnFemale.isSelected) {
                dismiss()
                return@setOnClickListener
            }
            // Position is always 0, and the value follows the male row alone, so "female" is sent
            // whenever male is not selected.
            callbackPositive.clickItem(
                it, ProfileActivity.TYPE.GENDER, 0, if (binding.lnMale.isSelected) "male" else "female"
            )
            dismiss()
        }

        binding.tvBack.setOnClickListener {
            dismiss()
        }

        return this
    }
}
