/*
 * Collects the current, new and confirmation passwords, checks them in a fixed order, and sends
 * the change through a presenter that is built on first use. A tap on OK stops at the first failed
 * check and shows an alert naming that problem. Only when every check passes does it show a
 * progress dialog and call the presenter. The presenter answers through responseChangePassword,
 * which closes that same progress dialog; on a "success" status it also closes this dialog and
 * opens the success dialog.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogProfileChangePasswordBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.handler_error.error
import com.pelleren.sdk.action.model.SuccessModel
import com.pelleren.sdk.action.presenter.profile.change_pwd.ChangePasswordPresenter
import com.pelleren.sdk.action.presenter.profile.change_pwd.ChangePasswordPresenterImpl
import com.pelleren.sdk.action.presenter.profile.change_pwd.ChangePasswordView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.integer
import com.pelleren.sdk.utils.isEngNumber
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class AppProfileChangePasswordDialog(mContext: Context) : BaseDialogBinding<DialogProfileChangePasswordBinding>(mContext, R.layout.dialog_profile_change_password,true,true),
    ChangePasswordView {

    private var membershipTier: MembershipTier? = null

    /**
     * Reads the current tier and, when both it and the context are present, swaps the popup
     * background for that tier's image; with no tier the layout's own background stays.
     */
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
    ): AppProfileChangePasswordDialog {
        setMembershipTier()

        binding.tvOk.setOnClickListener {
            // Each field goes through the same three checks in turn: empty, shorter than the
            // min_password_length resource, then the isEngNumber test. The current password is
            // checked first, so with all fields blank only the current-password alert shows.
            if (binding.edtPwd.string().emptyOrNull()) {
                alert(R.string.change_password_alert_input_current_pwd)
                return@setOnClickListener
            }
            // The minimum comes from an integer resource, so if it holds 8, a seven-character
            // entry stops here.
            if (binding.edtPwd.string().length < mContext!!.integer(R.integer.min_password_length)) {
                alert(R.string.change_password_alert_current_pwd_atleast_8)
                return@setOnClickListener
            }
            if (!binding.edtPwd.string().isEngNumber()) {
                alert(R.string.change_password_alert_password_invalid)
                return@setOnClickListener
            }

            if (binding.edtNewPwd.string().emptyOrNull()) {
                alert(R.string.change_password_alert_input_new_pwd)
                return@setOnClickListener
            }
            if (binding.edtNewPwd.string().length < mContext.integer(R.integer.min_password_length)) {
                alert(R.string.change_password_alert_new_pwd_atleast_8)
                return@setOnClickListener
            }
            if (!binding.edtNewPwd.string().isEngNumber()) {
                alert(R.string.change_password_alert_password_invalid)
                return@setOnClickListener
            }

            // Sameness is tested only after the new password's own checks, so a too-short new
            // password reports its length rather than matching the old one.
            if (binding.edtPwd.string() == binding.edtNewPwd.string()) {
                alert(R.string.change_password_alert_new_pwd_match_old_pwd)
                return@setOnClickListener
            }

            if (binding.edtConfirmPwd.string().emptyOrNull()) {
                alert(R.string.change_password_alert_input_confirm)
                return@setOnClickListener
            }
            if (binding.edtConfirmPwd.string().length < mContext.integer(R.integer.min_password_length)) {
                alert(R.string.change_password_alert_confirm_pwd_atleast_8)
                return@setOnClickListener
            }
            if (!binding.edtConfirmPwd.string().isEngNumber()) {
                alert(R.string.change_password_alert_password_invalid)
                return@setOnClickListener
            }

            // The confirmation passes its own checks before being compared, so "abc12345" against
            // a new "abc12346" passes the format checks and fails here.
            if (binding.edtConfirmPwd.string() != binding.edtNewPwd.string()) {
                alert(R.string.change_password_alert_confirm_pwd_not_match_new_pwd)
                return@setOnClickListener
            }
            // The progress dialog is created once and reused on later taps, with setFlagCancel
            // applied before each show.
            if (progress == null) progress = AppProgressDialog(mContext)
            progress?.setFlagCancel()
            progress?.show()
            // Only the current and new passwords are sent; the confirmation is checked here and
            // goes no further.
            changePresenter.callApiChangePassword(
                pwd = binding.edtPwd.string(),
                newPwd = binding.edtNewPwd.string()
            )
        }

        binding.tvBack.setOnClickListener {
            dismiss()
        }

        return this
    }

    private var progress: AppProgressDialog? = null
    private fun alert(id: Int) {
        AppAlertDialog(mContext!!).onBind(
            content = getString(id),
            negative = getString(R.string.action_close)
        )
            .show()
    }
    /**
     * Built on the first valid OK tap, with this dialog as the view that receives the answer in
     * responseChangePassword.
     */
    private val changePresenter: ChangePasswordPresenter by lazy {
        ChangePasswordPresenterImpl(mContext!!, this)
    }

    override fun responseChangePassword(
        success: Boolean,
        response: BzbsResponse?,
        result: SuccessModel?
    ) {
        progress?.dismiss()
        // Only a non-null result whose status reads exactly "success" closes this dialog and opens
        // the success dialog; a null result or any other status leaves this dialog open so the
        // user can try again.
        if (result != null && result.status.value() == "success") {
            dismiss()
            AppChangePwdSuccessDialog(mContext!!).onBind()
                .show()
        }
        // The response goes to the shared error handler on every call, whether or not the change
        // succeeded.
        response.error(mContext!!)
    }


}
