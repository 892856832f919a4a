/*
 * Collects a one-time code typed across six single-character boxes and shows a countdown until the
 * code expires. When the user confirms, the code is passed to a callback, which can also receive
 * resend and cancel requests. The callback is the parent fragment if there is one, otherwise the
 * host activity. The phone number and reference code come from the arguments. `onBind` clears the
 * boxes and starts the single shared timer, `refresh` restarts the whole flow with a new reference
 * code after a resend, and `onDismiss` stops the timer.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseDialogFragmentBinding
import com.pelleren.megabangna.databinding.DialogRegisterOtpBinding
import com.pelleren.sdk.utils.CountdownTimerUtil
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.formatPhone
import com.pelleren.sdk.utils.integer
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.runIfAdded
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value

class AppRegisterOTPDialog : CustomBaseDialogFragmentBinding<DialogRegisterOtpBinding>(false, false) {

    /**
     * `callbackCancel` has an empty default body, so implementers only have to supply `verify` and
     * `resendOTP`.
     */
    interface OTPDialogCallback {
        fun verify(otp: String, refCode: String)
        fun resendOTP()
        fun callbackCancel(){}
    }

    /**
     * A single timer instance is reused: `onBind` starts it, `refresh` finishes and restarts it,
     * and `onDismiss` finishes it.
     */
    private val timer: CountdownTimerUtil = CountdownTimerUtil(ConstantApp.OTP_EXPIRE_MILLISEC)
    private var mobile: String = ""
    /**
     * `refresh` replaces this value; it appears in the expiry text and is passed to `verify`.
     */
    private var refCode: String = ""
    private var callback: OTPDialogCallback? = null

    override fun extra() {
        mobile = arguments?.getString("extra_mobile").value()
        refCode = arguments?.getString("extra_ref_code").value()
    }

    override fun initView() {
        binding.tvDescription.setText(getString(R.string.register_otp_txt_description,
            mobile.formatPhone(hideLength = mActivity.integer(R.integer.hide_mobile_length))))
        binding.tvResendCode.setUnderline(true)
        // Resend stays disabled until the timer's finish handler enables it.
        binding.tvResendCode.isEnabled = false
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        // If a parent fragment exists but does not implement the interface, callback stays null
        // and the activity is not tried, so every button that uses the callback does nothing.
        callback = if (parentFragment != null)
            parentFragment as? OTPDialogCallback
        else
            mActivity as? OTPDialogCallback
    }

    override fun setupView() {
        timer.onInterval {
            runIfAdded {
                // Example: 125000 ms gives seconds 125, minutes 2, seconds2 5, shown as
                // "00.02.05". The first field is always 0 and minutes are not wrapped, so 3600000
                // ms would show "00.60.00".
                val seconds = (it / 1000).toInt()
                val minutes = seconds / 60
                val seconds2 = seconds % 60
                setOtpExpire(String.format("%02d.%02d.%02d", 0, minutes, seconds2))
            }
        }
        timer.onFinish {
            runIfAdded {
                setOtpExpire(String.format("%02d.%02d.%02d", 0, 0, 0))
                // After expiry, confirming is blocked and resending is allowed; only `refresh`
                // turns confirm back on.
                binding.tvOk.isEnabled = false
                binding.tvResendCode.setTextColor(mActivity.color(R.color.color_dark_blue))
                binding.tvResendCode.isEnabled = true
            }
        }
        binding.edt1.addTextWatcher()
        binding.edt2.addTextWatcher()
        binding.edt3.addTextWatcher()
        binding.edt4.addTextWatcher()
        binding.edt5.addTextWatcher()
        binding.edt6.addTextWatcher()
        binding.tvOk.setOnClickListener {
            // The checks run in order (connectivity, then empty, then shorter than the
            // `otp_length` resource), and only input that passes all three reaches `verify`.
            when {
                !mActivity.isConnected() -> AppAlertDialog(mActivity).onBind(content = getString(R.string.alert_alert_no_internet)).show()
                otp.emptyOrNull() -> AppAlertDialog(mActivity).onBind(content = getString(R.string.register_otp_alert_empty_otp)).show()
                otp.length < mActivity.integer(R.integer.otp_length) -> AppAlertDialog(mActivity).onBind(content = getString(R.string.register_otp_alert_invalid_otp)).show()
                else -> callback?.verify(otp, refCode.value())
            }
        }
        binding.tvResendCode.setOnClickListener {
            if (!mActivity.isConnected()) {
                AppAlertDialog(mActivity).onBind(content = getString(R.string.alert_alert_no_internet)).show()
            } else {
                callback?.resendOTP()
            }
        }
        binding.tvBack.setOnClickListener {
            callback?.callbackCancel()
            dismiss()
        }
        // Done on the last box submits only while confirm is enabled, i.e. before expiry. The
        // action is reported as handled either way.
        binding.edt6.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    if (binding.tvOk.isEnabled){
                        binding.tvOk.performClick()
                    }
                    true
                }
                else -> false
            }
        }
        dialog?.setOnCancelListener {
            callback?.callbackCancel()
        }
    }

    /**
     * A change of exactly one inserted character moves focus forward. Any other change, such as a
     * deletion (count 0) or a multi-character paste, moves focus back. Example: typing "5" into
     * edt_3 focuses edt_4, and clearing edt_3 focuses edt_2. The last box has no forward target
     * and the first has no backward target.
     */
    private fun EditText.addTextWatcher() {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                if (count == 1) {
                    when (this@addTextWatcher.id) {
                        R.id.edt_1 -> binding.edt2.requestFocus()
                        R.id.edt_2 -> binding.edt3.requestFocus()
                        R.id.edt_3 -> binding.edt4.requestFocus()
                        R.id.edt_4 -> binding.edt5.requestFocus()
                        R.id.edt_5 -> binding.edt6.requestFocus()
                    }
                } else {
                    when (this@addTextWatcher.id) {
                        R.id.edt_2 -> binding.edt1.requestFocus()
                        R.id.edt_3 -> binding.edt2.requestFocus()
                        R.id.edt_4 -> binding.edt3.requestFocus()
                        R.id.edt_5 -> binding.edt4.requestFocus()
                        R.id.edt_6 -> binding.edt5.requestFocus()
                    }
                }
            }
        })
        // Delete on an empty box clears and focuses the previous box
        setOnKeyListener { v, keyCode, event ->
            return@setOnKeyListener when {
                // Every non-ACTION_DOWN event is consumed except Back, which is left to the default
                // back handling. On ACTION_DOWN, only delete is handled here.
                event != null && event.action == KeyEvent.ACTION_DOWN -> {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        val edt : EditText? = v as? EditText
                        edt?.let {
                            // Each `setText("")` below also fires the text watcher with count 0,
                            // which moves focus one box further back. The `requestFocus` that
                            // follows pulls focus to the intended box again.
                            if (edt.string().isEmpty()) {
                                when (edt.id) {
                                    R.id.edt_2 -> {
                                        binding.edt1.setText("")
                                        binding.edt1.requestFocus()
                                    }
                                    R.id.edt_3 -> {
                                        binding.edt2.setText("")
                                        binding.edt2.requestFocus()
                                    }
                                    R.id.edt_4 -> {
                                        binding.edt3.setText("")
                                        binding.edt3.requestFocus()
                                    }
                                    R.id.edt_5 -> {
                                        binding.edt4.setText("")
                                        binding.edt4.requestFocus()
                                    }
                                    R.id.edt_6 -> {
                                        binding.edt5.setText("")
                                        binding.edt5.requestFocus()
                                    }
                                }
                            } else {
                                edt.setText("")
                                edt.requestFocus()
                            }
                            return@setOnKeyListener true
                        }
                    }
                    // Keys other than delete return false so that digits still reach the text
                    // field.
                    false
                }
                else -> keyCode != KeyEvent.KEYCODE_BACK
            }
        }
    }

    /**
     * The reference text is rewritten on every tick, so a code set by `refresh` appears at the
     * next tick.
     */
    private fun setOtpExpire(time: String) {
        binding.tvExpireTimeRef.setText(getString(R.string.register_otp_txt_otp_expire, refCode))
        binding.tvExpireTime.setText(time)
    }

    /**
     * Empty boxes contribute nothing. For example, "1", "2", "", "4", "5", "6" gives "12456", so a
     * gap is caught only through the length check.
     */
    private val otp: String
        get() = with(binding) { edt1.string() + edt2.string() + edt3.string() + edt4.string() + edt5.string() + edt6.string() }

    override fun onBind() {
        clearOTP()
        timer.start()
        binding.edt1.requestFocus()
    }

    /**
     * After a resend this shows the new number, re-enables confirm, greys out and disables resend,
     * and clears the boxes. Finishing then starting the timer makes the countdown begin again from
     * the full duration.
     */
    fun refresh(mobile: String, refCode: String) {
        binding.tvDescription.setText(getString(R.string.register_otp_txt_description,
            mobile.formatPhone(hideLength = mActivity.integer(R.integer.hide_mobile_length))))
        this.refCode = refCode
        binding.tvOk.isEnabled = true
        binding.tvResendCode.setTextColor(mActivity.color(R.color.color_text_grey_2))
        binding.tvResendCode.isEnabled = false
        clearOTP()
        timer.finish()
        timer.start()
    }

    override fun layoutId(): Int = R.layout.dialog_register_otp

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stopping the timer here ends the ticks that would otherwise keep updating views after
        // dismissal.
        timer.finish()
    }

    /**
     * Each `setText` fires the box's watcher and may shift focus, so the final `requestFocus` puts
     * the cursor back in the first box.
     */
    private fun clearOTP() {
        binding.edt1.setText("")
        binding.edt2.setText("")
        binding.edt3.setText("")
        binding.edt4.setText("")
        binding.edt5.setText("")
        binding.edt6.setText("")
        binding.edt1.requestFocus()
    }
}
