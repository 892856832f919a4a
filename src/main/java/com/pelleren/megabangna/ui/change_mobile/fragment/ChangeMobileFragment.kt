/*
 * Runs the change-mobile screen: the user enters a new number, requests an OTP, then confirms with
 * a national ID or passport, a password and the OTP. A tap on tvRequestOtp checks the number and
 * calls OTPPresenter; responseRequestOTP stores the returned refCode and starts the countdown,
 * whose ticks and finish rewrite tvStatus. A tap on tvOk checks the form, and changeMobile sends
 * it, with that refCode, to ModuleChangeMobilePresenter. On success responseChangeMobile writes
 * the new number into the saved profile and opens a congratulation dialog, whose close callback
 * ends the activity with RESULT_OK.
 */
package com.pelleren.megabangna.ui.change_mobile.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentChangeMobileBinding
import com.pelleren.megabangna.mvp.change_mobile.ModuleChangeMobilePresenter
import com.pelleren.megabangna.mvp.change_mobile.ModuleChangeMobilePresenterImpl
import com.pelleren.megabangna.mvp.change_mobile.ModuleChangeMobileView
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppCongratDialog
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.megabangna.utils.openDialogCongrat
import com.pelleren.sdk.action.model.otp.ConfirmOTPModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.otp.OTPPresenter
import com.pelleren.sdk.action.presenter.otp.OTPPresenterImpl
import com.pelleren.sdk.action.presenter.otp.OTPView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.CountdownTimerUtil
import com.pelleren.sdk.utils.getUUID
import com.pelleren.sdk.utils.integer
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.isMobile
import com.pelleren.sdk.utils.isEngNumber
import com.pelleren.sdk.utils.isNationalId
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.show

/**
 * Receives presenter results through OTPView and ModuleChangeMobileView, and the congratulation
 * dialog's close through AppCongratDialog.OnCloseCallback.
 */
class ChangeMobileFragment : CustomBaseFragmentBinding<FragmentChangeMobileBinding>(),
        OTPView, ModuleChangeMobileView, AppCongratDialog.OnCloseCallback {

    /**
     * Lazy, so the presenter is built on first use, after mActivity is available, not when the
     * fragment is constructed.
     */
    private val otpPresenter: OTPPresenter by lazy{
        OTPPresenterImpl(mActivity, this)
    }
    private val changeMobilePresenter: ModuleChangeMobilePresenter by lazy {
        ModuleChangeMobilePresenterImpl(mActivity, this)
    }
    /**
     * Empty until an OTP request returns a result. It is shown in both status texts and sent with
     * the change-mobile call.
     */
    private var refCode = ""
    /**
     * Set once in initView from the saved profile. It decides whether edtNationalId takes a
     * passport or a national ID, both when checking the form and in changeMobile.
     */
    private var isActivatedWithPassport = false

    // OTP countdown of 5 minutes
    private val timer = CountdownTimerUtil(ConstantApp.OTP_EXPIRE_MILLISEC)

    override fun layoutId(): Int = R.layout.fragment_change_mobile
    override fun onBind() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Each tick is in milliseconds and is turned into whole seconds, then m:ss; for example,
        // 125000 ms gives 125 s, which is shown as "2:05".
        timer.onInterval { tick ->
            (tick / 1000).run {
                String.format("%01d:%02d", this / 60, this % 60)
            }.setOtpProgress(binding.tvStatus)
        }
        // When the countdown ends, the status turns to expired and the request button becomes
        // usable again, so a new OTP can be asked for.
        timer.onFinish{
            binding.tvStatus.setOtpExpired()
            binding.tvRequestOtp.setAlpha(1f)
            binding.tvRequestOtp.setEnabled(true)
        }
        // imgLogo is read through a safe call, so a layout without it is simply skipped.
        binding.imgLogo?.setImageDrawable(ContextCompat.getDrawable(mActivity, TierConstant.getTierLogo(MembershipTierManager.getInstance())))
        binding.tvRequestOtp.setUnderline()
        // isActivatedWithPassport takes notEmptyOrNull of the profile's passport; a missing
        // profile passes null.
        getProfile().run{
            isActivatedWithPassport = (this?.passport).notEmptyOrNull()
            // Passport mode reuses the same edtNationalId field, giving it a passport hint, a
            // max_passport_length filter and plain text input.
            if (isActivatedWithPassport){
                binding.edtNationalId.setHint(getString(R.string.profile_change_mobile_hint_enter_passport))
                binding.edtNationalId.filters = arrayOf(InputFilter.LengthFilter(mActivity.resources.getInteger(R.integer.max_passport_length)))
                binding.edtNationalId.inputType = InputType.TYPE_CLASS_TEXT
                binding.tvMobileNumber.setText(getString(R.string.profile_change_mobile_description_passport))
            }
        }
    }

    override fun setupView() {
        binding.run {
            // The checks run in order and only the first failure is shown: empty, shorter than
            // phone_length, not isMobile, then equal to the current contact number. Only when all
            // pass are the button and number field locked while the request runs.
            // responseRequestOTP unlocks them on failure; on success the button stays locked until
            // the timer finishes.
            tvRequestOtp.setOnClickListener {
                when {
                    edtNewMobileNumber.string().emptyOrNull() -> alert(R.string.profile_change_mobile_alert_empty_mobile)
                    edtNewMobileNumber.string().length < mActivity.integer(R.integer.phone_length) -> alert(R.string.profile_change_mobile_alert_mobile_lenght)
                    !edtNewMobileNumber.string().isMobile() -> alert(R.string.profile_change_mobile_alert_invalid_mobile)
                    edtNewMobileNumber.string() == getProfile()?.contact_Number.value() -> {
                        alert(R.string.profile_change_mobile_alert_duplicated_mobile)
                    }
                    else -> run {
                        tvRequestOtp.setAlpha(0.3f)
                        tvRequestOtp.setEnabled(false)
                        edtNewMobileNumber.setEnabled(false)
                        progress.show()
                        otpPresenter.callApiRequestOTP(uuid = mActivity.getUUID(), mobileNumber = edtNewMobileNumber.string())
                    }
                }
            }

            // The number and OTP must be non-empty first. Then the identity check depends on the
            // mode, followed by the password checks (empty, below min_password_length, not
            // isEngNumber). The OTP length check comes last, so it is reported only once
            // everything else is valid.
            tvOk.setOnClickListener {
                when {
                    edtNewMobileNumber.string().emptyOrNull() -> alert(R.string.profile_change_mobile_alert_empty_mobile)
                    edtOtp.string().emptyOrNull() -> alert(R.string.profile_change_mobile_alert_empty_otp)
                    isActivatedWithPassport -> {
                        edtNationalId.string().run {
                            when{
                                emptyOrNull() -> alert(R.string.profile_change_mobile_alert_empty_passport)
                                // The passport must match the saved profile's passport exactly, as
                                // a plain string compare.
                                this != getProfile()?.passport -> alert(R.string.profile_change_mobile_alert_invalid_passport)
                                edtPassword.string().emptyOrNull() -> alert(R.string.profile_change_mobile_alert_empty_password)
                                edtPassword.string().length < mActivity.integer(R.integer.min_password_length) -> {
                                    alert(R.string.login_alert_password_lessthan)
                                }
                                !edtPassword.string().isEngNumber() -> alert(R.string.profile_change_mobile_alert_password_format)
                                edtOtp.string().length < mActivity.integer(R.integer.otp_length) -> {
                                    alert(R.string.profile_change_mobile_alert_otp_length)
                                }
                                else -> {
                                    changeMobile()
                                }
                            }

                        }
                    }
                    else -> {
                        when{
                            edtNationalId.string().emptyOrNull() -> alert(R.string.profile_change_mobile_alert_national_id)
                            edtNationalId.string().length < mActivity.integer(R.integer.national_id_length) -> alert(R.string.profile_change_mobile_alert_national_id_length)
                            // A malformed ID and an ID that differs from the profile's
                            // nationalIdCard give the same alert.
                            !edtNationalId.string().isNationalId() ||
                                            edtNationalId.string() != getProfile()?.nationalIdCard -> alert(R.string.profile_change_mobile_alert_invalid_national_id)
                            edtPassword.string().emptyOrNull() -> alert(R.string.profile_change_mobile_alert_empty_password)
                            edtPassword.string().length < mActivity.integer(R.integer.min_password_length) -> {
                                alert(R.string.login_alert_password_lessthan)
                            }
                            !edtPassword.string().isEngNumber() -> alert(R.string.profile_change_mobile_alert_password_format)
                            edtOtp.string().length < mActivity.integer(R.integer.otp_length) -> {
                                alert(R.string.profile_change_mobile_alert_otp_length)
                            }
                            else -> {
                                changeMobile()
                            }
                        }

                    }
                }
            }

            tvBack.setOnClickListener { finish() }
        }
    }

    /**
     * Stops the countdown when the fragment's view is destroyed.
     */
    override fun onDestroyView() {
        // Timer callbacks write into binding views, so the countdown is ended here before the
        // superclass handles view destruction.
        timer.finish()
        super.onDestroyView()
    }

    /**
     * The first argument is always the edtNationalId text. The second repeats that text in
     * passport mode and is "" otherwise. refCode is whatever the last successful OTP request
     * stored. responseChangeMobile dismisses the progress shown here.
     */
    private fun changeMobile(){
        progress.show()
        changeMobilePresenter.callApiChangeMobile(binding.edtNationalId.string(),
                if (isActivatedWithPassport) binding.edtNationalId.string() else "",
                binding.edtNewMobileNumber.string(), binding.edtOtp.string(),
                refCode, binding.edtPassword.string())
    }

    /**
     * Fills the running-status resource with refCode and the receiver time, then colours it red
     * and makes it bold. The span covers the last length-of-time characters: for "4:59" that is
     * the final 4. This lands on the time only if the resource ends with it.
     */
    @SuppressLint("SetTextI18n")
    private fun String.setOtpProgress(tvStatus: TextView) {
        val statusText = getString(R.string.profile_change_mobile_otp_status_running, refCode, this)
        val spannableString = SpannableString(statusText).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_menu_list_red)),
                    statusText.length - this@setOtpProgress.length, statusText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.BOLD), statusText.length - this@setOtpProgress.length, statusText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvStatus.text = spannableString
    }

    @SuppressLint("SetTextI18n")
    private fun TextView.setOtpExpired(){
        text = getString(R.string.profile_change_mobile_otp_status_expired, refCode)
        setTextColor(mActivity.color(R.color.material_grey500))
    }

    /**
     * Success is judged by a non-null result, not by the success flag. On success the status view
     * is shown, refCode is stored and the countdown starts. On failure, code 401 with id 401 maps
     * to the duplicated-number message, an empty server message falls back to service-unavailable,
     * and any other message is shown as sent. The request button and number field are then
     * unlocked.
     */
    override fun responseRequestOTP(success: Boolean, response: BzbsResponse?, result: OTPModel?) {
        progress.dismiss()
        when{
            result != null -> {
                run {
                    binding.tvStatus.show()
                    refCode = result.refCode.value()
                    timer.start()
                }
            }
            else -> {
                var errorMsg: String
                response.toErrorModel().run {
                    when{
                        code == 401 && id == 401 -> {
                            errorMsg = getString(R.string.register_alert_duplicated_mobile_no)
                        }
                        message.value().isEmpty() -> errorMsg = getString(R.string.alert_service_unavailable)
                        else -> errorMsg = message.value()
                    }
                }
                AppAlertDialog(mActivity).onBind(content = errorMsg).show()
                binding.tvRequestOtp.setAlpha(1f)
                binding.tvRequestOtp.setEnabled(true)
                binding.edtNewMobileNumber.setEnabled(true)
            }
        }
    }

    /**
     * Only defers to the interface's default handling; this screen does not use OTP confirmation.
     */
    override fun responseConfirmOTP(success: Boolean, response: BzbsResponse?, result: ConfirmOTPModel?) {
        super.responseConfirmOTP(success, response, result)
    }

    /**
     * On success the saved profile gets the new contact number and is saved before the dialog
     * opens. If getProfile returns null, only the progress is dismissed and no dialog appears.
     */
    override fun responseChangeMobile(success: Boolean, response: BzbsResponse?, newContactNumber: String) {
        progress.dismiss()
        if (success) {
            getProfile()?.run{
                contact_Number = newContactNumber
                save()
                val msg = getString(R.string.profile_change_mobile_success)
                childFragmentManager.openDialogCongrat(header1 = msg)
            }
        } else {
            // Known code and id pairs map to local messages: 401/401 is a wrong password, 409/2091
            // is a wrong OTP, and 409/2078 is a number already in use. Any other error shows the
            // server message, with no fallback for an empty one.
            response.toErrorModel().run{
                val messageMsg: String
                when {
                    code == 401 && id == 401 -> messageMsg = getString(R.string.profile_change_mobile_alert_incorrect_password)
                    code == 409 && id == 2091 -> messageMsg = getString(R.string.profile_change_mobile_alert_invalid_otp)
                    code == 409 && id == 2078 -> messageMsg =getString(R.string.profile_change_mobile_alert_duplicated_mobile)
                    else -> messageMsg = message.value()
                }
                AppAlertDialog(mActivity).onBind(content = messageMsg).show()
            }
        }
    }

    /**
     * Shows a resource string in an alert whose negative button is labelled with action_close.
     */
    private fun alert(resId: Int) = AppAlertDialog(mActivity).onBind(content = getString(resId), negative = getString(R.string.action_close)).show()

    /**
     * Runs when the congratulation dialog closes: RESULT_OK is set first, so the host activity
     * finishes carrying that result.
     */
    override fun onCloseCongratDialog() {
        setResult(Activity.RESULT_OK)
        mActivity.finish()
    }

    override fun extra(){

    }
}
