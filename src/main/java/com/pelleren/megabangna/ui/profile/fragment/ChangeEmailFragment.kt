/*
 * Shows a full-screen dialog where the user types a new email address, checks it locally and
 * passes it to ChangeEmailPresenter to send. Confirm shows a progress indicator and calls the
 * presenter, which reports back through responseSendEmail. That callback hides the progress and
 * shows either a sent-confirmation dialog or an error alert. When the view is set up, the
 * background image is chosen from the current membership tier.
 */
package com.pelleren.megabangna.ui.profile.fragment

import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseDialogFragmentBinding
import com.pelleren.megabangna.databinding.FragmentChangeEmailBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.mvp.change_email.ChangeEmailPresenter
import com.pelleren.megabangna.mvp.change_email.ChangeEmailPresenterImpl
import com.pelleren.megabangna.mvp.change_email.ChangeEmailView
import com.pelleren.megabangna.ui.dialog.AppAlertConditionDialog
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.isEmail
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import java.util.Locale

class ChangeEmailFragment : CustomBaseDialogFragmentBinding<FragmentChangeEmailBinding>(false, false), ChangeEmailView {

    /**
     * Stays null when MembershipTierManager returns no tier, and then the layout's own background
     * is kept.
     */
    private var membershipTier: MembershipTier? = null

    /**
     * Built lazily on first use, with this fragment as the view that receives the result.
     */
    private val presenter: ChangeEmailPresenter by lazy { ChangeEmailPresenterImpl(mActivity, this) }

    override fun extra() {

    }

    override fun layoutId() = R.layout.fragment_change_email

    override fun onBind() {

    }
    override fun initView() {
        // Back can close the dialog, but a tap outside it cannot.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        membershipTier?.let { tier ->
            context?.let {
                // Skipped when the fragment has no context, for example after it is detached.
                binding.ivBg.setImageDrawable(ContextCompat.getDrawable(it, TierConstant.getBackgroundPopup(tier)))
            }
        }
    }

    override fun setupView() {
        with(binding) {
            btnConfirm.setOnClickListener {
                // An empty message means the input passed both checks. Blank input is checked
                // first so it gets its own alert: "  " trims to empty and shows the empty-email
                // message, not the invalid-format one.
                var msgError: String = if (edtEmail.string().trim().emptyOrNull()) {
                    getString(R.string.change_email_alert_empty_email)
                } else if (!edtEmail.string().trim().isEmail()) {
                    getString(R.string.change_email_alert_invalid_email)
                } else {
                    ""
                }
                when {
                    msgError.notEmptyOrNull() -> {
                        AppAlertDialog(mActivity).onBind(
                            content = msgError,
                            negative = getString(R.string.action_close).uppercase(Locale.ROOT)
                        ).show()
                    }
                    else -> {
                        progress.show()
                        presenter.callApiSendEmail(edtEmail.string().trim().lowercase(Locale.ROOT))
                    }
                }
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
        }
        setMembershipTier()
    }

    override fun onResume() {
        super.onResume()
        // -1 is MATCH_PARENT for width and height, so the dialog window fills the screen; onResume
        // is used because the window exists by then.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun responseSendEmail(isSuccess: Boolean, response: BzbsResponse?) {
        // Dismissed before either branch, so the indicator is hidden on both success and failure.
        progress.dismiss()
        if (isSuccess) {
            // Both buttons close this fragment's dialog only if it is still showing.
            AppAlertConditionDialog(mActivity).onBind(
                title = getString(R.string.change_email_email_sent),
                negative = getString(R.string.action_close),
                positive = getString(R.string.action_confirm),
                callbackNegative = {
                    dialog?.let {
                        if (it.isShowing) it.dismiss()
                    }
                },
                callbackPositive = {
                    dialog?.let {
                        if (it.isShowing) it.dismiss()
                    }
                }
            ).show()
        } else {

            val errorModel = response.toErrorModel()

            // A 409 with id 1904 or 1403 shows the duplicated-email message. Any other error, such
            // as 409 with another id, shows the message carried in the error model.
            var errorMsg: String = if (errorModel.code == 409 && (errorModel.id == 1904 || errorModel.id == 1403)) {
                getString(R.string.change_email_alert_duplicated_email)
            } else {
                errorModel.message.value()
            }

            AppAlertDialog(mActivity).onBind(
                content = errorMsg,
                negative = getString(R.string.action_close).uppercase(Locale.ROOT)
            ).show()
        }
    }
}
