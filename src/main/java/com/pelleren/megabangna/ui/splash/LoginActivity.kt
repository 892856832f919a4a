/*
 * Runs the sign-in screen. It hosts the login fragments in one container and answers their
 * requests (username and password, device-only login, Facebook or LINE linking, mobile
 * verification) by starting presenter API calls, whose results come back through the view
 * callbacks below. Every successful login, link or OTP path ends in a profile fetch.
 * responseProfile then calls successGetProfile, which shows the register success dialog, checks
 * consent (PDPA) for authenticated users, enters the app for device logins, or asks for an OTP
 * otherwise. The mutable flags and lineIdToken are set by the step that starts a call and read by
 * the callbacks that follow, so they must be set before that call is made.
 */
package com.pelleren.megabangna.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerNoToolbarBindingImpl
import com.pelleren.megabangna.model.AppLoginModel
import com.pelleren.megabangna.model.AppProfileModel
import com.pelleren.megabangna.model.AppResumeModel
import com.pelleren.megabangna.model.ResumeVersionModel
import com.pelleren.megabangna.mvp.connect_facebook.ConnectFacebookPresenterImpl
import com.pelleren.megabangna.mvp.connect_facebook.ConnectFacebookView
import com.pelleren.megabangna.mvp.connect_line.ConnectLinePresenterImpl
import com.pelleren.megabangna.mvp.connect_line.ConnectLineView
import com.pelleren.megabangna.mvp.login.VerifyAuthenPresenterImpl
import com.pelleren.megabangna.mvp.login.VerifyAuthenView
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppCongratDialog
import com.pelleren.megabangna.ui.dialog.AppLockedAccountDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPSuccessDialog
import com.pelleren.megabangna.ui.dialog.AppWebViewAndCheckAgreeDialog
import com.pelleren.megabangna.ui.welcome_page.WelcomePageActivity
import com.pelleren.megabangna.utils.ILoginActivity
import com.pelleren.megabangna.utils.ILoginFragment
import com.pelleren.megabangna.utils.PDPAUtils
import com.pelleren.megabangna.utils.convertToAppResumeVersion
import com.pelleren.megabangna.utils.clearCache
import com.pelleren.megabangna.utils.fragmentBeforeLogin
import com.pelleren.megabangna.utils.fragmentForgotPassword
import com.pelleren.megabangna.utils.fragmentLogin
import com.pelleren.megabangna.utils.fragmentLoginOtp
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.megabangna.utils.intentMainClear
import com.pelleren.megabangna.utils.openDialogCongrat
import com.pelleren.megabangna.utils.openDialogRegisterOTPSuccess
import com.pelleren.megabangna.utils.showDialog
import com.pelleren.megabangna.trackEventAppsFlyer
import com.pelleren.megabangna.utils.handler_error.error
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.otp.ConfirmOTPModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.getLogin
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.sdk.action.pref.getVersion
import com.pelleren.sdk.action.pref.getWelcomePageTimeSv
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.pref.saveWelcomePageTimeSv
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.login.LoginPresenterImpl
import com.pelleren.sdk.action.presenter.login.LoginView
import com.pelleren.sdk.action.presenter.otp.OTPPresenterImpl
import com.pelleren.sdk.action.presenter.otp.OTPView
import com.pelleren.sdk.action.presenter.pdpa.PDPAPresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.action.utils.checkVersion
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LogoutParams
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.service.service.login.LoginType
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getCarrierName
import com.pelleren.sdk.utils.getCurrentDate
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.setLanguageEn
import com.pelleren.sdk.utils.setLanguageThai
import com.pelleren.sdk.utils.value
import com.pelleren.megabangna.getLastLoginUsername
import com.pelleren.megabangna.saveBlinkPoint
import com.pelleren.megabangna.saveFacebookId
import com.pelleren.megabangna.saveLastWelcomePageTime
import com.pelleren.megabangna.saveLineUserId
import com.pelleren.megabangna.setHasPendingBlinkPoints
import com.pelleren.megabangna.setIsFirstLaunch
import com.pelleren.megabangna.setLastLoginUsername
import com.pelleren.megabangna.save
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.linecorp.linesdk.LineIdToken

import java.util.Locale

/**
 * Implements the presenter views and the dialog callbacks so every API result and dialog action
 * reports straight back to this activity. All fragment swaps target the single R.id.container slot
 * of the no-toolbar route layout.
 */
class LoginActivity : CustomBaseActivityBinding<ActivityRouteContainerNoToolbarBindingImpl>(),
        LoginView, ProfileView, ConnectFacebookView, ConnectLineView, ILoginActivity,
        OTPView, ResumeView, VerifyAuthenView,
        AppRegisterOTPDialog.OTPDialogCallback, AppCongratDialog.OnCloseCallback,
        AppRegisterOTPSuccessDialog.OnSuccessDialogClose {

    /**
     * Comes from the "can_back" extra. When true, a system back press starts a device login
     * through clickBack instead of popping fragments. It is also passed to the first login
     * fragment.
     */
    private var canBack = false
    /**
     * Set by usernamePasswordLogin and read by afterLoginUsername to decide whether a Facebook
     * link follows a username login. It is the only flag kept across recreation, through
     * onSaveInstanceState.
     */
    private var isConnectFacebook = false
    /**
     * When true, responseProfile stores the device locale and extension properties, and
     * successGetProfile shows the register success dialog instead of the consent or OTP steps.
     */
    private var afterRegister = false
    /**
     * Marks a device login that was started by back. Together with canBack it makes
     * successGetProfile finish the activity rather than enter the app. It is cleared on a forced
     * update, on a failed login and after starting a Facebook or LINE link.
     */
    private var isClickBack = false

    override fun bind() {}

    override fun extra() {
        // A missing intent and a missing extra both give false, so back behaves as normal fragment
        // navigation by default.
        canBack = intent?.getBooleanExtra("can_back", false) ?: false
    }

    override fun initView() {}

    override fun layoutId(): Int {
        return R.layout.activity_route_container_no_toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The back callback is registered with this activity as its lifecycle owner, so it is tied
        // to this activity's lifecycle and takes every back press while it is registered.
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) {
            if (!canBack) {
                exitScreen()
            } else {
                clickBack()
            }
        }
    }

    /**
     * Pops pushed screens (OTP login, forgot password, before-login) one at a time and finishes
     * only when the back stack is empty.
     */
    private fun exitScreen() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only isConnectFacebook is saved. afterRegister, isClickBack, lineIdToken and the connect
        // callbacks return to their defaults after recreation.
        outState.putBoolean("extra_is_connect_facebook", isConnectFacebook)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isConnectFacebook = savedInstanceState.getBoolean("extra_is_connect_facebook")
    }

    /**
     * The base-class state hooks are left empty because state is handled by the standard overrides
     * above.
     */
    override fun restoreInstanceState(state: Bundle) {}
    override fun savedInstanceState(state: Bundle) {}

    override fun setupView() {}

    override fun createLayout(state: Bundle?) {
        // Later screens replace this fragment in the same container. Most of them are added to the
        // back stack, which is what exitScreen pops.
        addFragment(R.id.container, fragmentLogin(canBack))
        useStatusFlagDark()
    }

    //region ======================================== callback view
    override fun usernamePasswordLogin(username: String, password: String, isConnectFacebook: Boolean, lineIdToken: LineIdToken?, afterRegister: Boolean) {
        // These are stored before the API call because the response path (responseLogin, then
        // afterLoginUsername) reads them to choose between a Facebook link, a LINE link or a plain
        // profile fetch.
        this.isConnectFacebook = isConnectFacebook
        this.afterRegister = afterRegister
        this.lineIdToken = lineIdToken
        // Saved before logging in because authenticate, verify and resendOTP later send this
        // stored username as the mobile number for OTP.
        setLastLoginUsername(username)
        (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(true)
        progress.show()
        // The result returns through the LoginView callbacks implemented here.
        // handleAppVersionEnabled is passed as true, and loginUsernamePassword is where a
        // "version_update" state is handled.
        loginPresenter.callApiUsername("android_megabangna",
                BzbsInstance.getInstance().appId.value(),
                mActivity.getAndroidId(),
                mActivity.getMacAddress(),
                getTokenFCM(),
                username,
                password,
                HttpParams()
                        .apply {
                            addPart("carrier", mActivity.getCarrierName().value())
                        },
                handleAppVersionEnabled = true)
    }

    override fun connectFacebook(onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
        // These callbacks are stored so the caller decides what happens next. When they are null,
        // successConnectFacebook fetches the profile itself and a failure falls back to the
        // response's default error handling.
        callbackSuccessConnectFacebook = onSuccess
        callbackFailureConnectFacebook = onFailure
        // Clears any existing Facebook session so that facebookLogin starts a fresh sign-in.
        LoginManager.getInstance().logOut()
        facebookLogin(
                success = {
                    (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(true)
                    progress.show()
                    connectFacebookPresenter.callApiConnectFacebook(tokenBzbs = "")
                },
                failure = {
                    AppAlertDialog(mActivity)
                            .onBind(content = it.message ?: getString(R.string.text_error))
                            .show()
                })
    }

    override fun connectLine(onSuccess: (() -> Unit)?, onFailure: ((LineIdToken?) -> Unit)?) {
        // The LINE callbacks are stored like the Facebook ones. The failure callback receives
        // lineIdToken so the caller can keep it for a later username login that links LINE.
        callbackSuccessConnectLine = onSuccess
        callbackFailureConnectLine = onFailure
        LoginManager.getInstance().logOut()
        lineLogin({ _, lineIdToken ->
            this@LoginActivity.lineIdToken = lineIdToken
            (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(true)
            progress.show()
            // A null id token is sent as an empty raw string.
            connectLinePresenter.callApiConnectLine(
                    appId = BzbsInstance.getInstance().appId ?: "",
                    idToken = lineIdToken?.rawString ?: "")
        }, {
            AppAlertDialog(mActivity)
                    .onBind(content = it?.message ?: getString(R.string.text_error))
                    .show()
        })
    }

    override fun verifyMobile(mobile: String?) {
        // The result arrives in responseVerifyAuthen, which pushes the before-login screen or
        // shows a no-account alert.
        progress.show()
        verifyPresenter.verifyAuthen(mobile.value())
    }

    override fun requestOptLogin(mobile: String?) {
        // The OTP login screen is pushed onto the back stack, so back returns to the previous
        // screen through exitScreen.
        replaceFragment(R.id.container, fragmentLoginOtp(mobile.value()),
                primaryEnter = R.anim.enter,
                primaryExit = R.anim.exit,
                popEnter = R.anim.pop_enter,
                popExit = R.anim.pop_exit,
                isAddBackStack = true
        )
    }

    /**
     * On success, the "version_update" state shows the forced-update flow with the stored version.
     * Any other state continues only when a model is present. On failure, only the fragment's
     * spinner is stopped.
     */
    override fun loginUsernamePassword(success: Boolean, state: String, result: LoginModel?) {
        if (success) {
            if (state == "version_update") {
                showDialogForceUpdate(getVersion())
            } else {
                result?.let { model ->
                    successUsernamePasswordLogin(model)
                }
            }
        } else {
            (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
        }
    }

    /**
     * Same pattern as the username login. A successful OTP login goes straight to the profile
     * fetch.
     */
    override fun otpLogin(success: Boolean, state: String) {
        if (success) {
            if (state == "version_update") {
                showDialogForceUpdate(getVersion())
            } else {
                successOtpLogin()
            }
        } else {
            (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
        }
    }

    override fun skipLogin() {
        // Logs in with device identifiers and the FCM token only, with no username or password.
        // Otherwise it uses the same presenter and carrier part as the username login.
        progress.show()
        (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(true)
        loginPresenter.callApiDevice("android_megabangna",
                BzbsInstance.getInstance().appId.value(),
                mActivity.getAndroidId(),
                mActivity.getMacAddress(),
                getTokenFCM(),
                HttpParams()
                        .apply {
                            addPart("carrier", mActivity.getCarrierName().value())
                        },
                handleAppVersionEnabled = true)
    }

    override fun clickBack() {
        // The flag is set before skipLogin so that the later successGetProfile can finish the
        // activity when canBack is also true.
        isClickBack = true
        skipLogin()
    }

    override fun clickBackRegister() {
        // Dropping the pending LINE token means a later username login goes to the profile fetch
        // instead of linking LINE.
        lineIdToken = null
    }
    //endregion

    //region ======================================== private method
    private fun showDialogForceUpdate(version: LoginModel.VersionBean? = null) {
        (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
        // With a version, it publishes a forced-update ResumeVersionModel through AppSubscription.
        // It then logs out the backend session and clears the cache. Any exception is only logged,
        // so the spinner stays stopped and nothing else is shown.
        try {
            version?.let {
                AppSubscription.getInstance().updateMonitorView(ResumeVersionModel(forceUpdate = true, newVersion = false, version = it))
            }
            BzbsInstance.logout()
                    .params(LogoutParams().apply {
                        macAddress = mActivity.getMacAddress()
                    })
                    .callback(mActivity)
            clearCache()
        } catch (e: Exception) {
            Logg.e(e.message)
        }
    }

    private fun successUsernamePasswordLogin(result: LoginModel) {
        setIsFirstLaunch(false)
        // Positive points are flagged as pending and saved; for example, points 50 sets the flag
        // and saves 50. Zero, negative or a null buzzebees saves nothing, and afterLoginUsername
        // runs in every case.
        result.buzzebees?.let {
            if (it.points > 0) {
                setHasPendingBlinkPoints(true)
                saveBlinkPoint(it.points)
            }
            afterLoginUsername()
        }
                ?: kotlin.run {
                    afterLoginUsername()
                }
    }

    private fun afterLoginUsername() {
        // Priority is a Facebook link first, then a pending LINE token, then the profile. Both
        // link branches clear isClickBack so that a later profile result does not finish the
        // activity.
        if (isConnectFacebook) {
            progress.show()
            // Uses the token currently stored in preferences, which belongs to the account that
            // just logged in.
            connectFacebookPresenter.callApiConnectFacebook(tokenBzbs = getToken())
            isClickBack = false
        } else if (lineIdToken != null) {
            progress.show()
            connectLinePresenter.callApiConnectLine(
                    idToken = lineIdToken?.rawString)
            isClickBack = false
        } else {
            progress.show()
            profilePresenter.callApiProfile()
        }
    }

    private fun successConnectLine() {
        setIsFirstLaunch(false)
        // invoke() returns Unit, which is never null, so the run block executes only when no
        // success callback was registered. In that case the activity fetches the profile itself.
        callbackSuccessConnectLine?.invoke() ?: kotlin.run {
            progress.show()
            profilePresenter.callApiProfile()
        }
    }

    private fun successConnectFacebook() {
        setIsFirstLaunch(false)
        // Records the "fblogin" event, then continues the same way as the LINE success path.
        trackEventAppsFlyer("fblogin")
        callbackSuccessConnectFacebook?.invoke() ?: kotlin.run {
            progress.show()
            profilePresenter.callApiProfile()
        }
    }

    private fun successOtpLogin() {
        setIsFirstLaunch(false)
        progress.show()
        profilePresenter.callApiProfile()
    }

    private fun successGetProfile() {
        // After registration this always shows the success dialog, and its close leads to
        // validatePDPA.
        if (afterRegister) {
            supportFragmentManager.openDialogRegisterOTPSuccess()
        } else {
            // A null stored login counts as not authenticated.
            val access = getLogin()?.isAuthenticated == true
            if (access) {
                validatePDPA()
            } else {
                // Compares against "device". A device login skips OTP. Any other login type that
                // is not authenticated goes to authenticate.
                if (getProfile()?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
                    // After the DelayUtils delay of 0.5, a back-triggered device login with
                    // canBack true finishes and returns to the caller. Otherwise the welcome page
                    // or the app is opened.
                    DelayUtils.DeleyUtils.handler(mActivity, {
                        when {
                            (canBack && isClickBack) -> {
                                finish()
                                isClickBack = false
                            }
                            else -> {
                                // The welcome page or app start is posted to the main thread,
                                // whatever thread the delayed block runs on.
                                runOnUiThread {
                                    showWelcomePage {
                                        enterApp()
                                    }
                                }
                            }
                        }
                    }, 0.5)
                } else {
                    //Show AuthenDialog
                    authenticate()
                }
            }
        }
    }

    private fun enterApp() {
        // Passes this activity's own extras on to the main screen.
        mActivity.intentMainClear(false, data = intent.extras)
    }

    private fun authenticate() {
        progress.show()
        // The response opens the OTP dialog, or refreshes it if it is already showing, in
        // responseRequestOTP.
        otpPresenter.callApiRequestOTP(uuid = mActivity.getAndroidId(), mobileNumber = getLastLoginUsername())
    }

    override fun verify(otp: String, refCode: String) {
        // Called by the OTP dialog with the user's code and the ref code from the last request.
        // The result arrives in responseConfirmOTP.
        progress.show()
        otpPresenter.callApiConfirmOTP(
                uuid = mActivity.getAndroidId(),
                mobileNumber = getLastLoginUsername(),
                refcode = refCode, otp = otp)
    }

    override fun resendOTP() {
        progress.show()
        // Resend uses the same request call. responseRequestOTP sees the dialog showing and
        // refreshes its ref code instead of opening a new one.
        otpPresenter.callApiRequestOTP(uuid = mActivity.getAndroidId(), mobileNumber = getLastLoginUsername())
    }

    override fun callbackCancel() {
        (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
        logout()
    }

    override fun onCloseCongratDialog() {
        // The congratulation dialog follows a confirmed OTP, so consent checking continues from
        // there.
        validatePDPA()
    }

    private fun logout() {
        (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
        // Logs out Facebook and the backend session and clears the cache. It does not change the
        // visible screen.
        LoginManager.getInstance().logOut()
        BzbsInstance.logout()
                .params(LogoutParams().apply {
                    macAddress = mActivity.getMacAddress()
                })
                .callback(this)
        clearCache()
    }
    //endregion

    //region ======================================== callback
    override fun responseLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?, loginType: LoginType?) {
        // The spinner is dismissed first on every response, success or failure.
        progress.dismiss()
        if (result != null) {
            // Only the terms and privacy values are merged into an already stored version. When
            // none is stored, nothing is saved here, unlike the connect handlers.
            getVersion()?.apply {
                termAndCondition = result.version?.termAndCondition.value()
                dataPrivacy = result.version?.dataPrivacy.value()
                save(this)
            }
            saveWelcomePageTimeSv(result.version?.welcomePageTimes)
            saveFacebookId(result.account?.facebookId.value())

            AppLoginModel.parse(response!!.result).version?.convertToAppResumeVersion()
            // forceUpdate also clears isClickBack before the update flow. newVersion and none both
            // continue as a normal success.
            result.version.checkVersion(forceUpdate = {
                isClickBack = false
                showDialogForceUpdate(result.version)
            },
                    newVersion = {
                        successUsernamePasswordLogin(result)
                    },
                    none = {
                        successUsernamePasswordLogin(result)
                    })
        } else {
            // On failure, errors are matched on both code and id. For example, code 401 with id
            // 401 gives the wrong-password text, and 403/403 gives the unable-to-login text.
            isClickBack = false
            when (supportFragmentManager.findFragmentById(R.id.container)) {
                is ILoginFragment -> (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
            }
            val errorModel = response.toErrorModel()
            var msg = ""
            if (errorModel.code == 401 && errorModel.id == 401) {
                msg = getString(R.string.login_alert_password_incorrect)
            } else if (errorModel.code == 403 && errorModel.id == 403) {
                msg = getString(R.string.login_alert_you_unable_to_login)
            } else if (errorModel.code == 409 && errorModel.id == 1417) {
                // 409 with id 1417 shows the locked-account dialog, whose action pushes the
                // forgot-password screen. msg stays empty, so no second alert follows.
                AppLockedAccountDialog(mActivity)
                        .onBind {
                            replaceFragment(R.id.container, fragmentForgotPassword(),
                                    primaryEnter = R.anim.enter,
                                    primaryExit = R.anim.exit,
                                    popEnter = R.anim.pop_enter,
                                    popExit = R.anim.pop_exit,
                                    isAddBackStack = true)
                        }
                        .show()
            } else if ((errorModel.code == Login.ERROR_CODE_VERSION_NOTE_WRONG && errorModel.id == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (errorModel.code == Login.ERROR_CODE_VERSION_NOTE_INVALID && errorModel.id == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                // The version-note error pairs get their own dialog with an upper-cased close
                // button. msg also stays empty here.
                AppAlertDialog(mActivity)
                        .onBind(
                                content = getString(R.string.alert_alert_version_note_wrong),
                                negative = getString(R.string.action_close).uppercase())
                        .show()
            } else {
                msg = errorModel.message.value()
            }

            // The generic alert appears only for the branches that filled msg, which avoids
            // showing two dialogs.
            if (msg.notEmptyOrNull()) {
                AppAlertDialog(mActivity)
                        .onBind(
                                content = msg
                        )
                        .show()
            }
        }
    }

    override fun responseConnectFacebook(success: Boolean, response: BzbsResponse?, result: LoginModel?) {
        progress.dismiss()
        if (result != null) {
            // If a version is already stored, only terms and privacy are merged. Otherwise the
            // whole login result and its version are saved.
            getVersion()?.apply {
                termAndCondition = result.version?.termAndCondition.value()
                dataPrivacy = result.version?.dataPrivacy.value()
                save(this)
            } ?: kotlin.run {
                save(result)
                save(result.version)
            }
            saveWelcomePageTimeSv(result.version?.welcomePageTimes)
            saveFacebookId(result.account?.facebookId.value())

            // The converted resume version is saved as well, when the login version converts.
            AppLoginModel.parse(response!!.result).version?.convertToAppResumeVersion()?.let { appResumeModel ->
                appResumeModel.save()
            }
            result.version.checkVersion(forceUpdate = {
                showDialogForceUpdate(result.version)
            },
                    newVersion = {
                        successConnectFacebook()
                    },
                    none = {
                        successConnectFacebook()
                    })
        } else {
            when (supportFragmentManager.findFragmentById(R.id.container)) {
                is ILoginFragment -> (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
            }
            // On failure, the error is parsed from the raw result JSON. A null result or a missing
            // error object shows nothing beyond stopping the fragment spinner.
            response?.result?.let {
                Gson().fromJson<ErrorModel>(it, object : TypeToken<ErrorModel>() {}.type)?.apply {
                    error?.let {
                        if ((it.id == 2123 && it.code == 409)
                                || (it.id == 401 && it.code == 401)) {
                            // For 409/2123 or 401/401, the caller's failure callback takes over.
                            // Without one, response.error handles the message.
                            callbackFailureConnectFacebook?.invoke() ?: response.error(mActivity)
                        } else if (it.id == 403 && it.code == 403) {
                            AppAlertDialog(mActivity)
                                    .onBind(content = getString(R.string.login_alert_you_unable_to_login))
                                    .show()
                        } else if ((it.code == Login.ERROR_CODE_VERSION_NOTE_WRONG && it.id == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (it.code == Login.ERROR_CODE_VERSION_NOTE_INVALID && it.id == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                            AppAlertDialog(mActivity)
                                    .onBind(
                                            content = getString(R.string.alert_alert_version_note_wrong),
                                            negative = getString(R.string.action_close).uppercase())
                                    .show()
                        } else {
                            AppAlertDialog(mActivity)
                                    .onBind(content = it.message ?: getString(R.string.text_error))
                                    .show()
                        }
                    }
                }
            }
        }
    }

    override fun responseConnectLine(success: Boolean, response: BzbsResponse?, result: LoginModel?) {
        progress.dismiss()
        if (result != null) {
            getVersion()?.apply {
                termAndCondition = result.version?.termAndCondition.value()
                dataPrivacy = result.version?.dataPrivacy.value()
                save(this)
            } ?: kotlin.run {
                save(result)
                save(result.version)
            }
            saveWelcomePageTimeSv(result.version?.welcomePageTimes)
            // Stores the LINE user id where the Facebook path stores the Facebook id. Everything
            // else matches responseConnectFacebook.
            saveLineUserId(result.account?.lineUserId.value())

            AppLoginModel.parse(response!!.result).version?.convertToAppResumeVersion()?.let { appResumeModel ->
                appResumeModel.save()
            }
            result.version.checkVersion(forceUpdate = {
                showDialogForceUpdate(result.version)
            },
                    newVersion = {
                        successConnectLine()
                    },
                    none = {
                        successConnectLine()
                    })
        } else {
            when (supportFragmentManager.findFragmentById(R.id.container)) {
                is ILoginFragment -> (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
            }
            response?.result?.let {
                Gson().fromJson<ErrorModel>(it, object : TypeToken<ErrorModel>() {}.type)?.apply {
                    error?.let {
                        if ((it.id == 2123 && it.code == 409)
                                || (it.id == 401 && it.code == 401)) {
                            // Returns the stored token to the caller. When no failure callback
                            // exists, nothing is shown for these codes.
                            callbackFailureConnectLine?.invoke(lineIdToken)
                        } else if (it.id == 403 && it.code == 403) {
                            AppAlertDialog(mActivity)
                                    .onBind(content = getString(R.string.login_alert_you_unable_to_login))
                                    .show()
                        } else if ((it.code == Login.ERROR_CODE_VERSION_NOTE_WRONG && it.id == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (it.code == Login.ERROR_CODE_VERSION_NOTE_INVALID && it.id == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                            AppAlertDialog(mActivity)
                                    .onBind(
                                            content = getString(R.string.alert_alert_version_note_wrong),
                                            negative = getString(R.string.action_close).uppercase())
                                    .show()
                        } else {
                            AppAlertDialog(mActivity)
                                    .onBind(content = it.message ?: getString(R.string.text_error))
                                    .show()
                        }
                    }
                }
            }
        }
    }

    override fun responseProfile(success: Boolean, response: BzbsResponse?, result: ProfileModel?, actionType: ProfileViewActionType) {
        progress.dismiss()
        result?.let {
            // After registration, the profile is stored with the device locale and its extension
            // properties. The language is then sent to the server through a separate presenter
            // created with a null view, so no callback on this activity results from it.
            if (afterRegister) {
                result.locale = getLocale(mActivity)
                save(result)
                response?.let {
                    AppProfileModel.parseObj(it.result).extensionJsonProperty?.let { properties ->
                        properties.save()
                    }
                }
                val tempPresenter = ProfilePresenterImpl(mActivity, null)
                tempPresenter.callApiLanguage(locale = getLocale(mActivity))
            } else {
                // "1054" switches the app to Thai and "1033" to English. Any other locale leaves
                // the language unchanged.
                when (it.locale) {
                    "1054" -> mActivity.setLanguageThai()
                    "1033" -> mActivity.setLanguageEn()
                }
                save(result)
            }
            // successGetProfile runs even when the profile is null, so the flow continues using
            // whatever profile is already stored.
            successGetProfile()
        } ?: kotlin.run {
            successGetProfile()
        }
    }

    override fun responseRequestOTP(success: Boolean, response: BzbsResponse?, result: OTPModel?) {
        progress.dismiss()
        result?.let { otpModel ->
            val refCode = otpModel.refCode.value()
            // A showing dialog means this was a resend, so only the ref code is refreshed.
            // Otherwise a new dialog is created with the mobile and ref code as arguments.
            if (otpDialog.dialog?.isShowing == true) {
                otpDialog.refresh(getLastLoginUsername(), refCode)
            } else {
                otpDialog = AppRegisterOTPDialog()
                supportFragmentManager.showDialog(dialog = otpDialog.apply {
                    arguments = Bundle().apply {
                        putString("extra_mobile", getLastLoginUsername().value())
                        putString("extra_ref_code", refCode)
                    }
                })
            }
        } ?: kotlin.run {
            // A failed OTP request shows the server message and logs out, ending the
            // unauthenticated session.
            val errorModel = response.toErrorModel()
            AppAlertDialog(mActivity)
                    .onBind(content = errorModel.message.value())
                    .show()
            logout()
        }
    }

    override fun responseConfirmOTP(success: Boolean, response: BzbsResponse?, result: ConfirmOTPModel?) {
        progress.dismiss()
        result?.let { confirmOTPModel ->
            if (confirmOTPModel.token.notEmptyOrNull()) {
                saveToken(confirmOTPModel.token)
                save(getLogin()?.apply {
                    isAuthenticated = true
                    token = confirmOTPModel.token
                })
                otpDialog.dismiss()
                supportFragmentManager.openDialogCongrat(header1 = getString(R.string.text_default_app_success))
            } else {
                logout()
            }
        } ?: kotlin.run {
            // A failed confirm leaves the OTP dialog open, so the user can retry or resend.
            val errorModel = response.toErrorModel()
            AppAlertDialog(mActivity)
                    .onBind(content = errorModel.message.value())
                    .show()
        }
    }

    override fun responseResumeSkipLogin(success: Boolean, response: BzbsResponse?, result: LoginModel.VersionBean?, handleForceUpdateEnabled: Boolean, isForceUpdateSettings: Boolean) {
        // Applies the same merge-or-save rule for the version and also saves the parsed resume
        // version. A null result changes nothing.
        result?.let {
            getVersion()?.apply {
                termAndCondition = result.termAndCondition.value()
                dataPrivacy = result.dataPrivacy.value()
                save(this)
            } ?: kotlin.run {
                save(result)
            }
            AppResumeModel.parseVersion(response?.result.value()).save()
        }
    }

    override fun onSuccessDialogClose() {
        // Closing the register success dialog leads to the consent check.
        validatePDPA()
    }
    //endregion

    private var lineIdToken: LineIdToken? = null
    /**
     * Presenters are created on first use with this activity as their view, so their responses
     * come back to the callbacks above.
     */
    private val loginPresenter by lazy {
        LoginPresenterImpl(mActivity, this)
    }
    private val connectFacebookPresenter by lazy {
        ConnectFacebookPresenterImpl(
                context = mActivity,
                view = this
        )
    }
    private val connectLinePresenter by lazy {
        ConnectLinePresenterImpl(
                context = mActivity,
                view = this
        )
    }
    private val profilePresenter by lazy {
        ProfilePresenterImpl(
                context = mActivity,
                view = this
        )
    }

    private val otpPresenter by lazy {
        OTPPresenterImpl(mActivity, this)
    }

    private val verifyPresenter by lazy {
        VerifyAuthenPresenterImpl(mActivity, this)
    }

    /**
     * Kept as a field so that confirm can dismiss it and resend can refresh it. responseRequestOTP
     * replaces it whenever it is not showing.
     */
    private var otpDialog = AppRegisterOTPDialog()

    private var callbackSuccessConnectFacebook: (() -> Unit)? = null
    private var callbackFailureConnectFacebook: (() -> Unit)? = null

    private var callbackSuccessConnectLine: (() -> Unit)? = null
    private var callbackFailureConnectLine: ((lineIdToken: LineIdToken?) -> Unit)? = null

    override fun responseVerifyAuthen(success: Boolean, mobile: String?, response: BzbsResponse?) {
        progress.dismiss()
        if (success) {
            // A verified mobile pushes the before-login screen onto the back stack. An unverified
            // one shows the no-account alert.
            replaceFragment(R.id.container, fragmentBeforeLogin(mobile),
                    primaryEnter = R.anim.enter,
                    primaryExit = R.anim.exit,
                    popEnter = R.anim.pop_enter,
                    popExit = R.anim.pop_exit,
                    isAddBackStack = true)
        } else {
            AppAlertDialog(mActivity)
                    .onBind(content = getString(R.string.login_alert_no_account))
                    .show()
        }
    }

    //region ======================================== show pdpa
    private var appTermAndConditionsDialogMics: AppWebViewAndCheckAgreeDialog? = null

    private fun validatePDPA() {
        // The guard stops a second consent dialog from opening while one is already showing.
        if (appTermAndConditionsDialogMics?.isShowing != true) {
            // These are the server's current terms and privacy values compared with what the
            // stored profile has accepted. A missing profile value counts as "".
            val ACCEPTVALUE = PDPAUtils.pdpaValue(getVersion()?.termAndCondition)
            val mNewPolicy = PDPAUtils.pdpaValue(getVersion()?.dataPrivacy)
            val mUserTermAndCondition = getProfile()?.termAndCondition ?: ""
            val mUserDataPolicy = getProfile()?.dataPrivacy ?: ""
            if (PDPAUtils.checkNeedUpdate(mUserTermAndCondition, ACCEPTVALUE)
                    || PDPAUtils.checkNeedUpdate(mUserDataPolicy, mNewPolicy)) {

                // Terms are handled first. If both are outdated, only the terms dialog is shown
                // now. Its profile refresh comes back through successGetProfile (with
                // afterRegister false and the login authenticated) into this method, which then
                // shows the privacy dialog.
                if (PDPAUtils.checkNeedUpdate(mUserTermAndCondition, ACCEPTVALUE)) {
                    //show term and condition dialog
                    showMicsWebDialog(
                            getString(R.string.register_title_term_and_con),
                            PDPAUtils.generateTermAndConditionMiscUrl(ACCEPTVALUE, isThai(this)),
                            getString(R.string.register_txt_terms_conditions_full),
                            getString(R.string.register_alert_please_check_terms)) { isAgree, isCheckMarketingMessage ->
                        if (isAgree) {
                            // Consents to the new terms value while resending the user's current
                            // privacy value. The marketing option is sent as 1 when checked and 0
                            // otherwise.
                            PDPAPresenterImpl(this).callApiConsent(
                                    tokenBzbs = getToken(),
                                    termandcondition = ACCEPTVALUE,
                                    dataprivacy = mUserDataPolicy,
                                    marketingoption = if (isCheckMarketingMessage) 1 else 0
                            )
                            // The profile refresh is started right after the consent call, not
                            // from its result.
                            progress.show()
                            profilePresenter.callApiProfile()
                        } else {
                            // Declining the terms logs the user out.
                            mActivity.intentLogout()
                        }
                    }
                } else if (PDPAUtils.checkNeedUpdate(mUserDataPolicy, mNewPolicy)) {
                    //show privacy dialog
                    showMicsWebDialog(
                            getString(R.string.register_title_data_privacy),
                            PDPAUtils.generateDataPrivacyMiscUrl(mNewPolicy, isThai(this)),
                            getString(R.string.register_txt_privacy_full),
                            getString(R.string.register_alert_please_check_privacy)) { isAgree, isCheckMarketingMessage ->
                        if (isAgree) {
                            // Mirrors the terms branch: the new privacy value is sent together
                            // with the user's current terms value.
                            PDPAPresenterImpl(this).callApiConsent(
                                    tokenBzbs = getToken(),
                                    termandcondition = mUserTermAndCondition,
                                    dataprivacy = mNewPolicy,
                                    marketingoption = if (isCheckMarketingMessage) 1 else 0
                            )
                            progress.show()
                            profilePresenter.callApiProfile()
                        } else {
                            mActivity.intentLogout()
                        }
                    }
                }
            } else {
                //PDPA accepted
                DelayUtils.DeleyUtils.handler(mActivity, {
                    //check show welcome page
                    runOnUiThread {
                        showWelcomePage {
                            enterApp()
                        }
                    }
                }, 0.5)
            }
        }
    }

    private fun showMicsWebDialog(title: String, url: String, textAgree: String, errorNotCheck: String,
                                  callback: (isAgree: Boolean, isCheckMarketingMessage: Boolean) -> Unit) {
        // The dialog is stored in the field the guard checks. Agree dismisses and reports only
        // when isAgree is true, so an unchecked agree leaves the dialog open. Disagree always
        // dismisses and reports false, false.
        appTermAndConditionsDialogMics = AppWebViewAndCheckAgreeDialog(mActivity).onBind(title, url, textAgree, true)?.apply {
            if (!this.isShowing) {
                this.onClickTermAndConditionsDialog = object : AppWebViewAndCheckAgreeDialog.OnClickAgreeOrNotListener {
                    override fun onClickAgree(isAgree: Boolean, isCheckMarketingMessage: Boolean) {
                        if (isAgree) {
                            dismiss()
                            callback.invoke(isAgree, isCheckMarketingMessage)
                        }
                    }

                    override fun onClickDisAgree() {
                        dismiss()
                        callback.invoke(false, false)
                    }
                }
                show()
            }
        }
    }

    private fun showWelcomePage(callback: (isWelcomePageNoDelayFirstShowEnabled: Boolean) -> Unit) {
        // The welcome-page hours come from the login version. A null value counts as 0, and 0 or
        // less goes straight to enterApp. A positive value records the current time and opens
        // WelcomePageActivity for a result.
        val welcomePageShowHourTimes = getWelcomePageTimeSv()
        if ((welcomePageShowHourTimes ?: 0) <= 0) {
            enterApp()
        } else {
            saveLastWelcomePageTime(getCurrentDate().time)
            startActivityForResult(Intent(this@LoginActivity, WelcomePageActivity::class.java), ConstantApp.REQUEST_WELCOME)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK from the welcome page enters the app. Any other result leaves the user on
        // this screen. Other request codes go to the base class.
        if (requestCode == ConstantApp.REQUEST_WELCOME) {
            if (resultCode == Activity.RESULT_OK) {
                enterApp()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    //endregion
}
