/*
 * Runs the OTP step of mobile login. On view creation the screen is put in a timed-out state and
 * an OTP is requested for the mobile number taken from the arguments. A successful response calls
 * refresh, which re-enables the six input boxes and restarts the countdown timer; a failed one
 * leaves the boxes disabled and resend enabled. Text watchers and key listeners move focus between
 * the boxes, and isTimeout decides whether they may enable the confirm button. Confirm sends the
 * joined code, the ref code and the stored token to the login presenter. Its response either saves
 * version data and reports to the host activity through ILoginActivity, or shows an error dialog.
 */
package com.pelleren.megabangna.ui.splash.fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentLoginOtpBinding
import com.pelleren.megabangna.lastLoginUsername
import com.pelleren.megabangna.model.AppLoginModel
import com.pelleren.megabangna.mvp.mobile_login.MobileLoginPresenter
import com.pelleren.megabangna.mvp.mobile_login.MobileLoginPresenterImpl
import com.pelleren.megabangna.mvp.mobile_login.MobileLoginView
import com.pelleren.megabangna.save
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.utils.ILoginActivity
import com.pelleren.megabangna.utils.ILoginFragment
import com.pelleren.megabangna.utils.convertToAppResumeVersion
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.otp.ConfirmOTPModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveWelcomePageTimeSv
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.pref.version
import com.pelleren.sdk.action.presenter.otp.OTPPresenter
import com.pelleren.sdk.action.presenter.otp.OTPPresenterImpl
import com.pelleren.sdk.action.presenter.otp.OTPView
import com.pelleren.sdk.action.utils.checkVersion
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.utils.CountdownTimerUtil
import com.pelleren.sdk.utils.Spanny
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.formatPhone
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.integer
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.runIfAdded
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value

/**
 * Implements OTPView and MobileLoginView so the two presenters call back into responseRequestOTP,
 * responseConfirmOTP, responseMobileLogin and onLoginProgress.
 */
class LoginOtpFragment : CustomBaseFragmentBinding<FragmentLoginOtpBinding>(), ILoginFragment,
    OTPView, MobileLoginView {

    /**
     * Started only by refresh and finished in onDestroy and just before each restart. Its interval
     * and finish callbacks are attached in setupView.
     */
    private val timer = CountdownTimerUtil(ConstantApp.OTP_EXPIRE_MILLISEC)
    /**
     * Set true when the countdown ends or an OTP request fails, and false again in refresh. While
     * it is true the text watchers never change the confirm button.
     */
    var isTimeout = false
    /**
     * Filled in initView by a safe cast. If the host activity does not implement ILoginActivity it
     * stays null, and every otpLogin report is skipped.
     */
    private var loginActivity: ILoginActivity? = null
    /**
     * Lazy, so the presenter is built on first use in initView, after mActivity is available.
     */
    private val otpPresenter: OTPPresenter by lazy {
        OTPPresenterImpl(
            mActivity,
            this
        )
    }
    private val mobileLoginPresenter: MobileLoginPresenter by lazy {
        MobileLoginPresenterImpl(
            mActivity,
            this
        )
    }

    /**
     * Holds the number with dashes removed, e.g. "12-345" becomes "12345". This form is sent to
     * both the OTP request and the login call.
     */
    private var mobile: String = ""
    /**
     * Starts as the argument value and is replaced by the ref code of each successful OTP response
     * in refresh.
     */
    private var refCode: String = ""

    override fun extra() {
        mobile = arguments?.getString("extra_mobile").value().replace("-", "")
        refCode = arguments?.getString("extra_ref_code").value()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the countdown together with the fragment.
        timer.finish()
    }

    override fun initView() = binding.run {
        tvTitle.text =
            getString(R.string.register_otp_txt_description, mobile.formatPhone(hideLength = mActivity.integer(R.integer.hide_mobile_length)))
        tvResendCode.setUnderline(true)
        tvResendCode.isEnabled = false

        // Assigned before refreshUiTimeout and the OTP request, so any later response can already
        // report to the activity.
        loginActivity = mActivity as? ILoginActivity
        // Until the OTP response arrives, the screen stays timed out: boxes disabled and cleared,
        // confirm disabled, and resend enabled, overriding the line above. A successful response
        // reverses this in refresh.
        refreshUiTimeout()

        progress.show()
        hideError()
        // The device's Android ID is sent as uuid. The channel "login" is the same value the
        // resend button uses.
        otpPresenter.callApiRequestOTP(uuid = mActivity.getAndroidId(), mobileNumber = mobile, channel = "login")
    }

    override fun setupView() = binding.run {
        // Bound to viewLifecycleOwner, so the callback is removed with the view. Back only pops
        // the back stack, like the back icon.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    popBackStack()
                }
            })

        timer.onInterval { untilFinished ->
            runIfAdded {
                // Worked example: untilFinished 125000 ms gives 125 s, 2 minutes and 5 seconds,
                // shown as "00.02.05". The first field is always 0, so an hour or more would show
                // as 60+ minutes.
                val seconds = (untilFinished / 1000).toInt()
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60

                val formattedTime = String.format("%02d.%02d.%02d", 0, minutes, remainingSeconds)
                setOtpExpire(formattedTime)
            }
        }
        // When the countdown runs out, the screen switches to the timed-out state. Only resend can
        // then start a new code.
        timer.onFinish {
            refreshUiTimeout()
        }

        icBack.setOnClickListener {
            popBackStack()
        }

        addTextWatcher(edt1)
        addTextWatcher(edt2)
        addTextWatcher(edt3)
        addTextWatcher(edt4)
        addTextWatcher(edt5)
        addTextWatcher(edt6)

        // Checks run in order: connectivity, then an empty code, then a code shorter than the
        // otp_length resource. Only a code that passes all three reaches the login call.
        tvConfirm.setOnClickListener {
            if (!mActivity.isConnected()) {
                AppAlertDialog(mActivity).onBind(content = getString(R.string.alert_alert_no_internet)).show()
                return@setOnClickListener
            }
            when {
                otp.emptyOrNull() -> {
                    AppAlertDialog(mActivity).onBind(content = getString(R.string.register_otp_alert_empty_otp)).show()
                }

                otp.length < mActivity.integer(R.integer.otp_length) -> {
                    AppAlertDialog(mActivity).onBind(content = getString(R.string.register_otp_alert_invalid_otp))
                        .show()
                }

                else -> {
                    hideError()
                    progress.show()
                    callServiceMobileLogin(mobile, otp, refCode)
                }
            }
        }

        // Sends the same request as initView. A successful response restarts the timer and
        // replaces refCode through refresh.
        tvResendCode.setOnClickListener {
            if (!mActivity.isConnected()) {
                AppAlertDialog(mActivity).onBind(content = getString(R.string.alert_alert_no_internet)).show()
                return@setOnClickListener
            }
            progress.show()
            hideError()
            otpPresenter.callApiRequestOTP(uuid = mActivity.getAndroidId(), mobileNumber = mobile, channel = "login")
        }

        edt6.setOnEditorActionListener { view, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (tvConfirm.isEnabled) {
                        tvConfirm.performClick()
                    }
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Gives each box the same pair of listeners. The box's own id picks which neighbour receives
     * focus.
     */
    private fun addTextWatcher(editText: EditText) = binding.run {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count 1 means one character was inserted, which moves focus forward. Any other
                // count, such as 0 on a deletion, moves focus to the previous box; edt_1 and edt_6
                // have no neighbour on one side.
                if (count == 1) {
                    when (editText.id) {
                        R.id.edt_1 -> edt2.requestFocus()
                        R.id.edt_2 -> edt3.requestFocus()
                        R.id.edt_3 -> edt4.requestFocus()
                        R.id.edt_4 -> edt5.requestFocus()
                        R.id.edt_5 -> edt6.requestFocus()
                    }
                } else {
                    when (editText.id) {
                        R.id.edt_2 -> edt1.requestFocus()
                        R.id.edt_3 -> edt2.requestFocus()
                        R.id.edt_4 -> edt3.requestFocus()
                        R.id.edt_5 -> edt4.requestFocus()
                        R.id.edt_6 -> edt5.requestFocus()
                    }
                }
                if (!isTimeout) {
                    // Example: five filled boxes give "12345", length 5, so confirm stays
                    // disabled. A sixth character enables it.
                    tvConfirm.isEnabled = otp.length == 6
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        editText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Every non-ACTION_DOWN key event is consumed for every key except Back, which is
                // left to the default back handling. Only ACTION_DOWN of DEL is handled below.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        // Backspace on an empty box clears the previous box and moves focus back to it
                        KeyEvent.KEYCODE_DEL -> {
                            (v as? EditText)?.run {
                                if (string().isEmpty()) {
                                    when (id) {
                                        R.id.edt_2 -> {
                                            edt1.setText("")
                                            edt1.requestFocus()
                                            return true
                                        }

                                        R.id.edt_3 -> {
                                            edt2.setText("")
                                            edt2.requestFocus()
                                            return true
                                        }

                                        R.id.edt_4 -> {
                                            edt3.setText("")
                                            edt3.requestFocus()
                                            return true
                                        }

                                        R.id.edt_5 -> {
                                            edt4.setText("")
                                            edt4.requestFocus()
                                            return true
                                        }

                                        R.id.edt_6 -> {
                                            edt5.setText("")
                                            edt5.requestFocus()
                                            return true
                                        }
                                    }
                                    // An empty edt_1 has no previous box, so the key is consumed
                                    // with no change.
                                    return true
                                }
                                // A non-empty box clears itself. That setText fires the text
                                // watcher with count 0, which moves focus back one box. The
                                // requestFocus that follows returns focus here, so the order of
                                // these two lines matters.
                                this.setText("")
                                this.requestFocus()
                                return true
                            }
                            // Reached only when the key did not come from an EditText. Returning
                            // false leaves DEL to default handling.
                            return false
                        }
                    }
                } else {
                    return keyCode != KeyEvent.KEYCODE_BACK
                }
                return false
            }
        })
    }

    /**
     * isTimeout is set before clearOtp, so the text changes from clearing leave confirm alone.
     * Only the part after the runIfAdded check depends on the fragment still being added;
     * disabling and clearing the boxes runs either way.
     */
    private fun refreshUiTimeout() = binding.run {
        isTimeout = true
        enableOtp(false)
        clearOtp()
        runIfAdded {
            setOtpExpire("00.00.00")
            tvConfirm.isEnabled = false
            // Resend gets the dark blue colour and becomes clickable. refresh reverses both with
            // grey and disabled.
            tvResendCode.setTextColor(mActivity.color(R.color.color_dark_blue))
            tvResendCode.isEnabled = true
        }
    }

    private fun setOtpExpire(time: String) = binding.run {
        tvExpireTime.text = time
    }

    /**
     * Concatenates the six boxes in order. Empty boxes add nothing, so boxes "1", "2" and four
     * empty ones give "12".
     */
    internal val otp: String
        get() = binding.run {
            edt1.string() + edt2.string() + edt3.string() + edt4.string() + edt5.string() + edt6.string()
        }

    private fun callServiceMobileLogin(mobile: String, otp: String, refCode: String) {
        // The token comes from the SDK preferences. lastLoginUsername is stored once the call is
        // issued, whatever its outcome.
        mobileLoginPresenter.mobileLogin(mobile = mobile, otp = otp, refCode = refCode, tokenBzbs = token)
        lastLoginUsername = mobile
    }

    /**
     * Clears every box and puts focus on the first one.
     */
    override fun onBind(): Unit = binding.run {
        clearOtp()
        edt1.requestFocus()
    }

    /**
     * The call order resets everything before the timer starts: boxes enabled and cleared,
     * isTimeout false, confirm and resend disabled. finish comes before start so a running
     * countdown is replaced rather than doubled. The title now also shows the ref code.
     */
    fun refresh(mobile: String, refCode: String) = binding.run {
        enableOtp(true)
        tvTitle.text = getString(
            R.string.login_pin_title_phone_and_ref,
            refCode,
            mobile.formatPhone(hideLength = mActivity.integer(R.integer.hide_mobile_length))
        )
        // The qualified this is needed because the refCode parameter shadows the field. mobile is
        // not stored, only used for the title.
        this@LoginOtpFragment.refCode = refCode
        isTimeout = false
        tvConfirm.isEnabled = false
        tvResendCode.setTextColor(mActivity.color(R.color.color_text_grey_2))
        tvResendCode.isEnabled = false
        clearOtp()
        timer.finish()
        timer.start()
    }

    private fun clearOtp() = binding.run {
        edt1.setText("")
        edt2.setText("")
        edt3.setText("")
        edt4.setText("")
        edt5.setText("")
        edt6.setText("")
        edt1.requestFocus()
    }

    private fun enableOtp(isEnable: Boolean) = binding.run {
        edt1.isEnabled = isEnable
        edt2.isEnabled = isEnable
        edt3.isEnabled = isEnable
        edt4.isEnabled = isEnable
        edt5.isEnabled = isEnable
        edt6.isEnabled = isEnable
    }

    /**
     * The error-code line is shown only when a code is given; the message line is always shown.
     */
    private fun showError(code: String?, message: String) = binding.run {
        layoutError.show()
        if (code != null) {
            tvErrorCode.show()
            tvErrorCode.text = getString(R.string.login_pin_error_code, code)
        } else {
            tvErrorCode.hide()
        }
        tvErrorMessage.show()
        tvErrorMessage.text = message
    }

    private fun hideError() = binding.run {
        layoutError.hide()
    }

    /**
     * There are three outcomes. A result with success saves version data and reports to the
     * activity. A result without success only clears the boxes and shows a dialog. No result
     * reports "fail" first, then shows the same dialogs.
     */
    override fun responseMobileLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?) =
        binding.run {
            progress.dismiss()
            if (result != null) {
                if (success) {
                    // If a version is already saved, only its terms and privacy fields are
                    // overwritten from the login version. Otherwise the whole login result and its
                    // version are saved.
                    result.version?.let { loginVersion ->
                        val savedVersion = version
                        if (savedVersion != null) {
                            savedVersion.termAndCondition = loginVersion.termAndCondition.value()
                            savedVersion.dataPrivacy = loginVersion.dataPrivacy.value()
                            savedVersion.save()
                        } else {
                            result.save()
                            loginVersion.save()
                        }
                    }
                    saveWelcomePageTimeSv(version?.welcomePageTimes)
                    // The raw response result is parsed again as AppLoginModel. Its resume version
                    // is saved only when the conversion gives a non-null value.
                    val appLogin = AppLoginModel.parse(response!!.result)
                    appLogin.version?.let {
                        val resume = it.convertToAppResumeVersion()
                        if (resume != null) {
                            resume.save()
                        }
                    }
                    // Of the three checkVersion callbacks, the first reports "version_update" and
                    // the other two report "success".
                    version.checkVersion({
                        loginActivity?.otpLogin(success, "version_update")
                    }, {
                        loginActivity?.otpLogin(success, "success")
                    }, {
                        loginActivity?.otpLogin(success, "success")
                    })
                } else {
                    clearOtp()
                    val errorBean = response.toErrorModel()
                    // A dialog is chosen only when the error's id and code both equal the same
                    // constant; otherwise the generic invalid-OTP message is shown.
                    if ((errorBean.id == Login.ERROR_CODE_VERSION_NOTE_WRONG && errorBean.code == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (errorBean.id == Login.ERROR_CODE_VERSION_NOTE_INVALID && errorBean.code == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                        AppAlertDialog(mActivity).onBind(content = getString(R.string.alert_alert_version_note_wrong), negative = getString(R.string.action_close).uppercase()).show()
                    } else if (errorBean.code == 403 && errorBean.id == 403) {
                        val textSize = context?.resources?.getDimension(R.dimen.md_text_title_medium)
                        val n = 20
                        val lockedAccountContent = Spanny(getString(R.string.login_alert_acc_temporarily_content1), ForegroundColorSpan(mActivity.color(R.color.color_dark_blue)), StyleSpan(Typeface.BOLD))
                            .append("\n\n" + getString(R.string.login_alert_acc_temporarily_content2), ForegroundColorSpan(mActivity.color(R.color.colorGrayText2)), StyleSpan(Typeface.BOLD),
                                AbsoluteSizeSpan(textSize?.toInt() ?: n)
                            )
                        AppAlertDialog(mActivity).onBind(negative = getString(R.string.action_close).uppercase(), content = lockedAccountContent).show()
                    } else {
                        AppAlertDialog(mActivity).onBind(content = getString(R.string.login_pin_error_otp_invalid)).show()
                    }
                }
            } else {
                // Unlike a result without success, this path tells the activity about the failure
                // before showing the dialog.
                loginActivity?.otpLogin(false, "fail")
                clearOtp()
                val errorBean = response.toErrorModel()
                if ((errorBean.id == Login.ERROR_CODE_VERSION_NOTE_WRONG && errorBean.code == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (errorBean.id == Login.ERROR_CODE_VERSION_NOTE_INVALID && errorBean.code == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                    AppAlertDialog(mActivity).onBind(content = getString(R.string.alert_alert_version_note_wrong), negative = getString(R.string.action_close).uppercase()).show()
                } else if (errorBean.code == 403 && errorBean.id == 403) {
                    val textSize = context?.resources?.getDimension(R.dimen.md_text_title_medium)
                    val n = 20
                    val lockedAccountContent = Spanny(getString(R.string.login_alert_acc_temporarily_content1), ForegroundColorSpan(mActivity.color(R.color.color_dark_blue)), StyleSpan(Typeface.BOLD))
                        .append("\n\n" + getString(R.string.login_alert_acc_temporarily_content2), ForegroundColorSpan(mActivity.color(R.color.colorGrayText2)), StyleSpan(Typeface.BOLD),
                            AbsoluteSizeSpan(textSize?.toInt() ?: n)
                        )
                    AppAlertDialog(mActivity).onBind(negative = getString(R.string.action_close).uppercase(), content = lockedAccountContent).show()
                } else {
                    AppAlertDialog(mActivity).onBind(content = getString(R.string.login_pin_error_otp_invalid)).show()
                }
            }
        }

    /**
     * Confirm is disabled during a login call and enabled after it, whatever the code length or
     * isTimeout.
     */
    override fun onLoginProgress(isInProgress: Boolean) = binding.run {
        tvConfirm.isEnabled = !isInProgress
    }

    /**
     * Only the presence of a result is checked, not the success flag. Without a result the screen
     * times out and shows the server message, or a generic connection string when that message is
     * empty.
     */
    override fun responseRequestOTP(success: Boolean, response: BzbsResponse?, result: OTPModel?) {
        progress.dismiss()
        if (result != null) {
            refresh(mobile, result.refCode.value())
            return
        }
        refreshUiTimeout()
        val errorMsg = response.toErrorModel().message.value()
        if (errorMsg.isNotEmpty()) {
            AppAlertDialog(mActivity).onBind(content = errorMsg).show()
        } else {
            AppAlertDialog(mActivity).onBind(content = getString(R.string.alert_internet)).show()
        }
    }

    override fun responseConfirmOTP(
        success: Boolean,
        response: BzbsResponse?,
        result: ConfirmOTPModel?
    ) {
        // Adds nothing to the interface's default handling.
        super.responseConfirmOTP(success, response, result)
    }

    /**
     * The layout id the base class uses for this screen.
     */
    override fun layoutId() = R.layout.fragment_login_otp
}
