/*
 * Edits the first and last name, prefilled from the stored profile, and returns them through the
 * callback as a ProfileModel tagged NAME. OK runs four checks in order: first name empty, first
 * name failing isEngThaiChar, then the same two checks for the last name. It stops at the first
 * failure with that check's alert. When all four pass it reports and closes; back closes without
 * reporting.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogProfileInputBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.ui.profile.ProfileActivity
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.isEngThaiChar
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class AppProfileInputNameDialog(mContext: Context) : BaseDialogBinding<DialogProfileInputBinding>(mContext, R.layout.dialog_profile_input,true,true) {
    private var membershipTier: MembershipTier? = null

    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        membershipTier?.let {
            mContext?.let { mContext ->
                binding.ivBg.setImageDrawable(ContextCompat.getDrawable(mContext, TierConstant.getBackgroundPopup(it)))

            }
        }
    }


    fun onBind(callbackPositive: OnItemAdapterClickListener): AppProfileInputNameDialog {

        // Prefills both fields only when a stored profile exists; otherwise they start as the
        // layout leaves them.
        profile?.let {
            binding.edtProfileInputName.setText(it.firstName.value())
            binding.edtProfileInputLastName.setText(it.lastName.value())
        }

        setMembershipTier()

        binding.tvOk.setOnClickListener {
            // The first name is fully checked before the last name, so with both fields empty only
            // the first-name alert shows.
            if (binding.edtProfileInputName.text.emptyOrNull()) {
                AppAlertDialog(
                    mContext = mContext!!
                ).onBind(content = getString(R.string.profile_alert_input_name), negative = getString(R.string.action_close))
                    .show()
                return@setOnClickListener
            }
            // Emptiness is tested first, so this character test only ever sees non-empty text.
            if (!binding.edtProfileInputName.text.isEngThaiChar()) {
                AppAlertDialog(
                    mContext = mContext!!
                ).onBind(content = getString(R.string.profile_alert_input_name_invalid), negative = getString(R.string.action_close))
                    .show()
                return@setOnClickListener
            }
            if (binding.edtProfileInputLastName.text.emptyOrNull()) {
                AppAlertDialog(
                    mContext = mContext!!
                ).onBind(content = getString(R.string.profile_alert_input_last_name), negative = getString(R.string.action_close))
                    .show()
                return@setOnClickListener
            }
            if (!binding.edtProfileInputLastName.text.isEngThaiChar()) {
                AppAlertDialog(
                    mContext = mContext!!
                ).onBind(content = getString(R.string.profile_alert_input_last_name_invalid), negative = getString(R.string.action_close))
                    .show()
                return@setOnClickListener
            }
            // Only firstName and lastName are set on the new model, taken from the fields as typed
            // with no trimming in this code.
            callbackPositive.clickItem(
                it,
                ProfileActivity.TYPE.NAME,
                0,
                ProfileModel().apply {
                    firstName = binding.edtProfileInputName.text.value()
                    lastName = binding.edtProfileInputLastName.text.value()
                }
            )
            // Closes the dialog after the callback has returned.
            dismiss()

        }

        binding.tvBack.setOnClickListener {
            dismiss()
        }

        return this
    }
}
