/*
 * Runs a sign-up form that checks its fields, asks for a one-time code, then registers the account
 * and logs in. The register button calls validateAndSendOTP, which calls sendOTP when every field
 * and both required checkboxes pass. The presenter answers in responseVerifyRegister, which opens
 * or refreshes AppRegisterOTPDialog. That dialog calls back into verify or resendOTP, and verify's
 * register request ends in responseRegister, which on success hands the mobile and password to the
 * login activity. Shared state ties these steps together: the picked birthday in calendar, the two
 * PDPA version strings, the current otpDialog and the optional loginActivity.
 */
package com.pelleren.megabangna.ui.register.fragment

import android.app.DatePickerDialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.appVersionNote
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentRegisterBinding
import com.pelleren.megabangna.setHasPendingShowJustForYou
import com.pelleren.megabangna.removeAppTier
import com.pelleren.megabangna.trackEventAppsFlyer
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppAlertRegisterDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPDialog
import com.pelleren.megabangna.ui.dialog.AppWebViewAndCheckAgreeDialog
import com.pelleren.megabangna.utils.ILoginActivity
import com.pelleren.megabangna.utils.ILoginFragment
import com.pelleren.megabangna.utils.PDPAUtils
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.megabangna.utils.showDialog
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.model.register.RegisterModel
import com.pelleren.sdk.action.presenter.register.RegisterPresenter
import com.pelleren.sdk.action.presenter.register.RegisterPresenterImpl
import com.pelleren.sdk.action.presenter.register.RegisterView
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getDay
import com.pelleren.sdk.utils.getMonth
import com.pelleren.sdk.utils.getToday
import com.pelleren.sdk.utils.getYear
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.integer
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.isEmail
import com.pelleren.sdk.utils.isEmoji
import com.pelleren.sdk.utils.isEngThaiChar
import com.pelleren.sdk.utils.isMobile
import com.pelleren.sdk.utils.isSpecialChar
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.parseToCalendar
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import java.util.Calendar
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Acts as the presenter's RegisterView for both server replies, as the OTP dialog's callback for
 * verify and resend, and as an ILoginFragment so the host can lock the register button during
 * login.
 */
class NewRegisterFragment : CustomBaseFragmentBinding<FragmentRegisterBinding>(),
    RegisterView, AppRegisterOTPDialog.OTPDialogCallback, ILoginFragment {

    // ── Presenter ─────────────────────────────────────────────
    private val registerPresenter: RegisterPresenter by lazy {
        // Created on first use with this fragment as its view, so every presenter result comes
        // back through responseVerifyRegister or responseRegister.
        RegisterPresenterImpl(mActivity, this)
    }
    /**
     * Replaced by a fresh instance each time a new code dialog is shown. The field always points
     * at the latest one, so responseVerifyRegister can refresh it and responseRegister can dismiss
     * it.
     */
    private var otpDialog: AppRegisterOTPDialog = AppRegisterOTPDialog()

    // ── Calendar for birthday ─────────────────────────────────
    private var calendar: Calendar? = null

    // ── PDPA versions ─────────────────────────────────────────
    private var termAndConditionVersion = "1"
    /**
     * Both versions start as "1" and are overwritten in extra(). The same values build the terms
     * and privacy URLs and are sent as termAndCondition and dataPrivacy in the register call.
     */
    private var dataPrivacyVersion = "1"

    // ── Activity ──────────────────────────────────────────────
    private var loginActivity: ILoginActivity? = null

    /**
     * Layout whose binding exposes the fields, the error properties and selectedGender used below.
     */
    override fun layoutId() = R.layout.fragment_register
    override fun onBind() {}

    override fun extra() {
        // PDPAUtils.pdpaValue gets the app version note's entry with "1" as its second argument; a
        // null note passes null through the safe call.
        termAndConditionVersion = PDPAUtils.pdpaValue(appVersionNote?.termAndCondition, "1")
        dataPrivacyVersion = PDPAUtils.pdpaValue(appVersionNote?.dataPrivacy, "1")
    }

    /**
     * Clears any gender selection and binds loginActivity. The cast yields null when the host does
     * not implement ILoginActivity, and every later use goes through a safe call.
     */
    override fun initView() {
        binding.selectedGender = null
        removeAppTier()
        loginActivity = mActivity as? ILoginActivity

        // ── Back pressed ──────────────────────────────────────
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Tells the host the user left registration before finish() closes this
                    // screen. The callback is tied to viewLifecycleOwner, so it is removed when
                    // the view is destroyed.
                    loginActivity?.clickBackRegister()
                    finish()
                }
            }
        )
    }

    override fun setupView() {
        binding.apply {

            // Tapping the whole terms row flips the checkbox, not only the box itself.
            contentTerms.setOnClickListener {
                cbTerm.isChecked = !cbTerm.isChecked
            }

            // ── Terms link ────────────────────────────────────
            val termsText = mActivity.getString(R.string.register_txt_terms_conditions)
            val termsFull = mActivity.getString(R.string.register_txt_terms_conditions_full)
            // Only the terms phrase inside the full sentence becomes a link. When online it opens
            // the versioned terms page in a web dialog with checkAgree false; when offline it
            // shows the no-internet alert.
            setClickableString(termsText, termsFull, tvAgree) {
                if (isConnected(mActivity)) {
                    AppWebViewAndCheckAgreeDialog(requireContext()).onBind(
                        getString(R.string.register_title_term_and_con),
                        PDPAUtils.generateTermAndConditionMiscUrl(termAndConditionVersion, isThai),
                        checkAgree = false
                    ).show()
                } else {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_no_internet)
                    ).show()
                }
            }

            // ── Privacy link ──────────────────────────────────
            val privacyText = mActivity.getString(R.string.register_txt_privacy)
            val privacyFull = mActivity.getString(R.string.register_txt_privacy_full)
            // Same pattern as the terms link, but with the privacy phrase, the privacy title and
            // the data-privacy URL built from dataPrivacyVersion.
            setClickableString(privacyText, privacyFull, tvAgree2) {
                if (isConnected(mActivity)) {
                    AppWebViewAndCheckAgreeDialog(requireContext()).onBind(
                        getString(R.string.register_title_data_privacy),
                        PDPAUtils.generateDataPrivacyMiscUrl(dataPrivacyVersion, isThai),
                        checkAgree = false
                    ).show()
                } else {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_no_internet)
                    ).show()
                }
            }

            // ── Gender selectors ──────────────────────────────
            selectorMale.setOnClickListener {
                // Stores the choice as the literal "male" or "female". createRegisterParams sends
                // it unchanged and adds no gender part while it is still null.
                binding.selectedGender = "male"
            }
            selectorFemale.setOnClickListener {
                binding.selectedGender = "female"
            }

            // ── Birthday picker ───────────────────────────────
            edtBirthday.setOnClickListener {
                // Hides the keyboard so it does not stay over the date dialog opened from a text
                // field.
                hideKeyboard(mActivity)
                openDatePicker()
            }

            // ── Register button ───────────────────────────────
            tvRegister.setOnClickListener {
                // The connectivity check runs before validation, so offline taps show only the
                // alert and leave the error fields unchanged.
                if (!isConnected(mActivity)) {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_no_internet)
                    ).show()
                    return@setOnClickListener
                }
                validateAndSendOTP()
            }

            // ── Back button ───────────────────────────────────
            tvBack.setOnClickListener {
                // Goes through the dispatcher so the callback from initView runs and
                // clickBackRegister is called, the same as the system back.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    // ── Terms & Privacy clickable span ────────────────────────
    private fun setClickableString(
        clickableValue: String,
        fullValue: String,
        view: TextView,
        callback: () -> Unit
    ) {
        if (fullValue.indexOf(clickableValue) < 0) return
        val spannableString = SpannableString(fullValue)
        val start = fullValue.indexOf(clickableValue)
        val end = start + clickableValue.length
        // Three spans cover the same range: a clickable underlined span that runs the callback,
        // the red color and bold. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
        // the spans.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
            }
            override fun onClick(widget: View) {
                callback()
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_menu_list_red)),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = spannableString
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so the
        // callback would never fire.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    // ── Validation ────────────────────────────────────────────
    private fun validateAndSendOTP() {
        // Every field is checked on each tap, so all errors appear at once. Each when keeps only
        // the first rule that fails for its field, and null clears that field's error in the bound
        // layout.
        binding.apply {

            // ── Firstname ─────────────────────────────────────
            errorFirstname = when {
                edtFirstname.string().emptyOrNull() ->
                    getString(R.string.register_alert_input_firstname)
                !edtFirstname.string().isEngThaiChar() || edtFirstname.string().isEmoji() ->
                    getString(R.string.register_alert_invalid_first_name)
                else -> null
            }

            // ── Lastname ──────────────────────────────────────
            errorLastname = when {
                edtLastname.string().emptyOrNull() ->
                    getString(R.string.register_alert_input_lastname)
                !edtLastname.string().isEngThaiChar() || edtLastname.string().isEmoji() ->
                    getString(R.string.register_alert_invalid_last_name)
                else -> null
            }

            // ── Email ─────────────────────────────────────────
            errorEmail = when {
                edtEmail.string().emptyOrNull() ->
                    getString(R.string.register_alert_input_email)
                !edtEmail.string().isEmail() ->
                    getString(R.string.register_alert_invalid_email)
                else -> null
            }

            // ── Mobile ────────────────────────────────────────
            errorMobile = when {
                edtMobile.string().emptyOrNull() ->
                    getString(R.string.register_alert_input_mobile_no)
                // The minimum length comes from the R.integer.phone_length resource. A mobile
                // number shorter than it gets the "less than" message before the format check
                // runs.
                edtMobile.string().length < mActivity.integer(R.integer.phone_length) ->
                    getString(R.string.register_alert_mobile_less_than)
                !edtMobile.string().isMobile() ->
                    getString(R.string.register_alert_invalid_mobile)
                else -> null
            }

            // ── Password ──────────────────────────────────────
            errorPassword = when {
                edtPassword.string().emptyOrNull() ->
                    getString(R.string.register_alert_input_password)
                // Password rules apply in order: empty, then shorter than
                // R.integer.min_password_length, then a true result from isSpecialChar.
                edtPassword.string().length < mActivity.integer(R.integer.min_password_length) ->
                    getString(R.string.register_alert_password_lessthan)
                edtPassword.string().isSpecialChar() ->
                    getString(R.string.register_alert_password_invalid)
                else -> null
            }

            // ── Confirm Password ──────────────────────────────
            errorConfirmPassword = when {
                edtConfirmPassword.string().emptyOrNull() ->
                    getString(R.string.register_alert_input_confirm_password)
                edtConfirmPassword.string().length < mActivity.integer(R.integer.min_password_length) ->
                    getString(R.string.register_alert_confirm_password_lessthan)
                // Compares the raw texts as typed, after the empty and length checks have passed
                // for the confirm field.
                edtConfirmPassword.string() != edtPassword.string() ->
                    getString(R.string.register_alert_confirm_password_not_match)
                else -> null
            }

            // ── All valid — send OTP ──────────────────────────
            if (errorFirstname.emptyOrNull() &&
                errorLastname.emptyOrNull() &&
                errorEmail.emptyOrNull() &&
                errorMobile.emptyOrNull() &&
                errorNationalId.emptyOrNull() &&
                errorPassword.emptyOrNull() &&
                errorConfirmPassword.emptyOrNull()
            ) {
                // Field errors take priority over the checkboxes. When both boxes are unchecked,
                // only the terms alert appears. The optional marketing box is not required here.
                if (cbTerm.isChecked && cbPrivacy.isChecked) {
                    sendOTP()
                } else if (!cbTerm.isChecked) {
                    AppAlertRegisterDialog(mActivity).onBind(
                        getString(R.string.register_alert_please_check_terms), false
                    ).show()
                } else {
                    AppAlertRegisterDialog(mActivity).onBind(
                        getString(R.string.register_alert_please_check_privacy), false
                    ).show()
                }
            } else {
                // ── Scroll to first error ─────────────────────
                when {
                    // Scrolls to the first failing field in form order, using the bottom of its
                    // layout as the target y position.
                    errorFirstname.notEmptyOrNull() ->
                        binding.scrollView.smoothScrollTo(0, layoutFirstname.bottom)
                    errorLastname.notEmptyOrNull() ->
                        binding.scrollView.smoothScrollTo(0, layoutLastname.bottom)
                    errorEmail.notEmptyOrNull() ->
                        binding.scrollView.smoothScrollTo(0, layoutEmail.bottom)
                    errorMobile.notEmptyOrNull() ->
                        binding.scrollView.smoothScrollTo(0, layoutMobile.bottom)
                    errorPassword.notEmptyOrNull() ->
                        binding.scrollView.smoothScrollTo(0, layoutPassword.bottom)
                    errorConfirmPassword.notEmptyOrNull() ->
                        binding.scrollView.smoothScrollTo(0, layoutConfirmPassword.bottom)
                }
            }
        }
    }

    // ── ILoginFragment ────────────────────────────────────────
    override fun onLoginProgress(isInProgress: Boolean) {
        // Lets the host block repeat register taps while the login started after registration is
        // running.
        binding.tvRegister.isEnabled = !isInProgress
    }

    // ── Date Picker ───────────────────────────────────────────
    private fun openDatePicker() {
        // Runs only after the user confirms a date in the dialog.
        val datePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val calendar2 = LocalDate.of(year, month + 1, day)
            val picked = Calendar.getInstance()
            picked.apply {
                // Stores midnight UTC of the picked day as epoch millis, so the stored value does
                // not depend on the device's time zone.
                timeInMillis = calendar2.atStartOfDay()
                    .atZone(ZoneId.of("UTC"))
                    .toInstant()
                    .toEpochMilli()
            }
            picked.let {
                // The calendar field is assigned only when this check passes, so a rejected date
                // is not kept.
                if (checkAge(it.timeInMillis, ConstantApp.PROFILE_MINIMUM_AGE)) {
                    calendar = it
                    // Shows the hint text followed by the date in brackets, formatted dd/MM/yyyy
                    // by getDate with the Thai flag from mActivity.
                    binding.edtBirthday.setText(
                        getString(R.string.register_txt_hint_birthday) +
                                " (${
                                    getDate(it.timeInMillis,
                                        7,
                                        "dd/MM/yyyy",
                                        mActivity.isThai
                                    )
                                })"
                    )
                } else {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.register_alert_under_12_years_old)
                    ) {}.show()
                }
            }
        }
        // Opens on the values returned by getYear, getMonth and getDay.
        val datePicker = DatePickerDialog(
            mActivity,
            datePickerListener,
            getYear(),
            getMonth(),
            getDay()
        )
        val picker = datePicker.datePicker
        val calendar2 = Calendar.getInstance()
        // Sets day of year 1, then January, then the year 100 years back, so the earliest date is
        // 1 January of the current year minus 100 at the current time of day. In year Y the picker
        // allows 1 January Y−100 through now.
        calendar2.set(Calendar.DAY_OF_YEAR, 1)
        calendar2.set(Calendar.MONTH, Calendar.JANUARY)
        calendar2.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - 100)
        picker.minDate = calendar2.timeInMillis
        // Future dates cannot be picked, because the upper bound is the current moment.
        picker.maxDate = Calendar.getInstance().timeInMillis
        datePicker.show()
    }

    // ── Check age ─────────────────────────────────────────────
    private fun checkAge(dateOfBirthMillis: Long, minimumAge: Int): Boolean {
        // The birth millis are turned into a formatted date string and parsed back, and today
        // comes from getToday. Both are compared only by their YEAR, MONTH and DAY_OF_MONTH
        // fields.
        val dob = parseToCalendar(getDate(dateOfBirthMillis, 7, "dd | MM | yyyy", false), "dd | MM | yyyy", 0)
        val now = parseToCalendar(getToday("yyyy-MM-dd"), "yyyy-MM-dd", 0)
        // Age is the year difference, minus one if this year's month and day have not reached the
        // birth ones. Born 15 Jun 2010 and checked on 14 Jun 2022: 12 - 1 = 11, so a minimum of 12
        // fails.
        var age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                    now.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age >= minimumAge
    }

    // ── Send OTP ──────────────────────────────────────────────
    private fun sendOTP() {
        progress.show()
        registerPresenter.callVerifyRegister(
            contactNumber = binding.edtMobile.string(),
            email = binding.edtEmail.string().trim().lowercase(),
            params = createOTPParams()
        )
    }

    private fun createOTPParams(): HttpParams {
        val httpParamsRegister = HttpParams()
        // The username part carries the mobile trimmed, while contactNumber is passed as typed.
        httpParamsRegister.addPart("username", binding.edtMobile.string().trim())
        return httpParamsRegister
    }

    // ── Resend OTP ────────────────────────────────────────────
    override fun resendOTP() {
        // Called from the OTP dialog. It makes the same verify call as sendOTP but passes no
        // params, and its reply refreshes the dialog that is still showing.
        progress.show()
        registerPresenter.callVerifyRegister(
            contactNumber = binding.edtMobile.string(),
            email = binding.edtEmail.string().trim().lowercase()
        )
    }

    // ── Verify OTP and Register ───────────────────────────────
    override fun verify(otp: String, refCode: String) {
        // Called from the OTP dialog with the entered code and the ref code it shows. When offline
        // it stops after the alert, and the dialog stays as it is.
        if (!isConnected(mActivity)) {
            AppAlertDialog(mActivity).onBind(
                content = getString(R.string.alert_alert_no_internet)
            ).show()
            return
        }
        progress.show()
        // Passwords are trimmed here, and the current PDPA versions record which terms and privacy
        // texts were accepted.
        registerPresenter.callApiRegister(
            contactNumber = binding.edtMobile.string().value(),
            email = binding.edtEmail.string().value().trim().lowercase(),
            password = binding.edtPassword.string().value().trim(),
            confirmPassword = binding.edtConfirmPassword.string().value().trim(),
            termAndCondition = termAndConditionVersion,
            dataPrivacy = dataPrivacyVersion,
            params = createRegisterParams(refCode, otp)
        )
    }

    private fun createRegisterParams(refCode: String, otp: String): HttpParams {
        val params = HttpParams()
        params.addPart("firstname", binding.edtFirstname.string())
        params.addPart("lastname", binding.edtLastname.string())
        params.addPart("username", binding.edtMobile.string().value())
        // Sends 1 when the optional marketing box is checked and 0 when it is not.
        params.addPart("marketingoption", if (binding.cbTermOptional.isChecked) 1 else 0)
        params.addPart("refcode", refCode)

        // ── OTP ───────────────────────────────────────────────
        params.addPart("otp", otp)
        binding.selectedGender?.let { params.addPart("gender", it) }

        // Sent only after a date has passed checkAge, as whole seconds. For example, 86,400,000 ms
        // becomes 86,400, and leftover milliseconds are dropped by integer division.
        calendar?.let { params.addPart("birthdate", it.timeInMillis / 1000) }

        return params
    }

    // ── Verify register response ──────────────────────────────
    override fun responseVerifyRegister(
        success: Boolean,
        response: BzbsResponse,
        result: OTPModel?
    ) {
        // Ends the progress started by sendOTP or resendOTP. Only a non-null result counts as
        // success; the success flag is not read.
        progress.dismiss()

        if (result != null) {
            val refCode = result.refCode.value()

            // On a resend the open dialog only gets the new ref code via refresh, so no second
            // dialog is stacked.
            if (otpDialog.dialog?.isShowing == true) {
                otpDialog.refresh(binding.edtMobile.string().value(), refCode)
                return
            }

            otpDialog = AppRegisterOTPDialog()
            // Passes the mobile and ref code to the new dialog as arguments under the keys
            // "extra_mobile" and "extra_ref_code".
            otpDialog.arguments = Bundle().apply {
                putString("extra_mobile", binding.edtMobile.string().value())
                putString("extra_ref_code", refCode)
            }
            childFragmentManager.showDialog(dialog = otpDialog)

        } else {
            val errorModel = response.toErrorModel()
            // The code and id must both match a listed pair. Each listed pair maps to the
            // duplicated email or duplicated mobile message, and anything else shows service
            // unavailable.
            val message = when {
                errorModel.code == 409 && errorModel.id == 2089 ->
                    getString(R.string.register_alert_duplicated_email)

                errorModel.code == 401 && errorModel.id == 401 ->
                    getString(R.string.register_alert_duplicated_mobile_no)

                errorModel.code == 409 && errorModel.id == 2078 ->
                    getString(R.string.register_alert_duplicated_mobile_no)

                else ->
                    getString(R.string.alert_service_unavailable)
            }
            AppAlertDialog(mActivity).onBind(content = message).show()
        }
    }

    // ── Register response ─────────────────────────────────────
    override fun responseRegister(
        success: Boolean,
        response: BzbsResponse,
        result: RegisterModel?
    ) {
        // The OTP dialog is dismissed only on success, so after an error alert such as an invalid
        // code the user can retry in the same dialog.
        progress.dismiss()

        if (result != null) {
            otpDialog.dismiss()
            // The flag is set before the login starts, so it is in place by the time the login
            // runs.
            setHasPendingShowJustForYou(true)
            onSuccessRegister()

        } else {
            val errorModel = response.toErrorModel()
            // Checked in order; 2091 with 409 maps to the invalid OTP message, and the other pairs
            // match those handled in responseVerifyRegister.
            val message = when {
                errorModel.code == 409 && errorModel.id == 2091 ->
                    getString(R.string.register_otp_alert_invalid_otp)

                errorModel.code == 409 && errorModel.id == 2089 ->
                    getString(R.string.register_alert_duplicated_email)

                errorModel.code == 409 && errorModel.id == 2078 ->
                    getString(R.string.register_alert_duplicated_mobile_no)

                errorModel.code == 401 && errorModel.id == 401 ->
                    getString(R.string.register_alert_duplicated_mobile_no)

                else ->
                    getString(R.string.alert_service_unavailable)
            }
            AppAlertDialog(mActivity).onBind(content = message).show()
        }
    }

    private fun onSuccessRegister() {
        // When offline, the logout intent is started and the tracking and login call below are
        // skipped.
        if (!isConnected(mActivity)) {
            AppAlertDialog(mActivity).onBind(
                content = getString(R.string.alert_alert_no_internet)
            ).show()
            mActivity.intentLogout()
            return
        }
        // Tracks the event and then logs in with the registered mobile and password. afterRegister
        // true tells the activity that this login follows a sign-up. Without a loginActivity, only
        // the event is tracked.
        trackEventAppsFlyer("mobileregistersucesss")
        loginActivity?.usernamePasswordLogin(
            username = binding.edtMobile.string().value(),
            password = binding.edtPassword.string().value(),
            afterRegister = true
        )
    }
}
