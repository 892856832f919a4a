/*
 * Drives the member sign-up screen: it prefills the form from a LINE ID token or an expired kid
 * card, checks the fields locally, then runs a two-step server exchange through RegisterPresenter.
 * Tapping register calls validateAndSendOTP, which reaches callVerifyRegister.
 * responseVerifyRegister opens or refreshes the OTP dialog, whose verify callback posts the full
 * registration through callApiRegister, and responseRegister either shows a mapped error or hands
 * off to onSuccessRegister. The chosen birth date lives in the calendar field and the gender in
 * the binding, and both are saved to and restored from the instance state bundle. The kid-card
 * flag changes the heading, the birthday text format, the extra custom_info part and what happens
 * after success.
 */
package com.pelleren.megabangna.ui.splash.fragment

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
import android.widget.DatePicker
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.appVersionNote
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentRegisterBinding
import com.pelleren.megabangna.setHasPendingShowJustForYou
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.model.KidCardRegisterCustomInfo
import com.pelleren.megabangna.removeAppTier
import com.pelleren.megabangna.trackEventAppsFlyer
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppAlertRegisterDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPSuccessKidExpireDialog
import com.pelleren.megabangna.ui.dialog.AppWebViewAndCheckAgreeDialog
import com.pelleren.megabangna.ui.kids_card.utils.mapGenderForApi
import com.pelleren.megabangna.utils.ILoginActivity
import com.pelleren.megabangna.utils.ILoginFragment
import com.pelleren.megabangna.utils.PDPAUtils
import com.pelleren.megabangna.utils.fragmentLogin
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.megabangna.utils.showDialog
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
import com.pelleren.sdk.utils.hide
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
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import com.google.gson.Gson
import com.linecorp.linesdk.LineIdToken

import java.util.Calendar
import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Serves as the presenter's RegisterView for both server replies, as the OTP dialog's callback for
 * verify and resend, and as an ILoginFragment, so the host can switch the register button on and
 * off during login.
 */
class RegisterFragment : CustomBaseFragmentBinding<FragmentRegisterBinding>(), RegisterView,
    AppRegisterOTPDialog.OTPDialogCallback, ILoginFragment {

    /**
     * Null when the host activity does not implement ILoginActivity; every use goes through a safe
     * call, so back notification and the post-register login are then skipped.
     */
    private var loginActivity: ILoginActivity? = null
    /**
     * Built on first use, which happens from a click handler, so mActivity is available when
     * RegisterPresenterImpl is constructed.
     */
    private val registerPresenter: RegisterPresenter by lazy { RegisterPresenterImpl(mActivity, this) }
    private var isConnectFacebook: Boolean = false
    /**
     * Replaced with a new instance when a verify reply arrives while no OTP dialog is showing;
     * otherwise the same instance is refreshed with the new reference code.
     */
    private var otpDialog: AppRegisterOTPDialog = AppRegisterOTPDialog()
    /**
     * Consent versions sent with the registration; "1" holds until extra() reads the values from
     * appVersionNote.
     */
    private var termAndConditionVersion: String = "1"
    private var dataPrivacyVersion: String = "1"
    /**
     * Chosen birth date; it stays null until picked, restored or taken from the kid card, and
     * while it is null no birthdate part is sent.
     */
    private var calendar: Calendar? = null
    private var lineIdToken: LineIdToken? = null
    /**
     * When true, the screen upgrades an expired kid card, using childListModel for the prefilled
     * values and for the custom_info part.
     */
    private var isKidCardExpire = false
    private var childListModel: ChildListModel? = null

    override fun layoutId(): Int = R.layout.fragment_register

    override fun extra() {
        // Missing arguments or keys fall back to false, so the plain register screen is the
        // default.
        isConnectFacebook = arguments?.getBoolean("extra_is_connect_facebook") ?: false
        isKidCardExpire = arguments?.getBoolean("extra_is_kid_card_expire") ?: false
        // PDPAUtils.pdpaValue receives "1" as the fallback for each version.
        termAndConditionVersion =
            PDPAUtils.pdpaValue(appVersionNote?.termAndCondition, "1")
        dataPrivacyVersion =
            PDPAUtils.pdpaValue(appVersionNote?.dataPrivacy, "1")

        lineIdToken = arguments?.getParcelable("extra_line_id_token")

        // The cast accepts null, so an absent model makes every kid-card prefill step do nothing.
        childListModel = arguments?.getSerializable("extra_kid_card_expire_model") as ChildListModel?
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        removeAppTier()
        // After recreation, the saved Facebook flag overrides what extra() read, and the birthday
        // text is rebuilt from the saved milliseconds.
        if (savedInstanceState != null) {
            isConnectFacebook = savedInstanceState.getBoolean("extra_is_connect_facebook")
            // onSaveInstanceState writes this key only when a birth date was chosen, so its
            // absence leaves calendar null.
            if (savedInstanceState.containsKey("extra_birth_date")) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = savedInstanceState.getLong("extra_birth_date")
                // A restored birthday always uses the hint text followed by the date in dd/MM/yyyy
                // inside parentheses, whichever flow is active.
                binding.edtBirthday.setText(
                    getString(R.string.register_txt_hint_birthday) + " (" + getDate(
                        calendar.timeInMillis, 7, "dd/MM/yyyy", isThai(mActivity)
                    ) + ")"
                )
                this.calendar = calendar
            }
            binding.selectedGender = savedInstanceState.getString("extra_gender")
            // Pushes the restored gender to the layout at once instead of waiting for the next
            // frame.
            binding.executePendingBindings()
        }
    }

    override fun onBind() {
    }

    override fun initView() {
        // Starts with no gender chosen; a kid-card prefill or a restored state may set one.
        binding.selectedGender = null
        loginActivity = mActivity as? ILoginActivity
        // Prefills from a LINE login. The first space-separated word becomes the first name and
        // the rest the last name, so "A B C" gives "A" and "B C". A null or empty name leaves both
        // fields blank.
        lineIdToken?.run {
            val fullName = name ?: ""
            var firstname = ""
            var lastname = ""
            if (fullName.isNotEmpty()) {
                val split = fullName.split(" ")
                if (split.size == 1) {
                    firstname = split[0]
                    lastname = ""
                } else if (split.size > 1) {
                    firstname = split[0]
                    lastname = split.subList(1, split.size).joinToString(" ")
                }
            }
            binding.edtFirstname.setText(firstname)
            binding.edtLastname.setText(lastname)
            binding.edtEmail.setText(email)
        }
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed;
        // it tells the activity before popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    loginActivity?.clickBackRegister()
                    popBackStack()
                }
            }
        )
    }

    override fun setupView() {
        // Tapping anywhere in the terms row flips the checkbox.
        binding.contentTerms.setOnClickListener {
            binding.cbTerm.isChecked = !binding.cbTerm.isChecked
        }

        // Only the terms phrase inside the sentence is tappable. When online, it opens the terms
        // page for termAndConditionVersion in a web-view dialog.
        setClickableString(
            clickableValue = mActivity.getString(R.string.register_txt_terms_conditions),
            fullValue = mActivity.getString(R.string.register_txt_terms_conditions_full),
            view = binding.tvAgree
        ) {
            if (!mActivity.isConnected) {
                AppAlertDialog(mActivity).onBind(
                    content = getString(R.string.alert_alert_no_internet)
                ).show()
                return@setClickableString
            }
            AppWebViewAndCheckAgreeDialog(requireContext())
                .onBind(
                    title = getString(R.string.register_title_term_and_con),
                    url = PDPAUtils.generateTermAndConditionMiscUrl(termAndConditionVersion, isThai),
                    checkAgree = false
                )
                .show()
        }

        // Same pattern for the privacy sentence, opening the data-privacy page for
        // dataPrivacyVersion.
        setClickableString(
            clickableValue = mActivity.getString(R.string.register_txt_privacy),
            fullValue = mActivity.getString(R.string.register_txt_privacy_full),
            view = binding.tvAgree2
        ) {

            if (!mActivity.isConnected) {
                AppAlertDialog(mActivity).onBind(
                    content = getString(R.string.alert_alert_no_internet)
                ).show()
                return@setClickableString
            }


            AppWebViewAndCheckAgreeDialog(requireContext()).onBind(
                title = getString(R.string.register_title_data_privacy),
                url = PDPAUtils.generateDataPrivacyMiscUrl(dataPrivacyVersion, isThai),
                checkAgree = false
            ).show()
        }

        // Gender is stored as the literal "male" or "female", which createRegisterParams sends
        // unchanged.
        binding.selectorMale.setOnClickListener {
            binding.selectedGender = "male"
        }
        binding.selectorFemale.setOnClickListener {
            binding.selectedGender = "female"
        }
        // The keyboard is hidden first so it does not stay over the date picker.
        binding.edtBirthday.setOnClickListener {
            hideKeyboard(mActivity)
            openDatePicker()
        }

        // An offline tap stops here with an alert; nothing is validated or sent.
        binding.tvRegister.setOnClickListener {
            if (!mActivity.isConnected) {
                AppAlertDialog(mActivity).onBind(
                    content = getString(R.string.alert_alert_no_internet),
                ).show()
                return@setOnClickListener
            }
            validateAndSendOTP()
        }
        binding.tvBack.setOnClickListener {
            // Goes through the dispatcher so the callback registered in initView runs, making
            // tvBack behave like the system back button.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        initialWithKidCardData()
    }

    /**
     * Shows the kid-card banner and heading and fills name, mobile, gender and birthday from
     * childListModel; otherwise it only hides the banner. A null contact number leaves the mobile
     * field untouched, and a gender that maps to neither "male" nor "female" leaves the selection
     * as it was.
     */
    private fun initialWithKidCardData() {
        if (isKidCardExpire) {
            show(binding.layoutBannerKidCardToMgaSmile)
            binding.tvCreateAccount.text =
                getString(R.string.kid_card_expire_title_register_update_status_member)

            binding.edtFirstname.setText(childListModel?.firstName)
            binding.edtLastname.setText(childListModel?.lastName)
            childListModel?.contactNumber?.let { binding.edtMobile.setText(it) }

            if ((childListModel?.gender).mapGenderForApi(requireContext()) == "male") {
                binding.selectedGender = "male"
            } else if ((childListModel?.gender).mapGenderForApi(requireContext()) == "female") {
                binding.selectedGender = "female"
            }

            // birthday is stored in seconds
            childListModel?.birthday?.let {
                // Seconds become milliseconds, so 946684800 becomes 946684800000. The same value
                // seeds calendar, so it is later sent back as birthdate.
                calendar = Calendar.getInstance().apply { timeInMillis = it.toLong() * 1000 }
                // The kid-card flow shows the bare date in the "dd | MM | yyyy" pattern, without
                // the hint text used in the other flow.
                binding.edtBirthday.setText(
                    getDate(
                        it.toLong() * 1000,
                        7,
                        "dd | MM | yyyy",
                        isThai(mActivity)
                    ).toString()
                )
            }
        } else {
            hide(binding.layoutBannerKidCardToMgaSmile)
        }
    }

    /**
     * Turns the first occurrence of clickableValue inside fullValue into an underlined, bold, red,
     * tappable link and sets the result on view. If the phrase is not found, the view keeps its
     * existing text and callback is never wired.
     */
    private fun setClickableString(
        clickableValue: String,
        fullValue: String,
        view: TextView,
        callback:() -> Unit
    ) {
        if (fullValue.indexOf(clickableValue) >= 0) {

            val spanTxt =
                SpannableString(fullValue)

            spanTxt.setSpan(object : ClickableSpan() {
                // Not calling super skips ClickableSpan's default link colouring, leaving the
                // colour to the ForegroundColorSpan below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
                override fun onClick(widget: View) {
                    callback()
                }
            }, fullValue.indexOf(clickableValue), fullValue.indexOf(clickableValue) + clickableValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spanTxt.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_menu_list_red)), fullValue.indexOf(clickableValue), fullValue.indexOf(clickableValue)+clickableValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanTxt.setSpan(StyleSpan(Typeface.BOLD), fullValue.indexOf(clickableValue), fullValue.indexOf(clickableValue)+clickableValue.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.setText(spanTxt)
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            view.movementMethod = LinkMovementMethod.getInstance()

        }
    }

    /**
     * Saves the Facebook flag, the birth date in milliseconds when one is set, and the selected
     * gender; onActivityCreated reads them back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("extra_is_connect_facebook", isConnectFacebook)
        calendar?.let { outState.putLong("extra_birth_date", it.timeInMillis) }
        outState.putString("extra_gender", binding.selectedGender)
    }

    /**
     * Sets one error message per field in the binding so the layout can show it. Each when block
     * takes the first failing rule, or null when all rules pass. Only when every error is empty
     * does it check the two consent boxes and call sendOTP; otherwise it scrolls to the first
     * field with an error, in form order.
     */
    private fun validateAndSendOTP() {
        binding.errorFirstname = when {
            binding.edtFirstname.string.emptyOrNull() -> getString(R.string.register_alert_input_firstname)
            // A name must pass isEngThaiChar and must not contain emoji; both failures share the
            // same invalid-name message.
            !binding.edtFirstname.string.isEngThaiChar() -> getString(R.string.register_alert_invalid_first_name)
            binding.edtFirstname.string.isEmoji() -> getString(R.string.register_alert_invalid_first_name)
            else -> null
        }

        binding.errorLastname = when {
            binding.edtLastname.string.emptyOrNull() -> getString(R.string.register_alert_input_lastname)
            !binding.edtLastname.string.isEngThaiChar() -> getString(R.string.register_alert_invalid_last_name)
            binding.edtLastname.string.isEmoji() -> getString(R.string.register_alert_invalid_last_name)
            else -> null
        }

        binding.errorEmail = when {
            binding.edtEmail.string.emptyOrNull() -> getString(R.string.register_alert_input_email)
            !binding.edtEmail.string.isEmail() -> getString(R.string.register_alert_invalid_email)
            else -> null
        }

        binding.errorMobile = when {
            binding.edtMobile.string.emptyOrNull() -> getString(R.string.register_alert_input_mobile_no)
            // Length is checked against the phone_length resource before the format, so a short
            // number gets the length message rather than the invalid-number one.
            binding.edtMobile.string.length < mActivity.integer(R.integer.phone_length) -> getString(
                R.string.register_alert_mobile_less_than
            )
            !binding.edtMobile.string.isMobile() -> getString(R.string.register_alert_invalid_mobile)
            else -> null
        }

        binding.errorPassword = when {
            binding.edtPassword.string.emptyOrNull() -> getString(R.string.register_alert_input_password)
            binding.edtPassword.string.length < mActivity.integer(R.integer.min_password_length) -> getString(
                R.string.register_alert_password_lessthan
            )
            // The special-character rule applies only after the length rule has passed.
            binding.edtPassword.string.isSpecialChar() -> getString(R.string.register_alert_password_invalid)
            else -> null
        }

        binding.errorConfirmPassword = when {
            binding.edtConfirmPassword.string.emptyOrNull() -> getString(R.string.register_alert_input_confirm_password)
            // The confirm field checks length before equality, so a short entry that also
            // mismatches reports the length message.
            binding.edtConfirmPassword.string.length < mActivity.integer(R.integer.min_password_length) -> getString(
                R.string.register_alert_confirm_password_lessthan
            )
            binding.edtConfirmPassword.string != binding.edtPassword.string -> getString(
                R.string.register_alert_confirm_password_not_match
            )
            else -> null
        }

        if (
            binding.errorFirstname.emptyOrNull()
            && binding.errorLastname.emptyOrNull()
            && binding.errorEmail.emptyOrNull()
            && binding.errorMobile.emptyOrNull()
            && binding.errorNationalId.emptyOrNull()
            && binding.errorPassword.emptyOrNull()
            && binding.errorConfirmPassword.emptyOrNull()
        ) {
            // Terms are reported before privacy, so only one alert shows even when both are
            // unchecked; the optional marketing box is not required.
            if (!binding.cbTerm.isChecked || !binding.cbPrivacy.isChecked) {
                if (!binding.cbTerm.isChecked) {
                    AppAlertRegisterDialog(mActivity).onBind(getString(R.string.register_alert_please_check_terms), false).show()
                } else {
                    AppAlertRegisterDialog(mActivity).onBind(getString(R.string.register_alert_please_check_privacy), false).show()
                }
            } else {
                sendOTP()
            }

        } else {

            // Scrolls to the bottom of the first failing field's layout; only one scroll happens
            // per attempt.
            if (binding.errorFirstname.notEmptyOrNull()) {
                binding.scrollView.smoothScrollTo(0, binding.layoutFirstname.bottom)
            } else if (binding.errorLastname.notEmptyOrNull()) {
                binding.scrollView.smoothScrollTo(0, binding.layoutLastname.bottom)
            } else if (binding.errorEmail.notEmptyOrNull()) {
                binding.scrollView.smoothScrollTo(0, binding.layoutEmail.bottom)
            } else if (binding.errorMobile.notEmptyOrNull()) {
                binding.scrollView.smoothScrollTo(0, binding.layoutMobile.bottom)
            } else if (binding.errorPassword.notEmptyOrNull()) {
                binding.scrollView.smoothScrollTo(0, binding.layoutPassword.bottom)
            } else if (binding.errorConfirmPassword.notEmptyOrNull()) {
                binding.scrollView.smoothScrollTo(0, binding.layoutConfirmPassword.bottom)
            }
        }
    }

    /**
     * Called by the host during login, keeping the register button disabled while a login is in
     * progress.
     */
    override fun onLoginProgress(isInProgress: Boolean) {
        binding.tvRegister.isEnabled = isInProgress.not()
    }

    /**
     * Opens a date picker starting at today. A picked date is turned into midnight UTC millis and
     * kept only if checkAge passes for ConstantApp.PROFILE_MINIMUM_AGE; otherwise an alert is
     * shown and calendar keeps its previous value.
     */
    private fun openDatePicker() {
        val dialog =
            DatePickerDialog(
                mActivity,
                { _: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                    val convertDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                    val date =
                        convertDate.atStartOfDay().atZone(ZoneId.of("UTC")).toInstant()
                            .toEpochMilli()
                    val picked = Calendar.getInstance()
                    picked.timeInMillis = date
                    picked.let {
                        if (checkAge(it.timeInMillis, ConstantApp.PROFILE_MINIMUM_AGE)) {
                            calendar = it
                            // The birthday text format follows the flow, matching
                            // initialWithKidCardData for kid cards and onActivityCreated
                            // otherwise.
                            if (isKidCardExpire) {
                                binding.edtBirthday.setText(
                                    getDate(
                                        it.timeInMillis,
                                        7,
                                        "dd | MM | yyyy",
                                        isThai(mActivity)
                                    ).toString()
                                )
                            } else {
                                binding.edtBirthday.setText(
                                    getString(R.string.register_txt_hint_birthday) + " (" + getDate(
                                        it.timeInMillis, 7, "dd/MM/yyyy", isThai(mActivity)
                                    ) + ")"
                                )
                            }
                        } else {
                            AppAlertDialog(mActivity).onBind(
                                content = getString(R.string.register_alert_under_12_years_old),
                                callbackNegative = {}
                            ).show()
                        }
                    }
                },
                getYear(),
                getMonth(),
                getDay()
            )
        val datePicker = dialog.datePicker
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_YEAR, 1)
        calendar.set(Calendar.MONTH, 0)
        // The lower limit is moved back one hundred years from the current year, and the upper
        // limit is the current moment, so future dates cannot be picked.
        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - 100)
        datePicker.minDate = calendar.timeInMillis
        datePicker.maxDate = Calendar.getInstance().timeInMillis

        dialog.show()
    }

    /**
     * Shows progress and asks the server whether the mobile and email can register; the reply
     * arrives in responseVerifyRegister, which dismisses the progress.
     */
    private fun sendOTP() {
        progress.show()
        val mobile = binding.edtMobile.string
        val email = binding.edtEmail.string.trim().lowercase(Locale.ROOT)
        val param = HttpParams().apply {
            // The username part carries the trimmed mobile, while contactNumber gets the field
            // text as typed.
            addPart("username", binding.edtMobile.string.trim())
        }
        registerPresenter.callVerifyRegister(
            contactNumber = mobile,
            email = email,
            params = param
        )
    }

    /**
     * Called by the OTP dialog with the code the user entered and the reference code it showed.
     * When offline it alerts and returns without sending; otherwise it posts the registration,
     * whose reply comes to responseRegister.
     */
    override fun verify(otp: String, refCode: String) {
        if (!mActivity.isConnected) {
            AppAlertDialog(mActivity).onBind(
                content = getString(R.string.alert_alert_no_internet),
            ).show()
            return
        }

        progress.show()
        val mobile = binding.edtMobile.string.value()
        val email = binding.edtEmail.string.value().trim().lowercase(Locale.ROOT)
        val password = binding.edtPassword.string.value().trim()
        val confirmPassword = binding.edtConfirmPassword.string.value().trim()

        registerPresenter.callApiRegister(
            contactNumber = mobile,
            email = email,
            password = password,
            confirmPassword = confirmPassword,
            termAndCondition = termAndConditionVersion,
            dataPrivacy = dataPrivacyVersion,
            params = createRegisterParams(refCode, otp),
        )
    }

    /**
     * Builds the form parts for the register call: names, mobile as username, the marketing opt-in
     * as 1 or 0, the OTP pair, and gender and birthdate only when set. Birthdate goes in seconds,
     * so 946684800000 ms becomes 946684800. In the kid-card flow with a model present, custom_info
     * carries the model's two keys as JSON.
     */
    private fun createRegisterParams(refCode: String, otp: String): HttpParams {
        return HttpParams().apply {
            addPart("firstname", binding.edtFirstname.string)
            addPart("lastname", binding.edtLastname.string)
            addPart("username", binding.edtMobile.string.value())
            addPart("marketingoption", if (binding.cbTermOptional.isChecked) 1 else 0)
            addPart("refcode", refCode)
            addPart("otp", otp)
            binding.selectedGender?.let { addPart("gender", it) }
            calendar?.let { addPart("birthdate", it.timeInMillis / 1000) }

            if (isKidCardExpire) {
                childListModel?.let {
                    val kidCardRegisterCustomInfo = KidCardRegisterCustomInfo(
                        parentUserId = it.partitionKey,
                        childId = it.rowKey
                    )
                    addPart("custom_info", Gson().toJson(kidCardRegisterCustomInfo))
                }
            }
        }
    }

    /**
     * Requests a new OTP with the same mobile and email handling as sendOTP, but without the
     * username part; the reply refreshes the open dialog in responseVerifyRegister.
     */
    override fun resendOTP() {
        progress.show()
        val mobile = binding.edtMobile.string
        val email = binding.edtEmail.string.trim().lowercase(Locale.ROOT)
        registerPresenter.callVerifyRegister(
            contactNumber = mobile,
            email = email
        )
    }

    private fun onSuccessRegister() {
        // In the kid-card flow there is no automatic login; closing the success dialog just pops
        // back. The other flow logs in with the new credentials and passes afterRegister = true.
        if (isKidCardExpire) {
            AppRegisterOTPSuccessKidExpireDialog(
                mContext = requireContext()
            ).onBind(
                close = getString(R.string.action_close),
                callbackClose = {
                    popBackStack()
                }
            ).show()
        } else {
            // If the device is offline after a successful registration, the user gets an alert and
            // is sent to the login screen instead of being logged in automatically.
            if (!mActivity.isConnected) {
                AppAlertDialog(mActivity).onBind(
                    content = getString(R.string.alert_alert_no_internet),
                ).show()
                replaceFragment(
                    R.id.container,
                    fragmentLogin(),
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit,
                    true
                )
                return
            }
            // The AppsFlyer event name depends on whether the sign-up came through Facebook.
            if (isConnectFacebook) {
                trackEventAppsFlyer("fbregistersuccess")
            } else {
                trackEventAppsFlyer("mobileregistersucesss")
            }
            // Logs in with the mobile as username and the form's password, passing the LINE token
            // when there was one.
            loginActivity?.usernamePasswordLogin(
                username = binding.edtMobile.string.value(),
                password = binding.edtPassword.string.value(),
                isConnectFacebook = isConnectFacebook,
                idToken = lineIdToken,
                afterRegister = true
            )
        }
    }

    /**
     * A non-null OTPModel means the mobile and email were accepted. The OTP dialog is then
     * refreshed if already showing, as on resend, or created and shown with the mobile and
     * reference code. A null result turns the error's code and id into a message, with the
     * service-unavailable text as the fallback.
     */
    override fun responseVerifyRegister(
        success: Boolean,
        response: BzbsResponse,
        result: OTPModel?
    ) {
        // Progress is dismissed first, on every path.
        progress.dismiss()
        if (result != null) {
            val refCode = result.refCode.value()
            // Checking the dialog's window rather than the instance keeps a resend from stacking a
            // second OTP dialog.
            if (otpDialog.dialog?.isShowing == true) {
                otpDialog.refresh(binding.edtMobile.string.value(), refCode)
            } else {
                // A fresh instance receives its arguments before being shown through
                // childFragmentManager.
                otpDialog = AppRegisterOTPDialog()
                val bundle = Bundle().apply {
                    putString("extra_mobile", binding.edtMobile.string.value())
                    putString("extra_ref_code", refCode)
                }
                otpDialog.arguments = bundle
                childFragmentManager.showDialog(dialog = otpDialog)
            }
        } else {
            val error = response.toErrorModel()
            val message = when {
                error.code == 409 && error.id == 2089 -> {
                    //email duplicated error
                    getString(R.string.register_alert_duplicated_email)
                }
                error.code == 409 && error.id == 2078 -> {
                    //mobile duplicated error
                    getString(R.string.register_alert_duplicated_mobile_no)
                }
                error.code == 401 && error.id == 401 -> {
                    //mobile duplicated error
                    getString(R.string.register_alert_duplicated_mobile_no)
                }
                else -> {
                    getString(R.string.alert_service_unavailable)
                }
            }
            AppAlertDialog(mActivity).onBind(content = message).show()
        }
    }

    /**
     * On success it dismisses the OTP dialog, sets the pending just-for-you flag and calls
     * onSuccessRegister. On failure it uses the same mapping as responseVerifyRegister plus a
     * wrong-OTP case, and the OTP dialog stays open for another try.
     */
    override fun responseRegister(
        success: Boolean,
        response: BzbsResponse,
        result: RegisterModel?
    ) {
        progress.dismiss()
        if (result != null) {
            otpDialog.dismiss()
            setHasPendingShowJustForYou(true)
            onSuccessRegister()
        } else {
            val error = response.toErrorModel()
            val message = when {
                error.code == 409 && error.id == 2091 -> {
                    //wrong otp error
                    getString(R.string.register_otp_alert_invalid_otp)
                }
                error.code == 409 && error.id == 2089 -> {
                    //email duplicated error
                    getString(R.string.register_alert_duplicated_email)
                }
                error.code == 409 && error.id == 2078 -> {
                    //mobile duplicated error
                    getString(R.string.register_alert_duplicated_mobile_no)
                }
                error.code == 401 && error.id == 401 -> {
                    //mobile duplicated error
                    getString(R.string.register_alert_duplicated_mobile_no)
                }
                else -> {
                    getString(R.string.alert_service_unavailable)
                }
            }
            AppAlertDialog(mActivity).onBind(content = message).show()
        }
    }

    /**
     * Age is the difference in calendar years, minus one when today's month and day are before
     * the birth date's month and day. For example, a year difference of 12 with the birthday not yet
     * reached gives 11, which fails for num = 12. Both sides are parsed back to day precision
     * first, so the time of day never affects the result.
     */
    private fun checkAge(dateOfMilli: Long, num: Int): Boolean {
        val dateOf = parseToCalendar(
            getDate(
                dateOfMilli,
                7,
                "dd | MM | yyyy",
                false
            ), "dd | MM | yyyy", 0
        )
        val today = parseToCalendar(getToday("yyyy-MM-dd"), "yyyy-MM-dd", 0)

        var age = today.get(Calendar.YEAR) - dateOf.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) < dateOf.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dateOf.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dateOf.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        // With PROFILE_MINIMUM_AGE as num, a birthday exactly num years ago today passes, because
        // an equal month and day do not lower the age.
        return age >= num
    }
}
