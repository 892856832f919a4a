/*
 * Runs app start-up and every sign-in path from one screen, the splash. On first creation it asks
 * for maintenance status, then calls the resume API, then picks the first screen: a login or
 * reset-password fragment, or a logo fade that hands off to SplashNavigationAnimationListener. The
 * login fragments call back through ILoginActivity, and each presenter reports through its
 * matching response override here. Every successful login stores version data, passes
 * checkVersion, and then loads the profile. The profile result leads to a register-success dialog,
 * the PDPA consent check, OTP authentication, or the welcome page and then the main screen. Fields
 * such as isConnectFacebook, lineIdToken and afterRegister carry choices from the login call to
 * the later responses.
 */
package com.pelleren.megabangna.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivitySplashBinding
import com.pelleren.megabangna.getLastLoginUsername
import com.pelleren.megabangna.model.AppLoginModel
import com.pelleren.megabangna.model.AppProfileModel
import com.pelleren.megabangna.model.AppResumeModel
import com.pelleren.megabangna.model.ResumeVersionModel
import com.pelleren.megabangna.mvp.connect_facebook.ConnectFacebookPresenter
import com.pelleren.megabangna.mvp.connect_facebook.ConnectFacebookPresenterImpl
import com.pelleren.megabangna.mvp.connect_facebook.ConnectFacebookView
import com.pelleren.megabangna.mvp.connect_line.ConnectLinePresenter
import com.pelleren.megabangna.mvp.connect_line.ConnectLinePresenterImpl
import com.pelleren.megabangna.mvp.connect_line.ConnectLineView
import com.pelleren.megabangna.mvp.login.VerifyAuthenPresenter
import com.pelleren.megabangna.mvp.login.VerifyAuthenPresenterImpl
import com.pelleren.megabangna.mvp.login.VerifyAuthenView
import com.pelleren.megabangna.save
import com.pelleren.megabangna.saveBlinkPoint
import com.pelleren.megabangna.saveFacebookId
import com.pelleren.megabangna.saveLastWelcomePageTime
import com.pelleren.megabangna.saveLineUserId
import com.pelleren.megabangna.setHasPendingBlinkPoints
import com.pelleren.megabangna.setIsFirstLaunch
import com.pelleren.megabangna.setLastLoginUsername
import com.pelleren.megabangna.trackEventAppsFlyer
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppAlertMaintenanceDialog
import com.pelleren.megabangna.ui.dialog.AppCongratDialog
import com.pelleren.megabangna.ui.dialog.AppLockedAccountDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPSuccessDialog
import com.pelleren.megabangna.ui.dialog.AppWebViewAndCheckAgreeDialog
import com.pelleren.megabangna.ui.welcome_page.WelcomePageActivity
import com.pelleren.megabangna.utils.ILoginActivity
import com.pelleren.megabangna.utils.ILoginFragment
import com.pelleren.megabangna.utils.PDPAUtils
import com.pelleren.megabangna.utils.blob_url.DynamicBlobUrlProvider
import com.pelleren.megabangna.utils.clearCache
import com.pelleren.megabangna.utils.convertToAppResumeVersion
import com.pelleren.megabangna.utils.fragmentBeforeLogin
import com.pelleren.megabangna.utils.fragmentForgotPassword
import com.pelleren.megabangna.utils.fragmentLogin
import com.pelleren.megabangna.utils.fragmentLoginOtp
import com.pelleren.megabangna.utils.fragmentResetPassword
import com.pelleren.megabangna.utils.handler_error.error
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.megabangna.utils.intentMain
import com.pelleren.megabangna.utils.openDialogCongrat
import com.pelleren.megabangna.utils.openDialogRegisterOTPSuccess
import com.pelleren.megabangna.utils.showDialog
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.maintenance.MaintenanceModel
import com.pelleren.sdk.action.model.otp.ConfirmOTPModel
import com.pelleren.sdk.action.model.otp.OTPModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.getLogin
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.sdk.action.pref.getVersion
import com.pelleren.sdk.action.pref.getWelcomePageTimeSv
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.saveToken
import com.pelleren.sdk.action.pref.saveWelcomePageTimeSv
import com.pelleren.sdk.action.presenter.login.LoginPresenter
import com.pelleren.sdk.action.presenter.login.LoginPresenterImpl
import com.pelleren.sdk.action.presenter.login.LoginView
import com.pelleren.sdk.action.presenter.maintenance.MaintenancePresenter
import com.pelleren.sdk.action.presenter.maintenance.MaintenancePresenterImpl
import com.pelleren.sdk.action.presenter.maintenance.MaintenanceView
import com.pelleren.sdk.action.presenter.otp.OTPPresenter
import com.pelleren.sdk.action.presenter.otp.OTPPresenterImpl
import com.pelleren.sdk.action.presenter.otp.OTPView
import com.pelleren.sdk.action.presenter.pdpa.PDPAPresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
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
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.setLanguageEn
import com.pelleren.sdk.utils.setLanguageThai
import com.pelleren.sdk.utils.value
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.linecorp.linesdk.LineIdToken

/**
 * The view interfaces it implements let each presenter and dialog report straight back to this
 * activity, so the flow moves forward only inside these callbacks.
 */
class SplashActivity : CustomBaseActivityBinding<ActivitySplashBinding>(), LoginView,
    ProfileView, ConnectFacebookView, ConnectLineView, ILoginActivity, OTPView,
    ResumeView, VerifyAuthenView, AppRegisterOTPDialog.OTPDialogCallback, AppCongratDialog.OnCloseCallback,
    AppRegisterOTPSuccessDialog.OnSuccessDialogClose, MaintenanceView {

    val viewModel: SplashViewModel by viewModels()
    /**
     * Each presenter is created lazily on first use with this activity as its view, so a call such
     * as callApiUsername ends in the matching override below (for example responseLogin).
     */
    private val loginPresenter: LoginPresenter by lazy { LoginPresenterImpl(mActivity, this) }
    private val connectFacebookPresenter: ConnectFacebookPresenter by lazy { ConnectFacebookPresenterImpl(mActivity, this) }
    private val connectLinePresenter: ConnectLinePresenter by lazy { ConnectLinePresenterImpl(mActivity, this) }
    private val maintenancePresenter: MaintenancePresenter by lazy { MaintenancePresenterImpl(mActivity, this) }
    private val profilePresenter: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }
    private val otpPresenter: OTPPresenter by lazy { OTPPresenterImpl(mActivity, this) }
    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(mActivity, this) }
    private val verifyPresenter: VerifyAuthenPresenter by lazy { VerifyAuthenPresenterImpl(mActivity, this) }
    /**
     * Empty string means "not supplied"; the branches below test these with notEmptyOrNull, so an
     * absent extra and an empty extra behave the same.
     */
    private var email: String = ""
    private var refCode: String = ""
    /**
     * A non-empty value makes afterCheckMaintenance and onResume show the confirm-email alert
     * instead of the normal start.
     */
    private var changeEmailKey: String = ""
    /**
     * Set by usernamePasswordLogin; when true, afterLoginUsername links Facebook with the stored
     * token before loading the profile.
     */
    private var isConnectFacebook = false
    /**
     * Set by usernamePasswordLogin or by a successful LINE sign-in, and cleared by
     * clickBackRegister; its raw string is sent to the connect call, and the token itself goes to
     * the LINE failure callback.
     */
    private var lineIdToken: LineIdToken? = null
    /**
     * Kept between calls so a resent OTP can refresh the dialog already on screen instead of
     * stacking a new one.
     */
    private var otpDialog: AppRegisterOTPDialog = AppRegisterOTPDialog()
    /**
     * When set, these replace the default follow-up: success skips the profile call and failure
     * skips the error handling in the response methods.
     */
    private var callbackSuccessConnectFacebook: (() -> Unit)? = null
    private var callbackFailureConnectFacebook: (() -> Unit)? = null
    private var callbackSuccessConnectLine: (() -> Unit)? = null
    private var callbackFailureConnectLine: ((LineIdToken?) -> Unit)? = null
    /**
     * Kept so validatePDPA can tell that a consent dialog is already showing and not open a second
     * one.
     */
    private var appTermAndConditionsDialogMics: AppWebViewAndCheckAgreeDialog? = null
    /**
     * Read once from the launching intent and false when the extra is missing; when true,
     * afterCheckMaintenance goes straight to the login fragment without the logo fade.
     */
    private val skipSplash: Boolean by lazy { intent?.getBooleanExtra("extra_skip_splash", false) ?: false }
    /**
     * Set by usernamePasswordLogin; when true, responseProfile saves the device locale and
     * successGetProfile shows the register-success dialog instead of the normal checks.
     */
    private var afterRegister = false
    /**
     * Raised in onNewIntent and cleared in onResume, so each new intent is handled once, after the
     * activity is back in front.
     */
    private var hasPendingNewIntent = false

    override fun layoutId(): Int = R.layout.activity_splash

    override fun bind() {}

    override fun setupView() {}

    override fun initView() {}

    /**
     * Missing extras become empty strings, which the later notEmptyOrNull checks treat as absent.
     */
    override fun extra() {
        changeEmailKey = intent?.getStringExtra("extra_key_change_email") ?: ""
        email = intent?.getStringExtra("extra_email") ?: ""
        refCode = intent?.getStringExtra("extra_ref_code") ?: ""
    }

    /**
     * Only these five values survive recreation; the lazy skipSplash is read again from the
     * intent, and the remaining fields restart at their initial values.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("extra_key_change_email", changeEmailKey)
        outState.putString("extra_email", email)
        outState.putString("extra_ref_code", refCode)
        outState.putBoolean("extra_is_connect_facebook", isConnectFacebook)
        outState.putBoolean("extra_has_new_pending_intent", hasPendingNewIntent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        changeEmailKey = savedInstanceState.getString("extra_key_change_email") ?: ""
        email = savedInstanceState.getString("extra_email") ?: ""
        refCode = savedInstanceState.getString("extra_ref_code") ?: ""
        isConnectFacebook = savedInstanceState.getBoolean("extra_is_connect_facebook")
        hasPendingNewIntent = savedInstanceState.getBoolean("extra_has_new_pending_intent")
    }

    override fun savedInstanceState(state: Bundle) {}

    override fun restoreInstanceState(state: Bundle) {}

    /**
     * installSplashScreen is called first, before the start-up check begins.
     */
    override fun createLayout(state: Bundle?) {
        installSplashScreen()
        // The maintenance check and everything after it run only on first creation; on recreation
        // the logos are hidden and no start-up call is repeated.
        if (state == null) {
            // The answer arrives in responseMaintenanceWithAppId, which decides whether start-up
            // may continue.
            maintenancePresenter.callMaintenanceWithAppId(
                DynamicBlobUrlProvider.blobUrl,
                "YOUR_APP_ID"
            )
        } else {
            binding.imgSplashLogo.hide()
            binding.imgBzbsLogo.hide()
        }
        useStatusFlagDark()
    }

    //region Maintenance
    override fun responseMaintenanceWithAppId(success: Boolean, response: BzbsResponse?, result: MaintenanceModel?) {
        // Only a successful call whose result has enabled == true blocks the app. A failed call, a
        // null result, or enabled false or null all fall through to callResumeApi; for example,
        // success with enabled = null continues to resume.
        if (success) {
            result?.let {
                if (result.enabled == true) {
                    // The primary texts are used when isThai() is true and the secondary texts
                    // otherwise; the same rule picks header, message and button text.
                    val header = if (isThai()) {
                        result.headerPrimary.value()
                    } else {
                        result.headerSecondary.value()
                    }
                    val message = if (isThai()) {
                        result.messagePrimary.value()
                    } else {
                        result.messageSecondary.value()
                    }
                    val buttonText = if (isThai()) {
                        result.buttonTextPrimary.value()
                    } else {
                        result.buttonTextSecondary.value()
                    }
                    // The activity is captured here so the dialog callback below can call its
                    // members.
                    val activity = this
                    AppAlertMaintenanceDialog(mActivity).onBind(
                        title = header,
                        content = message,
                        positive = buttonText,
                        callbackPositive = {
                            val urlButton = result.landingUrl
                            if (urlButton.isNullOrEmpty()) {
                                // Every route through the maintenance button ends by finishing
                                // this activity, so start-up never continues past an enabled
                                // maintenance notice.
                                finish()
                            } else {
                                val url = result.landingUrl.value()
                                // The URL is opened with ACTION_VIEW only if it passes isValidUrl.
                                // If no app can handle the intent, startActivity throws; the error
                                // is logged and the activity still finishes.
                                if (activity.isValidUrl(url)) {
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse(url)
                                    }
                                    try {
                                        activity.startActivity(intent)
                                        finish()
                                    } catch (e: Exception) {
                                        Logg.e("No browser found to open this URL")
                                        finish()
                                    }
                                } else {
                                    Logg.e("Invalid URL")
                                    finish()
                                }
                            }
                        }
                    ).show()
                } else {
                    callResumeApi()
                }
            } ?: callResumeApi()
        } else {
            callResumeApi()
        }
    }

    /**
     * Gathers the device id, FCM token, MAC address and the current Facebook access token, which
     * is null when there is no Facebook session. The result comes back through one of the
     * ResumeView callbacks below.
     */
    private fun callResumeApi() {
        val deviceId = mActivity.getAndroidId()
        val tokenFCM = getTokenFCM()
        val fbAccessToken = AccessToken.getCurrentAccessToken()?.token ?: null
        resumePresenter.callApiResume(
            uuid = deviceId,
            fbToken = fbAccessToken,
            deviceToken = tokenFCM,
            prefix = "android_megabangna",
            macAddress = mActivity.getMacAddress()
        )
    }

    /**
     * matches() requires the whole string to fit Patterns.WEB_URL, so a value with surrounding
     * text or spaces fails, while a bare host with a path can pass.
     */
    private fun isValidUrl(url: String): Boolean {
        val urlPattern = Patterns.WEB_URL
        return urlPattern.matcher(url).matches()
    }
    //endregion

    //region Resume
    private fun afterCheckMaintenance(isDelay: Boolean = true) {
        // The branches are checked in priority order: change-email key, skipSplash, then email
        // together with refCode. The first three hide both logos at once and add a fragment
        // without animation.
        if (changeEmailKey.notEmptyOrNull()) {
            val errorMessage = getString(R.string.change_email_alert_login_before_confirm)
            AppAlertDialog(mActivity)
                .onBind(content = errorMessage)
                .show()
            binding.imgSplashLogo.hide()
            binding.imgBzbsLogo.hide()
            addFragment(R.id.container, fragmentLogin())
        } else if (skipSplash) {
            binding.imgSplashLogo.hide()
            binding.imgBzbsLogo.hide()
            addFragment(R.id.container, fragmentLogin())
        } else if (email.notEmptyOrNull() && refCode.notEmptyOrNull()) {
            binding.imgSplashLogo.hide()
            binding.imgBzbsLogo.hide()
            addFragment(R.id.container, fragmentResetPassword(email, refCode))
        } else {
            // The normal start waits 2.0 before fading. Callers pass false (for example after the
            // version-note alert closes), which gives 0.0, so the fade starts at once.
            val delay = if (isDelay) 2.0 else 0.0
            // Fade out both logos, then show the login screen
            DelayUtils.handler(this, {
                binding.imgBzbsLogo.animate().alpha(0f).apply {
                    // Inside apply the receiver is the ViewPropertyAnimator, so duration and
                    // setListener configure this fade only.
                    duration = 500
                    setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            binding.imgBzbsLogo.hide()
                        }
                    })
                }
                // Both fades last 500 ms, but only this listener moves on (main screen, tutorial
                // or log-in), once the splash logo is fully faded.
                binding.imgSplashLogo.animate().alpha(0f).apply {
                    duration = 500
                    // this@SplashActivity is needed because a plain this inside apply would mean
                    // the animator, not the activity.
                    setListener(SplashNavigationAnimationListener(this@SplashActivity))
                }
            }, delay)
        }
    }
    //endregion

    override fun onNewIntent(intent: Intent) {
        // setIntent makes later reads of intent return the new extras. The actual handling waits
        // for onResume through the pending flag.
        super.onNewIntent(intent)
        setIntent(intent)
        hasPendingNewIntent = true
    }

    override fun onResume() {
        super.onResume()
        // The new extras overwrite the fields. A change-email key only shows the alert and keeps
        // the current fragment. Email plus refCode replaces the container with reset-password
        // using fade animations. Anything else changes nothing, and skipSplash is not checked
        // here.
        if (hasPendingNewIntent) {
            hasPendingNewIntent = false
            changeEmailKey = intent?.getStringExtra("extra_key_change_email") ?: ""
            email = intent?.getStringExtra("extra_email") ?: ""
            refCode = intent?.getStringExtra("extra_ref_code") ?: ""

            if (changeEmailKey.notEmptyOrNull()) {
                val errorMessage = getString(R.string.change_email_alert_login_before_confirm)
                AppAlertDialog(mActivity)
                    .onBind(content = errorMessage)
                    .show()
            } else if (email.notEmptyOrNull() && refCode.notEmptyOrNull()) {
                replaceFragment(
                    R.id.container,
                    fragmentResetPassword(email, refCode),
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out,
                )
            }
        }
    }

    //region Username Login
    override fun usernamePasswordLogin(
        username: String,
        password: String,
        isConnectFacebook: Boolean,
        idToken: LineIdToken?,
        afterRegister: Boolean
    ) {
        // These flags are read later by afterLoginUsername, responseProfile and successGetProfile.
        // The username is saved so that OTP requests and the OTP dialog can use it as the mobile
        // number.
        this.isConnectFacebook = isConnectFacebook
        this.afterRegister = afterRegister
        this.lineIdToken = idToken
        setLastLoginUsername(username)
        (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(true)
        // This progress dialog is dismissed at the start of responseLogin.
        progress.show()

        val appId = BzbsInstance.getInstance().appId.value()
        val deviceId = mActivity.getAndroidId()
        val macAddress = mActivity.getMacAddress()
        val tokenFCM = getTokenFCM()
        // The carrier name is sent as an extra multipart field with the login request.
        val httpParams = HttpParams().apply {
            addPart("carrier", mActivity.getCarrierName().value())
        }

        loginPresenter.callApiUsername(
            "android_megabangna",
            appId,
            deviceId,
            macAddress,
            tokenFCM,
            username,
            password,
            httpParams,
            true)
    }

    /**
     * Success is judged by result being non-null, not by the success flag. The terms and
     * data-privacy versions are merged into any stored version, and welcome-page times, the
     * Facebook id and the app-specific version are saved before checkVersion runs.
     */
    override fun responseLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?, type: LoginType?) {
        progress.dismiss()
        if (result != null) {
            getVersion()?.apply {
                this.termAndCondition = result.version?.termAndCondition.value()
                this.dataPrivacy = result.version?.dataPrivacy.value()
                save(this)
            }
            saveWelcomePageTimeSv(result.version?.welcomePageTimes)
            saveFacebookId(result.account?.facebookId.value())
            // The raw response JSON is parsed a second time as AppLoginModel to reach the app's
            // own version fields, which are converted and stored separately.
            val version = AppLoginModel.parse(response!!.result).version
            version?.convertToAppResumeVersion()?.let {
                it.save()
            }
            // checkVersion takes three handlers: the first shows the update flow, and the other
            // two both continue with the successful login.
            result.version.checkVersion({ showDialogForceUpdate(result.version) }, { successUsernamePasswordLogin(result) }, { successUsernamePasswordLogin(result) })
        } else {
            (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
            // Errors are matched on code and id together. 401/401 means wrong password, 403/403
            // means unable to log in, 409/1417 opens the locked-account dialog that leads to
            // forgot-password, and the version-note codes show their own alert. Any other pair
            // shows the server message.
            val errorModel = response.toErrorModel()
            val message = if (errorModel.code == 401 && errorModel.id == 401) {
                getString(R.string.login_alert_password_incorrect)
            } else if (errorModel.code == 403 && errorModel.id == 403) {
                getString(R.string.login_alert_you_unable_to_login)
            } else if (errorModel.code == 409 && errorModel.id == 1417) {
                AppLockedAccountDialog(mActivity)
                    .onBind {
                        replaceFragment(
                            R.id.container,
                            fragmentForgotPassword(),
                            R.anim.enter,
                            R.anim.exit,
                            R.anim.pop_enter,
                            R.anim.pop_exit,
                            true
                        )
                    }
                    .show()
                ""
            } else if ((errorModel.code == Login.ERROR_CODE_VERSION_NOTE_WRONG && errorModel.id == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (errorModel.code == Login.ERROR_CODE_VERSION_NOTE_INVALID && errorModel.id == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                AppAlertDialog(mActivity)
                    .onBind(content = getString(R.string.alert_alert_version_note_wrong), negative = getString(R.string.action_close).uppercase())
                    .show()
                ""
            } else {
                errorModel.message.value()
            }
            // Branches that already opened their own dialog return "", so no second alert appears.
            // For example, code 409 with id 1417 shows only the locked-account dialog.
            if (message.notEmptyOrNull()) {
                AppAlertDialog(mActivity).onBind(content = message).show()
            }
        }
    }

    /**
     * Marks that the app has been launched. Only a positive point count is stored as pending; zero
     * or below stores nothing. Both paths then continue to afterLoginUsername.
     */
    private fun successUsernamePasswordLogin(result: LoginModel) {
        setIsFirstLaunch(false)
        result.buzzebees?.let {
            if (it.points > 0) {
                setHasPendingBlinkPoints(true)
                saveBlinkPoint(it.points)
            }
            afterLoginUsername()
        } ?: run {
            afterLoginUsername()
        }
    }

    private fun afterLoginUsername() {
        // Facebook takes priority over LINE when both are requested. Each branch ends in a
        // response method that leads to the profile load, so exactly one of these calls runs per
        // login.
        if (isConnectFacebook) {
            progress.show()
            connectFacebookPresenter.callApiConnectFacebook(
                tokenBzbs = getToken()
            )
        } else if (lineIdToken != null) {
            progress.show()
            connectLinePresenter.callApiConnectLine(
                idToken = lineIdToken?.rawString
            )
        } else {
            progress.show()
            profilePresenter.callApiProfile()
        }
    }
    //endregion

    //region Facebook
    override fun connectFacebook(onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
        // The callbacks are stored for responseConnectFacebook and successConnectFacebook. Logging
        // out of the Facebook SDK first makes facebookLogin start a new session rather than reuse
        // an old token.
        callbackSuccessConnectFacebook = onSuccess
        callbackFailureConnectFacebook = onFailure
        LoginManager.getInstance().logOut()
        facebookLogin(
            success = {
                (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(true)
                progress.show()
                connectFacebookPresenter.callApiConnectFacebook(
                    tokenBzbs = ""
                )
            },
            failure = {
                val errorMessage = it.message ?: getString(R.string.text_error)
                AppAlertDialog(mActivity)
                    .onBind(content = errorMessage)
                    .show()
            }
        )
    }

    /**
     * Success is judged by result being non-null. When no version is stored yet, the whole login
     * result and its version are saved instead of merging only the terms fields.
     */
    override fun responseConnectFacebook(success: Boolean, response: BzbsResponse?, result: LoginModel?) {
        progress.dismiss()
        if (result != null) {
            getVersion()?.apply {
                this.termAndCondition = result.version?.termAndCondition.value()
                this.dataPrivacy = result.version?.dataPrivacy.value()
                save(this)
            } ?: apply {
                save(result)
                save(result.version)
            }
            saveWelcomePageTimeSv(result.version?.welcomePageTimes)
            saveFacebookId(result.account?.facebookId.value())
            val version = AppLoginModel.parse(response!!.result).version
            version?.convertToAppResumeVersion()?.let {
                it.save()
            }
            result.version.checkVersion({ showDialogForceUpdate(result.version) }, { successConnectFacebook() }, { successConnectFacebook() })
        } else {
            (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
            // The error is read by parsing the raw response JSON into ErrorModel with Gson and
            // then taking its nested error; a null result or missing error skips all alerts.
            response?.result
                ?.let { Gson().fromJson(it, object : TypeToken<ErrorModel>() {}.type) as ErrorModel? }
                ?.let { result ->
                    result.error?.let {
                        // For 409/2123 or 401/401, a stored failure callback runs and the return
                        // leaves responseConnectFacebook entirely. Without a callback,
                        // response.error takes over, and the method also returns.
                        if ((it.id == 2123 && it.code == 409) || (it.id == 401 && it.code == 401)) {
                            callbackFailureConnectFacebook?.let {
                                it()
                                return
                            } ?: run {
                                response.error(mActivity)
                            }
                            return
                        } else if (it.id == 403 && it.code == 403) {
                            AppAlertDialog(mActivity)
                                .onBind(content = getString(R.string.login_alert_you_unable_to_login))
                                .show()
                        } else if ((it.code == Login.ERROR_CODE_VERSION_NOTE_WRONG && it.id == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (it.code == Login.ERROR_CODE_VERSION_NOTE_INVALID && it.id == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                            AppAlertDialog(mActivity)
                                .onBind(content = getString(R.string.alert_alert_version_note_wrong), negative = getString(R.string.action_close).uppercase())
                                .show()
                        } else {
                            val message = it.message ?: getString(R.string.text_error)
                            AppAlertDialog(mActivity)
                                .onBind(content = message)
                                .show()
                        }
                    }
                }
        }
    }

    /**
     * Records the "fblogin" event. A stored success callback replaces the default profile load.
     */
    private fun successConnectFacebook() {
        setIsFirstLaunch(false)
        trackEventAppsFlyer("fblogin")
        callbackSuccessConnectFacebook?.let {
            it()
        } ?: run {
            progress.show()
            profilePresenter.callApiProfile()
        }
    }
    //endregion

    //region Line
    override fun connectLine(onSuccess: (() -> Unit)?, onFailure: ((LineIdToken?) -> Unit)?) {
        // Stores the callbacks for responseConnectLine and successConnectLine, and clears the
        // Facebook SDK session before starting the LINE sign-in.
        callbackSuccessConnectLine = onSuccess
        callbackFailureConnectLine = onFailure
        LoginManager.getInstance().logOut()
        // On success the LINE id token is kept in the field so it can later go to the failure
        // callback. The app id falls back to "" when BzbsInstance has none, and a missing raw
        // token also becomes "".
        lineLogin(
            success = { lineRefreshToken, lineIdToken ->
                this.lineIdToken = lineIdToken
                (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(true)
                progress.show()

                connectLinePresenter.callApiConnectLine(
                    appId = BzbsInstance.getInstance().appId ?: "",
                    idToken = lineIdToken?.rawString ?: ""
                )
            },
            failure = {
                val errorMessage = it?.message ?: getString(R.string.text_error)
                AppAlertDialog(mActivity)
                    .onBind(content = errorMessage)
                    .show()
            }
        )
    }

    /**
     * Follows the same save-then-checkVersion steps as responseConnectFacebook, but stores the
     * LINE user id instead of the Facebook id.
     */
    override fun responseConnectLine(success: Boolean, response: BzbsResponse?, result: LoginModel?) {
        progress.dismiss()
        if (result != null) {
            getVersion()?.apply {
                this.termAndCondition = result.version?.termAndCondition.value()
                this.dataPrivacy = result.version?.dataPrivacy.value()
                save(this)
            } ?: apply {
                save(result)
                save(result.version)
            }
            saveWelcomePageTimeSv(result.version?.welcomePageTimes)
            saveLineUserId(result.account?.lineUserId.value())
            val version = AppLoginModel.parse(response!!.result).version
            version?.convertToAppResumeVersion()?.let {
                it.save()
            }
            result.version.checkVersion({ showDialogForceUpdate(result.version) }, { successConnectLine() }, { successConnectLine() })
        } else {
            (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
            response?.result
                ?.let { Gson().fromJson(it, object : TypeToken<ErrorModel>() {}.type) as ErrorModel? }
                ?.let { result ->
                    result.error?.let {
                        // For 409/2123 or 401/401 with a failure callback, the stored LINE token
                        // is handed to the caller and the method returns.
                        if ((it.id == 2123 && it.code == 409) || (it.id == 401 && it.code == 401)) {
                            callbackFailureConnectLine?.let {
                                it(lineIdToken)
                                return
                            }
                        } else if (it.id == 403 && it.code == 403) {
                            AppAlertDialog(mActivity)
                                .onBind(content = getString(R.string.login_alert_you_unable_to_login))
                                .show()
                        } else if ((it.code == Login.ERROR_CODE_VERSION_NOTE_WRONG && it.id == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (it.code == Login.ERROR_CODE_VERSION_NOTE_INVALID && it.id == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                            AppAlertDialog(mActivity)
                                .onBind(content = getString(R.string.alert_alert_version_note_wrong), negative = getString(R.string.action_close).uppercase())
                                .show()
                        } else {
                            val message = it.message ?: getString(R.string.text_error)
                            AppAlertDialog(mActivity)
                                .onBind(content = message)
                                .show()
                        }
                    }
                }
        }
    }

    /**
     * A stored success callback replaces the default profile load, as in successConnectFacebook.
     */
    private fun successConnectLine() {
        setIsFirstLaunch(false)
        callbackSuccessConnectLine?.let {
            it()
        } ?: run {
            progress.show()
            profilePresenter.callApiProfile()
        }
    }

    override fun clickBackRegister() {
        // Dropping the token means the next connect failure passes null, and a later
        // afterLoginUsername will not try to link LINE.
        lineIdToken = null
    }
    //endregion

    //region Verify
    override fun verifyMobile(mobile: String?) {
        // The result arrives in responseVerifyAuthen with the same mobile number.
        progress.show()
        verifyPresenter.verifyAuthen(mobile.value())
    }

    override fun responseVerifyAuthen(success: Boolean, mobile: String?, response: BzbsResponse?) {
        progress.dismiss()
        // On success the before-login fragment is pushed with the forward animations. A
        // version-note error shows an alert whose close button restarts afterCheckMaintenance with
        // no delay. Every other error is shown as "no account".
        if (success) {
            replaceFragment(
                R.id.container,
                fragmentBeforeLogin(mobile),
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit,
                true
            )
        } else {
            val errorModel = response.toErrorModel()
            if ((errorModel.id == Login.ERROR_CODE_VERSION_NOTE_WRONG && errorModel.code == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (errorModel.id == Login.ERROR_CODE_VERSION_NOTE_INVALID && errorModel.code == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                AppAlertDialog(mActivity)
                    .onBind(content = getString(R.string.alert_alert_version_note_wrong), negative = getString(R.string.action_close).uppercase(), callbackNegative = {
                        afterCheckMaintenance(false)
                    })
                    .show()
            } else {
                AppAlertDialog(mActivity)
                    .onBind(content = getString(R.string.login_alert_no_account))
                    .show()
            }
        }
    }
    //endregion

    //region OTP Login
    override fun requestOptLogin(mobile: String?) {
        // Opens the OTP login fragment for the given number with the same forward animations used
        // by the other login steps.
        replaceFragment(
            R.id.container,
            fragmentLoginOtp(mobile.value()),
            R.anim.enter,
            R.anim.exit,
            R.anim.pop_enter,
            R.anim.pop_exit,
            true
        )
    }
    //endregion

    //region Version
    override fun loginUsernamePassword(success: Boolean, state: String, result: LoginModel?) {
        // The state "version_update" sends the stored version to the update flow. Any other
        // successful state continues only when result is non-null. On failure only the fragment's
        // progress is reset.
        if (success) {
            if (state == "version_update") {
                showDialogForceUpdate(getVersion())
            } else {
                result?.let {
                    successUsernamePasswordLogin(it)
                }
            }
        } else {
            (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
        }
    }

    /**
     * Same as loginUsernamePassword, but success goes through successOtpLogin, because an OTP
     * login has no LoginModel to read points from.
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

    /**
     * No dialog is built here. The notice is published through AppSubscription with newVersion
     * true and forceUpdate false, then the server session is logged out and the cache cleared. Any
     * exception along the way is only logged.
     */
    private fun showDialogForceUpdate(version: LoginModel.VersionBean? = null) {
        (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
        try {
            version?.let {
                AppSubscription.getInstance().updateMonitorView(ResumeVersionModel(newVersion = true, forceUpdate = false, version = it))
            }
            BzbsInstance.logout()
                .params(
                    LogoutParams().apply {
                        macAddress = mActivity.getMacAddress()
                    }
                )
                .callback(mActivity)
            clearCache()
        } catch (e: Exception) {
            Logg.e(e.message)
        }
    }
    //endregion

    //region OTP Login
    override fun skipLogin() {
        (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(true)
        // Unlike usernamePasswordLogin, this shows only the fragment's progress, not the activity
        // progress dialog, and stores no username or login flags.
        val appId = BzbsInstance.getInstance().appId.value()
        val deviceId = mActivity.getAndroidId()
        val macAddress = mActivity.getMacAddress()
        val tokenFCM = getTokenFCM()
        val httpParams = HttpParams().apply {
            addPart("carrier", mActivity.getCarrierName().value())
        }
        // Device-only login with no username or password; the version is checked first.
        loginPresenter.callApiDevice(
            userAgent = "android_megabangna",
            appId = appId,
            deviceId = deviceId,
            macAddress = macAddress,
            tokenFCM = tokenFCM,
            parts = httpParams,
            handleAppVersionEnabled = true
        )
    }

    /**
     * A dialog already on screen means this came from resendOTP, so only its ref code is
     * refreshed. Otherwise a new dialog is created with the last username and ref code as
     * arguments. A failed request shows the server message and logs out.
     */
    override fun responseRequestOTP(success: Boolean, response: BzbsResponse?, result: OTPModel?) {
        progress.dismiss()
        if (result != null) {
            val refCode = result.refCode.value()
            if (otpDialog.dialog?.isShowing == true) {
                otpDialog.refresh(getLastLoginUsername(), refCode)
            } else {
                otpDialog = AppRegisterOTPDialog()
                otpDialog.arguments = Bundle().apply {
                    putString("extra_mobile", getLastLoginUsername().value())
                    putString("extra_ref_code", refCode)
                }
                supportFragmentManager.showDialog(dialog = otpDialog)
            }
        } else {
            AppAlertDialog(mActivity)
                .onBind(content = response.toErrorModel().message.value())
                .show()
            logout()
        }
    }

    override fun responseConfirmOTP(
        success: Boolean,
        response: BzbsResponse?,
        result: ConfirmOTPModel?
    ) {
        // A non-empty token is saved, both on its own and into the stored login marked as
        // authenticated. The OTP dialog then closes and the congrats dialog opens, and closing it
        // leads to validatePDPA. An empty token logs out. A null result only alerts and leaves the
        // dialog open for another try.
        progress.dismiss()
        if (result != null) {
            if (result.token.notEmptyOrNull()) {
                saveToken(result.token)
                save(getLogin()?.apply {
                    this.isAuthenticated = true
                    this.token = result.token
                })
                otpDialog.dismiss()
                supportFragmentManager.openDialogCongrat(header1 = getString(R.string.text_default_app_success))
            } else {
                logout()
            }
        } else {
            AppAlertDialog(mActivity)
                .onBind(content = response.toErrorModel().message.value())
                .show()
        }
    }

    /**
     * The mobile number is the last saved login username and the uuid is the Android id; refCode
     * comes from the dialog.
     */
    override fun verify(otp: String, refCode: String) {
        progress.show()
        otpPresenter.callApiConfirmOTP(
            uuid = mActivity.getAndroidId(),
            mobileNumber = getLastLoginUsername(),
            refcode = refCode,
            otp = otp
        )
    }

    /**
     * The response goes to responseRequestOTP, which refreshes the open dialog instead of creating
     * another one.
     */
    override fun resendOTP() {
        progress.show()
        val lastLoginUsername = getLastLoginUsername()
        otpPresenter.callApiRequestOTP(
            uuid = mActivity.getAndroidId(),
            mobileNumber = lastLoginUsername
        )
    }

    /**
     * Cancelling the OTP dialog ends the partial session: the fragment's progress resets and the
     * user is logged out.
     */
    override fun callbackCancel() {
        (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
        logout()
    }
    //endregion

    //region Profile
    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        // When afterRegister is set, the device locale is stored in the profile with its extension
        // properties and pushed to the server. That push uses a presenter with a null view, so no
        // callback returns here. Otherwise the server locale sets the app language: "1054" selects
        // Thai, "1033" English, and any other value leaves it unchanged.
        progress.dismiss()
        if (result != null) {
            if (afterRegister) {
                result.locale = mActivity.getLocale()
                save(result)
                if (response != null) {
                    AppProfileModel.parseObj(response.result).extensionJsonProperty?.let {
                        it.save()
                    }
                }
                ProfilePresenterImpl(mActivity, null).callApiLanguage(locale = mActivity.getLocale())
            } else {
                when (result.locale) {
                    "1054" -> mActivity.setLanguageThai()
                    "1033" -> mActivity.setLanguageEn()
                }
                save(result)
            }
        }
        // This runs even when result is null, so the flow always moves on to successGetProfile.
        successGetProfile()
    }
    //endregion

    //region Resume
    override fun responseResumeLogin(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel?,
        isForceUpdate: Boolean,
        isVersionUpdate: Boolean
    ) {
        // On success the raw response is parsed into AppResumeModel and both it and its version
        // are saved. A version-note error shows an alert and returns, and start-up continues only
        // when that alert is closed. Any other failure still goes on to afterCheckMaintenance.
        if (success) {
            result?.let {
                val appResumeModel = AppResumeModel.parse(response?.result.value())
                appResumeModel.save()
                appResumeModel.version.save()
            }
        } else {
            val errorModel = response.toErrorModel()
            if ((errorModel.id == Login.ERROR_CODE_VERSION_NOTE_WRONG && errorModel.code == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (errorModel.id == Login.ERROR_CODE_VERSION_NOTE_INVALID && errorModel.code == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                AppAlertDialog(mActivity)
                    .onBind(content = getString(R.string.alert_alert_version_note_wrong), negative = getString(R.string.action_close).uppercase(), callbackNegative = {
                        afterCheckMaintenance(false)
                    })
                    .show()
                return
            }
        }
        afterCheckMaintenance()
    }

    override fun responseResumeSkipLogin(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel.VersionBean?,
        isForceUpdate: Boolean,
        isVersionUpdate: Boolean
    ) {
        // The terms and data-privacy versions are merged into a stored version when one exists;
        // otherwise the returned version is saved whole. Errors are handled exactly as in
        // responseResumeLogin.
        if (success) {
            result?.let {
                getVersion()?.apply {
                    this.termAndCondition = result.termAndCondition.value()
                    this.dataPrivacy = result.dataPrivacy.value()
                    save(this)
                } ?: apply {
                    save(result)
                }
                AppResumeModel.parseVersion(response?.result.value()).save()
            }
        } else {
            val errorModel = response.toErrorModel()
            if ((errorModel.id == Login.ERROR_CODE_VERSION_NOTE_WRONG && errorModel.code == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (errorModel.id == Login.ERROR_CODE_VERSION_NOTE_INVALID && errorModel.code == Login.ERROR_CODE_VERSION_NOTE_INVALID)) {
                AppAlertDialog(mActivity)
                    .onBind(content = getString(R.string.alert_alert_version_note_wrong), negative = getString(R.string.action_close).uppercase(), callbackNegative = {
                        afterCheckMaintenance(false)
                    })
                    .show()
                return
            }
        }
        afterCheckMaintenance()
    }
    //endregion

    //region PDPA
    override fun onCloseCongratDialog() {
        // Closing either the congrats dialog or the register-success dialog leads to the same
        // consent check.
        validatePDPA()
    }

    override fun onSuccessDialogClose() {
        validatePDPA()
    }

    private fun successOtpLogin() {
        // Marks that the app has been launched and loads the profile, whose response goes through
        // successGetProfile.
        setIsFirstLaunch(false)
        progress.show()
        profilePresenter.callApiProfile()
    }

    private fun successGetProfile() {
        // Decision order: after registration, the success dialog. Otherwise an authenticated login
        // goes to the consent check. A login type equal to "DEVICE".lowercase(), that is "device",
        // gets the welcome page after a 0.5 delay. Any other type starts OTP authentication. For
        // example, an unauthenticated profile with loginType "device" skips OTP.
        if (afterRegister) {
            supportFragmentManager.openDialogRegisterOTPSuccess()
        } else {
            val isLogin = getLogin()?.isAuthenticated ?: false
            if (isLogin) {
                validatePDPA()
            } else {
                if (getProfile()?.loginType == "DEVICE".lowercase()) {
                    DelayUtils.handler(mActivity, {
                        this.runOnUiThread {
                            showWelcomePage {
                                enterApp()
                            }
                        }
                    }, 0.5)
                } else {
                    authenticate()
                }
            }
        }
    }

    private fun validatePDPA() {
        // Skipped while a consent dialog is showing. The required versions come from the stored
        // version and the accepted ones from the profile. With nothing to update, the user goes to
        // the welcome page and then the main screen.
        if (appTermAndConditionsDialogMics == null || appTermAndConditionsDialogMics?.isShowing == false) {
            val tac = PDPAUtils.pdpaValue(getVersion()?.termAndCondition)
            val dataPrivacy = PDPAUtils.pdpaValue(getVersion()?.dataPrivacy)
            val existTac = getProfile()?.termAndCondition ?: ""
            val savedDataPrivacy = getProfile()?.dataPrivacy ?: ""

            if (!PDPAUtils.checkNeedUpdate(existTac, tac) && !PDPAUtils.checkNeedUpdate(savedDataPrivacy, dataPrivacy)) {
                //Main
                DelayUtils.handler(mActivity, {
                    this.runOnUiThread {
                        showWelcomePage {
                            enterApp()
                        }
                    }
                }, 0.5)
            } else if (PDPAUtils.checkNeedUpdate(existTac, tac)) {
                //TAC
                val title = getString(R.string.register_title_term_and_con)
                val url = PDPAUtils.generateTermAndConditionMiscUrl(tac, isThai())
                val textAgree = getString(R.string.register_txt_terms_conditions_full)
                val errorAgree = getString(R.string.register_alert_please_check_terms)
                showMicsWebDialog(title, url, textAgree, errorAgree) { isAgree, isNewsLetter ->
                    if (isAgree) {
                        // Sends the new terms version together with the data-privacy version
                        // already accepted; the newsletter choice becomes 1 or 0. Declining logs
                        // the user out.
                        PDPAPresenterImpl(this).callApiConsent(
                            tokenBzbs = getToken(),
                            termandcondition = tac,
                            dataprivacy = savedDataPrivacy,
                            marketingoption = if (isNewsLetter) 1 else 0
                        )
                        progress.show()
                        profilePresenter.callApiProfile()
                    } else {
                        mActivity.intentLogout()
                    }
                }
            } else if (PDPAUtils.checkNeedUpdate(savedDataPrivacy, dataPrivacy)) {
                //DP
                val title = getString(R.string.register_title_data_privacy)
                val url = PDPAUtils.generateDataPrivacyMiscUrl(dataPrivacy, isThai())
                val textAgree = getString(R.string.register_txt_privacy_full)
                val errorAgree = getString(R.string.register_alert_please_check_privacy)
                showMicsWebDialog(title, url, textAgree, errorAgree) { isAgree, isNewsLetter ->
                    if (isAgree) {
                        // Mirrors the terms branch: the accepted terms version is kept and only
                        // the data-privacy version changes.
                        PDPAPresenterImpl(this).callApiConsent(
                            tokenBzbs = getToken(),
                            termandcondition = existTac,
                            dataprivacy = dataPrivacy,
                            marketingoption = if (isNewsLetter) 1 else 0
                        )
                        progress.show()
                        profilePresenter.callApiProfile()
                    } else {
                        mActivity.intentLogout()
                    }
                }
            }
        }
    }

    private fun showMicsWebDialog(
        title: String,
        url: String,
        textAgree: String,
        errorNotCheck: String,
        callback: (isAgree: Boolean, isNewsLetter: Boolean) -> Unit,
    ) {

        // onBind may return null, and then nothing is shown. The listener is attached and the
        // dialog shown only if it is not already on screen.
        appTermAndConditionsDialogMics = AppWebViewAndCheckAgreeDialog(mActivity).onBind(
            title,
            url,
            textAgree,
            true,
        )?.also { dialog ->
            if (!dialog.isShowing) {
                dialog.onClickTermAndConditionsDialog = object : AppWebViewAndCheckAgreeDialog.OnClickAgreeOrNotListener {
                    override fun onClickAgree(isAgree: Boolean, isNewsLetter: Boolean) { //Agree ---------------------
                        // Agree acts only when the checkbox result is true; otherwise the dialog
                        // stays open. Disagree always reports (false, false) and closes it.
                        if (isAgree) {
                            callback(true, isNewsLetter)
                            dialog.dismiss()
                        }
                    }
                    override fun onClickDisAgree() { //Disagree ---------------------
                        callback(false, false)
                        dialog.dismiss()
                    }
                }
                dialog.show()
            }
        }
    }
    //endregion

    //region Enter App
    private fun showWelcomePage(callback: (exit: Boolean) -> Unit) {
        // A null welcome-page count counts as 0. A count of 0 or less enters the main screen at
        // once. Otherwise the current time is recorded and WelcomePageActivity opens, and its
        // RESULT_OK in onActivityResult enters the app.
        val welcomePageM = getWelcomePageTimeSv() ?: 0
        if (welcomePageM <= 0) {
            enterApp()
        } else {
            saveLastWelcomePageTime(getCurrentDate().time)
            val intent = Intent(this, WelcomePageActivity::class.java)
            startActivityForResult(intent, ConstantApp.REQUEST_WELCOME)
        }
    }

    private fun enterApp() {
        // This activity's intent extras are passed on to the main screen, and the splash finishes
        // so Back does not return to it.
        mActivity.intentMain(false, intent.extras)
        finish()
    }

    private fun authenticate() {
        // Asks for an OTP for the last login username; responseRequestOTP then opens the OTP
        // dialog.
        progress.show()
        val username = getLastLoginUsername()
        otpPresenter.callApiRequestOTP(
            uuid = mActivity.getAndroidId(),
            mobileNumber = username
        )
    }

    /**
     * Resets the fragment's progress, ends the Facebook SDK session and the server session with
     * this device's MAC address, and clears the cache.
     */
    fun logout() {
        (supportFragmentManager.findFragmentById(R.id.container) as? ILoginFragment)?.onLoginProgress(false)
        LoginManager.getInstance().logOut()
        BzbsInstance.logout()
            .params(
                LogoutParams().apply {
                    macAddress = mActivity.getMacAddress()
                }
            )
            .callback(this)
        clearCache()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the welcome-page request is handled here, and only RESULT_OK moves on; any other
        // result code leaves the user on the splash.
        when (requestCode) {
            ConstantApp.REQUEST_WELCOME -> {
                //WelcomePage
                if (resultCode == Activity.RESULT_OK) {
                    enterApp()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
    //endregion
}
