/*
 * Hosts the kid tracker detail screen as one fragment placed in the container, passing it the
 * image URL taken from the launching intent. The window is marked secure, and a warning dialog
 * appears when there is no connection, but the fragment is added either way. When a stored token
 * exists, the profile is requested in bind and points and cart on every resume. The presenters
 * call back into the response methods, which save points and the profile's extension JSON, or show
 * server or version dialogs for resume-login results.
 */
package com.pelleren.megabangna.ui.kid_tracker

import android.os.Bundle
import android.view.WindowManager

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerNoToolbarBinding
import com.pelleren.megabangna.model.AppProfileModel
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppServerAlertDialog
import com.pelleren.megabangna.ui.dialog.AppVersionDialog
import com.pelleren.megabangna.utils.fragmentKidTrackerDetail
import com.pelleren.megabangna.save
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.notEmptyOrNull

class KidTrackerDetailActivity: CustomBaseActivityBinding<ActivityRouteContainerNoToolbarBinding>(),
    ResumeView, ProfileView {

    /**
     * Created on the first offline check and then reused; the isShowing test keeps a repeated
     * setupView from showing it twice.
     */
    private var alertApp: AppAlertDialog? = null
    private val resumePresenter: ResumePresenter by lazy { ResumePresenterImpl(this, this) }
    private val profilePresenter: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this)}
    /**
     * Read lazily from the intent extras under url_image; null when the extra is absent, and
     * handed on as is to the fragment.
     */
    private val urlImage: String? by lazy { intent?.extras?.getString("url_image") }

    override fun layoutId(): Int = R.layout.activity_route_container_no_toolbar

    override fun extra() {}

    override fun createLayout(state: Bundle?) {}

    override fun savedInstanceState(state: Bundle) {}

    override fun restoreInstanceState(state: Bundle) {}

    override fun initView() {
        // Passing FLAG_SECURE as both flags and mask marks the window secure, so the system blocks
        // screenshots of it and shows it blank in recents.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE
        )
        useFlagDark()
    }

    override fun setupView() {
        // The offline alert is only a warning: the fragment is still placed in the container below
        // whether or not a connection exists.
        if (!mActivity.isConnected()) {
            if (alertApp == null) alertApp = AppAlertDialog(mActivity)
            alertApp?.run {
                if (!isShowing) {
                    onBind(
                            content = getString(R.string.alert_internet_are_disconnect),
                            negative = getString(R.string.action_close)
                    ).show()
                }
            }
        }
        replaceFragment(R.id.container, fragmentKidTrackerDetail(urlImage))
    }

    override fun bind() {
        // The profile is requested only when a token is stored, so a signed-out user makes no
        // call.
        if (token.notEmptyOrNull()) profilePresenter.callApiProfile()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so points and cart are refreshed each time,
        // again only when a token exists.
        if (token.notEmptyOrNull()) {
            resumePresenter.callApiPoint()
            resumePresenter.callApiCart()
        }
    }

    override fun responseResumeLogin(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel?,
        forceUpdate: Boolean,
        newVersion: Boolean
    ) {
        // When the callback reports show, the server alert takes precedence; otherwise a version
        // dialog appears only if forceUpdate or newVersion is true and the login result carries a
        // version.
        ErrorModel.isForceDialog(response) { show, title, message, _ ->
            if (show) {
                AppServerAlertDialog(this).onBind(getString(R.string.app_name), title, message).show()
            } else if (forceUpdate || newVersion) {
                result?.version?.let { AppVersionDialog(mActivity).onBind(it).show() }
            }
        }
    }

    override fun responseResumeSkipLogin(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel.VersionBean?,
        forceUpdate: Boolean,
        newVersion: Boolean
    ) {
        // Same choice as the login response, except the version object arrives directly as result.
        ErrorModel.isForceDialog(response) { show, title, message, _ ->
            if (show) {
                AppServerAlertDialog(this).onBind(getString(R.string.app_name), title, message).show()
            } else if (forceUpdate || newVersion) {
                result?.let { AppVersionDialog(mActivity).onBind(it).show() }
            }
        }
    }

    override fun responseMyPoint(
        success: Boolean,
        response: BzbsResponse?,
        result: PointModel?,
        points: Long
    ) {
        save(result)
    }

    override fun responseCartCount(
        success: Boolean,
        response: BzbsResponse?,
        result: CartModel?,
        count: Long
    ) {}

    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        // Only the extension JSON of the profile parsed from the raw response result is saved, and
        // only when a response exists; a null extension property skips the save.
        response?.let {
            AppProfileModel.parseObj(it.result).extensionJsonProperty?.save()
        }
    }

}
