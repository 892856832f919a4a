/*
 * Sends an incoming deep-link URI to the right screen and then closes itself. The launcher's
 * command list gets the link first. If no command takes it, bind tests the URI in a fixed order:
 * forgetpassword, changeemail, page parameter, detail and my_coupon hosts, Thai ID code and state,
 * and finally a plain main-or-logout fallback. Each handler first checks the stored token. With no
 * token the user goes to login or splash, carrying the target along. With a token the target goes
 * to the main screen as Bundle extras under extra_page and related keys.
 */
package com.pelleren.megabangna.ui

import android.os.Bundle
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerNoToolbarBinding
import com.pelleren.megabangna.deeplink.DeepLinkCommandFactory
import com.pelleren.megabangna.deeplink.DeepLinkLauncherImpl
import com.pelleren.megabangna.deeplink.DeepLinkProcessorImpl
import com.pelleren.megabangna.deeplink.IDeepLinkLauncher
import com.pelleren.megabangna.setHasPendingChangeEmailMessage
import com.pelleren.megabangna.mvp.change_email.ChangeEmailPresenterImpl
import com.pelleren.megabangna.mvp.change_email.ChangeEmailView
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.megabangna.utils.intentLoginToPage
import com.pelleren.megabangna.utils.intentLoginWithCampaignId
import com.pelleren.megabangna.utils.intentLoginWithCodeAndStateThaiId
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.megabangna.utils.intentMain
import com.pelleren.megabangna.utils.intentMainClear
import com.pelleren.megabangna.utils.intentSplash
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value

class DeepLinkActivity : CustomBaseActivityBinding<ActivityRouteContainerNoToolbarBinding>() {
    override fun layoutId(): Int  = R.layout.activity_route_container_no_toolbar
    // The deep-link commands (as the web view uses them) route every link they match
    private val deepLinkLauncher: IDeepLinkLauncher by lazy {
        // The lazy delegate puts off building the command list until bind first calls launch, and
        // the factory is given this activity.
        DeepLinkLauncherImpl(DeepLinkProcessorImpl(DeepLinkCommandFactory(this).createCommands()))
    }
    // Routes the incoming deep link URI to the matching screen
    override fun bind() {
        val intent = intent
        intent?.let {
            val data = it.data
            data?.let {
                // The whole URI as text is used for the case-insensitive substring tests below, so
                // "forgetpassword" or "changeemail" match anywhere in it, including inside query
                // values.
                val dataStr = it.toString()
                // A link that no command matches goes on to the main screen below
                if (deepLinkLauncher.launch(this, it)) return

                Logg.d("MGA Deeplink")
                val code = it.getQueryParameter("code")
                val state = it.getQueryParameter("state")
                val page = it.getQueryParameter("page")

                // Splash starts only when email and refcode are both non-empty, but the activity
                // finishes either way.
                if (dataStr.contains("forgetpassword",true)){
                    val email = it.getQueryParameter("email")
                    val refCode = it.getQueryParameter("refcode")
                    if (email.notEmptyOrNull() && refCode.notEmptyOrNull()){
                        intentSplash(email = email, refCode =refCode)
                    }
                    finish()
                    return
                }
                else if(dataStr.contains("changeemail",true))
                {
                    // A missing k parameter finishes with no navigation, while an empty k is not
                    // null and still reaches handleChangeEmail.
                    val key = it.getQueryParameter("k")
                    key?.let {
                        handleChangeEmail(it)
                        return
                    }
                    finish()
                    return
                }
                else if(page != null && (page == "rewards" || page == "reward"))
                {
                    handleToPage(REWARD_PAGE)
                    return
                }
                else if(page != null && (page == "promotions" || page == "promotion"))
                {
                    handleToPage(PROMOTION_PAGE)
                    return
                }
                else if(page != null && (page == "profile"))
                {
                    handleToPage(PROFILE_PAGE)
                    return
                }
                else if(it.host.equals("detail",false) && dataStr.contains("id",true)){
                    val campaignId = it.getQueryParameter("id")
                    handleCampaignDetail(campaignId.value())
                    finish()
                    return
                }
                else if(it.host.equals("my_coupon",false) && dataStr.contains("id",true)){
                    val campaignId = it.getQueryParameter("id")
                    handleMyCoupon(campaignId.value())
                    finish()
                    return
                }
                else if(it.host.equals("thaiid",false) || (code.notEmptyOrNull() &&  state.notEmptyOrNull() )){
                    handleThaiId(code.value(), state.value())
                }else{
                    // Any other link lands here: with no stored token the logout flow starts,
                    // otherwise the main screen opens.
                    if(token.emptyOrNull()){
                        mActivity.intentLogout()
                        finish()
                        return
                    }
                    intentMain()
                    finish()
                    return
                }
            }
        }
    }
    override fun createLayout(state: Bundle?) {}
    override fun extra() {}
    override fun setupView() {}
    override fun initView() {}
    override fun restoreInstanceState(state: Bundle) {}
    override fun savedInstanceState(state: Bundle) {}


    /**
     * With no token, the key goes to splash. Otherwise the change-email API is called. On success
     * a pending message is flagged for the main screen. A failure whose error code and id are both
     * 404 logs out and passes the key under extra_key_change_email. Any other failure shows the
     * link-expired dialog, whose negative button finishes the activity.
     */
    private fun handleChangeEmail(key : String) {
        if (token.emptyOrNull()) {
            intentSplash(changeEmailKey = key)
            finish()
            return
        }
        // The progress shown here is dismissed first in the callback, before any branch.
        progress.show()
        ChangeEmailPresenterImpl(mActivity, object : ChangeEmailView {
            override fun responseChangeEmail(success: Boolean, response: BzbsResponse?) {
                progress.dismiss()
                if(success){
                    setHasPendingChangeEmailMessage(true)
                    this@DeepLinkActivity.intentMain()
                    finish()
                }else{
                    val errorBean: ErrorModel.ErrorBean = response.toErrorModel()
                    if (errorBean.code == 404 && errorBean.id == 404)
                    {
                        val intentBundle = Bundle()
                        intentBundle.putString("extra_key_change_email", key)
                        this@DeepLinkActivity.intentLogout(intentBundle)
                        finish()
                    }else{
                        AppAlertDialog(mActivity)
                                .onBind(content = getString(R.string.change_email_alert_link_expired),
                                        callbackNegative = {
                                            finish()
                                        })
                                .show()
                    }

                }
            }
        }).callApiChangeEmail(key)
    }


    /**
     * The token is checked before the id, so a logged-out user with an empty id still goes to
     * login with that id. Only the signed-in path sends extra_page and extra_campaign_id to the
     * main screen, and bind then calls finish.
     */
    private fun handleCampaignDetail(campaignId : String?){
        if (token.emptyOrNull()) {
            intentLoginWithCampaignId(campaignId, MARKET_DETAIL_PAGE)
            finish()
            return
        }
        if (campaignId.emptyOrNull()) {
            intentSplash()
            finish()
            return
        }
        val intentBundle = Bundle()
        intentBundle.putString("extra_page", MARKET_DETAIL_PAGE)
        intentBundle.putString("extra_campaign_id", campaignId)
        intentMain(data = intentBundle)
    }

    /**
     * Follows the same order and rules as handleCampaignDetail but targets MY_COUPON_PAGE.
     */
    private fun handleMyCoupon(campaignId : String?){
        if (token.emptyOrNull()) {
            intentLoginWithCampaignId(campaignId, MY_COUPON_PAGE)
            finish()
            return
        }
        if (campaignId.emptyOrNull()) {
            intentSplash()
            finish()
            return
        }
        val intentBundle = Bundle()
        intentBundle.putString("extra_campaign_id", campaignId)
        intentBundle.putString("extra_page", MY_COUPON_PAGE)
        intentMain(data = intentBundle)
    }

    /**
     * Every path ends in finishAffinity, which closes this activity and the ones below it in the
     * task. With a token, main is started through intentMainClear with the code, state and
     * THAI_ID_PAGE as extras.
     */
    private fun handleThaiId(code : String?, state : String?)
    {
        if (token.emptyOrNull()) {
            intentLoginWithCodeAndStateThaiId(code, state, THAI_ID_PAGE)
            finishAffinity()
            return
        }
        if (code.emptyOrNull() || state.emptyOrNull()) {
            intentSplash()
            finishAffinity()
            return
        }
        val intentBundle = Bundle()
        intentBundle.putString("extra_thai_id_code", code)
        intentBundle.putString("extra_thai_id_state", state)
        intentBundle.putString("extra_page", THAI_ID_PAGE)
        intentMainClear(data = intentBundle)
        finishAffinity()
    }

    /**
     * Used for the rewards, promotions and profile links. Without a token the page name goes to
     * login; otherwise it goes to main as extra_page.
     */
    private fun handleToPage(page : String)
    {
        if (token.emptyOrNull()) {
            intentLoginToPage(page)
            finishAffinity()
            return
        }
        val intentBundle = Bundle()
        intentBundle.putString("extra_page", page)
        intentMainClear(data = intentBundle)
        finishAffinity()
    }


    /**
     * These values travel as extra_page, or as the target page for login, so the receiving screens
     * must compare against these same strings.
     */
    companion object{
        const val THAI_ID_PAGE = "THAI_ID_PAGE"
        const val MARKET_DETAIL_PAGE = "MARKET_DETAIL_PAGE"
        const val MY_COUPON_PAGE = "MY_COUPON_PAGE"
        const val REWARD_PAGE = "REWARD_PAGE"
        const val PROMOTION_PAGE = "PROMOTION_PAGE"
        const val PROFILE_PAGE = "PROFILE_PAGE"
    }
}
