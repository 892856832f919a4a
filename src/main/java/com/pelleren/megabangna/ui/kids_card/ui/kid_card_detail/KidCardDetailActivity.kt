/*
 * Shows the detail of one kid card campaign, chosen by an id passed in the intent extras. On every
 * resume where a token exists, loadCampaign shows progress and asks the presenter for the detail.
 * The presenter answers in responseDetail, which stores the model and reruns setupView. setupView
 * then places a promotion or reward fragment in the container according to the campaign type,
 * warns when offline, and republishes the notification count through AppSubscriptionUpdate. Clicks
 * on related campaigns inside the fragment open another detail screen for the clicked id.
 */
package com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail

import android.os.Bundle
import android.view.Window
import com.pelleren.megabangna.R.id.container
import com.pelleren.megabangna.R.layout
import com.pelleren.megabangna.R.string
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityKidCardBinding
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.model.UpdateNotificationCountKidCard
import com.pelleren.megabangna.mvp.NotificationApp
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail.fragment.KidCardDetailFragment
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.fragmentKidCardDetail
import com.pelleren.megabangna.utils.intentKidCardDetail
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenter
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailPresenterImpl
import com.pelleren.sdk.action.presenter.market.detail.MarketDetailView
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.notEmptyOrNull

class KidCardDetailActivity : CustomBaseActivityBinding<ActivityKidCardBinding>(),
    MarketDetailView,
    KidCardDetailFragment.OnClickKidCardRelatedCampaign {

    override fun layoutId(): Int = layout.activity_kid_card

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    /**
     * Stays null until a successful detail response, and setupView places no fragment while it is
     * null.
     */
    private var market: MarketDetailModel? = null


    /**
     * Read once, on first use. A missing extra gives an empty string, which stops loadCampaign
     * from calling the API.
     */
    private val id by lazy {
        intent?.extras?.getString(RouteUtils.keyId) ?: ""
    }


    override fun createLayout(state: Bundle?) {

    }

    override fun extra() {


    }

    override fun initView() {

    }

    override fun bind() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this call has to come before
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        // The dialog only warns the user. Setup goes on, so an earlier market still fills the
        // container.
        if (!mActivity.isConnected()) {
            AppAlertDialog(mActivity).onBind(
                    title = getString(string.app_name),
                    content = getString(string.alert_internet_are_disconnect),
                    negative = getString(string.action_close)
            ).show()
        }

        if (market != null) {

            // Types 9, 10 and 16 are shown as promotions, every other type as a reward
            when (market?.type) {

                "9" -> {

                    replaceFragment(container, fragmentKidCardDetail("menu_megabangnaapp_kidcard_promotion", market!!))
                }

                "10" -> {

                    replaceFragment(container, fragmentKidCardDetail("menu_megabangnaapp_kidcard_promotion", market!!))
                }

                "16" -> {

                    replaceFragment(container, fragmentKidCardDetail("menu_megabangnaapp_kidcard_promotion", market!!))
                }

                else -> {

                    // Any other type falls through to here, including a null type; for example
                    // type "3" gets the reward fragment.
                    replaceFragment(container, fragmentKidCardDetail("menu_megabangnaapp_kidcard_reward", market!!))
                }
            }

        }

        // Runs on every setupView call, so it also runs after each detail response. The count is
        // converted with toInt before it is broadcast.
        NotificationApp.callApiCountNotification(mActivity, BzbsInstance.getInstance().getAppId(), token) {
            AppSubscriptionUpdate(UpdateNotificationCountKidCard(it.toInt()))
        }
    }

    /**
     * Built lazily on the first loadCampaign call, with this activity as the view that receives
     * responseDetail.
     */
    private val presenterDetail: MarketDetailPresenter by lazy { MarketDetailPresenterImpl(mActivity, this) }

    override fun responseDetail(success: Boolean, bzbsResponse: BzbsResponse?, result: MarketDetailModel?) {
        // The progress is dismissed for every response. On failure, market keeps its previous
        // value and the view is not rebuilt.
        progress.dismiss()
        if (success && result != null) {

            market = result

            setupView()

        }
    }

    fun loadCampaign() {

        if (id.notEmptyOrNull()) {
            progress.show()
            // Returns asynchronously through responseDetail.
            presenterDetail.callApiDetail(null, id, true, null, false, null)
        }
    }

    override fun onResume() {
        super.onResume()

        // Because this check sits in onResume, returning to the screen fetches the detail again
        // and replaces the fragment.
        if (token.notEmptyOrNull()) {
            loadCampaign()
        }

    }

    /**
     * The list model's numeric ID is turned into a string so both overloads open the detail screen
     * the same way.
     */
    override fun onClickRelatedCampaign(marketListModel: MarketListModel) {
        intentKidCardDetail(marketListModel.ID.toString())
    }

    override fun onClickRelatedCampaign(kidCardCampaignItem: KidCardCampaignItem) {
        intentKidCardDetail(kidCardCampaignItem.id)
    }


}
