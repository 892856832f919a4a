/*
 * Takes a national ID number, checks it, and hands it back in a ProfileModel through the callback.
 * The checks run in order (empty, fewer than 13 characters, then the isNationalId test), and the
 * first failure shows an alert and keeps the dialog open. Unlike the other profile dialogs, it
 * passes false as the last base-constructor argument and does not prefill from the stored profile.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogProfileIdcardInputBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.ui.profile.ProfileActivity
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.isNationalId
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class AppProfileIDCardDialog(mContext: Context) : BaseDialogBinding<DialogProfileIdcardInputBinding>(mContext, R.layout.dialog_profile_idcard_input,true,false) {
    private var membershipTier: MembershipTier? = null

    /**
     * Reads the current tier and, when a context and the background view are both present, sets
     * that tier's popup background.
     */
    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        membershipTier?.let {
            mContext?.let { mContext ->
                binding.ivBg?.let {
                    it.setImageDrawable(ContextCompat.getDrawable(mContext, TierConstant.getBackgroundPopup(membershipTier!!)))

                }

            }

        }
    }


    fun onBind(
        callbackPositive: OnItemAdapterClickListener
    ): AppProfileIDCardDialog {

        binding.tvOk.setOnClickListener {
            if (binding.edtProfileInputIdCard.text.emptyOrNull()) {
                AppAlertDialog(
                    mContext!!
                ).onBind(
                    content = getString(R.string.profile_alert_input_national_id),
                    negative = getString(R.string.action_close)
                )
                    .show()
                return@setOnClickListener
            }
            // A 12-character entry stops here with the digit-count alert; a 13-character entry
            // goes on to the isNationalId test.
            if (binding.edtProfileInputIdCard.text.value().length < 13) {
                AppAlertDialog(
                    mContext!!
                ).onBind(
                    content = getString(R.string.profile_alert_input_national_id_digit),
                    negative = getString(R.string.action_close)
                )
                    .show()
                return@setOnClickListener
            }
            if (!binding.edtProfileInputIdCard.text.value().isNationalId()) {
                AppAlertDialog(
                    mContext!!
                ).onBind(
                    content = getString(R.string.profile_alert_input_national_id_invalid),
                    negative = getString(R.string.action_close)
                )
                    .show()
                return@setOnClickListener
            }
            // The tier background is applied only here, after every check passes and just before
            // the dialog closes, not when the dialog first opens.
            setMembershipTier()
            // The new ProfileModel carries only nationalIdCard, tagged with the IDCARD type and
            // position 0.
            callbackPositive.clickItem(
                it, ProfileActivity.TYPE.IDCARD, 0,
                ProfileModel().apply {
                    nationalIdCard = binding.edtProfileInputIdCard.text.value()
                }
            )

                dismiss()

        }

        binding.tvBack.setOnClickListener {
            dismiss()
        }

        return this
    }
}
