/*
 * Builds and drives the home screen, a single-column RecyclerView whose rows come from dashboard
 * responses, in one of three layouts chosen by appMode: the main reward mode, a kids-card mode
 * with child profiles, or a kids-card mode for users with no child registered. onBind and
 * pull-to-refresh choose the first request (parent token, child list or dashboard). Its presenters
 * answer through responseGetParentToken, responseChildList, responseGetChildToken and
 * responseDashboard, which save the mode and rebuild the shared dashboards list. Campaign boxes
 * start as placeholder rows in the "load" stage and are filled by later menu and list requests,
 * while clickItem routes row clicks to navigation, QR scanning, tier switches or web views.
 */
package com.pelleren.megabangna.ui.dashboard.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.*
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentDashboardBinding
import com.pelleren.megabangna.model.*
import com.pelleren.megabangna.mvp.kid_card.child_list.ChildListPresenter
import com.pelleren.megabangna.mvp.kid_card.child_list.ChildListPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.child_list.ChildListView
import com.pelleren.megabangna.mvp.kid_card.dashboard_app.DashboardAppPresenter
import com.pelleren.megabangna.mvp.kid_card.dashboard_app.DashboardAppPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.dashboard_app.DashboardAppView
import com.pelleren.megabangna.mvp.kid_card.get_token.GetTokenPresenter
import com.pelleren.megabangna.mvp.kid_card.get_token.GetTokenPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.get_token.GetTokenView
import com.pelleren.megabangna.mvp.lucky_draw.LuckyDrawPresenter
import com.pelleren.megabangna.mvp.lucky_draw.LuckyDrawPresenterImpl
import com.pelleren.megabangna.mvp.lucky_draw.LuckyDrawView
import com.pelleren.megabangna.ui.dashboard.adapter.DashboardReAdapter
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.VIEW_TYPE
import com.pelleren.megabangna.ui.kids_card.utils.*
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.utils.*
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.*
import com.pelleren.sdk.action.presenter.actions.cart.CartView
import com.pelleren.sdk.action.presenter.dashboard.action.DashboardActionPresenter
import com.pelleren.sdk.action.presenter.dashboard.action.DashboardActionPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.*
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * Acts as the view for several presenters and as the adapter's click listener, so their callbacks
 * land on this fragment.
 */
class DashboardFragment :
    CustomBaseFragmentBinding<FragmentDashboardBinding>(),
    DashboardAppView,
    CartView,
    LuckyDrawView,
    OnItemAdapterClickListener,
    ChildListView,
    GetTokenView,
    IEnterKidCard {

    /**
     * The base binding fragment inflates this layout into the FragmentDashboardBinding used
     * throughout as binding.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_dashboard
    }


    /**
     * Switches the screen between the list and an empty message; it stays null until initView
     * runs, so the safe calls on it do nothing before then.
     */
    private var flowLayoutUtils: FlowLayoutUtils? = null

    /**
     * Set back to 0 on pull-to-refresh. The sub-market list callbacks read it and clear their
     * local campaign list when it is 0.
     */
    var skip: Int = 0
    /**
     * Holds the app-wide event subscription started in setupView so that onDestroyView can dispose
     * of it.
     */
    private var subscription: Disposable? = null

    /**
     * The row models the adapter shows. The mapData functions rebuild it, and the sub-market
     * callbacks change its box rows in place before calling notifyDataSetChanged.
     */
    var dashboards: ArrayList<RewardItemModel> = ArrayList()
    val adapter = DashboardReAdapter()

    /**
     * Creates the progress dialog, wires the analytics callbacks, sets up the list and puts
     * flowLayoutUtils in the content state before any data arrives.
     */
    override fun initView() {
        trackScreen("home")
        progress = AppProgressDialog(mActivity)
        // Chooses the click event label from the row. With a null model it uses the clicked view
        // id; for a DashboardHeader it uses the header's config, so "campaign_megabangnaapp_flash"
        // sends "click head flash"; for any other row it sends "click banner home" with the row's
        // gaLabel.
        adapter.analyticsClickDashboardCallback = { model, id ->
            if (model == null) {
                val label: String = when (id) {
                    R.id.content_my_coupon -> "click coupon"
                    R.id.img_profile -> "click picture"
                    else -> ""
                }
                // Ids other than the coupon and picture views give an empty label, and the event
                // is still sent with it.
                trackEvent("home", label)
            } else if (model is DashboardHeader) {
                val label = when (model.config) {
                    "campaign_megabangnaapp_reward" -> "click head rewards"
                    "campaign_megabangnaapp_flash" -> "click head flash"
                    "campaign_megabangnaapp_promotion" -> "click head what's on"
                    else -> ""
                }
                // A header config outside the three listed ones also sends an event with an empty
                // label.
                trackEvent("home", label)
            } else {
                // Rows without a gaLabel send no click event.
                model.gaLabel?.let {
                    trackEvent(
                        "home",
                        "click banner home",
                        it.value()
                    )
                }

            }
        }
        // Sends a "view banner home" event for each row the adapter reports that carries a
        // gaLabel; rows without one are skipped.
        adapter.analyticsViewDashboardCallback = { model, id ->
            model?.gaLabel?.let {
                trackEvent(
                    "home",
                    "view banner home",
                    it.value()
                )
            }
        }
        // A span count of 1 lays the rows out one per line, like a vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 1)
        binding.recyclerView.adapter = adapter
        // The second argument to init is false, and content() is called at once so the list area
        // is visible while the first request runs.
        flowLayoutUtils = FlowLayoutUtils(mActivity).also {
            it.init(binding.flowLayout, false)
            it.content()
        }
    }


    /**
     * Sets up pull-to-refresh, the adapter click listener and the event subscription. Refresh
     * repeats the same mode-based choice of first request that onBind makes.
     */
    override fun setupView() {
        binding.swipeRefresh.setOnRefreshListener {
            // Resets the paging counter so the sub-market callbacks clear their old campaign lists
            // when the fresh responses come in.
            skip = 0
            setupProfile()
            // In either kids mode the child list is reloaded, and responseChildList then decides
            // which dashboard to fetch.
            if (appMode == AppMode.MegaSmileKid.value || appMode ==AppMode.MegaSmileKidNoMember.value) {
                binding.swipeRefresh.isRefreshing = true
                childListPresenter.callApiChildList()
            } else {
                // Compares appMode with the literal 0. Any other mode that is not a kids mode goes
                // straight to the main dashboard.
                if (appMode == 0) {
                    // "DEVICE".lowercase() evaluates to "device". A null profile gives a null
                    // loginType, which is not equal, so it also takes the token path. For example,
                    // appMode 0 with any non-device login refreshes the parent token first.
                    if (profile?.loginType != "DEVICE".lowercase()) {
                        binding.swipeRefresh.isRefreshing = true
                        // Stores the current token through saveKidCardToken when it differs from
                        // kidCardToken, before the parent-token request is made.
                        if (kidCardToken != token) {
                            token.saveKidCardToken()
                        }
                        // On success responseGetParentToken saves the reward mode and calls
                        // callServiceDashboard; on failure it stops the spinner.
                        getTokenPresenter.callApiGetParentToken()
                    } else {
                        callServiceDashboard()
                    }
                } else {
                    callServiceDashboard()
                }
            }

        }
        // Routes every row click from the adapter into clickItem.
        adapter.setOnItemAdapterClickListener(this)

        // Reacts to app-wide events by type. Each check is a separate if, and every handler writes
        // into binding.layoutProfile, so events must not arrive after onDestroyView disposes of
        // the subscription.
        subscription = AppSubscriptionView().subscribe {
            if (it is CountDownFinished) {
                // Assigns the current dashboards list to the adapter again so the rows are redrawn
                // when a countdown ends.
                adapter.dashboards = dashboards
            }

            if (it is ProfileModel) {
                // Pairs the new profile with the stored point value to rebuild the header.
                refreshHeaderData(binding.layoutProfile, it.mapToDashboardProfile(point), "dashboard")
            }
            if (it is PointModel) {
                // Pairs the stored profile with the new point value, the reverse of the profile
                // case above.
                refreshHeaderData(binding.layoutProfile, profile.mapToDashboardProfile(it), "dashboard")
            }
            if (it is UpdateNotificationCount) {
                refreshHeaderNotificationData(binding.layoutProfile, it.count)
            }
            if (it is UpdateExpireData) {
                refreshHeaderExpireData(binding.layoutProfile, it.appExpirePointModel)
            }

            // A kids-card profile update reloads the header and the child list, but only while a
            // kids mode is active.
            if (it is UpdateKidCardProfile) {
                if (appMode == AppMode.MegaSmileKid.value || appMode ==AppMode.MegaSmileKidNoMember.value) {
                    setupProfile()
                    childListPresenter.callApiChildList()
                }
            }
            // Redraws both the header and every row, since several rows read the membership tier.
            if (it is UpdateTierCard) {
                refreshHeaderData(binding.layoutProfile, null, "dashboard")
                adapter.notifyDataSetChanged()
            }

        }

    }

    /**
     * Runs the first load. With a current kid profile, a kids mode reloads the child list and any
     * other mode loads the main dashboard. Without one, appMode 0 with a non-device login
     * refreshes the parent token, no-member mode loads the child list, and everything else loads
     * the main dashboard.
     */
    override fun onBind() {
        setupProfile()
        // Shows the spinner before any branch runs; each response handler clears it.
        binding.swipeRefresh.isRefreshing = true

        if (curKidCardProfile != null) {
            if (appMode == AppMode.MegaSmileKid.value || appMode ==AppMode.MegaSmileKidNoMember.value) {
                binding.swipeRefresh.isRefreshing = true
                childListPresenter.callApiChildList()
            } else {
                callServiceDashboard()
            }
        } else {
            // Same parent-token path as pull-to-refresh, reached only when no kid profile is
            // current.
            if (appMode == 0 && profile?.loginType != "DEVICE".lowercase()) {
                binding.swipeRefresh.isRefreshing = true
                if (kidCardToken != token) {
                    token.saveKidCardToken()
                }
                getTokenPresenter.callApiGetParentToken()
            } else if (appMode == AppMode.MegaSmileKidNoMember.value) {
                binding.swipeRefresh.isRefreshing = true
                childListPresenter.callApiChildList()
            } else {
                callServiceDashboard()
            }
        }
    }

    /**
     * Handles a request to open the kids-card dashboard. A device login is sent to the skip-login
     * screen with "MSK". If a kids mode is already active nothing happens; otherwise the header
     * switches to the kids tab and the child list is loaded.
     */
    override fun openDashboardKidCard() {
        if (profile?.loginType == "DEVICE".lowercase()) {
            mActivity.intentSkipLogin("MSK")
        } else {
            if (appMode == AppMode.MegaSmileKid.value || appMode == AppMode.MegaSmileKidNoMember.value) {

            } else {
                binding.swipeRefresh.isRefreshing = true
                binding.layoutProfile.selectType(AppMode.MegaSmileKid.value)
                childListPresenter.callApiChildList()
            }
        }
    }

    /**
     * Dispatches an adapter click by the clicked view id. item is the row model, and most branches
     * check its type first, so a click whose model does not match does nothing.
     */
    override fun clickItem(view: View, id: Int, position: Int, item: Any?) {
        when (id) {
            R.id.img_profile -> {
                mActivity.intentMemberCard()
            }
            R.id.layout_cat -> {
                // A category tab inside a campaign box reloads that box with the first menu entry
                // marked isSelect. If none is marked, nothing is requested.
                if (item is DashboardCampaignBox) {
                    item.menus.find { c -> c.isSelect }?.also {
                        callServiceSubMarket(item.menuConfig, it.id)
                    }
                }
                // The kids variant also passes the menu's listConfig, and with both listConfig and
                // id present callServiceSubKidCardMarket requests the campaign list directly.
                if (item is KidCardDashboardCampaignBox) {
                    item.menus.find { c -> c.isSelect }?.also {
                        callServiceSubKidCardMarket(item.menuConfig, it.listConfig, it.id)
                    }
                }
            }
            // Both box types forward their menuConfig to MainActivity.clickViewMore. The cast
            // throws ClassCastException if the host activity is not MainActivity.
            R.id.btn_view_more -> {
                if (item is DashboardCampaignBox) {
                    (mActivity as MainActivity).clickViewMore(item.menuConfig)
                }
                if (item is KidCardDashboardCampaignBox) {
                    (mActivity as MainActivity).clickViewMore(item.menuConfig)
                }
            }
            R.id.tv_login -> {
                mActivity.intentLogin(true)
            }
            R.id.btn_edit_kid_profile -> {
                if (item is KidCardDashboardProfile) {
                    context?.intentKidsCard()
                }
            }
            R.id.btn_kid_card_register -> {
                if (item is KidCardRegisterButton) {
                    context?.intentKidsCard()
                }
            }
            R.id.tv_register -> {
                mActivity.intentRegister()
            }
            // Handles taps on big rotating banners. Checks run in this order: "openapp" in line1
            // goes to an external app, a "stamp" menu opens the stamp lucky draw, a "qr" menu
            // starts the scanner, and anything else is passed to dashboardActionPresenter.click.
            R.id.img -> {

                if (item is DashboardCampaignRotateRewardBigItem) {
                    // An "openapp" banner hands its url to any app that accepts ACTION_VIEW; when
                    // none exists, startActivity throws ActivityNotFoundException and a toast is
                    // shown.
                    if (item.dashboardModel.line1.value() == "openapp") {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(item.dashboardModel.url.value())
                        )
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            toast(mActivity, "No application found to open the URL")
                        }
                    } else {
                        if (item.dashboardModel.type == "menu" && item.dashboardModel.menu == "stamp") {
                            mActivity.intentStampLuckyDraw()
                        } else if (item.dashboardModel.type == "menu" && item.dashboardModel.menu == "qr") {
                            // The scanner starts only once the camera permission is granted; a
                            // refusal does nothing.
                            reqPermissions(
                                arrayOf(Manifest.permission.CAMERA),
                                { isGranted ->
                                    if (isGranted) {
                                        // Locks the orientation, turns off the beep, leaves the
                                        // prompt empty and uses camera id 0; the scan result comes
                                        // back to qrScanLauncher.
                                        val options = ScanOptions()
                                        options.setOrientationLocked(true)
                                        options.setBeepEnabled(false)    // Disable beep sound
                                        options.setPrompt("")
                                        options.setCameraId(0)           // Back camera
                                        qrScanLauncher.launch(options)
                                    }
                                }
                            )
                        } else {
                            // The presenter gets four arguments after the banner model: a campaign
                            // callback that opens market detail, a category callback, null, and a
                            // URL callback. Which of them runs is decided inside click.
                            dashboardActionPresenter.click(
                                item.dashboardModel,
                                { model, _ ->
                                    mActivity.intentMarketDetailRe(model.id.toString())
                                },
                                { cat, typeCat ->
                                    if (cat.type == "cat_header") {
                                        // A category header switches the main page tab by
                                        // publishing ChangeTabMainPageModel; the flash config has
                                        // no action here.
                                        when (cat.config) {
                                            "campaign_megabangnaapp_flash" -> {

                                            }
                                            "campaign_megabangnaapp_promotion" -> {
                                                // The promotion header asks for tab 3.
                                                AppSubscriptionUpdate(ChangeTabMainPageModel(3))
                                            }
                                            "campaign_megabangnaapp_reward" -> {
                                                // The reward header asks for tab 2.
                                                AppSubscriptionUpdate(ChangeTabMainPageModel(2))
                                            }
                                        }
                                    } else if (cat.type == "cat") {
                                        // equals with ignoreCase true, so "Reward" and "reward"
                                        // both open the kids-card reward list filtered by the
                                        // category's cat value.
                                        if (cat.line1.equals("REWARD", true)) {
                                            (mActivity as MainActivity).clickViewMore(
                                                "menu_megabangnaapp_kidcard_reward",
                                                cat.cat.value()
                                            )
                                        } else if (cat.line1.equals("Promotion", true)) {
                                            (mActivity as MainActivity).clickViewMore(
                                                "menu_megabangnaapp_kidcard_promotion",
                                                cat.cat.value()
                                            )
                                        }
                                    } else {
                                        // A "map" menu opens the kid tracker detail, passing the
                                        // category's image_url.
                                        if (cat.type == "menu" && cat.menu == "map") {
                                            requireContext().intentKidTrackerDetail(cat.image_url)
                                        } else {
                                            // Any other category only shows a toast with its cat
                                            // value.
                                            toast(mActivity, "openCategory: ${cat.cat.value()}")
                                        }
                                    }
                                },
                                null,
                                { url ->
                                    if (URLUtil.isValidUrl(url.url.value())) {
                                        // Inside the URL callback, which handles only URLs that
                                        // URLUtil.isValidUrl accepts; invalid ones are dropped
                                        // with no message. "openapp" URLs go to an external app,
                                        // as with the banner case above.
                                        if (url.line1.value() == "openapp") {
                                            val intent = Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(url.url.value())
                                            )
                                            try {
                                                startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                toast(mActivity, "No application found to open the URL")
                                            }
                                        } else {
                                            // "game" is matched exactly, while "valet" is compared
                                            // after lowercasing. Both placeholders are replaced
                                            // with token.shuffleToken(), which is called once per
                                            // placeholder, and the page opens without a title.
                                            if (url.line1.value() == "game" || url.line1.value().lowercase() == "valet") {
                                                val href = url.url.value()
                                                    .replace("{token}", token.shuffleToken())
                                                    .replace("<token>", token.shuffleToken())
                                                mActivity.intentWebView(
                                                    title = null,
                                                    url = href.value(),
                                                )
                                            } else {
                                                // For "token" links the token goes into the
                                                // placeholders when the URL has one. Otherwise it is
                                                // appended as a query parameter: a URL ending in
                                                // /page becomes /page?token=…, and one ending in
                                                // ?a=1 becomes ?a=1&token=….
                                                if (url.line1.value() == "token") {
                                                    var href = url.url.value()
                                                    if (href.contains("{token}") || href.contains("<token>")) {
                                                        href = href.replace(
                                                            "{token}",
                                                            token.shuffleToken()
                                                        )
                                                        href = href.replace(
                                                            "<token>",
                                                            token.shuffleToken()
                                                        )
                                                    } else {
                                                        // The check for an existing "?" decides whether the
                                                        // token joins an existing query with & or starts a
                                                        // new one.
                                                        if (href.contains("?")) {
                                                            href += "&"
                                                        } else {
                                                            href += "?"
                                                        }

                                                        href += "token=${token.shuffleToken()}"

                                                    }
                                                    // A line4 of "popup", in any letter case, asks for
                                                    // confirmation before the web view opens; otherwise
                                                    // the page opens at once. Both use line2 as the
                                                    // title.
                                                    if (url.line4.value()
                                                            .lowercase() == "popup"
                                                    ) {
                                                        // The dialog text comes from a string resource
                                                        // wrapped in Spanny with a dark blue foreground span
                                                        // and a bold span. Only the positive button opens
                                                        // the page.
                                                        AppAlertDialog(
                                                            mActivity
                                                        ).onBind(
                                                            content = Spanny(
                                                                getString(R.string.alert_alert_transaction_at_information_counter),
                                                                ForegroundColorSpan(
                                                                    color(mActivity, R.color.color_dark_blue)
                                                                ),
                                                                StyleSpan(Typeface.BOLD)
                                                            ),
                                                            positive = getString(
                                                                R.string.action_confirm
                                                            ),
                                                            callbackPositive = {
                                                                mActivity.intentWebView(
                                                                    title = url.line2.value(),
                                                                    url = href.value(),
                                                                )
                                                            }
                                                        ).show()
                                                    } else {
                                                        mActivity.intentWebView(
                                                            title = url.line2.value(),
                                                            url = href.value(),
                                                        )
                                                    }
                                                } else {
                                                    // "lucky draw" links get the plain token in their
                                                    // placeholders, not shuffleToken(), and open without
                                                    // a title.
                                                    if (url.line1.value()
                                                            .lowercase() == "lucky draw"
                                                    ) {
                                                        val href = url.url.value()
                                                            .replace(
                                                                "{token}",
                                                                token
                                                            )
                                                            .replace(
                                                                "<token>",
                                                                token
                                                            )
                                                        mActivity.intentWebView(
                                                            title = null,
                                                            url = href.value(),
                                                        )
                                                    } else {
                                                        // Any other valid URL opens as is. A line4 of
                                                        // "popup" first shows a fixed Thai message, and the
                                                        // page opens only after the user confirms.
                                                        if (url.line4.value()
                                                                .lowercase() == "popup"
                                                        ) {
                                                            AppAlertDialog(
                                                                mActivity
                                                            ).onBind(
                                                                content = "กรุณากดทำรายการที่เคาน์เตอร์ประชาสัมพันธ์",
                                                                positive = getString(
                                                                    R.string.action_confirm
                                                                ),
                                                                callbackPositive = {
                                                                    mActivity.intentWebView(
                                                                        title = null,
                                                                        url = url.url.value()
                                                                    )
                                                                }
                                                            ).show()
                                                        } else {
                                                            mActivity.intentWebView(title = null, url = url.url.value())
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
                // The kids-card banner follows the same order of checks. Differences: campaigns
                // open kids-card detail, the three category headers have no action, map menus are
                // not handled, "lucky draw" joins the shuffleToken group, and token links never
                // show a popup.
                if (item is KidCardDashboardCampaignRotateBigItem) {

                    if (item.dashboardModel.line1.value() == "openapp") {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(item.dashboardModel.url.value())
                        )
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            toast(mActivity, "No application found to open the URL")
                        }
                    } else {
                        if (item.dashboardModel.type == "menu" && item.dashboardModel.menu == "stamp") {
                            mActivity.intentStampLuckyDraw()
                        } else if (item.dashboardModel.type == "menu" && item.dashboardModel.menu == "qr") {
                            reqPermissions(
                                arrayOf(Manifest.permission.CAMERA),
                                { isGranted ->
                                    if (isGranted) {
                                        val options = ScanOptions()
                                        options.setOrientationLocked(true)
                                        options.setBeepEnabled(false)    // Disable beep sound
                                        options.setPrompt("")
                                        options.setCameraId(0)           // Back camera
                                        qrScanLauncher.launch(options)
                                    }
                                }
                            )
                        } else {
                            dashboardActionPresenter.click(
                                item.dashboardModel,
                                { model, _ ->
                                    mActivity.intentKidCardDetail(model.id.toString())
                                },
                                { cat, typeCat ->
                                    if (cat.type == "cat_header") {
                                        when (cat.config) {
                                            "campaign_megabangnaapp_flash" -> {

                                            }
                                            "campaign_megabangnaapp_promotion" -> {

                                            }
                                            "campaign_megabangnaapp_reward" -> {

                                            }
                                        }
                                    } else if (cat.type == "cat") {
                                        if (cat.line1.equals("REWARD", true)) {
                                            (mActivity as MainActivity).clickViewMore(
                                                "menu_megabangnaapp_kidcard_reward",
                                                cat.cat.value()
                                            )
                                        } else if (cat.line1.equals("Promotion", true)) {
                                            (mActivity as MainActivity).clickViewMore(
                                                "menu_megabangnaapp_kidcard_promotion",
                                                cat.cat.value()
                                            )
                                        }
                                    } else {
                                        // Any category that is neither a header nor a plain
                                        // category only shows a toast here.
                                        toast(mActivity, "openCategory: ${cat.cat.value()}")
                                    }
                                },
                                null,
                                { url ->
                                    if (URLUtil.isValidUrl(url.url.value())) {
                                        if (url.line1.value() == "openapp") {
                                            val intent = Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(url.url.value())
                                            )
                                            try {
                                                startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                toast(mActivity, "No application found to open the URL")
                                            }
                                        } else {
                                            // The kids-card variant puts "lucky draw" in the same
                                            // group as "game" and "valet", so its token also goes
                                            // through shuffleToken(); each value is compared as
                                            // written in the condition.
                                            if (url.line1.value() == "game" ||
                                                url.line1.value().lowercase() == "lucky draw" ||
                                                url.line1.value().lowercase() == "valet"
                                            ) {
                                                val href = url.url.value()
                                                    .replace("{token}", token.shuffleToken())
                                                    .replace("<token>", token.shuffleToken())
                                                mActivity.intentWebView(
                                                    title = null,
                                                    url = href.value(),
                                                )
                                            } else {
                                                if (url.line1.value() == "token") {
                                                    var href = url.url.value()
                                                    if (href.contains("{token}") || href.contains("<token>")) {
                                                        href = href.replace(
                                                            "{token}",
                                                            token.shuffleToken()
                                                        )
                                                        href = href.replace(
                                                            "<token>",
                                                            token.shuffleToken()
                                                        )
                                                    } else {
                                                        if (href.contains("?")) {
                                                            href += "&"
                                                        } else {
                                                            href += "?"
                                                        }

                                                        href += "token=${token.shuffleToken()}"

                                                    }
                                                    // Token links in kids mode open directly with line2
                                                    // as the title, even when line4 asks for a popup.
                                                    mActivity.intentWebView(
                                                        title = url.line2.value(),
                                                        url = href.value(),
                                                    )
                                                } else {
                                                    // Other valid URLs open unchanged and without a
                                                    // title.
                                                    mActivity.intentWebView(title = null, url = url.url.value())
                                                }
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
            }
            // A campaign tile opens market detail using id.value() for main-mode items and
            // id.toString() for kids-card items.
            R.id.layout_main_item -> {
                if (item is CampaignItem) {
                    mActivity.intentMarketDetailRe(item.id.value())
                }
                if(item is KidCardCampaignItem) {
                    mActivity.intentKidCardDetail(item.id.toString())
                }
            }
            // Selecting a child profile clears isSelect on every item of each profile row and then
            // sets it on the item with the clicked rowKey. It then saves that child as current and
            // requests its child token; the dashboard loads in responseGetChildToken. The "add"
            // item is skipped because its mode is not "profile".
            R.id.layout_kid_card_normal -> {
                if (item is KidCardDashboardProfileItem) {
                    if (item.mode == "profile") {
                        dashboards.map { d ->
                            if (d is KidCardDashboardProfile) {
                                d.items.map { item ->
                                    item.isSelect = false
                                }
                                // Inside find, item refers to the clicked row again, since the
                                // shadowing lambda parameter ends with the map above.
                                d.items.find { m -> m.rowKey == item.rowKey }?.also { f ->
                                    f.isSelect = true
                                }
                            }
                        }
                        // Saving the current child first lets later refreshes and onBind reselect
                        // this child by rowKey.
                        item.childListModel.saveCurKidCardProfile()
                        callServiceKidCardDashboard(item.rowKey)
                    }
                }
            }
            // Opens registration with childLimit, which responseChildList sets to 4 minus the
            // number of children.
            R.id.layout_kid_card_add -> {
                context?.intentKidsCardRegister(VIEW_TYPE.REGISTER, childLimit, "")
            }
            // Only profile items flagged isExpire open the expire screen, with the item's rowKey.
            R.id.layout_kid_card_expire -> {
                if (item is KidCardDashboardProfileItem) {
                    if (item.mode == "profile" && item.isExpire) {
                        context?.intentKidsCardExpire(true, item.rowKey)
                    }
                }
            }
            // Shortcut ids 1 to 4 open fixed screens; any id not listed does nothing.
            R.id.view_shortcuts -> {
                if (item is ShortcutModel) {
                    when (item.id) {
                        1 -> {
                            mActivity.intentMemberCard()
                        }
                        2 -> {
                            mActivity.intentJustForYou()
                        }
                        3 -> {
                            mActivity.intentHistory()
                        }
                        4 -> {
                            mActivity.intentCoupon()
                        }
                        5 -> {
                            // Id 5 picks a campaign id from appVersionNote by membership tier:
                            // MegaPlus or MegaPrime use their own field. Any other tier, a null
                            // tier name or a null appVersionNote leave id empty, and nothing
                            // opens.
                            val name = MembershipTierManager.getInstance()?.name
                            var id = ""
                            appVersionNote?.also {
                                id = if(name == MembershipTier.MegaPlus.name){
                                    it.parkingCampaignIdPlus.value()
                                } else if (name == MembershipTier.MegaPrime.name) {
                                    it.parkingCampaignIdPrime.value()
                                } else ""
                            }
                            if(id.length > 0) {
                                mActivity.intentMarketDetailRe(id)
                            }
                        }
                    }
                }
            }
            // Each tier button saves the tier, rebuilds the tier manager, then redraws the header
            // and the list before publishing UpdateTierCard for other listeners.
            R.id.view_tier_standard -> {
                MembershipTier.MegaStandard.saveAppTier()
                MembershipTierManager.refreshInstance()
                refreshHeaderData(binding.layoutProfile, null, "dashboard")
                adapter.notifyDataSetChanged()
                AppSubscriptionUpdate(UpdateTierCard())
            }
            // Same steps as above for the Plus tier.
            R.id.view_tier_plus -> {
                MembershipTier.MegaPlus.saveAppTier()
                MembershipTierManager.refreshInstance()
                refreshHeaderData(binding.layoutProfile, null, "dashboard")
                adapter.notifyDataSetChanged()
                AppSubscriptionUpdate(UpdateTierCard())
            }
            // Same steps as above for the Prime tier.
            R.id.view_tier_prime -> {
                MembershipTier.MegaPrime.saveAppTier()
                MembershipTierManager.refreshInstance()
                refreshHeaderData(binding.layoutProfile, null, "dashboard")
                adapter.notifyDataSetChanged()
                AppSubscriptionUpdate(UpdateTierCard())
            }
            else -> {}
        }
    }

    /**
     * Main-mode load. It also requests the lucky draw history, whose result is saved and broadcast
     * in responseLuckyDrawData, and then the "megabangnaapp_reward" dashboard in the user's
     * locale.
     */
    private fun callServiceDashboard() {
        luckyDrawPresenter.callApiLuckyDrawHistory()
        binding.swipeRefresh.isRefreshing = true
        presenter.callApiDashboard(
            null, "megabangnaapp_reward", null, true, null, false,
            getLocale(mActivity)
        )
    }

    /**
     * Loads the "megabangnaapp_kidsnomember" dashboard, passing an empty string where the reward
     * load passes null. The result is mapped by mapDataKidCardModeNoMember because
     * responseChildList has already saved that mode.
     */
    private fun callServiceKidCardDashboardNoMember() {
        binding.swipeRefresh.isRefreshing = true
        presenter.callApiDashboard(
            null, "megabangnaapp_kidsnomember", "", true, null, false,
            getLocale(mActivity)
        )
    }

    /**
     * Loading a child's dashboard takes two steps: this call only requests the child token for
     * rowKey, and responseGetChildToken then requests the kids dashboard.
     */
    private fun callServiceKidCardDashboard(rowKey: String?) {
        binding.swipeRefresh.isRefreshing = true
        getTokenPresenter.callApiGetChildToken(rowKey)
    }


    /**
     * Rebuilds the profile header from the stored profile and point, adds expiry data when
     * present, wires the toolbar and profile actions, and then selects the header tab that matches
     * appMode.
     */
    private fun setupProfile() {
        refreshHeaderData(binding.layoutProfile, profile.mapToDashboardProfile(point), "dashboard")
        appExpirePoint?.also {
            refreshHeaderExpireData(binding.layoutProfile, it)
        }
        setupActionHeaderToolbar(binding.layoutProfile)
        setupActionHeaderProfile(binding.layoutProfile)
        // The first action, for the reward tab, refreshes the parent token; the second, for the
        // kids tab, loads the child list. Both show the progress dialog and store the current
        // token through saveKidCardToken when it differs from kidCardToken.
        binding.layoutProfile.addClickActionDashboard({
            progress.show()
            if (kidCardToken != token) {
                token.saveKidCardToken()
            }
            getTokenPresenter.callApiGetParentToken()
        }, {
            if (profile?.loginType == "DEVICE".lowercase()) {
                // A device login cannot use kids mode, so the header is set back to the reward tab
                // while the skip-login screen opens.
                binding.layoutProfile.selectType(AppMode.MegaSmileReward.value)
                mActivity.intentSkipLogin("MSK")
            } else {
                progress.show()
                if (kidCardToken != token) {
                    token.saveKidCardToken()
                }
                childListPresenter.callApiChildList()
            }
        })
        // A null appMode leaves the tab selection unchanged.
        appMode?.also {
            binding.layoutProfile.selectType(it)
        }
    }

    /**
     * Created on first use and bound to this fragment, so its dashboard results arrive in
     * responseDashboard.
     */
    private val presenter: DashboardAppPresenter by lazy {
        DashboardAppPresenterImpl(
            mActivity,
            this@DashboardFragment
        )
    }

    /**
     * Takes no view; results come back only through the callbacks passed to click.
     */
    private val dashboardActionPresenter: DashboardActionPresenter by lazy {
        DashboardActionPresenterImpl()
    }

    /**
     * Its results arrive in responseLuckyDrawData.
     */
    private val luckyDrawPresenter: LuckyDrawPresenter by lazy {
        LuckyDrawPresenterImpl(
            mActivity,
            this@DashboardFragment
        )
    }

    /**
     * Its results arrive in responseChildList.
     */
    private val childListPresenter: ChildListPresenter by lazy {
        ChildListPresenterImpl(
            mActivity,
            this@DashboardFragment
        )
    }
    /**
     * Parent and child token results arrive in responseGetParentToken and responseGetChildToken.
     */
    private val getTokenPresenter: GetTokenPresenter by lazy {
        GetTokenPresenterImpl(
            mActivity,
            this@DashboardFragment
        )
    }

    /**
     * Stops the spinner and maps the result according to the saved appMode. The branch depends on
     * whether result is null, not on success. With no result, no-member mode keeps its register
     * button while the other modes show the empty message.
     */
    override fun responseDashboard(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<DashboardModel>?
    ) {
        binding.swipeRefresh.isRefreshing = false
        if (result != null) {
            when (appMode) {
                AppMode.MegaSmileKid.value ->{
                    mapDataKidCardMode(result)
                }
                AppMode.MegaSmileKidNoMember.value -> {
                    mapDataKidCardModeNoMember(result)
                }
                else -> {
                    mapDataMainMode(result)
                }
            }

        } else {
            when (appMode) {
                AppMode.MegaSmileKid.value ->{
                    flowLayoutUtils?.tvEmptyTitle?.text =
                        getString(R.string.text_default_app_market_list_no_result)
                    flowLayoutUtils?.empty()
                }
                AppMode.MegaSmileKidNoMember.value ->{
                    mapDataKidCardModeNoMemberNotFoundDashboard()
                }
                else -> {
                    flowLayoutUtils?.tvEmptyTitle?.text =
                        getString(R.string.text_default_app_market_list_no_result)
                    flowLayoutUtils?.empty()
                }
            }

        }
    }

    /**
     * Builds the main-mode rows. The first row is a skip-login banner for device logins, otherwise
     * shortcuts. For example, [cat_header small "REWARD", campaign_list small, campaign_rotate
     * big] becomes [shortcut, header, reward box, big reward banner]. Entries with any other type
     * and size pair are dropped.
     */
    private fun mapDataMainMode(dashboard: ArrayList<DashboardModel>) {
        val items: ArrayList<RewardItemModel> = ArrayList()
        if (profile?.loginType == "DEVICE".lowercase()) {
            items.add(DashboardSkipLogin())
        } else {
            items.add(
                DashboardShortcut()
            )
        }

        dashboard.forEachIndexed { index, content ->
            if (content.type == "cat_header" && content.size == "small") {
                items.add(content.mapToDashboardHeader())
                // Looks one entry ahead. A campaign_list only becomes a box when it directly
                // follows a small header; on its own it adds no row.
                dashboard.getOrNull(index + 1)?.also {
                    if (it.type == "campaign_list" && it.size == "small") {
                        // The header is matched by its English or Thai label; any other header,
                        // "PROMOTION" for example, gets a promotion box.
                        if (content.cat_header_en == "REWARD" || content.cat_header_th == "ของรางวัล" || content.cat_header_en == "KIDS REWARDS") {
                            items.add(
                                DashboardCampaignBox(
                                    "load",
                                    "menu_megabangnaapp_reward",
                                    null,
                                    ArrayList(),
                                    ArrayList()
                                )
                            )
                        } else {
                            items.add(
                                DashboardCampaignBox(
                                    "load",
                                    "menu_megabangnaapp_promotion",
                                    null,
                                    ArrayList(),
                                    ArrayList()
                                )
                            )
                        }
                    }
                }
            } else if (content.type == "campaign_rotate" && content.size == "small") {
                items.add(content.mapToCampaignRotateSmall(isThai()))
            } else if (content.type == "campaign_rotate" && content.size == "medium") {
                items.add(content.mapToCampaignRotateMedium(isThai()))
            } else if (content.type == "campaign_rotate" && content.size == "big") {
                // Big banners get the lowercased tier name, or null when the tier manager has no
                // instance.
                items.add(
                    content.mapToCampaignRotateRewardBig(
                        isThai(),
                        MembershipTierManager.getInstance()?.name?.lowercase()
                    )
                )
            }
        }
        // Refills the existing list in place so dashboards and the adapter keep the same instance
        // that the sub-market callbacks later change.
        dashboards.also { m ->
            m.clear()
            m.addAll(items)
            adapter.dashboards = m
        }


        // services
        items.forEach {
            if (it is DashboardCampaignBox) {
                if (it.loadStage == "load") {
                    callServiceSubMarket(it.menuConfig)
                }
            }
        }


        // An empty response shows the empty message even though the shortcut or skip-login row was
        // added.
        if (dashboard.size > 0) {
            flowLayoutUtils?.content()
        } else {
            flowLayoutUtils?.tvEmptyTitle?.text =
                getString(R.string.text_default_app_market_list_no_result)
            flowLayoutUtils?.empty()
        }
    }

    /**
     * Builds the kids-mode rows. Profile rows made earlier by responseChildList are carried over,
     * followed by the mapped dashboard entries.
     */
    private fun mapDataKidCardMode(dashboard: ArrayList<DashboardModel>) {

        val items: ArrayList<RewardItemModel> = ArrayList()
        // map is used only for its side effect of copying profile rows into items.
        dashboards.map {
            if (it is KidCardDashboardProfile) {
                items.add(it)
            }
        }

        dashboard.forEachIndexed { index, content ->
            if (content.type == "cat_header" && content.size == "small") {
                // Unlike main mode, the box takes its config from the following campaign_list
                // entry, not from the header's label.
                items.add(content.mapToKidCardDashboardHeader())
                dashboard.getOrNull(index + 1)?.also {
                    if (it.type == "campaign_list" && it.size == "small") {
                        items.add(
                            KidCardDashboardCampaignBox(
                                "load",
                                it.config.value(),
                                null,
                                ArrayList(),
                                ArrayList()
                            )
                        )
                    }
                }
            } else if (content.type == "campaign_rotate" && content.size == "small") {
                // Small, medium and big rotating entries all map to the same big kids-card banner
                // row.
                items.add(content.mapToKidCardCampaignRotateBig(isThai()))
            } else if (content.type == "campaign_rotate" && content.size == "medium") {
                items.add(content.mapToKidCardCampaignRotateBig(isThai()))
            } else if (content.type == "campaign_rotate" && content.size == "big") {
                items.add(content.mapToKidCardCampaignRotateBig(isThai()))
            }
        }
        // Refilled in place, as in main mode, so the callbacks that fill the boxes change the list
        // the adapter shows.
        dashboards.also { m ->
            m.clear()
            m.addAll(items)
            adapter.dashboards = m
        }

        // services
        items.forEach {
            if (it is KidCardDashboardCampaignBox) {
                if (it.loadStage == "load") {
                    callServiceSubKidCardMarket(it.menuConfig)
                }
            }
        }

        if (dashboard.size > 0) {
            flowLayoutUtils?.content()
        } else {
            flowLayoutUtils?.tvEmptyTitle?.text =
                getString(R.string.text_default_app_market_list_no_result)
            flowLayoutUtils?.empty()
        }


    }

    /**
     * Builds the no-member rows: any register button from the previous list, then one rotating row
     * holding every entry whose type is "none" and size is "medium".
     */
    private fun mapDataKidCardModeNoMember(dashboard: ArrayList<DashboardModel>) {

        val items: ArrayList<RewardItemModel> = ArrayList()
        dashboards.map {
            if (it is KidCardRegisterButton) {
                items.add(it)
            }
        }

        val data =KidCardDashboardCampaignRotateBigNoMember(ArrayList(), null)
        dashboard.map {content->
            if (content.type == "none" && content.size == "medium") {
                data.items.add(content.mapToKidCardDashboardCampaignRotateBigNoMemberItem(isThai()))
            }
        }
        // The rotating row is added even when no entry matched, leaving it with an empty item
        // list.
        items.add(data)
        // Replaces the list reference instead of refilling it; the adapter receives the same new
        // instance.
        dashboards =items
        adapter.dashboards = items

        if (dashboard.size > 0) {
            flowLayoutUtils?.content()
        } else {
            flowLayoutUtils?.tvEmptyTitle?.text =
                getString(R.string.text_default_app_market_list_no_result)
            flowLayoutUtils?.empty()
        }
    }

    /**
     * Used when the no-member dashboard returns nothing. The register button is kept and the
     * content state is shown instead of the empty message.
     */
    private fun mapDataKidCardModeNoMemberNotFoundDashboard() {
        val items: ArrayList<RewardItemModel> = ArrayList()
        dashboards.map {
            if (it is KidCardRegisterButton) {
                items.add(it)
            }
        }
        dashboards.also { m ->
            m.clear()
            m.addAll(items)
            adapter.dashboards = m
        }
        flowLayoutUtils?.content()

    }

    /**
     * Fills a main-mode campaign box. With a category it requests the campaign list directly;
     * without one it requests the menu through SubMarketMenuView, which receives the list
     * presenter and the shared menuList. For example, "menu_megabangnaapp_reward" with "favorite"
     * gives cat "" and config "campaign_megabangnaapp_reward_favourite".
     */
    private fun callServiceSubMarket(configMenu: String?, catId: String? = null) {
        var cat = catId
        val menuList: ArrayList<CategoryMenuItem> = ArrayList()
        val campaignList: ArrayList<CampaignItem> = ArrayList()

        // Only the first list response is applied to the box; later responses to this presenter
        // are ignored.
        var isReturn = true
        var configList = "campaign_megabangnaapp_reward"
        if (configMenu == "menu_megabangnaapp_reward") {
            // "all" and "favorite" set cat to "", which is not null, so they also take the direct
            // list path.
            if (catId == "all" || catId == "favorite") {
                // "all" and "favorite" are requested without a category id
                cat = ""
                catId?.also {
                    configList =
                        if (it.value() == "favorite") "campaign_megabangnaapp_reward_favourite" else "campaign_megabangnaapp_reward"
                }
            }
        } else if (configMenu == "menu_megabangnaapp_promotion") {
            // A promotion menu uses the promotion list config whatever catId is.
            configList = "campaign_megabangnaapp_promotion"
        }


        val presenter: MarketListPresenter = MarketListPresenterImpl(
            mActivity,
            object : MarketListView {
                override fun responseList(
                    success: Boolean,
                    response: BzbsResponse?,
                    result: ArrayList<MarketListModel>?
                ) {
                    if (result != null) {
                        // Keeps at most the first 10 campaigns, so 15 results show 10.
                        val listItem = result.mapToDashboardCampaignList()
                        // With skip at 0 the local list is cleared before adding, so a repeat
                        // response does not duplicate items.
                        if (skip == 0) {
                            campaignList.clear()
                        }
                        if (listItem.size > 10) {
                            campaignList.addAll(listItem.subList(0, 10))
                        } else {
                            campaignList.addAll(listItem)
                        }

                        if (isReturn) {
                            // The menu path clears and replaces the box's menus, while the
                            // category path keeps the existing tabs and clears only the items.
                            if (cat == null) {
                                // Boxes are matched by menuConfig, so every box with the same
                                // config receives the same menus and items.
                                dashboards.map {
                                    if (it is DashboardCampaignBox) {
                                        if (configMenu == it.menuConfig) {
                                            it.menus.clear()
                                            it.items.clear()
                                            it.loadStage = "complete"
                                            it.menus.addAll(menuList)
                                            it.items.addAll(campaignList)
                                        }
                                    }
                                }
                            } else {
                                dashboards.map {
                                    if (it is DashboardCampaignBox) {
                                        if (configMenu == it.menuConfig) {
                                            it.items.clear()
                                            it.loadStage = "complete"
                                            it.menus.addAll(menuList)
                                            it.items.addAll(campaignList)
                                        }
                                    }
                                }
                            }
                            // One full redraw after the boxes change, since the positions of the
                            // changed boxes are not tracked.
                            adapter.notifyDataSetChanged()
                            isReturn = false
                        }

                    }
                }
            })

        // The menu view gets mutable Ref holders for cat and the menu config, plus the list
        // presenter, so it can request the list after the menu arrives.
        val presenter1: MarketMenuPresenter = MarketMenuPresenterImpl(
            mActivity,
            SubMarketMenuView(
                menuList = menuList,
                marketListPresenter = presenter,
                selectCampaignConfig = configList,
                cat = Ref.ObjectRef<String?>().apply { element = cat },
                tempConfigMenu = Ref.ObjectRef<String?>().apply { element = configMenu },
                configMenu = configMenu,
                fragment = this@DashboardFragment,
                catId = catId
            )
        )
        // cat is non-null when a category was passed, so the menu request is skipped.
        if (cat != null) {
            presenter.callApiList(
                config = configList,
                skip = 0,
                catId = cat
            )
        } else {
            presenter1.callApiMenu(
                config = configMenu,
                token = token
            )
        }

    }

    /**
     * Fills a kids-card campaign box. It requests the list directly only when both configList and
     * catId are given; otherwise it requests the menu with kidCardToken through
     * SubKidCardMarketMenuView.
     */
    private fun callServiceSubKidCardMarket(
        configMenu: String?,
        configList: String? = null,
        catId: String? = null
    ) {
        val menuList: ArrayList<KidCardCategoryMenuItem> = ArrayList()
        val campaignList: ArrayList<KidCardCampaignItem> = ArrayList()
        // As in the main variant, only the first list response changes the box.
        var isReturn = true
        val presenter: MarketListPresenter = MarketListPresenterImpl(
            mActivity,
            object : MarketListView {
                override fun responseList(
                    success: Boolean,
                    response: BzbsResponse?,
                    result: ArrayList<MarketListModel>?
                ) {
                    if (result != null) {
                        // Uses the same first-10 cap and the same clearing when skip is 0 as the
                        // main variant.
                        val listItem = result.mapToKidCardDashboardCampaignList()
                        if (skip == 0) {
                            campaignList.clear()
                        }
                        if (listItem.size > 10) {
                            campaignList.addAll(listItem.subList(0, 10))
                        } else {
                            campaignList.addAll(listItem)
                        }

                        if (isReturn) {
                            // A tab click keeps the existing menus and replaces the items, while
                            // the first load replaces both.
                            if (configList != null && catId != null) {
                                dashboards.map {
                                    if (it is KidCardDashboardCampaignBox) {
                                        if (configMenu == it.menuConfig) {
                                            it.items.clear()
                                            it.loadStage = "complete"
                                            it.menus.addAll(menuList)
                                            it.items.addAll(campaignList)
                                        }
                                    }
                                }
                            } else {
                                dashboards.map {
                                    if (it is KidCardDashboardCampaignBox) {
                                        if (configMenu == it.menuConfig) {
                                            it.menus.clear()
                                            it.items.clear()
                                            it.loadStage = "complete"
                                            it.menus.addAll(menuList)
                                            it.items.addAll(campaignList)
                                        }
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged()
                            isReturn = false
                        }

                    }
                }
            })
        val presenter1: MarketMenuPresenter = MarketMenuPresenterImpl(
            mActivity,
            SubKidCardMarketMenuView(
                menuList = menuList,
                configMenu = configMenu,
                configMenuTemp = configMenu,
                catIdTemp = catId,
                presenter = presenter
            )
        )

        if (configList != null && catId != null) {
            presenter.callApiList(config = configList, skip = 0, catId = catId)
        } else {
            // Uses kidCardToken, whereas the main variant passes token.
            presenter1.callApiMenu(config = configMenu, token = kidCardToken)
        }
    }

    /**
     * Dismisses the progress dialog and, when a cart came back, shows its item count in a toast.
     */
    override fun responseAddToCart(
        success: Boolean,
        response: BzbsResponse?,
        result: CartModel?
    ) {
        progress.dismiss()
        result?.also {
            toast(mActivity, "Add To Cart Success, ItemCount -> ${it.cartCount}")
        }
    }

    /**
     * On success saves the history model when present and broadcasts LuckyDrawHistory either way;
     * on failure it only dismisses the progress dialog.
     */
    override fun responseLuckyDrawData(
        success: Boolean,
        response: BzbsResponse?,
        luckyDrawHistoryModel: LuckyDrawHistoryModel?
    ) {
        progress.dismiss()
        if (success) {
            luckyDrawHistoryModel?.also {
                it.save()
            }
            AppSubscription.getInstance().updateMonitorView(LuckyDrawHistory())
        }
    }

    /**
     * Rebuilds the kids rows from the child list. No children gives the register button, saves
     * no-member mode and loads that dashboard. One to three children give a profile row with an
     * "add" item first. More children give a profile row without it. Then the current child, or
     * else the first child, is selected and its token requested.
     */
    override fun responseChildList(
        success: Boolean,
        response: BzbsResponse?,
        result: java.util.ArrayList<ChildListModel>?
    ) {
        progress.dismiss()
        if (success) {
            if (result != null) {
                dashboards.clear()
                // Room left for registration: with 2 children childLimit becomes 2, and with 4 it
                // becomes 0.
                childLimit = 4 - result.size
                if (result.isEmpty()) {
                    dashboards.add(KidCardRegisterButton(null))
                    AppMode.MegaSmileKidNoMember.value.saveAppMode()
                    callServiceKidCardDashboardNoMember()
                } else {
                    // 1..3 is an inclusive range, so exactly three children still show the add
                    // item.
                    if (result.size in 1.. 3) {
                        val main =
                            KidCardDashboardProfile(ArrayList(), null)
                        result.forEach {
                            main.items.add(it.mapToKidCardDashboardProfileItem())
                        }
                        // The first child is marked selected before the add item is inserted at
                        // index 0, so the add item is never the one selected.
                        main.items.firstOrNull()?.also {
                            it.isSelect = true
                        }
                        main.items.add(
                            0, KidCardDashboardProfileItem(
                                "add",
                                "#000000",
                                false,
                                null,
                                "add",
                                false,
                                "",
                                null,
                                null
                            )
                        )
                        dashboards.add(main)
                    } else {
                        dashboards.add(result.mapToKidCardDashboardProfile().also {
                            it.items.firstOrNull()?.also { f ->
                                f.isSelect = true
                            }
                        })
                    }

                }
                // When a current child exists its row is reselected by rowKey and its dashboard
                // loaded. A current child missing from the list leaves no item selected.
                curKidCardProfile?.also { cur ->
                    dashboards.map { d ->
                        if (d is KidCardDashboardProfile) {
                            d.items.map { item ->
                                item.isSelect = false
                            }
                            d.items.find { m -> m.rowKey == cur.rowKey }?.also {
                                it.isSelect = true
                            }
                        }
                    }
                    callServiceKidCardDashboard(cur.rowKey.value())
                } ?: run {
                    // With no current child the first child is saved as current and its token
                    // requested. An empty list requests nothing here.
                    result.firstOrNull()?.also {
                        it.saveCurKidCardProfile()
                        getTokenPresenter.callApiGetChildToken(it.rowKey)
                    }
                }
            }
        }
    }

    /**
     * A fresh parent token clears the current kid profile, saves the reward mode and loads the
     * main dashboard. On failure it stops the spinner and closes the dialog.
     */
    override fun responseGetParentToken(success: Boolean, response: BzbsResponse?) {
        if (success) {
            removeCurKidCardProfile()
            AppMode.MegaSmileReward.value.saveAppMode()
            callServiceDashboard()
        } else {
            binding.swipeRefresh.isRefreshing = false
            progress.dismiss()
        }
    }

    /**
     * A fresh child token saves the kids mode and requests the "megabangnaapp_kidreward" dashboard
     * with token. The mode must be saved first so that responseDashboard picks mapDataKidCardMode.
     */
    override fun responseGetChildToken(success: Boolean, response: BzbsResponse?) {
        if (success) {
            AppMode.MegaSmileKid.value.saveAppMode()
            binding.swipeRefresh.isRefreshing = true
            presenter.callApiDashboard(
                null, "megabangnaapp_kidreward", token, true, null, false,
                getLocale(mActivity)
            )
        } else {
            binding.swipeRefresh.isRefreshing = false
            progress.dismiss()
        }
    }

    override fun extra() {
    }

    /**
     * Callback for "view more" requests; catId defaults to null so callers may pass only the
     * config.
     */
    interface OnDashboardPageListener {
        fun clickViewMore(config: String?, catId: String? = null)
    }

    /**
     * Disposes of the subscription before the view is destroyed, so its handlers no longer touch
     * the binding.
     */
    override fun onDestroyView() {
        subscription?.dispose()
        subscription = null
        super.onDestroyView()
    }


    /**
     * Passed to kids registration. It starts at 4 and is recalculated by each child-list response.
     */
    private var childLimit = 4

    /**
     * Registered as a property initializer, during construction, which AndroidX requires to happen
     * before the fragment is started. A cancelled scan gives null contents and is ignored.
     */
    private val qrScanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result ->
            if (result.contents != null) {
                val url = result.contents

                // Open the scanned URL with any app that can handle it
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // resolveActivity checks for a handler before starting, so a missing app gives a
                // toast instead of an exception.
                if (intent.resolveActivity(mActivity.packageManager) != null) {
                    startActivity(intent)
                } else {
                    toast(mActivity, "No application found to open the URL")
                }
            }
        }
}
