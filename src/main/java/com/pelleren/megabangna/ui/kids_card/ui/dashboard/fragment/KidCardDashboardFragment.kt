/*
 * Shows the kid card dashboard. Once the child token call answers, it loads the dashboard sections
 * and turns them into adapter rows. It then fills each campaign box with a menu request followed
 * by a list request. Presenter callbacks write into `dashboards`, the list the adapter shows; box
 * contents are changed in place and the adapter is then told to redraw. Adapter clicks come back
 * to clickItem, which routes them by view id and item type to detail screens, the stamp screen,
 * the QR scanner, web views or the host activity's view-more handler. Swipe to refresh reloads
 * only the dashboard; the child token request is made only from setupView.
 */
package com.pelleren.megabangna.ui.kids_card.ui.dashboard.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentKidCardDashboardBinding
import com.pelleren.megabangna.model.DashboardCampaignBox
import com.pelleren.megabangna.model.KidCardCampaignItem
import com.pelleren.megabangna.model.KidCardCategoryMenuItem
import com.pelleren.megabangna.model.KidCardDashboardCampaignBox
import com.pelleren.megabangna.model.KidCardDashboardCampaignRotateBigItem
import com.pelleren.megabangna.model.RewardItemModel
import com.pelleren.megabangna.model.mapToKidCardCampaignRotateBig
import com.pelleren.megabangna.model.mapToKidCardDashboardCampaignList
import com.pelleren.megabangna.model.mapToKidCardDashboardHeader
import com.pelleren.megabangna.model.mapToKidCardDashboardMenuList
import com.pelleren.megabangna.mvp.kid_card.dashboard_app.DashboardAppPresenter
import com.pelleren.megabangna.mvp.kid_card.dashboard_app.DashboardAppPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.dashboard_app.DashboardAppView
import com.pelleren.megabangna.mvp.kid_card.get_token.GetTokenPresenter
import com.pelleren.megabangna.mvp.kid_card.get_token.GetTokenPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.get_token.GetTokenView
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.KidsCardActivity
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.adapter.KidCardDashboardAdapter
import com.pelleren.megabangna.ui.kids_card.utils.kidCardToken
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.intentKidCardDetail
import com.pelleren.megabangna.utils.intentStampLuckyDraw
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.megabangna.utils.shuffleToken
import com.pelleren.megabangna.trackScreen
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.action.presenter.dashboard.action.DashboardActionPresenter
import com.pelleren.sdk.action.presenter.dashboard.action.DashboardActionPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenter
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenter
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuPresenterImpl
import com.pelleren.sdk.action.presenter.market.menu.MarketMenuView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.toast
import com.pelleren.sdk.utils.value
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import android.view.View
import kotlin.collections.ArrayList

/**
 * Serves as the view for the dashboard and child token presenters and as the adapter's click
 * listener, so their results and every item click land on this one instance.
 */
class KidCardDashboardFragment : CustomBaseFragmentBinding<FragmentKidCardDashboardBinding>(), DashboardAppView, GetTokenView, OnItemAdapterClickListener {
    /**
     * Built on first use with this fragment as its view, so dashboard results come back through
     * responseDashboard.
     */
    private val presenter: DashboardAppPresenter by lazy { DashboardAppPresenterImpl(mActivity, this) }
    private val getTokenPresenter: GetTokenPresenter by lazy { GetTokenPresenterImpl(mActivity, this) }
    /**
     * Dispatches taps on dashboard entries to whichever of the callbacks passed to click matches
     * the entry.
     */
    private val dashboardActionPresenter: DashboardActionPresenter by lazy { DashboardActionPresenterImpl() }
    /**
     * Nullable because it is only built in initView; the safe calls in responseDashboard do
     * nothing if it is not built yet.
     */
    private var flowLayoutUtils: FlowLayoutUtils? = null
    /**
     * Registered while the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is started. Null contents means the scan returned no text,
     * and then nothing happens.
     */
    private val qrScanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result ->
            if (result.contents != null) {
                val url = result.contents
                val uri = Uri.parse(url)
                val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                // Checks for a handler before starting the activity, while the click paths below
                // catch ActivityNotFoundException instead; in both cases the user only sees a
                // toast when no app can open the text.
                if (browserIntent.resolveActivity(mActivity.packageManager) != null) {
                    startActivity(browserIntent)
                } else {
                    mActivity.toast("No application found to open the URL")
                }
            }
        }

    override fun layoutId(): Int = R.layout.fragment_kid_card_dashboard

    /**
     * Missing arguments or a missing key leave rowKey as "", and that value is still sent to the
     * child token request.
     */
    override fun extra() {
        arguments?.let {
            rowKey = it.getString(RouteUtils.keyKidCardRowKey, "")
        }
    }

    /**
     * List offset for campaign boxes. Refresh sets it back to 0, and list responses clear their
     * gathered items only while it is 0.
     */
    var skip = 0
    /**
     * Rows shown by the adapter. Each dashboard response replaces this list, while market
     * responses change the campaign boxes inside it in place.
     */
    var dashboards = arrayListOf<RewardItemModel>()
    val adapter = KidCardDashboardAdapter()

    override fun initView() {
        trackScreen("home")

        progress = AppProgressDialog(mActivity)

        adapter.apply {
            analyticsClickDashboardCallback = { it, position ->
            }
            analyticsViewDashboardCallback = { it, position ->
            }
        }

        binding.recyclerView.apply {
            adapter = this@KidCardDashboardFragment.adapter
            // With 2 spans and every position asking for 2, each row takes the full width.
            // Position 5, for example, spans 2 of 2, so the grid lays out like a single column.
            layoutManager = GridLayoutManager(activity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 2
                    }
                }
            }
        }
        // Starts in the content state; responseDashboard switches to the empty state when the
        // dashboard result has no entries.
        flowLayoutUtils = FlowLayoutUtils(mActivity).apply {
            init(binding.flowLayout, false)
            content()
        }
    }

    var rowKey = ""

    override fun setupView() {
        // The dashboard is not loaded here but from responseGetChildToken, so it starts only after
        // the token call has answered.
        getTokenPresenter.callApiGetChildToken(rowKey)

        // Refresh reloads the dashboard only; the child token is not requested again.
        binding.swipeRefresh.setOnRefreshListener {
            skip = 0
            callServiceDashboard()
        }

        adapter.setOnItemAdapterClickListener(this)
    }

    override fun onBind() {

    }

    /**
     * Each branch checks the type of obj before using it, so a click whose obj has another type is
     * ignored.
     */
    override fun clickItem(v: View?, resId: Int, position: Int, obj: Any?) {
        when (resId) {
            // Reloads the box for whichever menu entry is marked selected; if none is marked,
            // nothing is fetched. Passing listConfig and catId makes callServiceSubKidCardMarket
            // skip the menu request and only refetch the items.
            R.id.layout_cat -> {
                val box = obj as? KidCardDashboardCampaignBox
                if (box != null) {
                    val item = box.menus.firstOrNull { it.isSelect }
                    if (item != null) {
                        callServiceSubKidCardMarket(
                            box.menuConfig, item.listConfig,
                            catId = item.id
                        )
                    }
                }
            }

            R.id.img -> {
                if (obj is KidCardDashboardCampaignRotateBigItem) {
                    // "openapp" in line1 takes priority over type and menu, so such an entry
                    // always opens its url with any app that handles it.
                    if (obj.dashboardModel.line1.value() == "openapp") {//direct url
                        val url = obj.dashboardModel.url.value()
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            mActivity.toast("No application found to open the URL")
                        }
                    } else if (obj.dashboardModel.type == "menu" && obj.dashboardModel.menu == "stamp") {
                        mActivity.intentStampLuckyDraw()
                    } else if (obj.dashboardModel.type == "menu" && obj.dashboardModel.menu == "qr") {
                        // The scanner opens only when camera permission is granted; on denial
                        // nothing happens. The options lock the orientation, mute the beep, clear
                        // the prompt and pick camera 0.
                        reqPermissions(arrayOf(Manifest.permission.CAMERA), {
                            if (it) {
                                val options = ScanOptions()
                                options.setOrientationLocked(true)
                                options.setBeepEnabled(false)
                                options.setPrompt("")
                                options.setCameraId(0)

                                qrScanLauncher.launch(options)
                            }
                        })
                    } else {
                        // Everything else goes to the action presenter. The first callback opens
                        // kid card detail by id, the second handles category entries, the third is
                        // null and the last opens URLs.
                        dashboardActionPresenter.click(
                            obj.dashboardModel,
                            { item, _ ->
                                mActivity.intentKidCardDetail(item.id.toString())
                            }, { item, _ ->
                                when (item.type) {
                                    "cat_header" -> {
                                        when (item.config) {
                                            "campaign_megabangnaapp_reward" -> {
                                            }

                                            "campaign_megabangnaapp_promotion" -> {
                                            }

                                            "campaign_megabangnaapp_flash" -> {
                                            }

                                            else -> {
                                            }
                                        }
                                    }

                                    "cat" -> {
                                        // "REWARD" and "Promotion" are matched ignoring case, and
                                        // each maps to its own view-more menu config together with
                                        // the entry's category. Any other line1 on a "cat" entry
                                        // does nothing.
                                        if (item.line1.equals("REWARD", true)) {
                                            (mActivity as KidsCardActivity).clickViewMore(
                                                "menu_megabangnaapp_kidcard_reward",
                                                item.cat.value()
                                            )
                                        } else if (item.line1.equals("Promotion", true)) {
                                            (mActivity as KidsCardActivity).clickViewMore(
                                                "menu_megabangnaapp_kidcard_promotion",
                                                item.cat.value()
                                            )
                                        }
                                    }

                                    else -> {
                                        // Unhandled entry types only show a toast with their
                                        // category.
                                        mActivity.toast("openCategory: ${item.cat.value()}")
                                    }
                                }
                            }, null, {
                                // An invalid url makes the whole tap do nothing, whatever line1
                                // holds.
                                if (URLUtil.isValidUrl(it.url.value())) {
                                    if (it.line1.value() == "openapp") {//direct url
                                        val url = it.url.value()
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse(url)
                                        try {
                                            startActivity(intent)
                                        } catch (e: ActivityNotFoundException) {
                                            mActivity.toast("No application found to open the URL")
                                        }
                                    } else if (it.line1.value() == "game" || it.line1.value()
                                            .lowercase() == "lucky draw" || it.line1.value()
                                            .lowercase() == "valet"
                                    ) {
                                        // "game" must match exactly, while "lucky draw" and
                                        // "valet" are lowercased first. So "Valet" lands here, but
                                        // "Game" falls through to the plain web view. Both
                                        // placeholder forms are replaced, and alertback is true
                                        // only for "game".
                                        val url =
                                            it.url.value().replace("{token}", token.shuffleToken())
                                        mActivity.intentWebView(
                                            null,
                                            url.replace("<token>", token.shuffleToken()).value(),
                                            alertback = it.line1.value() == "game"
                                        )
                                    } else if (it.line1.value() == "token") {
                                        // With a placeholder, only the placeholder is replaced.
                                        // Without one, a token parameter is appended: "/page"
                                        // becomes "/page?token=T" and "/page?a=1" becomes
                                        // "/page?a=1&token=T". The web view title comes from
                                        // line2.
                                        var url = it.url.value()
                                        url = if (url.contains("{token}") || url.contains("<token>")) {
                                            url.replace("{token}", token.shuffleToken())
                                                .replace("<token>", token.shuffleToken())
                                        } else {
                                            url + (if (url.contains("?")) {
                                                "&"
                                            } else {
                                                "?"
                                            }) + "token=${token.shuffleToken()}"
                                        }

                                        mActivity.intentWebView(
                                            it.line2.value(),
                                            url.value(),
                                        )
                                    } else {
                                        // Any other line1 opens the url unchanged, with no title.
                                        mActivity.intentWebView(null, it.url.value())
                                    }
                                }
                            })
                    }
                }
            }

            // Plain campaign tiles go straight to detail by id.
            R.id.layout_main_item -> {
                if (obj is KidCardCampaignItem) {
                    mActivity.intentKidCardDetail(obj.id.toString())
                }
            }

            // View more passes only the box's menu config, with no category id.
            R.id.btn_view_more -> {
                if (obj is KidCardDashboardCampaignBox) {
                    (mActivity as KidsCardActivity).clickViewMore(
                        obj.menuConfig
                    )
                }
            }

            else -> {

            }
        }
    }

    /**
     * The refresh spinner stays on until responseDashboard clears it. The app name is fixed, and
     * the unnamed true argument is passed by position.
     */
    private fun callServiceDashboard() {
        binding.swipeRefresh.isRefreshing = true
        presenter.callApiDashboard(
            appId = null,
            appName = "megabangnaapp_kidreward",
            token = token,
            true,
            locale = mActivity.getLocale()
        )
    }

    override fun responseDashboard(
        isSuccess: Boolean,
        response: BzbsResponse?,
        result: ArrayList<DashboardModel>?
    ) {
        // The spinner is cleared even when the call fails; a null result keeps the rows already
        // shown.
        binding.swipeRefresh.isRefreshing = false
        if (result != null) {
            val newData = arrayListOf<RewardItemModel>()
            // A small cat_header becomes a header row, plus a "load" placeholder box when the next
            // entry is a small campaign_list. Rotate entries of all three sizes map the same way.
            // A small campaign_list adds no row itself and only starts a fetch keyed by its
            // config. Other type and size pairs are dropped. Example: [cat_header small,
            // campaign_list small with config A] gives a header row and box A, and starts a fetch
            // for A.
            result.forEachIndexed { idx, item ->
                if (item.type == "cat_header" && item.size == "small") {
                    newData.add(item.mapToKidCardDashboardHeader())
                    val nextItem = result.getOrNull(idx + 1)
                    if (nextItem != null && nextItem.type == "campaign_list" && nextItem.size == "small") {
                        newData.add(
                            KidCardDashboardCampaignBox(
                                loadStage = "load",
                                menuConfig = nextItem.config.value(),
                                gaLabel = null,
                                menus = arrayListOf(),
                                items = arrayListOf()
                            )
                        )
                    }
                } else if (item.type == "campaign_rotate" && item.size == "small") {
                    newData.add(item.mapToKidCardCampaignRotateBig(isThai()))
                } else if (item.type == "campaign_rotate" && item.size == "medium") {
                    newData.add(item.mapToKidCardCampaignRotateBig(isThai()))
                } else if (item.type == "campaign_rotate" && item.size == "big") {
                    newData.add(item.mapToKidCardCampaignRotateBig(isThai()))
                } else if (item.type == "campaign_list" && item.size == "small") {
                    // The fetch callbacks search `dashboards` as it is when they run. This method
                    // assigns the new rows only after the loop, so the new placeholder box is
                    // found only by callbacks that run after that assignment.
                    callServiceSubKidCardMarket(item.config.value())
                }
            }
            dashboards = newData
            adapter.dashboards = dashboards

            // Emptiness is judged from the raw result, not newData. A result whose entries are all
            // dropped still shows the content state, with no rows.
            if (result.size > 0) {
                flowLayoutUtils?.content()
            } else {
                flowLayoutUtils?.tvEmptyTitle?.text =
                    getString(R.string.text_default_app_market_list_no_result)
                flowLayoutUtils?.empty()
            }
        }
    }

    /**
     * The dashboard is loaded whatever the outcome of the token call.
     */
    override fun responseGetChildToken(isSuccess: Boolean, response: BzbsResponse?) {
        callServiceDashboard()
    }

    /**
     * Each call keeps its own menuItems, campaignItems and isReturn, captured by its callbacks, so
     * loads for different boxes do not share buffers. With both configList and catId it only
     * requests the list; otherwise it requests the menu first and then the list for the selected
     * entry.
     */
    private fun callServiceSubKidCardMarket(
        configMenu: String?,
        configList: String? = null,
        catId: String? = null
    ) {
        // Marks matching boxes of type DashboardCampaignBox as loading.
        // KidCardDashboardCampaignBox rows are updated by the callbacks below.
        dashboards.forEach {
            (it as? DashboardCampaignBox)?.run {
                if (configMenu == menuConfig)
                    loadStage = "load"
            }
        }

        var tempConfigMenu: String? = configMenu
        val menuItems = arrayListOf<KidCardCategoryMenuItem>()
        val campaignItems = arrayListOf<KidCardCampaignItem>()
        // Only the first list response fills the matching boxes
        var isReturn = true
        // This local name hides the fragment's presenter field, so `presenter` inside the menu
        // callback means this list presenter.
        val presenter: MarketListPresenter =
            MarketListPresenterImpl(mActivity, object : MarketListView {
                override fun responseList(
                    isSuccess: Boolean,
                    response: BzbsResponse?,
                    result: ArrayList<MarketListModel>?
                ) {
                    if (result != null) {
                        val tempCampaignItems =
                            arrayListOf<KidCardCampaignItem>().also { list ->
                                list.addAll(
                                    result.mapToKidCardDashboardCampaignList()
                                )
                            }
                        // Reads the fragment-wide skip, so any refresh that sets it to 0 makes the
                        // next list response start a fresh item list.
                        if (skip == 0) {
                            campaignItems.clear()
                        }
                        // A box shows at most 10 items; 14 results, for example, keep the first
                        // 10.
                        if (tempCampaignItems.size > 10) {
                            campaignItems.addAll(tempCampaignItems.subList(0, 10))
                        } else {
                            campaignItems.addAll(tempCampaignItems)
                        }
                        if (isReturn) {
                            // In menu mode, a box's menus and items are both replaced. In category
                            // mode the menu request was never made, so menuItems is empty: the box
                            // keeps its menus and only its items are replaced.
                            if (configList == null || catId == null) {
                                dashboards.forEach {
                                    (it as? KidCardDashboardCampaignBox)?.run {
                                        if (tempConfigMenu == menuConfig) {
                                            menus.clear()
                                            items.clear()
                                            loadStage = "complete"
                                            menus.addAll(menuItems)
                                            items.addAll(campaignItems)
                                        }
                                    }
                                }
                            } else {
                                dashboards.forEach {
                                    (it as? KidCardDashboardCampaignBox)?.run {
                                        if (tempConfigMenu == menuConfig) {
                                            items.clear()
                                            loadStage = "complete"
                                            menus.addAll(menuItems)
                                            items.addAll(campaignItems)
                                        }
                                    }
                                }
                            }
                            // The whole list is redrawn because the boxes were changed in place,
                            // not swapped.
                            adapter.notifyDataSetChanged()
                            isReturn = false
                        }
                    }
                }
            })
        val menuPresenter: MarketMenuPresenter = MarketMenuPresenterImpl(mActivity, object : MarketMenuView {
            override fun responseMenu(
                isSuccess: Boolean,
                response: BzbsResponse?,
                result: ArrayList<MarketMenuModel>?
            ) {
                // When the menu response has no entries, no list request follows, so the matching
                // box keeps the state it had.
                if (result.sizeOf() > 0) {
                    menuItems.clear()
                    if (result != null) {
                        menuItems.addAll(result.mapToKidCardDashboardMenuList().also {
                            // Selects the entry whose id equals catId, or else the first entry,
                            // and clears every other selection. In menu mode catId is null, so
                            // unless an entry has a null id the index is -1, getOrNull gives null
                            // and the first entry is selected.
                            val index = it.indexOfFirst { it.id == catId }
                            val tempItem = it.getOrNull(index) ?: it.firstOrNull()

                            it.forEach {
                                it.isSelect = false
                            }

                            tempItem?.let {
                                it.isSelect = true
                            }
                        })
                        menuItems.firstOrNull {
                            it.isSelect
                        }.let {
                            if (it != null) {
                                // Requests the selected entry's list from offset 0, using that
                                // entry's own list config and id.
                                presenter.callApiList(
                                    null,
                                    it.listConfig,
                                    0,
                                    it.id
                                )
                            }
                        }
                        tempConfigMenu = configMenu
                    }
                }
            }
        })

        // Category mode, used by tab clicks: it goes straight to the list for the given category.
        if (configList != null && catId != null) {
            presenter.callApiList(
                null,
                configList,
                0,
                catId
            )
            tempConfigMenu = configMenu
        } else {
            // Menu mode sends the kid card token; the other arguments are passed by position.
            menuPresenter.callApiMenu(
                null,
                configMenu,
                null,
                false,
                kidCardToken,
                false
            )
        }
    }

    /**
     * View-more contract; catId defaults to null, so callers may pass only the config.
     */
    interface OnDashboardPageListener {
        fun clickViewMore(config: String?, catId: String? = null)
    }
}
