/*
 * A dialog for choosing a marital status of single or married, which hands the choice back through
 * an item click listener. onBind first preselects a row from the stored profile's marital status
 * text, then paints the membership tier background. It then wires the two rows as a two-way toggle
 * and the OK button to report the choice. The selected flags on lnSingle and lnMarried are the
 * shared state: row clicks write them and OK reads them. The buttons do nothing until onBind has
 * run.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogProfileStatusBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.ui.profile.ProfileActivity
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.value

class AppProfileStatusDialog(mContext: Context) :
    BaseDialogBinding<DialogProfileStatusBinding>(
        mContext,
        R.layout.dialog_profile_status, true, true
    ) {

    /**
     * Holds the tier read during onBind; it is used only to pick the popup background.
     */
    private var membershipTier: MembershipTier? = null

    /**
     * Reads the current tier from MembershipTierManager and sets the matching popup background; if
     * the context or tier is null, the background is left as it is.
     */
    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        mContext?.let { context ->
            membershipTier?.let { tier ->
                binding.ivBg?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        TierConstant.getBackgroundPopup(
                            tier
                        )
                    )
                )
            }
        }
    }

    fun onBind(callbackPositive: OnItemAdapterClickListener): AppProfileStatusDialog {
        // Clear both rows first, so that a repeated onBind starts with nothing selected.
        binding.lnSingle.isSelected = false
        binding.lnMarried.isSelected = false

        // With no stored profile, both rows stay unselected. Matching is a case-insensitive
        // substring test with single checked first, so "Married" selects lnMarried, while a text
        // containing both words selects single. Only the row flags are set here; the radio icons
        // change only on a row click.
        profile?.let {
            if (it.maritalStatus.value().lowercase()
                    .contains("single")
            ) binding.lnSingle.isSelected = true
            else if (it.maritalStatus.value().lowercase()
                    .contains("married")
            ) binding.lnMarried.isSelected = true
            else {
                binding.lnSingle.isSelected = false
                binding.lnMarried.isSelected = false
            }
        }

        setMembershipTier()

        // Each row click leaves exactly one row and its matching radio icon selected.
        binding.lnSingle.setOnClickListener {
            binding.icRadioSingle.isSelected = true
            binding.icRadioMarried.isSelected = false
            binding.lnSingle.isSelected = true
            binding.lnMarried.isSelected = false
        }
        binding.lnMarried.setOnClickListener {
            binding.icRadioSingle.isSelected = false
            binding.icRadioMarried.isSelected = true
            binding.lnSingle.isSelected = false
            binding.lnMarried.isSelected = true
        }
        binding.tvBack.setOnClickListener {
            dismiss()
        }
        binding.tvOk.setOnClickListener { view ->
            when {
                // The value reported is "single" when lnSingle is selected and "married"
                // otherwise, always at position 0. With no row selected, an alert asks the user to
                // pick a status and this dialog stays open.
                binding.lnSingle.isSelected || binding.lnMarried.isSelected -> {
                    callbackPositive.clickItem(
                        view,
                        ProfileActivity.TYPE.STATUS,
                        0,
                        if (binding.lnSingle.isSelected) "single" else "married"
                    )
                    // Dismiss runs after the callback, so the listener is called while the dialog
                    // is still showing.
                    dismiss()
                }
                else -> mContext?.let { context ->
                    AppAlertDialog(mContext).onBind(content = context.getString(R.string.profile_alert_select_status))
                        .show()
                }
            }
        }
        // Returning the dialog lets the caller chain a show call onto onBind.
        return this
    }

}
