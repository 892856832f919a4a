/*
 * Lets the user set a new password, checking both fields locally before asking the reset-password
 * presenter to call the API. A tap on confirm first checks connectivity and then runs the checks
 * in resetPassword. The presenter reports back through responseResetPassword, which dismisses the
 * progress shown before the call and then shows either a success alert or an error alert. Both the
 * success alert's negative action and the congrat-dialog close callback log the user out.
 */
package com.pelleren.megabangna.ui.splash.fragment

import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentResetPasswordBinding
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppCongratDialog
import com.pelleren.megabangna.utils.fragmentLogin
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.profile.reset_pwd.ResetPasswordPresenter
import com.pelleren.sdk.action.presenter.profile.reset_pwd.ResetPasswordPresenterImpl
import com.pelleren.sdk.action.presenter.profile.reset_pwd.ResetPasswordView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.integer
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.isEngNumber
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value

/**
 * Acts as the presenter's view and as the close callback for the congrat dialog.
 */
class ResetPasswordFragment : CustomBaseFragmentBinding<FragmentResetPasswordBinding>(), ResetPasswordView, AppCongratDialog.OnCloseCallback {

    override fun layoutId(): Int = R.layout.fragment_reset_password

    override fun extra() {
    }

    override fun initView() {
    }

    override fun setupView() {

        binding.btnConfirm.setOnClickListener {
            // With no connection, no validation or API call runs; only the no-internet alert is
            // shown.
            if (!mActivity.isConnected()) {
                AppAlertDialog(mActivity).onBind(content = this.getString(R.string.alert_alert_no_internet)).show()
                return@setOnClickListener
            }
            resetPassword()
        }
        binding.btnCancel.setOnClickListener {
            // A non-empty token means there is a session, so cancelling just closes the screen;
            // with no token, the container switches to the login fragment with fade animations.
            if (token.notEmptyOrNull()) {
                finish()
            } else {
                replaceFragment(
                    layoutId = R.id.container,
                    fragment = fragmentLogin(),
                    enter = R.anim.fade_in,
                    popEnter =  R.anim.fade_out,
                    exit = R.anim.fade_in,
                    popExit = R.anim.fade_out
                )
            }
        }

    }

    override fun onBind() {
    }

    override fun onCloseCongratDialog() {
        // Ends the flow by logging out, the same result as the success alert's negative action.
        mActivity.intentLogout()
    }

    /**
     * Built on the first confirm that passes validation, with this fragment as the view that gets
     * responseResetPassword.
     */
    private val resetPasswordPresenter: ResetPasswordPresenter by lazy {
        ResetPasswordPresenterImpl(mActivity, this)
    }

    private fun resetPassword() {
        // Checks run in order and the first failure picks the alert, so an empty string means
        // every check passed. For example, "pass1234" and "pass12345" both pass the empty, length
        // and format checks, then fail the match check and get the same_password alert.
        val message =
            if (binding.edtNewPassword.string().trim().emptyOrNull()) {
                this.getString(R.string.forget_reset_password_alert_empty_new_password)
            } else if (binding.edtNewPassword.string().trim().length < mActivity.integer(R.integer.min_password_length)) {
                this.getString(R.string.forget_reset_password_alert_password_format)
            } else if (!binding.edtNewPassword.string().isEngNumber()) {
                this.getString(R.string.forget_reset_password_alert_password_invalid)
            } else if (binding.edtConfirmPassword.string().trim().emptyOrNull()) {
                this.getString(R.string.forget_reset_password_alert_empty_confirm_password)
            } else if (binding.edtConfirmPassword.string().trim().length < mActivity.integer(R.integer.min_password_length)) {
                this.getString(R.string.forget_reset_password_alert_confirm_password_format)
            } else if (!binding.edtConfirmPassword.string().isEngNumber()) {
                this.getString(R.string.forget_reset_password_alert_password_invalid)
            } else if (binding.edtNewPassword.string().trim() != binding.edtConfirmPassword.string()
                    .trim()
            ) {
                this.getString(R.string.forget_reset_password_alert_same_password)
            } else {
                ""
            }

        // Any failed check shows its alert and stops here, so no API call is made.
        if (message.notEmptyOrNull()) {
            AppAlertDialog(mActivity).onBind(content = message).show()
            return
        }

        // Email and reference code come from the fragment arguments under these keys; value() is
        // applied to each before it is sent.
        val email = this.arguments?.getString("extra_email").value()
        val refID = this.arguments?.getString("extra_ref_code").value()

        // The progress shown here is dismissed only in responseResetPassword, so every presenter
        // outcome must call it back.
        progress.show()
        resetPasswordPresenter.callApiResetPassword(
            email = email,
            refrence_code = refID,
            password = binding.edtNewPassword.string().trim()
        )

    }

    override fun responseResetPassword(
        isSuccess: Boolean,
        errorResponse: BzbsResponse?,
        result: ProfileModel?
    ) {
        // Dismissed first, so it is hidden on both the success and the failure path.
        progress.dismiss()
        if (isSuccess) {
            AppAlertDialog(mActivity).onBind(
                content = this.getString(R.string.text_default_app_success),
                iconDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ci_complete
                ),
                callbackNegative = {
                    mActivity.intentLogout()
                }
            ).show()
        } else {
            val error = errorResponse.toErrorModel()
            // Only the pair code 409 with id 2021 swaps the server message for the link-expire
            // string; any other error shows the message from the error model.
            val message = if (error.code == 409 && error.id == 2021) {
                 this.getString(R.string.forget_reset_password_alert_link_expire)
            } else {
                error.message.value()
            }
            AppAlertDialog(mActivity).onBind(
                content = message
            ).show()
        }
    }
}
