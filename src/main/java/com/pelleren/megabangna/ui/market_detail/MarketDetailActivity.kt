/*
 * Shows the detail of one marketplace campaign. It reads an id from the launching intent and asks
 * MarketDetailPresenterImpl for that campaign's detail. When a result arrives, it puts a detail
 * fragment into the container, choosing it by the result's category and type. Loading starts from
 * bind and runs again on each onResume while a token is stored; that path also asks
 * ResumePresenterImpl for points and cart. The loaded model is kept in market, and one
 * AppAlertDialog in alertApp is reused for connection and error messages. A related-campaign click
 * from the fragment opens a new detail screen.
 */
package com.pelleren.megabangna.ui.market_detail

import android.os.Bundle
import android.view.WindowManager

import androidx.fragment.app.Fragment

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerNoToolbarBinding
import com.pelleren.megabangna.model.CampaignItem
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppServerAlertDialog
import com.pelleren.megabangna.ui.dialog.AppVersionDialog
import com.pelleren.megabangna.ui.market_detail.fragment.MarketDetailFragment
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.fragmentMarketDetailRe
import com.pelleren.megabangna.utils.intentMarketDetailRe
import com.pelleren.megabangna.utils.isFlashCampaign
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value

class MarketDetailActivity : CustomBaseActivityBinding<ActivityRouteContainerNoToolbarBinding>(),
    MarketDetailView,
    ResumeView,
    MarketDetailFragment.OnClickRelatedCampaign {

    /**
     * The campaign id comes from the intent extras under RouteUtils.keyId. Missing extras or a
     * missing key give an empty string, and then loadCampaign sends no request.
     */
    private val id : String by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { intent?.extras?.getString(RouteUtils.keyId)?.let {it} ?: kotlin.run {""} })
    private val type : String by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { intent?.extras?.getString(RouteUtils.keyMarket)?.let {it} ?: kotlin.run {""} })

    /**
     * Stays null until a successful responseDetail stores the result; setupView builds a fragment
     * only once it is set.
     */
    private var market : MarketDetailModel? = null

    /**
     * Created on first use with this activity as the view, so detail results arrive in
     * responseDetail.
     */
    private val presenterDetail: MarketDetailPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { MarketDetailPresenterImpl(mActivity, this) })
    /**
     * Receives this activity both as context and as ResumeView, so point, cart and login/version
     * results come back through the ResumeView callbacks below.
     */
    private val resumePresenter: ResumePresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { ResumePresenterImpl(this,this) })

    override fun layoutId() = R.layout.activity_route_container_no_toolbar
    override fun savedInstanceState(outState: Bundle) {
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun createLayout(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        useFlagDark()
    }

    /**
     * Shared by setupView and responseDetail. It is created on first need and then reused, and the
     * isShowing check keeps a second show from stacking on a dialog already on screen.
     */
    private var alertApp : AppAlertDialog?= null
    override fun setupView() {
        // With no connection, the alert shows the disconnect message and a close action. This
        // check runs on every setupView call, including the one after each successful detail
        // response.
        if (!mActivity.isConnected){
            alertApp?:kotlin.run { alertApp = AppAlertDialog(mActivity) }
            if (alertApp != null && alertApp?.isShowing!=true){
                alertApp
                    ?.onBind(
                        null,
                        null,
                        getString(R.string.alert_internet_are_disconnect),
                        null,
                        null,
                        getString(R.string.action_close)
                    )
                    ?.show()
            }
        }

        // Picks the menu key for the detail fragment. Category "32964" gives the reward key.
        // Failing that, type "9", "16" or "10" gives the promotion key, and every other case,
        // flash or not, gives the reward key. For example, categoryID "100" with type "16" yields
        // the promotion key.
        market?.let { marketDetailModel ->
            val fragment : Fragment = if (marketDetailModel.categoryID == "32964")          fragmentMarketDetailRe("menu_megabangnaapp_reward", marketDetailModel)
                                        else
                                            if (marketDetailModel.type == "9"
                                            || marketDetailModel.type == "16"
                                            || marketDetailModel.type == "10")  fragmentMarketDetailRe("menu_megabangnaapp_promotion", marketDetailModel)
                                                                        else
                                                                            if (isFlashCampaign(marketDetailModel.categoryID.value())
                                                                                || marketDetailModel.categoryName.startsWith("flash_"))  fragmentMarketDetailRe("menu_megabangnaapp_reward", marketDetailModel)
                                                                                                                            else fragmentMarketDetailRe("menu_megabangnaapp_reward", marketDetailModel)
            // Runs after each successful detail response, so every reload puts a newly built
            // fragment into R.id.container.
            replaceFragment(R.id.container, fragment)
        }
    }

    override fun bind() {
        loadCampaign()
    }

    /**
     * Called from bind and from onResume; each call sends one detail request for id, and the
     * answer comes back in responseDetail.
     */
    fun loadCampaign(){
        // The progress indicator shows only when id is not empty and a request is sent.
        if (id.notEmptyOrNull()) {
            progress.show()
            presenterDetail.callApiDetail(null,id,true, null, false, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The detail, point and cart refresh happens only while a token is stored; without one,
        // onResume loads nothing.
        if (token.notEmptyOrNull()){
            loadCampaign()
            resumePresenter.callApiPoint()
            resumePresenter.callApiCart()
        }
    }

    override fun responseDetail(
        isSuccess: Boolean,
        response: BzbsResponse,
        result: MarketDetailModel?
    ) {
        // The indicator is dismissed before branching, so it clears on both success and failure.
        progress.dismiss()
        if (isSuccess){
            // A success with a null result leaves market and the screen unchanged.
            result?.let {
                market = it
                setupView()
            }
        }else{
            val error = response.toErrorModel()
            // Falls back to the disconnect text when the server message has length 0, so the user
            // still sees a readable message.
            val message = if (error.message.value().length>0) error.message.value() else getString(R.string.alert_internet_are_disconnect)
            alertApp?:kotlin.run { alertApp = AppAlertDialog(mActivity) }
            if (alertApp != null && alertApp?.isShowing!=true){
                alertApp
                    ?.onBind(
                        null,
                        null,
                        message
                    )
                    ?.show()
            }
        }
    }

    override fun responseCartCount(
        isSuccess: Boolean,
        response: BzbsResponse?,
        result: CartModel?,
        overAllCount : Long
    ) {

    }

    override fun responseResumeLogin(
        isSuccess: Boolean,
        response: BzbsResponse?,
        result: LoginModel?,
        isForce : Boolean,
        isNew : Boolean
    ) {
        // A forced server dialog takes precedence. Only when none is required does isForce or
        // isNew lead to the version dialog, and only if result carries a version.
        ErrorModel.isForceDialog(response){ isForceDialog, code, message, model ->
            if (isForceDialog){
                AppServerAlertDialog(this)
                    .onBind(
                        getString(R.string.app_name),
                        code,
                        message
                    )
                    .show()
            }else{
                if (isForce || isNew){
                    result?.version?.let {
                        AppVersionDialog(mActivity)
                            .onBind(
                                it
                            )
                            .show()
                    }
                }
            }
        }
    }

    override fun responseResumeSkipLogin(
        isSuccess: Boolean,
        response: BzbsResponse?,
        result: LoginModel.VersionBean?,
        isForce : Boolean,
        isNew : Boolean
    ) {
        // Uses the same precedence as responseResumeLogin, except that the version dialog is bound
        // with result itself rather than a field of it.
        ErrorModel.isForceDialog(response){ isForceDialog, code, message, model ->
            if (isForceDialog){
                AppServerAlertDialog(this)
                    .onBind(
                        getString(R.string.app_name),
                        code,
                        message
                    )
                    .show()
            }else{
                if (isForce || isNew){
                    result?.let {
                        AppVersionDialog(mActivity)
                            .onBind(
                                it
                            )
                            .show()
                    }
                }
            }
        }
    }

    override fun responseMyPoint(
        isSuccess: Boolean,
        response: BzbsResponse?,
        result: PointModel?,
        point: Long
    ) {
        // Hands the point result, even when it is null, to the pref save helper.
        save(result)
    }

    override fun extra() {

    }

    override fun onClickRelatedCampaign(marketListModel: CampaignItem) {
        // Opens a separate detail screen for the related campaign's id, because this screen's id
        // is fixed from its own intent.
        mActivity.intentMarketDetailRe(marketListModel.id.value())
    }
}
