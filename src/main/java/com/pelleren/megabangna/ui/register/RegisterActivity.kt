/*
 * Runs the registration screen: it hosts the registration fragment, logs the user in with a
 * username and password, then loads the profile and walks through consent and welcome steps before
 * opening the main screen. Control passes from usernamePasswordLogin to the login presenter and
 * back into responseLogin, then to the profile presenter and back into responseProfile. After a
 * registration, closing the OTP success dialog calls validatePDPA. validatePDPA compares the
 * stored version's terms and privacy values with the profile's and shows at most one consent
 * dialog per pass, so a later pass can handle the other document. The afterRegister flag and the
 * single consent-dialog field are the state these steps share.
 */
package com.pelleren.megabangna.ui.register

import android.content.Intent
import android.os.Bundle
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerNoToolbarBinding
import com.pelleren.megabangna.setHasPendingBlinkPoints
import com.pelleren.megabangna.setIsFirstLaunch
import com.pelleren.megabangna.lastLoginUsername
import com.pelleren.megabangna.model.AppLoginModel
import com.pelleren.megabangna.model.AppProfileModel
import com.pelleren.megabangna.model.ResumeVersionModel
import com.pelleren.megabangna.save
import com.pelleren.megabangna.saveBlinkPoint
import com.pelleren.megabangna.saveFacebookId
import com.pelleren.megabangna.saveLastWelcomePageTime
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppLockedAccountDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPSuccessDialog
import com.pelleren.megabangna.ui.dialog.AppWebViewAndCheckAgreeDialog
import com.pelleren.megabangna.ui.welcome_page.WelcomePageActivity
import com.pelleren.megabangna.utils.ILoginActivity
import com.pelleren.megabangna.utils.ILoginFragment
import com.pelleren.megabangna.utils.PDPAUtils
import com.pelleren.megabangna.utils.clearCache
import com.pelleren.megabangna.utils.convertToAppResumeVersion
import com.pelleren.megabangna.utils.fragmentForgotPassword
import com.pelleren.megabangna.utils.fragmentNewRegister
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.megabangna.utils.intentMainClear
import com.pelleren.megabangna.utils.openDialogRegisterOTPSuccess
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.save as saveAction
import com.pelleren.sdk.action.pref.saveWelcomePageTimeSv
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.pref.tokenFCM
import com.pelleren.sdk.action.pref.version
import com.pelleren.sdk.action.pref.welcomePageTimeSv
import com.pelleren.sdk.action.presenter.login.LoginPresenter
import com.pelleren.sdk.action.presenter.login.LoginPresenterImpl
import com.pelleren.sdk.action.presenter.login.LoginView
import com.pelleren.sdk.action.presenter.pdpa.PDPAPresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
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
import com.pelleren.sdk.utils.androidId
import com.pelleren.sdk.utils.carrierName
import com.pelleren.sdk.utils.currentDate
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.locale
import com.pelleren.sdk.utils.macAddress
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value
import com.linecorp.linesdk.LineIdToken

class RegisterActivity : CustomBaseActivityBinding<ActivityRouteContainerNoToolbarBinding>() ,
    ProfileView,
    LoginView,
    ILoginActivity,
    AppRegisterOTPSuccessDialog.OnSuccessDialogClose {

    /**
     * Holds the most recent consent dialog; validatePDPA checks whether it is showing so that it
     * does not stack a second one, and showMicsWebDialog replaces it on each call.
     */
    private var appTermAndConditionsDialogMics: AppWebViewAndCheckAgreeDialog? = null
    /**
     * Both presenters are built on first use with this activity as their view, so their results
     * arrive in responseLogin and responseProfile.
     */
    private val loginPresenter: LoginPresenter by lazy {LoginPresenterImpl(mActivity,this)}
    private val profilePresenter: ProfilePresenter by lazy {ProfilePresenterImpl(mActivity,this)}

    override fun createLayout(state: Bundle?) {
        // The registration fragment is placed in R.id.container; later code finds it there by that
        // id to toggle its login progress through ILoginFragment.
        addFragment(R.id.container,fragmentNewRegister())
    }

    override fun initView() {

    }

    override fun extra() {

    }

    override fun bind() {

    }

    override fun setupView() {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun savedInstanceState(state: Bundle) {

    }

    /**
     * Used when checkVersion reports a forced update. It stops the fragment's progress state,
     * publishes the version to the subscription monitor when one is given, then logs out and
     * clears the cache; any exception is only logged.
     */
    private fun showDialogForceUpdate(version: LoginModel.VersionBean? = null) {
        val result = supportFragmentManager.findFragmentById(R.id.container)
        (result as? ILoginFragment)?.onLoginProgress(false)

        try {
            version?.let { resume_version_model ->
                val appResumeModel = ResumeVersionModel(true, false, resume_version_model)
                AppSubscription.instance.updateMonitorView(appResumeModel)
            }
            // The logout request carries the device MAC address and is sent with this activity as
            // the callback context.
            BzbsInstance.logout().params(LogoutParams().apply {
                macAddress = mActivity.macAddress
            }).callback(mActivity)
            clearCache()
        }catch (ex: Exception) {
            Logg.e(ex.message)
        }
    }

    /**
     * Marks the app as past its first launch, stores any pending points, then moves on to the
     * profile request.
     */
    private fun successUsernamePasswordLogin(result: LoginModel) {
        setIsFirstLaunch(false)

        result.buzzebees?.let {
            // Points are saved only when positive; for example 50 sets the pending flag and saves
            // 50, while 0 saves nothing and leaves the flag as it was.
            if (it.points > 0L) {
                setHasPendingBlinkPoints(true)
                saveBlinkPoint(it.points)
            }
        }

        afterLoginUsername()
    }

    private fun afterLoginUsername() {
        // The progress shown here is dismissed in responseProfile.
        progress.show()
        profilePresenter.callApiProfile()
    }

    /**
     * After a registration the OTP success dialog opens, and its close handler starts
     * validatePDPA; when afterRegister is false this method takes no further step.
     */
    private fun successGetProfile() {
        if(afterRegister){
            supportFragmentManager.openDialogRegisterOTPSuccess()
        }
    }

    private fun showWelcomePage(callback: (Boolean) -> Unit) {
        // A missing server value counts as 0, so both null and 0 skip the welcome page and enter
        // the app at once.
        if ((welcomePageTimeSv ?: 0) <= 0) {
            enterApp()
            return
        }

        val milliCurrentDate = currentDate.time
        // The time is stored before the welcome page is launched.
        saveLastWelcomePageTime(milliCurrentDate)

        val intent = Intent(this, WelcomePageActivity::class.java)
        // Result is handled in onActivityResult
        startActivityForResult(
            intent, ConstantApp.REQUEST_WELCOME
        )
    }

    /**
     * Builds a new consent dialog each time and reports the outcome as (agreed, marketing
     * checked); disagreeing always reports (false, false).
     */
    private fun showMicsWebDialog(title: String, url: String,textAgree: String, errorNotCheck: String, callback: (Boolean, Boolean) -> Unit) {
        appTermAndConditionsDialogMics = AppWebViewAndCheckAgreeDialog(mActivity).onBind(title, url,textAgree, true)

        appTermAndConditionsDialogMics?.let { dialog ->
            if (!dialog.isShowing) {
                dialog.onClickTermAndConditionsDialog = object : AppWebViewAndCheckAgreeDialog.OnClickAgreeOrNotListener{
                    override fun onClickAgree(isAgree: Boolean, isCheckMarketingMessage: Boolean) {
                        // An agree click without agreement leaves the dialog open and does not
                        // call back.
                        if (isAgree) {
                            dialog.dismiss()
                            callback(isAgree, isCheckMarketingMessage)
                        }
                    }

                    override fun onClickDisAgree() {
                        dialog.dismiss()
                        callback(false, false)
                    }

                }
                dialog.show()
            }
        }
    }
    /**
     * Decides whether the user must accept new terms or a new privacy policy before entering the
     * app.
     */
    private fun validatePDPA() {
        if (appTermAndConditionsDialogMics?.isShowing == true) {
            return
        }

        // Server-side values come from the stored version; with no stored version both are
        // computed from null.
        val termAndConditionsValue = PDPAUtils.pdpaValue(version?.termAndCondition)
        val dataPrivacyValue = PDPAUtils.pdpaValue(version?.dataPrivacy)
        // With no stored profile, both existing values are taken as empty strings.
        val existingTermAndConditionsValue = profile?.termAndCondition ?: ""
        val existingDataPrivacyValue = profile?.dataPrivacy ?: ""

        val needUpdateTAC = PDPAUtils.checkNeedUpdate(existingTermAndConditionsValue, termAndConditionsValue)
        val needUpdateDP = PDPAUtils.checkNeedUpdate(existingDataPrivacyValue, dataPrivacyValue)
        if (needUpdateTAC.not() && needUpdateDP.not()) {
            // "Show welcome page"
            DelayUtils.DeleyUtils.handler(mActivity, {
                runOnUiThread {
                    showWelcomePage {
                        enterApp()
                    }
                }
            }, 0.5)
            return
        }

        // Terms take precedence; when both documents need updating, only the terms dialog is shown
        // in this pass.
        if (needUpdateTAC) {
            val marketingTile = getString(R.string.register_title_term_and_con)

            val termAndConditionsUrl = PDPAUtils.generateTermAndConditionMiscUrl(termAndConditionsValue, isThai)
            val txtAgreeFull = getString(R.string.register_txt_terms_conditions_full)
            val textAlertCheck = getString(R.string.register_alert_please_check_terms)
            showMicsWebDialog(marketingTile, termAndConditionsUrl,txtAgreeFull,textAlertCheck) { isAgree, isCheckMarketingMessageAny ->
                if (isAgree) {
                    // Consent sends the new terms value with the existing privacy value, so only
                    // the accepted document changes.
                    PDPAPresenterImpl(this).callApiConsent(
                        tokenBzbs = token,
                        termandcondition = termAndConditionsValue,
                        dataprivacy = existingDataPrivacyValue,
                        marketingoption = if (isCheckMarketingMessageAny) 1 else 0
                    )

                    // The profile is requested again and its reply goes through responseProfile
                    // and successGetProfile.
                    progress.show()
                    profilePresenter.callApiProfile()
                } else {
                    // Declining the terms logs the user out.
                    mActivity.intentLogout()
                }
            }
            return
        }

        // Reached only when the terms are current and the privacy policy is not.
        if (needUpdateDP) {
            val tile = getString(R.string.register_title_data_privacy)

            val dataPrivacyUrl = PDPAUtils.generateDataPrivacyMiscUrl(dataPrivacyValue, isThai)
            val txtAgreeFull = getString(R.string.register_txt_privacy_full)
            val textAlertCheck = getString(R.string.register_alert_please_check_privacy)
            showMicsWebDialog(tile, dataPrivacyUrl,txtAgreeFull,textAlertCheck) { isAgree, isCheckMarketingMessageAny ->
                if (isAgree) {
                    // Mirrors the terms branch: the new privacy value is sent with the existing
                    // terms value.
                    PDPAPresenterImpl(this).callApiConsent(
                        tokenBzbs = token,
                        termandcondition = existingTermAndConditionsValue,
                        dataprivacy = dataPrivacyValue,
                        marketingoption = if (isCheckMarketingMessageAny) 1 else 0
                    )

                    progress.show()
                    profilePresenter.callApiProfile()
                } else {
                    mActivity.intentLogout()
                }
            }
            return
        }
    }
    /**
     * Opens the main screen through intentMainClear and closes this activity.
     */
    private fun enterApp() {
        mActivity.intentMainClear()
        finish()
    }

    /**
     * This and the other empty overrides do nothing in this activity.
     */
    override fun connectFacebook(onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {

    }

    override fun connectLine(onSuccess: (() -> Unit)?, onFailure: ((LineIdToken?) -> Unit)?) {

    }

    /**
     * Handles the login reply; a non-null result means success, and a null result is treated as an
     * error.
     */
    override fun responseLogin(success: Boolean, response: BzbsResponse?, result: LoginModel?, loginType: LoginType?) {
        progress.dismiss()

        result?.let {
            // The stored version is updated and saved only when one already exists; a missing
            // value from the server is stored through value().
            version?.let { appVersion ->
                appVersion.termAndCondition = it.version?.termAndCondition.value()
                appVersion.dataPrivacy = it.version?.dataPrivacy.value()
                saveAction(appVersion)
            }

            saveWelcomePageTimeSv(it.version?.welcomePageTimes)
            saveFacebookId(it.account?.facebookId.value())

            val appLogin = AppLoginModel.parse(response!!.result)
            appLogin.version?.convertToAppResumeVersion()

            // A forced update ends in showDialogForceUpdate; both a new version and no update
            // continue the login.
            it.version.checkVersion(forceUpdate = {
                showDialogForceUpdate(version = it.version)
            },newVersion = {
                successUsernamePasswordLogin(it)
            }, none = {
                successUsernamePasswordLogin(it)
            })
            return
        }

        // On failure the fragment's progress state is turned off before any alert is shown.
        val result2 = supportFragmentManager.findFragmentById(R.id.container)
        (result2 as? ILoginFragment)?.onLoginProgress(false)

        // errorString starts empty so that the locked-account and version branches, which show
        // their own dialogs, do not trigger a second alert.
        var errorString : String? = ""
        val error = response.toErrorModel()
        // Code and id must both match; for example code 403 with id 403 gives the unable-to-login
        // text, while code 403 with id 1 falls to the server's own message.
        when {
            (error.code == 401 && error.id == 401) -> {
                errorString = getString(R.string.login_alert_invalid_mobile_password)
            }
            (error.code == 403 && error.id == 403) -> {
                errorString = getString(R.string.login_alert_you_unable_to_login)
            }
            (error.code == 409 && error.id == 1417) -> {
                // The locked-account dialog's positive action swaps in the forgot-password
                // fragment with animations.
                val appLockedAccountDialog = AppLockedAccountDialog(mActivity)
                appLockedAccountDialog.onBind(callbackPositive = {
                    replaceFragment(R.id.container, fragmentForgotPassword(), R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit, true)
                })
                appLockedAccountDialog.show()
            }
            (error.code == Login.ERROR_CODE_VERSION_NOTE_WRONG && error.id == Login.ERROR_CODE_VERSION_NOTE_WRONG) || (error.code == Login.ERROR_CODE_VERSION_NOTE_INVALID && error.id == Login.ERROR_CODE_VERSION_NOTE_INVALID) -> {
                AppAlertDialog(mActivity).onBind(content = getString(R.string.alert_alert_version_note_wrong), negative = getString(R.string.action_close).uppercase()).show()
            }
            else -> errorString = error.message.value()
        }

        // An alert appears only when a message was set and is not empty.
        if(errorString!!.notEmptyOrNull()){
            AppAlertDialog(mActivity).onBind(content = errorString).show()
        }
    }

    override fun verifyMobile(mobile: String?) {

    }

    override fun loginUsernamePassword(success: Boolean, state: String, result: LoginModel?) {

    }

    override fun otpLogin(success: Boolean, state: String) {

    }

    override fun skipLogin() {

    }

    /**
     * Starts a username and password login; called through ILoginActivity.
     */
    override fun usernamePasswordLogin(username: String, password: String, isConnectFacebook: Boolean, idToken: LineIdToken?, afterRegister: Boolean) {
        // Stored for successGetProfile, which opens the OTP success dialog only when this is true.
        this.afterRegister = afterRegister
        lastLoginUsername = username

        // Puts the hosted fragment into its progress state; responseLogin and
        // showDialogForceUpdate turn it off.
        val result = supportFragmentManager.findFragmentById(R.id.container)
        (result as? ILoginFragment)?.onLoginProgress(true)

        progress.show()

        val appId = BzbsInstance.instance.appId.value()
        val androidId = mActivity.androidId
        val macAddress = mActivity.macAddress
        // The marketing code is a fixed string sent with every login from this screen.
        val marketingCode = "android_demo_app"
        // The carrier name goes as an extra HTTP part alongside the login fields.
        val httpParams = HttpParams().apply {
            addPart("carrier", mActivity.carrierName.value())
        }

        loginPresenter.callApiUsername(
            marketingCode,
            appId,
            androidId,
            macAddress,
            tokenFCM,
            username,
            password,
            httpParams,
            true
        )
    }

    /**
     * Holds the last afterRegister argument of usernamePasswordLogin.
     */
    private var afterRegister: Boolean = false

    override fun requestOptLogin(mobile: String?) {

    }

    /**
     * Handles the profile reply; it is reached both after login and after each consent acceptance.
     */
    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        progress.dismiss()

        result?.let {
            // The device locale is set on the profile before it is saved.
            it.locale = mActivity.locale
            saveAction(it)

            if (response != null) {
                // The extension JSON is parsed from the raw response and saved only when it is
                // present.
                AppProfileModel.parseObj(response.result).extensionJsonProperty?.let {
                    it.save()
                }
            }

            // The language call is made with a null view, and successGetProfile runs right after
            // it is issued.
            ProfilePresenterImpl(mActivity, null).callApiLanguage(locale = mActivity.locale)

            successGetProfile()
            return
        }

        // A failed profile request still continues to successGetProfile.
        successGetProfile()
    }

    /**
     * Closing the OTP success dialog is what starts the consent check.
     */
    override fun onSuccessDialogClose() {
        validatePDPA()
    }

    /**
     * Only an OK result from the welcome page enters the app; any other result leaves this screen
     * open, and other request codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            ConstantApp.REQUEST_WELCOME -> {
                if (resultCode == RESULT_OK) {
                    enterApp()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun layoutId() = R.layout.activity_route_container_no_toolbar
}
