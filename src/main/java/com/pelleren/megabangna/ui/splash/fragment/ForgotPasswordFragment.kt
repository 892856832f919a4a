/*
 * Collects an email address, checks it locally and asks the forgot-password presenter to send a
 * reset mail. The result comes back through responseForgotPassword, which this fragment implements
 * as the ForgotView. That method closes the progress dialog and shows either a success alert or an
 * error alert. The Cancel button and the system back button both leave the screen through
 * popBackStack.
 */
package com.pelleren.megabangna.ui.splash.fragment

import android.text.style.ForegroundColorSpan
import androidx.activity.OnBackPressedCallback
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentForgotPasswordBinding
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.action.presenter.forgot.ForgotPresenter
import com.pelleren.sdk.action.presenter.forgot.ForgotPresenterImpl
import com.pelleren.sdk.action.presenter.forgot.ForgotView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ForgotParams
import com.pelleren.sdk.utils.Spanny
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.isEmail
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value

class ForgotPasswordFragment : CustomBaseFragmentBinding<FragmentForgotPasswordBinding>(), ForgotView {

    /**
     * The presenter is created lazily, on the first confirm tap that passes validation, and it is
     * given this fragment as its view so it can report back through responseForgotPassword.
     */
    private val forgotPasswordPresenter: ForgotPresenter by lazy {
        ForgotPresenterImpl(mActivity, this)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_forgot_password
    }

    override fun onBind() {
    }

    override fun extra() {

    }

    override fun initView() {
    }

    override fun setupView() {
        binding.apply {
            btnConfirm.setOnClickListener {
                // Connectivity is checked before validation, so an offline user sees the
                // no-internet alert instead of an email error, and no progress dialog is opened.
                if (!mActivity.isConnected()) {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_no_internet)
                    ).show()
                    return@setOnClickListener
                }
                forgotPassword()
            }
            btnCancel.setOnClickListener {
                popBackStack()
            }
        }

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Handle the back button event
                    popBackStack()
                }
            }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        // While the view exists, the enabled callback catches every back press and pops the back
        // stack, just like Cancel.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun forgotPassword() {
        val message: String
        // The checks run in order: empty first, then format. An input such as "   " trims to
        // empty, so it gets the empty-email alert rather than the format alert.
        if (binding.edtEmail.string().trim().emptyOrNull()) {
            message = getString(R.string.forget_reset_password_alert_email_empty)
        } else if (!binding.edtEmail.string().trim().isEmail()) {
            message = getString(R.string.forget_reset_password_alert_email_format)
        } else {
            message = ""
        }

        // The message stays "" only when both checks pass, so any text here is an error to show,
        // and the API call is skipped.
        if (message.notEmptyOrNull()) {
            AppAlertDialog(mActivity).onBind(
                content = message
            ).show()
            return
        }

        // The progress dialog opened here is dismissed at the top of responseForgotPassword,
        // whether the call succeeded or failed.
        progress.show()
        val params = ForgotParams()
        params.email = binding.edtEmail.string().trim().lowercase()
        forgotPasswordPresenter.callApiForgotPassword(params = params)
    }

    override fun responseForgotPassword(success: Boolean, response: BzbsResponse) {
        progress.dismiss()
        if (success) {
            // On success the screen stays open until the dialog's negative callback pops the back
            // stack.
            AppAlertDialog(mActivity).onBind(
                content = getString(R.string.forget_reset_password_forgot_email_sent),
                customContent = Spanny(
                    getString(R.string.forget_reset_password_forgot_check_email),
                    ForegroundColorSpan(
                        mActivity.color(R.color.colorAccent)
                    )
                ),
                callbackNegative = {
                    fragmentManager?.popBackStack()
                }
            ).show()
        } else {
            val errorModel = response.toErrorModel()
            // The localized not-found text is used only when both code and id equal 404. Otherwise
            // the error model's own message is shown.
            val message: String = if (errorModel.code == 404 && errorModel.id == 404) {
                getString(R.string.forget_reset_password_alert_email_not_found)
            } else {
                errorModel.message.value()
            }

            AppAlertDialog(mActivity).onBind(
                content = message
            ).show()
        }
    }
}
