/*
 * Runs the password step of a mobile-number login: it reads the number passed in the arguments,
 * checks the typed password locally, and then sends both with device details through
 * LoginPresenter. The presenter reports back through the LoginView callbacks onLoginProgress and
 * responseLogin. On failure, responseLogin turns the error model's code and id pair into either an
 * inline message under the password field or a dialog. On success, it stores version text,
 * welcome-page times and the Facebook id, then tells the host ILoginActivity the outcome chosen by
 * checkVersion. Back presses go to the host's clickBackRegister, then pop the back stack or
 * finish.
 */
package com.pelleren.megabangna.ui.splash.fragment

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.activity.OnBackPressedCallback
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentBeforeLoginBinding
import com.pelleren.megabangna.model.AppLoginModel
import com.pelleren.megabangna.setLastLoginUsername
import com.pelleren.megabangna.saveFacebookId
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppLockedAccountDialog
import com.pelleren.megabangna.utils.ILoginActivity
import com.pelleren.megabangna.utils.ILoginFragment
import com.pelleren.megabangna.utils.convertToAppResumeVersion
import com.pelleren.megabangna.utils.fragmentForgotPassword
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.sdk.action.pref.getVersion
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveWelcomePageTimeSv
import com.pelleren.sdk.action.presenter.login.LoginPresenter
import com.pelleren.sdk.action.presenter.login.LoginPresenterImpl
import com.pelleren.sdk.action.presenter.login.LoginView
import com.pelleren.sdk.action.utils.checkVersion
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.service.service.login.LoginType
import com.pelleren.sdk.utils.Spanny
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCarrierName
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.value

class BeforeLoginFragment : CustomBaseFragmentBinding<FragmentBeforeLoginBinding>(), ILoginFragment,
    LoginView {

    /**
     * Set in initView by casting the host activity. If the host does not implement ILoginActivity,
     * this stays null and every safe call through it does nothing.
     */
    private var loginActivity: ILoginActivity? = null
    private val loginPresenter: LoginPresenter by lazy {
        // Built on first use, so mActivity is read at the first login call rather than
        // when the fragment is created.
        LoginPresenterImpl(mActivity, this)
    }
    /**
     * Filled in extra() from the "extra_mobile" argument. A missing argument yields an empty
     * string, not null.
     */
    private var mobileNo: String? = null
    override fun layoutId() = R.layout.fragment_before_login

    override fun extra() {
        mobileNo = arguments?.getString("extra_mobile") ?: ""
    }

    override fun onBind() {

    }

    override fun initView() {
        binding.tvForgot.setUnderline()
        binding.tvSignInOtp.setUnderline()
        // Starts disabled because the field is empty; the text watcher below switches it on and
        // off as the user types.
        binding.tvConfirm.isEnabled = false

        loginActivity = mActivity as? ILoginActivity
    }

    override fun setupView() {
        binding.icBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit recomputes the enabled state and resets the underline and error text,
                // so an error from an earlier attempt disappears as soon as the password changes.
                binding.tvConfirm.isEnabled = s != null && s.isNotEmpty()

                binding.edtPasswordUnderline.setBackgroundColor(mActivity color R.color.color_divider)
                binding.tvEdtPasswordError.text = ""
            }
        })

        binding.tvConfirm.setOnClickListener {
            // Validation runs before any request is sent. For example, a 7-character password gets
            // the same message the server's 401/401 reply produces, while an 8-character one goes
            // on to the server.
            val error = if (binding.edtPassword.string().emptyOrNull()) {
                getString(R.string.login_alert_input_password)
            } else if (binding.edtPassword.length() < 8) {
                getString(R.string.login_alert_password_incorrect)
            } else {
                null
            }

            // On a local error, show the text, turn the underline red and leave the click handler
            // without calling the API.
            error?.let {
                binding.tvEdtPasswordError.text = it

                binding.edtPasswordUnderline.setBackgroundColor(mActivity color R.color.color_menu_list_red)
                return@setOnClickListener
            }

            mobileNo?.let {
                usernamePasswordLogin(it, binding.edtPassword.string())
            }
        }

        binding.tvForgot.setOnClickListener {
            val fragment = fragmentForgotPassword()
            replaceFragment(R.id.container, fragment, R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit, true)
        }

        binding.tvSignInOtp.setOnClickListener {
            loginActivity?.requestOptLogin(mobileNo.value())
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view. The icBack tap
        // also dispatches onBackPressed, so both kinds of back go through clickBackRegister and
        // then exitScreen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                loginActivity?.clickBackRegister()
                exitScreen()
            }
        })
    }

    private fun exitScreen() {
        // Pops this fragment if the parent manager has entries; with an empty back stack it calls
        // finish() instead.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    private fun usernamePasswordLogin(username: String, password: String) {
        // Saved before the request, so the username is stored even when the login then fails.
        setLastLoginUsername(username)
        // Disables confirm, forgot and OTP so a second tap cannot send a duplicate request while
        // the progress is shown. Only the failure path in responseLogin turns them back on.
        onLoginProgress(true)
        progress.show()
        val appId = BzbsInstance.instance.appId.value()
        val deviceId = mActivity.getAndroidId()
        val macAddress = mActivity.getMacAddress()
        val httpParams = HttpParams()
        // The carrier name travels as an extra part next to the fixed login arguments.
        httpParams.addPart("carrier", mActivity.getCarrierName().value())

        loginPresenter.callApiUsername(
            "android_megabangna",
            appId,
            deviceId,
            macAddress,
            getTokenFCM(),
            username,
            password,
            httpParams,
            true
        )
    }

    /**
     * Toggles the three actions together; it is called here and by the presenter as part of
     * LoginView.
     */
    override fun onLoginProgress(isInProgress: Boolean) {
        binding.tvConfirm.isEnabled = !isInProgress
        binding.tvForgot.isEnabled = !isInProgress
        binding.tvSignInOtp.isEnabled = !isInProgress
    }

    override fun responseLogin(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel?,
        loginType: LoginType
    ) {
        // The progress is dismissed before either branch, so it closes for success and failure
        // alike.
        progress.dismiss()
        // A null result counts as a failure whatever the success flag says.
        if (result == null) {
            onLoginProgress(false)
            val errorModel = response.toErrorModel()
            // Each branch needs both code and id to match. Branches that open a dialog return an
            // empty string, so nothing is written inline. For example, code 403 with id 403 opens
            // the dialog, while code 403 with any other id falls to the server's message.
            val message = when {
                errorModel.code == 401 && errorModel.id == 401 -> {
                    getString(R.string.login_alert_password_incorrect)
                }
                errorModel.code == 403 && errorModel.id == 403 -> {
                    // This is null when the fragment has no context, and then the span falls back
                    // to 20. AbsoluteSizeSpan with an int takes pixels.
                    val fontSize = context?.resources?.getDimension(R.dimen.md_text_title_medium)
                    val content = Spanny(
                        getString(R.string.login_alert_acc_temporarily_content1),
                        ForegroundColorSpan(mActivity color R.color.color_dark_blue), StyleSpan(
                            Typeface.BOLD
                        )
                    ).append(
                        "\n\n" + getString(R.string.login_alert_acc_temporarily_content2),
                        ForegroundColorSpan(mActivity color R.color.colorGrayText2), StyleSpan(
                            Typeface.BOLD
                        ), AbsoluteSizeSpan(fontSize?.toInt() ?: 20)
                    )
                    AppAlertDialog(mActivity).onBind(
                        negative = getString(R.string.action_close).uppercase(),
                        content = content
                    ).show()
                    ""
                }
                errorModel.code == 409 && errorModel.id == 1417 -> {
                    // The locked-account dialog's action opens forgot-password on the back stack,
                    // just like the tvForgot link.
                    AppLockedAccountDialog(mActivity).onBind {
                        val fragment = fragmentForgotPassword()
                        replaceFragment(
                            R.id.container,
                            fragment,
                            R.anim.enter,
                            R.anim.exit,
                            R.anim.pop_enter,
                            R.anim.pop_exit,
                            true
                        )
                    }.show()
                    ""
                }
                (errorModel.code == Login.ERROR_CODE_VERSION_NOTE_WRONG && errorModel.id == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (errorModel.code == Login.ERROR_CODE_VERSION_NOTE_INVALID && errorModel.id == Login.ERROR_CODE_VERSION_NOTE_INVALID) -> {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_version_note_wrong),
                        negative = getString(R.string.action_close).uppercase()
                    ).show()
                    ""
                }
                else -> {
                    errorModel.message.value()
                }
            }
            // Empty messages are skipped, so the dialog branches and an empty server message leave
            // the field and underline unchanged.
            if (message.notEmptyOrNull()) {
                binding.tvEdtPasswordError.text = message
                binding.edtPasswordUnderline.setBackgroundColor(mActivity color R.color.color_menu_list_red)
            }
        } else {
            // The stored version object is updated only if one already exists; otherwise just the
            // welcome-page times and Facebook id are saved.
            val data = getVersion()
            if (data != null) {
                data.termAndCondition = result.version?.termAndCondition.value()
                data.dataPrivacy = result.version?.dataPrivacy.value()
                data.save()
            }
            result.version?.welcomePageTimes.saveWelcomePageTimeSv()
            val id = result.account?.facebookId
            saveFacebookId(id.value())
            AppLoginModel.parse(response!!.result).version?.let {
                it.convertToAppResumeVersion()
            }
            // checkVersion takes three callbacks. The first reports "version_update" with no
            // model, and the other two report "success" with the result. Controls are not
            // re-enabled here, so they stay disabled while the host takes over.
            result.version.checkVersion({
                loginActivity?.loginUsernamePassword(true, "version_update", null)
            }, {
                loginActivity?.loginUsernamePassword(true, "success", result)
            }, {
                loginActivity?.loginUsernamePassword(true, "success", result)
            })
        }
    }

}
