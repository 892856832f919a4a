/*
 * Runs the main screen: a ViewPager of four pages driven by a bottom navigation bar, where slot 0
 * opens a slide-up extend menu instead of a page, so slot N shows page N−1. On the first resume
 * with a saved token, it goes straight to afterResume. Every other resume, and every new intent,
 * first asks for the maintenance config. A disabled, missing or failed config leads to callResume,
 * and a successful resume login leads to afterResume, which loads profile, points, cart, coupon
 * and notification counts. The profile response then drives the consent check, tier lookup, Thai
 * ID prompt and welcome page. Deep-link extras wait in linkPage and campaignId until
 * handlePendingActions uses them, and results go out to other screens as AppSubscriptionUpdate
 * events.
 */
package com.pelleren.megabangna.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.animation.TranslateAnimation

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.pelleren.megabangna.R
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.removeAppMode
import com.pelleren.megabangna.hasPendingChangeEmailMessage
import com.pelleren.megabangna.hasPendingBlinkPoints
import com.pelleren.megabangna.setHasPendingBlinkPoints
import com.pelleren.megabangna.getBlinkPoint
import com.pelleren.megabangna.hasPendingShowJustForYou
import com.pelleren.megabangna.setHasPendingShowJustForYou
import com.pelleren.megabangna.getAppMode
import com.pelleren.megabangna.saveFlashCouponCount
import com.pelleren.megabangna.saveRewardCouponCount
import com.pelleren.megabangna.getFlashCouponCount
import com.pelleren.megabangna.getRewardCouponCount
import com.pelleren.megabangna.getLastWelcomePageTime
import com.pelleren.megabangna.saveLastWelcomePageTime
import com.pelleren.megabangna.getAppExtensionJsonModel
import com.pelleren.megabangna.getAppResumeModel
import com.pelleren.megabangna.saveAppTier
import com.pelleren.megabangna.save
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityMainBinding
import com.pelleren.megabangna.model.AppGetTierResponse
import com.pelleren.megabangna.model.AppMode
import com.pelleren.megabangna.model.AppProfileModel
import com.pelleren.megabangna.model.AppRemoteNotiCons
import com.pelleren.megabangna.model.AppResumeModel
import com.pelleren.megabangna.model.AppThaiIdModel
import com.pelleren.megabangna.model.ChangeTabMainPageModel
import com.pelleren.megabangna.model.KidTrackerShowDisConnectSuccess
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.model.ResumeVersionModel
import com.pelleren.megabangna.model.UpdateCouponCount
import com.pelleren.megabangna.model.UpdateExpireData
import com.pelleren.megabangna.model.UpdateGreetingMessage
import com.pelleren.megabangna.model.UpdateNotificationCount
import com.pelleren.megabangna.model.UpdateShortcutModel
import com.pelleren.megabangna.model.UpdateTierCard
import com.pelleren.megabangna.mvp.NotificationApp
import com.pelleren.megabangna.mvp.kid_tracker.ModuleKidTrackerPresenter
import com.pelleren.megabangna.mvp.kid_tracker.ModuleKidTrackerPresenterImpl
import com.pelleren.megabangna.mvp.kid_tracker.ModuleKidTrackerView
import com.pelleren.megabangna.mvp.point_expire.PointExpireApp
import com.pelleren.megabangna.mvp.thai_id.ModuleThaiIdPresenter
import com.pelleren.megabangna.mvp.thai_id.ModuleThaiIdPresenterImpl
import com.pelleren.megabangna.mvp.thai_id.ModuleThaiIdView
import com.pelleren.megabangna.mvp.tier.ModuleTierPresenter
import com.pelleren.megabangna.mvp.tier.ModuleTierPresenterImpl
import com.pelleren.megabangna.mvp.tier.ModuleTierView
import com.pelleren.megabangna.ui.dashboard.fragment.DashboardFragment
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppAlertDisconnectWristbandDialog
import com.pelleren.megabangna.ui.dialog.AppAlertMaintenanceDialog
import com.pelleren.megabangna.ui.dialog.AppAlertThaiIdDialog
import com.pelleren.megabangna.ui.dialog.AppConfirmRegisterWristbandDialog
import com.pelleren.megabangna.ui.dialog.AppJustForYouWelcomeDialog
import com.pelleren.megabangna.ui.dialog.AppPointDialog
import com.pelleren.megabangna.ui.dialog.AppServerAlertDialog
import com.pelleren.megabangna.ui.dialog.AppWebViewAndCheckAgreeDialog
import com.pelleren.megabangna.ui.dialog.AppWristbandRegisterSuccessDialog
import com.pelleren.megabangna.ui.dialog.adapter.ExtendMenuAdapter
import com.pelleren.megabangna.ui.kids_card.utils.KidCarStoreUtils
import com.pelleren.megabangna.ui.main.pager.MainViewPager
import com.pelleren.megabangna.ui.main.presenter.ExtendMenuUtils
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.megabangna.ui.market_list.fragment.RewardListFragment
import com.pelleren.megabangna.utils.ChangeLanguageCallback
import com.pelleren.megabangna.utils.ChangeNotificationCallback
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.IEnterKidCard
import com.pelleren.megabangna.utils.ILoadOnEnterFragment
import com.pelleren.megabangna.utils.isPromotion
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.PDPAUtils.checkNeedUpdate
import com.pelleren.megabangna.utils.PDPAUtils.generateDataPrivacyMiscUrl
import com.pelleren.megabangna.utils.PDPAUtils.generateTermAndConditionMiscUrl
import com.pelleren.megabangna.utils.PDPAUtils.pdpaValue
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentKidCardList
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.megabangna.utils.intentMarketDetailRe
import com.pelleren.megabangna.utils.intentNotificationForResult
import com.pelleren.megabangna.utils.intentProfile
import com.pelleren.megabangna.utils.intentSearch
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.megabangna.utils.intentWelcomePage
import com.pelleren.megabangna.utils.shuffleToken
import com.pelleren.megabangna.utils.blob_url.DynamicBlobUrlProvider
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.megabangna.utils.wiget.bottomnavigation.CbnMenuItem
import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.action.model.dashboard.DashboardModel
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.maintenance.MaintenanceModel
import com.pelleren.sdk.action.model.market_place.list.MarketListModel
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.model.notification.RemoteNotificationType
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.pref.getNextResume
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.pref.getTokenFCM
import com.pelleren.sdk.action.pref.getVersion
import com.pelleren.sdk.action.pref.getWelcomePageTimeSv
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.dashboard.DashboardPresenterImpl
import com.pelleren.sdk.action.presenter.dashboard.DashboardView
import com.pelleren.sdk.action.presenter.fcm.FCMHandlerPresenter
import com.pelleren.sdk.action.presenter.fcm.FCMHandlerPresenterImpl
import com.pelleren.sdk.action.presenter.fcm.FCMHandlerView
import com.pelleren.sdk.action.presenter.history.RedeemedPresenter
import com.pelleren.sdk.action.presenter.history.RedeemedPresenterImpl
import com.pelleren.sdk.action.presenter.history.RedeemedView
import com.pelleren.sdk.action.presenter.maintenance.MaintenancePresenter
import com.pelleren.sdk.action.presenter.maintenance.MaintenancePresenterImpl
import com.pelleren.sdk.action.presenter.maintenance.MaintenanceView
import com.pelleren.sdk.action.presenter.market.list.MarketListPresenterImpl
import com.pelleren.sdk.action.presenter.market.list.MarketListView
import com.pelleren.sdk.action.presenter.pdpa.PDPAPresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.presenter.resume.ResumePresenter
import com.pelleren.sdk.action.presenter.resume.ResumePresenterImpl
import com.pelleren.sdk.action.presenter.resume.ResumeView
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.service.login.Login
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.AppSubscriptionView
import com.pelleren.sdk.utils.showInforDialog
import com.pelleren.sdk.utils.getAndroidId
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.getUUID
import com.pelleren.sdk.utils.toast
import com.pelleren.sdk.utils.currentDate
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.setLanguageEn
import com.pelleren.sdk.utils.setLanguageThai
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.Spanny
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.show
import com.facebook.AccessToken
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

import io.reactivex.rxjava3.disposables.Disposable

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class MainActivity : CustomBaseActivityBinding<ActivityMainBinding>(), ResumeView,
    FCMHandlerView,
    ChangeLanguageCallback, ChangeNotificationCallback, ProfileView, RedeemedView,
    DashboardFragment.OnDashboardPageListener,
    ModuleKidTrackerView, ModuleTierView, MaintenanceView, ModuleThaiIdView {

    /**
     * Comes from viewModels(), so it outlives configuration changes. Only its
     * isDisplayDialogThaiId flag is used here, to show the Thai ID prompt at most once.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * One flag per pager page, indexed by page (nav slot minus one). Page 0 starts entered. The
     * others turn true the first time selectTab reaches them, so onFragmentEnter fires once per
     * page. setupView resets the list.
     */
    private var actives = arrayListOf(true, false, false, false)
    /**
     * Built on first use, then used by setupView for the pager's adapter and its
     * offscreenPageLimit.
     */
    private val pageAdapter: MainViewPager by lazy {
        MainViewPager(supportFragmentManager)
    }
    /**
     * Backs the four-column grid in the extend menu sheet. Its list is reloaded from
     * menuExtendMenuUtils in setupView and in afterResume.
     */
    private val adapter: ExtendMenuAdapter = ExtendMenuAdapter()

    private var flowLayoutUtils: FlowLayoutUtils? = null
    /**
     * Set only by setThai and setEnglish before they rerun setupView. It makes setupView restore
     * the page that was open before the extend menu, and setupView clears it again.
     */
    private var isRefresh: Boolean = false

    /**
     * True until the first onResume. It splits the first resume, which may skip the maintenance
     * and resume calls, from all later ones.
     */
    private var isActivityStart: Boolean = true
    /**
     * Holds the category id from the latest ChangeTabMainPageModel event on the bus.
     */
    private var flashConfigId: String? = null

    private val fcmHandler: FCMHandlerPresenter by lazy {
        FCMHandlerPresenterImpl(this)
    }

    private val profilePresenter: ProfilePresenter by lazy {
        ProfilePresenterImpl(mActivity, this)
    }

    private val resumePresenter: ResumePresenter by lazy {
        ResumePresenterImpl(this, this)
    }
    private val maintenancePresenter: MaintenancePresenter by lazy {
        MaintenancePresenterImpl(this, this)
    }

    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Bus subscription for tab-change and wristband-disconnect events, made once in initView and
     * disposed in onDestroy.
     */
    private var subscription: Disposable? = null
    /**
     * Bus subscription made in setupView. Since setupView runs again on every language change, the
     * old one is disposed before a new one is made.
     */
    private var resumeSubscription: Disposable? = null

    private val historyPresenter: RedeemedPresenter by lazy {
        RedeemedPresenterImpl(mActivity, this)
    }
    private var appTermAndConditionsDialogMics: AppWebViewAndCheckAgreeDialog? = null
    /**
     * The last answer from the wristband register dialog. responseConfirmLocation reads it to
     * decide whether a successful call still needs the not-near-by alert.
     */
    private var isNearBy: Boolean = false


    private val moduleKidTrackerPresenter: ModuleKidTrackerPresenter by lazy {
        ModuleKidTrackerPresenterImpl(
            mActivity,
            this
        )
    }
    private val tierPresenter: ModuleTierPresenter by lazy {
        ModuleTierPresenterImpl(mActivity, this)
    }


    private val moduleThaiIdPresenter: ModuleThaiIdPresenter by lazy {
        ModuleThaiIdPresenterImpl(mActivity, this)
    }
    /**
     * Built once by responseProfile and reused afterwards. A THAI_ID_PAGE deep link dismisses it
     * before the returned code is sent.
     */
    private var appAlertDialogActivateThaiId: AppAlertThaiIdDialog? = null

    /**
     * Set when the user closes the Thai ID success alert. The next successful profile response
     * publishes its ProfileModel on the bus and clears it.
     */
    private var isRefreshAfterUpdateThaiID = false

    /**
     * Lazy, so it is built on first use in initView, after qrScanLauncher below has been set up.
     * Property initializers run in file order, so an eager value here would pass a launcher not
     * yet assigned.
     */
    internal val menuExtendMenuUtils: ExtendMenuUtils by lazy {
        ExtendMenuUtils(this,qrScanLauncher)
    }

    // Opens the scanned QR content as a link
    private val qrScanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { result ->
            if (result.contents != null) {
                // Contents is null when the scan ends without a result, and then nothing happens.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.contents))
                // Checking for a handling app first avoids the ActivityNotFoundException that
                // startActivity throws when no app can view the URI.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    toast("No application found to open the URL")
                }
            }
        }

    /**
     * Used only for MARKET_DETAIL_PAGE deep links. Those set pendingWelcomePage, so the welcome
     * page is shown here when the detail screen returns RESULT_OK, not from validatePDPA.
     */
    private val marketDetailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showWelcomePage()
            }
        }

    private var appAlertMaintenanceDialog: AppAlertMaintenanceDialog? = null

    override fun layoutId(): Int = R.layout.activity_main

    /**
     * Set from the "notification" extra in bind and onNewIntent. When true, the intent goes to
     * fcmHandler.
     */
    private var isNotification: Boolean = false
    /**
     * Deep-link target id, read with linkPage from the intent, and cleared once a coupon or
     * market-detail link has opened.
     */
    private var campaignId = ""
    /**
     * Deep-link page name, matched by handlePendingActions and cleared once handled. afterResume
     * calls handlePendingActions whenever it is non-empty.
     */
    private var linkPage = ""
    /**
     * True for two DelayUtils units after the first back press on the home page. A second press
     * within that window closes the app.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * When true, showWelcomePage opens the welcome page even inside its repeat interval. It is
     * kept across recreation by onSaveInstanceState.
     */
    private var forceWelcomePage = false
    /**
     * Set when a deep link opened the coupon or market detail screen. It keeps validatePDPA from
     * opening the welcome page over that screen.
     */
    private var pendingWelcomePage: Boolean = false

    override fun createLayout(state: Bundle?) {
    }

    override fun extra() {
        // Missing extras fall back to false and empty strings, so the checks in
        // handlePendingActions then match nothing.
        forceWelcomePage = intent.getBooleanExtra("extra_force_welcome_page", false)
        campaignId = intent.getStringExtra("extra_campaign_id") ?: ""
        linkPage = intent.getStringExtra("extra_page") ?: ""
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as the intent extra. A recreated activity keeps a forced welcome page
        // that has not been shown yet.
        outState.putBoolean("extra_force_welcome_page", forceWelcomePage)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        forceWelcomePage = savedInstanceState.getBoolean("extra_force_welcome_page")
    }

    override fun savedInstanceState(state: Bundle) {
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun initView() {
        // Clears the kid card store and the stored app mode before any page or presenter reads
        // them.
        KidCarStoreUtils.clear()
        removeAppMode()
        initToolbar(binding.layoutToolbar.toolbar)
        // The toolbar is set up but hidden right away.
        binding.layoutToolbar.root.hide()
        useStatusFlagDark()
        menuExtendMenuUtils.setLanguageCallBack(this)
        menuExtendMenuUtils.setNotificationCallBack(this)
        flowLayoutUtils = FlowLayoutUtils(mActivity)
        // The second argument to init is true.
        flowLayoutUtils?.init(binding.flowLayout, true)
        flowLayoutUtils?.content()

        // Subscribes before any presenter call can publish a tab-change event.
        subscribeEvents()
        val linearLayout = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        val recyclerView = binding.bottomExtendMenuDialog.recyclerView
        recyclerView.layoutManager = linearLayout
        // handleAction builds the grid click listener. This lambda gets the string resource id of
        // the tapped item. Two ids are routed to pages here. After any id, the sheet slides down.
        adapter.setOnItemAdapterClickListener(menuExtendMenuUtils.handleAction(rxPermissions){ resouseID ->
            when (resouseID) {
                R.string.main_menu_mega_smile_kids -> {
                    openDashboardKidCard()
                }
                R.string.main_menu_transfer_points -> {
                    // Opens the category with this fixed id through openCat.
                    openCat("55915")
                }
            }
            slideDown(binding.bottomExtendMenuDialog.content)
        })
        recyclerView.adapter = adapter

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, notifications
        // need no request. The empty callback means the answer is not acted on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                reqPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), { })
            }
        }
    }


    /**
     * Takes a bottom-nav slot (1 to 4) and shows page slot−1, because slot 0 is the menu button.
     * Example: slot 3 (Promotion) gives page 2. It closes an open extend menu first. On a page's
     * first visit, it calls onFragmentEnter if that page is a RewardListFragment. instantiateItem
     * returns the fragment already attached, not a new one.
     */
    private fun selectTab(position: Int = 0) {
        if (binding.layoutBottomExtendMenuDialog.visibility == View.VISIBLE) {
            slideDown(binding.bottomExtendMenuDialog.content)
        }
        val index = position - 1
        if (!actives[index]) {
            actives[index] = true
            (pageAdapter.instantiateItem(binding.viewPager, index) as? RewardListFragment)?.onFragmentEnter()
        }
        binding.viewPager.setCurrentItem(index, false)
    }

    fun slideUp(view: View) {
        // Runs only from GONE, so a second tap while the sheet is open does not restart the
        // animation.
        if (view.visibility == View.GONE) {
            binding.layoutBottomExtendMenuDialog.show()
            view.show()
            view.visibility = View.VISIBLE

            // Moves the view up from one view-height below its place to its final position over
            // 200 ms. fillAfter keeps it at the end position.
            val animation = TranslateAnimation(0f, 0f, view.height.toFloat(), 0f)
            animation.duration = 200
            animation.fillAfter = true
            view.startAnimation(animation)
        }
    }

    /**
     * The reverse of slideUp: it moves the view down by its own height over 200 ms. The listener
     * gets the view and this activity. slideDown runs whatever the sheet's current visibility.
     */
    fun slideDown(view: View) {
        val animation = TranslateAnimation(0f, 0f, 0f, view.height.toFloat())
        animation.duration = 200
        animation.fillAfter = true
        animation.setAnimationListener(SlideDownAnimationListener(view, this))
        view.startAnimation(animation)
    }

    /**
     * Runs when the screen is built and again after each language change. It must therefore reset
     * state and dispose the previous resume subscription rather than stack a second one.
     */
    override fun setupView() {
        actives = arrayListOf(true, false, false, false)
        binding.viewPager.adapter = pageAdapter
        // A limit equal to the page count keeps every page alive. That lets instantiateItem in
        // selectTab, openCat and openDashboardKidCard reach the existing fragments.
        binding.viewPager.offscreenPageLimit = pageAdapter.count
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Turns a pager index back into a nav slot, e.g. page 1 gives slot 2.
                binding.viewPagerTab.setCurrentItem(position + 1)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Slot 0 is the menu button, with no label and a false flag. Slots 1 to 4 map to pager
        // pages 0 to 3.
        val items = arrayOf(
            CbnMenuItem(R.drawable.ic_more_inactive, R.drawable.ic_more_active, null, false),
            CbnMenuItem(
                R.drawable.ic_home_inactive,
                R.drawable.ic_home_active,
                R.string.main_tab_home,
                true
            ),
            CbnMenuItem(
                R.drawable.ic_reward_inactive,
                R.drawable.ic_reward_active,
                R.string.main_tab_rewards,
                true
            ),
            CbnMenuItem(
                R.drawable.ic_promotion_inactive,
                R.drawable.ic_promotion_active,
                R.string.main_tab_promotion,
                true
            ),
            CbnMenuItem(
                R.drawable.ic_directory_inactive,
                R.drawable.ic_directory_active,
                R.string.main_menu_directory,
                true
            )
        )
        // After a language change, the nav selects slot 0, and the pager returns to the page saved
        // when the menu was opened. Example: menu opened from slot 3 gives tempPosition 3, so page
        // 2. A first build selects slot 1 (Home).
        if (isRefresh) {
            binding.viewPagerTab.setMenuItems(items, 0)
            if (menuExtendMenuUtils.tempPosition != 0) {
                binding.viewPager.setCurrentItem(menuExtendMenuUtils.tempPosition - 1, false)
            }
        } else {
            binding.viewPagerTab.setMenuItems(items, 1)
        }

        adapter.extendMenus = menuExtendMenuUtils.getMenuList()

        isRefresh = false
        // Three cases. Slot 0 tapped from a page: remember that page's slot and slide the menu up.
        // Slot 0 tapped again while on the menu: slide it down. Any other slot: switch pages.
        binding.viewPagerTab.setOnMenuItemClickListener { _, position, previousPosition ->
            if (previousPosition != 0 && position == 0) {
                menuExtendMenuUtils.tempPosition = previousPosition
                slideUp(binding.bottomExtendMenuDialog.content)
            } else if (previousPosition == 0 && position == 0) {
                slideDown(binding.bottomExtendMenuDialog.content)
            } else {
                selectTab(position)
            }
            // The coupon icon is hidden on Home, and also when the menu was opened from Home.
            // Every other case shows it.
            if (position == 1 || (menuExtendMenuUtils.tempPosition == 1 && position == 0)) {
                binding.layoutToolbar.lnCoupon.hide()
            } else {
                binding.layoutToolbar.lnCoupon.show()
            }
        }

        // Each toolbar action logs a "home" event before opening its screen.
        binding.layoutToolbar.viewNotification.setOnClickListener {
            trackEvent("home", "click notification")
            mActivity.intentNotificationForResult()
        }
        binding.layoutToolbar.lnSearch.setOnClickListener {
            trackEvent("home", "click search")
            mActivity.intentSearch()
        }
        binding.layoutToolbar.lnCoupon.setOnClickListener {
            trackEvent("home", "click coupon")
            mActivity.intentCoupon()
        }

        binding.bottomExtendMenuDialog.ivClose.setOnClickListener {
            slideDown(binding.bottomExtendMenuDialog.content)
        }

        binding.bottomExtendMenuDialog.ivBackgroundDialog.setOnClickListener {
            slideDown(binding.bottomExtendMenuDialog.content)
        }

        binding.bottomExtendMenuDialog.btnTerm.setOnClickListener {
            slideDown(binding.bottomExtendMenuDialog.content)
            trackScreen("terms and conditions")
            // Opens a read-only dialog (checkAgree false) for the term version the profile has
            // accepted. It is passed through pdpaValue with "1" as its second argument and built
            // in the current language.
            AppWebViewAndCheckAgreeDialog(this).onBind(
                getString(R.string.main_menu_term_condition),
                generateTermAndConditionMiscUrl(
                    pdpaValue(getProfile()?.termAndCondition, "1"),
                    isThai()
                ),
                checkAgree = false
            ).show()
        }

        binding.bottomExtendMenuDialog.btnPrivacy.setOnClickListener {
            slideDown(binding.bottomExtendMenuDialog.content)
            trackScreen("terms and conditions")
            // Same as the term button, but for the profile's accepted data-privacy version.
            AppWebViewAndCheckAgreeDialog(this).onBind(
                getString(R.string.main_menu_data_privacy),
                generateDataPrivacyMiscUrl(pdpaValue(getProfile()?.dataPrivacy, "1"), isThai()),
                checkAgree = false
            ).show()

        }
        binding.bottomExtendMenuDialog.btnTerm.text =
            getString(R.string.main_menu_term_condition)
        binding.bottomExtendMenuDialog.btnPrivacy.text =
            getString(R.string.main_menu_data_privacy)



        // Asks for point expiry and publishes it as UpdateExpireData. A null model publishes
        // nothing.
        PointExpireApp.callApiPointExpire(mActivity) { model ->
            model?.apply {
                AppSubscriptionUpdate(UpdateExpireData(this))
            }
        }
        resumeSubscription?.dispose()
        resumeSubscription = AppSubscriptionView().subscribe {
            // When a resume model is published and a forced welcome page is pending, reloads the
            // profile. That response leads through validatePDPA to showWelcomePage.
            if (it is AppResumeModel) {
                if (forceWelcomePage) {
                    profilePresenter.callApiProfile()
                }
            }
        }
    }

    override fun bind() {
        intent.extras?.apply {
            isNotification = getBoolean("notification", false)
            if (isNotification) {
                // This activity is the FCMHandlerView the handler was built with. The
                // notification* methods below are that view's callbacks.
                fcmHandler.initNotification(intent)
            }
            campaignId = getString("extra_campaign_id", "")
            linkPage = getString("extra_page", "")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent, such as the Thai ID extras in
        // handlePendingActions, see this one.
        setIntent(intent)
        intent.extras?.apply {
            isNotification = getBoolean("notification", false)
            if (isNotification) {
                fcmHandler.initNotification(intent)
            }
            campaignId = getString("extra_campaign_id", "")
            linkPage = getString("extra_page", "")
        }

        // The spinner stays up until handlePendingActions or a profile response dismisses it.
        progress.show()
        // A new intent always goes through the maintenance check, then resume, then afterResume,
        // which reaches handlePendingActions.
        callMaintenance()

        Logg.d("Noti: onNewIntent")
    }

    /**
     * Checks its cases in order, and only the first match runs. A pending change-email message
     * wins over every deep link. Coupon and market-detail links need a non-empty campaignId, or
     * they fall through to later cases.
     */
    private fun handlePendingActions() {
        progress.dismiss()
        if (hasPendingChangeEmailMessage()) {
            intentProfile()
        } else if (linkPage == "MY_COUPON_PAGE" && campaignId.notEmptyOrNull()) {
            // Keeps validatePDPA from opening the welcome page on top of the coupon screen.
            pendingWelcomePage = true
            mActivity.intentCoupon()
            campaignId = ""
            linkPage = ""
        } else if (linkPage == "MARKET_DETAIL_PAGE" && campaignId.notEmptyOrNull()) {
            pendingWelcomePage = true
            marketDetailLauncher.launch(Intent(this, MarketDetailActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString(RouteUtils.keyId, campaignId)
                })
            })
            campaignId = ""
            linkPage = ""
        } else if (linkPage == "THAI_ID_PAGE") {
            // Clears the view-model flag so the next profile response does not prompt for Thai ID
            // again. Any prompt already on screen is closed.
            mainViewModel.isDisplayDialogThaiId = false
            if (appAlertDialogActivateThaiId?.isShowing == true) {
                appAlertDialogActivateThaiId?.dismiss()
            }
            val code = intent.getStringExtra("extra_thai_id_code")
            val state = intent.getStringExtra("extra_thai_id_state")
            // Without a code, nothing is sent, but the extras are still cleared below.
            if (code != null) {
                progress.show()
                moduleThaiIdPresenter.callUpdateThaiId(code)
            }
            linkPage = ""
            // Removing the extras stops a later pass through this method from sending the same
            // code twice.
            intent.removeExtra("extra_thai_id_code")
            intent.removeExtra("extra_thai_id_state")
            intent.removeExtra("extra_page")

            Logg.d("Deeplink Thai ID: State $state")
        } else if (linkPage == "REWARD_PAGE") {
            // The switch runs after a DelayUtils delay of 0.6. linkPage is cleared only inside the
            // delayed block, so it stays set until that block runs.
            DelayUtils.handler(mActivity, {
                linkPage = ""
                binding.viewPager.setCurrentItem(2, false)
                binding.viewPagerTab.onMenuItemClick(2)
                binding.layoutToolbar.lnCoupon.hide()
            }, 0.6)
        } else if (linkPage == "PROMOTION_PAGE") {
            DelayUtils.handler(mActivity, {
                linkPage = ""
                binding.viewPager.setCurrentItem(3, false)
                binding.viewPagerTab.onMenuItemClick(3)
                binding.layoutToolbar.lnCoupon.hide()
            }, 0.6)
        } else if (linkPage == "PROFILE_PAGE") {
            DelayUtils.handler(mActivity, {
                linkPage = ""
                intentProfile()
            }, 0.6)
        }
    }

    /**
     * A one-shot: the flag is cleared before the dialog is scheduled, so a second resume response
     * cannot show it again. Closing the point dialog starts the just-for-you chain if that was
     * pending too.
     */
    private fun handlePendingPoint() {
        if (hasPendingBlinkPoints()) {
            setHasPendingBlinkPoints(false)
            val points = getBlinkPoint()
            DelayUtils.handler(mActivity, {
                AppPointDialog(mActivity).onBind(getString(R.string.dialog_point_header),getString(R.string.dialog_point_title, points.value(0, true))) {
                    if (hasPendingShowJustForYou()) {
                        setHasPendingShowJustForYou(false)
                        loadJustForYou()
                    }
                }.show()
            }, 1.5)
        }
    }

    /**
     * Asks for the exclusive campaign list. Only a Network-type response with at least one item
     * goes on to handleJustForYou. Other types and empty lists stop here.
     */
    private fun loadJustForYou() {
        MarketListPresenterImpl(mActivity, object : MarketListView {
            override fun responseList(
                success: Boolean,
                response: BzbsResponse?,
                result: ArrayList<MarketListModel>?
            ) {
                when (response?.type) {
                    BzbsResponse.Type.Network -> if ((result?.size ?: 0) > 0) {
                        handleJustForYou()
                    }
                    else -> {}
                }
            }
        }).callApiList(listConfig = "campaign_megabangnaapp_exclusive")
    }

    /**
     * Loads the exclusive dashboard without cache and shows the first entry in the welcome dialog.
     * An empty result passes null to onBind.
     */
    private fun handleJustForYou() {
        DashboardPresenterImpl(this, object : DashboardView {
            override fun responseDashboard(success: Boolean, response: BzbsResponse?, result: ArrayList<DashboardModel>?) {
                when (response?.type) {
                    BzbsResponse.Type.Network -> AppJustForYouWelcomeDialog(mActivity).onBind(result?.firstOrNull()).show()
                    else -> {}
                }
            }
        }).callApiDashboard(appName = "megabangnaapp_exclusive", cache = false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return drawerToggle?.onOptionsItemSelected(item) ?: super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerToggle?.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        // Later resumes always start with the maintenance check.
        if (!isActivityStart) {
            callMaintenance()
        } else {
            isActivityStart = false
            // Without a token, the first resume also goes through maintenance and resume instead
            // of afterResume.
            if (getToken().isEmpty()) {
                callMaintenance()
                return
            }
            // With a token, the cached version info is republished through updateMonitorView, and
            // the app-side loads run at once, without the maintenance or resume calls.
            getVersion()?.apply {
                AppSubscription.getInstance()
                    .updateMonitorView(ResumeVersionModel(isAllowUse, isHasNewVersion, this))
            }
            afterResume()
        }
    }

    private fun callMaintenance() {
        // The answer arrives in responseMaintenanceWithAppId.
        maintenancePresenter.callMaintenanceWithAppId(blobUrl = DynamicBlobUrlProvider.blobUrl, "YOUR_APP_ID")
    }

    private fun callResume() {
        // Throttled: it calls only once the current time has passed the saved next-resume time.
        // Even then, it calls only in MegaSmileReward mode. Any other mode does nothing.
        if (getCurrentTime() > getNextResume()) {
            when (getAppMode()) {
                AppMode.MegaSmileReward.value -> {
                    resumePresenter.callApiResume(
                        uuid = mActivity.getAndroidId(),
                        deviceToken = getTokenFCM(),
                        fbToken = AccessToken.getCurrentAccessToken()?.token,
                        prefix = "android_megabangna",
                        macAddress = mActivity.getMacAddress()
                    )
                }
            }
        }
    }

    /**
     * Runs on the first resume with a token, after a successful resume login, and when the Thai ID
     * success alert closes. It starts the profile, coupon, point, cart, notification-count and
     * expiry loads in parallel.
     */
    private fun afterResume() {
        profilePresenter.callApiProfile()

        // Both counts are zeroed before the reward history is requested. responseHistoryPurchase
        // then publishes a sum built only from counts saved after this reset.
        saveFlashCouponCount(0)
        saveRewardCouponCount(0)
        callCouponCount("purchase_reward")
        resumePresenter.callApiPoint()
        resumePresenter.callApiCart()
        NotificationApp.callApiCountNotification(
            mActivity,
            BzbsInstance.getInstance().appId,
            getToken()
        ) {
            AppSubscriptionUpdate(UpdateNotificationCount(it))
            binding.layoutToolbar.notificationBadge.apply {
                // The badge is hidden at zero and otherwise shows the count formatted by
                // formatCurrency.
                hideOrShow(it > 0)
                text = it.formatCurrency()
            }
        }

        PointExpireApp.callApiPointExpire(mActivity) { model ->
            model?.apply {
                AppSubscriptionUpdate(UpdateExpireData(this))
            }
        }
        adapter.extendMenus = menuExtendMenuUtils.getMenuList()
        AppSubscriptionUpdate(UpdateGreetingMessage())
        // Deep links and a pending change-email message are handled only after the loads above
        // have started.
        if (linkPage.notEmptyOrNull() || hasPendingChangeEmailMessage()) {
            handlePendingActions()
        }
    }

    override fun onDestroy() {
        // Both bus subscriptions are disposed before super, so no event reaches this activity once
        // it is destroyed.
        subscription?.dispose()
        resumeSubscription?.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the notification screen's result. A category id in the flash list switches to
        // page 1 with that id over the bus. Any other id goes to openCat, which ignores an empty
        // one.
        if (requestCode == ConstantApp.REQUEST_NOTIFICATION && resultCode == Activity.RESULT_OK) {
            ConstantApp.categoryFlashCampaigns.firstOrNull {
                it == data?.getStringExtra("extra_category_id").value()
            }?.let {
                AppSubscriptionUpdate(ChangeTabMainPageModel(1, it))
            } ?: openCat(data?.getStringExtra("extra_category_id") ?: "")
            Logg.d("Noti: REQUEST_NOTIFICATION${data?.getStringExtra("extra_category_id")}")
        }
    }

    /**
     * isPromotion picks tab 2, otherwise tab 1. Example for a promotion id: the page-2 fragment,
     * if it is an ILoadOnEnterFragment, opens the category. Then selectTab(2) moves the pager to
     * index 1, and nav slot 3 is clicked.
     */
    private fun openCat(catId: String) {
        if (catId.notEmptyOrNull()) {
            val tab = if (isPromotion(catId)) 2 else 1
            (binding.viewPager.adapter?.instantiateItem(binding.viewPager, tab) as? ILoadOnEnterFragment)?.openCategory(
                catId
            )
            selectTab(tab)
            binding.viewPagerTab.onMenuItemClick(tab + 1)
        }
    }

    private fun openDashboardKidCard() {
        (binding.viewPager.adapter?.instantiateItem(binding.viewPager, 0) as? IEnterKidCard)?.openDashboardKidCard()
        selectTab(1)
        binding.viewPagerTab.onMenuItemClick(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back from any page other than Home returns to Home. On Home, the first press shows a
        // toast and opens a window of 2.0 DelayUtils units. A second press inside it calls
        // finishAffinity, which closes this activity and those below it in the task with the same
        // affinity.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.viewPager.currentItem != 0) {
                binding.viewPager.setCurrentItem(0, false)
                binding.viewPagerTab.onMenuItemClick(1)
            } else {
                if (doubleBackToExitPressedOnce) {
                    finishAffinity()
                } else {
                    this@MainActivity.doubleBackToExitPressedOnce = true
                    mActivity.toast(getString(R.string.main_alert_close_app))
                    DelayUtils.handler({
                        doubleBackToExitPressedOnce = false
                    }, 2.0)
                }
            }
        }
    }

    private fun subscribeEvents() {
        subscription = AppSubscriptionView().subscribe {
            when (it) {
                is ChangeTabMainPageModel -> {
                    flashConfigId = it.cateId
                    // The event's tab is used both as a pager index and as a nav slot. The coupon
                    // icon is hidden only for tab 0.
                    binding.viewPager.setCurrentItem(it.tab, false)
                    binding.viewPagerTab.onMenuItemClick(it.tab)
                    binding.layoutToolbar.lnCoupon.hideOrShow(it.tab != 0)
                }
                is KidTrackerShowDisConnectSuccess -> {
                    // A null device message shows as an empty string.
                    AppAlertDisconnectWristbandDialog(this).onBind(it.kidCardDeviceMessage ?: "")
                        .show()
                }
            }
        }
    }

    override fun logout() {
        intentLogout()
    }

    override fun setThai() {
        // isRefresh must be set before setupView runs, so the rebuilt nav returns to the page that
        // was open. The new locale is saved in the stored profile and sent to the server.
        isRefresh = true
        mActivity.setLanguageThai()
        getProfile()?.apply {
            locale = getLocale(mActivity)
            save(this)
        }
        profilePresenter.callApiLanguage(locale = getLocale(mActivity))
        setupView()
    }

    override fun setEnglish() {
        isRefresh = true
        mActivity.setLanguageEn()
        getProfile()?.apply {
            locale = getLocale(mActivity)
            save(this)
        }
        profilePresenter.callApiLanguage(locale = getLocale(mActivity))
        setupView()
    }

    override fun setNotification(status: Boolean) {
        // Acts only when a stored profile exists and its isNotificationEnable is set. Otherwise
        // the toggle sends nothing. The spinner is dismissed at the top of responseProfile.
        if (getProfile().notEmptyOrNull() && getProfile()?.isNotificationEnable.notEmptyOrNull()) {
            progress.show()
            profilePresenter.callApiNotification(tokenBzbs = getToken(), openNotification = status)
            Logg.d("Noti: setNotification")
        }
    }

    /**
     * timeSv is a repeat interval in days from the server. Example: interval 7, last shown 8 days
     * ago, so the elapsed time is over 7 days in milliseconds and the page opens. A missing or
     * zero interval never opens it, not even when forced. A force opens it inside the interval.
     * Both paths record the time and clear the force.
     */
    private fun showWelcomePage() {
        val timeSv = getWelcomePageTimeSv() ?: 0
        val lastTime = getLastWelcomePageTime()
        if (timeSv > 0) {
            if (Calendar.getInstance().timeInMillis - lastTime > TimeUnit.DAYS.toMillis(timeSv.toLong())) {
                forceWelcomePage = false
                saveLastWelcomePageTime(currentDate.time)
                intentWelcomePage()
            } else if (forceWelcomePage) {
                forceWelcomePage = false
                saveLastWelcomePageTime(currentDate.time)
                intentWelcomePage()
            }
        }
    }

    override fun notificationMessage(message: String, type: RemoteNotificationType) {
        AppAlertDialog(mActivity).onBind(content = message.value()).show()
    }

    override fun notificationCampaign(id: String, type: RemoteNotificationType) {
        mActivity.intentMarketDetailRe(id.value())
    }

    override fun notificationLink(url: String, type: RemoteNotificationType) {
        // Replaces the "<token>" placeholder with the shuffled token. The return-url query is
        // added with "?" when the URL has no query yet, and with "&" when it does.
        var urlLink = url.value().replace("<token>", getToken().shuffleToken())
        urlLink += if (urlLink.contains("?")) {
            "&header=false&return_url=mgaYOUR_APP_ID://views/index?id="
        } else {
            "?header=false&return_url=mgaYOUR_APP_ID://views/index?id="
        }
        mActivity.intentWebView(url = urlLink)
    }

    override fun notificationCategory(id: String, agencyId: String, type: RemoteNotificationType) {
        super.notificationCategory(id, agencyId, type)
        // Only ids in the flash category list switch to page 1. Other ids get only the super
        // behaviour.
        ConstantApp.categoryFlashCampaigns.firstOrNull {
            it == id
        }?.let {
            AppSubscriptionUpdate(ChangeTabMainPageModel(1, id))
        }
    }

    override fun notificationNone(type: RemoteNotificationType, intent: Intent?) {
        // Returns at once when the intent or its extras are null. The type is lowercased with
        // Locale.ROOT so letter case cannot change the match, whatever the device locale.
        val extras = intent?.extras ?: return
        when ((extras.getString(RemoteNotiCons.KEY_TYPE) ?: "").lowercase(Locale.ROOT)) {
            "connect_success" -> {
                AppWristbandRegisterSuccessDialog(this).onBind(
                    extras.getString(AppRemoteNotiCons.KEY_KID_TRACKER_DEVICES)
                        ?: "", {
                        intentWebView(
                            title = getString(R.string.kid_tracker_title),
                            url = ConstantApp.getKidTrackerMapUrl(
                                isThai(),
                                getAppExtensionJsonModel()?.wristBandToken.value()
                            )
                        )
                    }
                ).show()
            }
            "disconnect_wristband" -> {
                AppAlertDisconnectWristbandDialog(this).onBind(
                    extras.getString(AppRemoteNotiCons.KEY_KID_TRACKER_DEVICES) ?: ""
                ).show()
            }
            "wristband_register" -> {
                // The terms file path is built from the blob base URL, with a different file name
                // for Thai and for other languages.
                val urlTerm =
                    "${DynamicBlobUrlProvider.blobUrl}config/mega/KidsTracker_Terms/${if (isThai()) "1054" else "1033"}.txt"
                // rxPermissions must be non-null by now, since the !! throws otherwise.
                AppConfirmRegisterWristbandDialog(
                    this, rxPermissions!!, urlTerm
                ).onBind({
                    // Both answers are sent to the server, but only the near-by answer shows a
                    // spinner. responseConfirmLocation dismisses it in either case.
                    isNearBy = it
                    if (isNearBy) {
                        progress.show()
                        moduleKidTrackerPresenter.callApiConfirmLocation(
                            getProfile()?.userId, isNearBy
                        )
                    } else {
                        moduleKidTrackerPresenter.callApiConfirmLocation(
                            getProfile()?.userId, isNearBy
                        )
                    }
                }).show()
            }
            "wristband_return" -> {
                AppAlertDialog(mActivity).onBind(
                    content = getString(R.string.kid_tracker_alert_return_wristband_warning),
                    positive = getString(R.string.action_close).uppercase(Locale.ROOT)
                ).show()
            }
        }
    }

    override fun responseMaintenanceWithAppId(success: Boolean, response: BzbsResponse?, item: MaintenanceModel?) {
        // A failed maintenance call does not block the app. It goes on to callResume, just as a
        // disabled config does.
        if (success) {
            validateAndShowDialogMaintenance(item)
        } else {
            callResume()
        }
    }

    private fun validateAndShowDialogMaintenance(item: MaintenanceModel? = null) {
        // Does nothing while the maintenance dialog is already showing. That includes not calling
        // callResume, so the resume chain stops there.
        if (appAlertMaintenanceDialog?.isShowing != true) {
            item?.let {
                if (item.enabled == true) {
                    // Primary texts are used for Thai and secondary texts otherwise. value() turns
                    // missing fields into the shown default.
                    val header = if (isThai()) {
                        item.headerPrimary.value()
                    } else {
                        item.headerSecondary.value()
                    }

                    val message = if (isThai()) {
                        item.messagePrimary.value()
                    } else {
                        item.messageSecondary.value()
                    }

                    val btnText = if (isThai()) {
                        item.buttonTextPrimary.value()
                    } else {
                        item.buttonTextSecondary.value()
                    }

                    // Create and show the dialog
                    appAlertMaintenanceDialog = AppAlertMaintenanceDialog(mActivity)
                        .onBind(
                            header,
                            message,
                            btnText
                        ) {
                            if (item.landingUrl.isNullOrEmpty()) {
                                finishAffinity() // Close the app if landingUrl is empty
                            } else {
                                val urlLink = item.landingUrl.value()
                                // Patterns.WEB_URL must match the whole landing URL before it is
                                // opened. Every path of this button ends the app.
                                if (isValidUrl(urlLink)) {
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse(urlLink)
                                    }
                                    try {
                                        startActivity(intent)
                                        finishAffinity() // Close the app after redirection
                                    } catch (e: Exception) {
                                        Logg.e("No browser found to open this URL")
                                        finishAffinity() // Close the app if redirection fails
                                    }
                                } else {
                                    Logg.e("Invalid URL")
                                    finishAffinity() // Close the app if URL is invalid
                                }
                            }
                        }

                    appAlertMaintenanceDialog?.show()
                } else {
                    // Item is disabled, proceed to callResume
                    callResume()
                }
            } ?: callResume() // If item is null, proceed to callResume
        }
    }

    override fun responseResumeLogin(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel?,
        forceUpdate: Boolean,
        newVersion: Boolean
    ) {
        if (success) {
            // Parses the raw result into an AppResumeModel and saves it with its version, then
            // starts the app-side loads. Publishing the saved model triggers the forced-welcome
            // profile reload set up in setupView.
            val model = AppResumeModel.parse(response?.result.value())
            model.save()
            model.version.save()
            afterResume()

            getAppResumeModel()?.let {
                AppSubscriptionUpdate(it)
                AppSubscriptionUpdate(UpdateShortcutModel())
            }
        } else {
            // Pairs the error id with its code and matches only pairs where both equal the same
            // version-note constant. Those show an alert and return, skipping the server dialog
            // and the point dialog. Any other error falls through.
            when (response.toErrorModel().run { id to code }) {
                Login.ERROR_CODE_VERSION_NOTE_WRONG to Login.ERROR_CODE_VERSION_NOTE_WRONG, Login.ERROR_CODE_VERSION_NOTE_INVALID to Login.ERROR_CODE_VERSION_NOTE_INVALID -> {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_version_note_wrong),
                        positive = getString(R.string.action_close).uppercase(Locale.ROOT)
                    ).show()
                    return
                }
                else -> {
                }
            }
        }
        // A true code shows the server alert. Otherwise, on a forced or new version, the result's
        // version is published. In that branch code is false, so the model gets false where
        // onResume passes isAllowUse.
        ErrorModel.isForceDialog(response) { code, msg, type, _ ->
            if (code) {
                AppServerAlertDialog(this@MainActivity).onBind(
                    title = "${getString(R.string.app_name)}",
                    id = msg,
                    code = type
                ).show()
            } else {
                if (forceUpdate || newVersion) {
                    result?.version?.let {
                        AppSubscription.getInstance()
                            .updateMonitorView(ResumeVersionModel(code, newVersion, it))
                    }
                }
            }
        }
        // Runs after every path that does not return early, whether the resume call succeeded or
        // not.
        handlePendingPoint()
    }

    /**
     * Same handling as responseResumeLogin, but it never calls afterResume or the pending-point
     * dialog, and the version comes straight from result.
     */
    override fun responseResumeSkipLogin(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel.VersionBean?,
        forceUpdate: Boolean,
        newVersion: Boolean
    ) {
        if (success) {
            val model = AppResumeModel.parse(response?.result.value())
            model.save()
            model.version.save()
            getAppResumeModel()?.let {
                AppSubscriptionUpdate(it)
                AppSubscriptionUpdate(UpdateShortcutModel())
            }
        } else {
            when (response.toErrorModel().run { id to code }) {
                Login.ERROR_CODE_VERSION_NOTE_WRONG to Login.ERROR_CODE_VERSION_NOTE_WRONG, Login.ERROR_CODE_VERSION_NOTE_INVALID to Login.ERROR_CODE_VERSION_NOTE_INVALID -> {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_version_note_wrong),
                        positive = getString(R.string.action_close).uppercase(Locale.ROOT)
                    ).show()
                    return
                }
                else -> {
                }
            }
        }
        ErrorModel.isForceDialog(response) { code, msg, type, _ ->
            if (code) {
                AppServerAlertDialog(this@MainActivity).onBind(
                    title = "${getString(R.string.app_name)}",
                    id = msg,
                    code = type
                ).show()
            } else {
                if (forceUpdate || newVersion) {
                    result?.run {
                        AppSubscription.getInstance()
                            .updateMonitorView(ResumeVersionModel(code, newVersion, this))
                    }
                }
            }
        }
    }

    override fun responseCartCount(
        success: Boolean,
        response: BzbsResponse?,
        result: CartModel?,
        count: Long
    ) {
    }

    override fun notificationCart(type: RemoteNotificationType) {
    }

    override fun responseMyPoint(
        success: Boolean,
        response: BzbsResponse?,
        result: PointModel?,
        points: Long
    ) {
        // The point model is published only when present. save is called with the result in either
        // case.
        result?.let {
            AppSubscription.getInstance().updateMonitorView(result)
        }
        save(result)
    }

    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        // Dismisses the spinner shown by setNotification, the consent flow or onNewIntent.
        progress.dismiss()
        if (success) {
            getProfile()?.apply {
                // Locale, term and privacy are copied from the result even when it is null. The
                // token is replaced only when the result has one.
                locale = result?.locale
                termAndCondition = result?.termAndCondition
                dataPrivacy = result?.dataPrivacy
                result?.token?.let {
                    token = it
                }
                save(this)
            }
            response?.apply {
                // The extension JSON is parsed from the raw response, not from the typed model,
                // and saved so getProfile and getAppExtensionJsonModel can read it.
                val profile = AppProfileModel.parseObj(this.result)
                profile.extensionJsonProperty?.let {
                    it.save()
                }
            }
            // "DEVICE".lowercase gives "device". Profiles with any other login type go through the
            // consent check.
            if (getProfile()?.loginType != "DEVICE".lowercase(Locale.ROOT)) {
                validatePDPA()
            }
            getProfile()?.extensionJsonProperty?.let { extension ->
                (extension.isActivate ?: false).apply {
                    if (getProfile()?.loginType != "DEVICE".lowercase(Locale.ROOT) && this) {
                        // Only activated, non-device profiles fetch their tier.
                        tierPresenter.callApiGetTier()
                    }
                    // A non-activated, non-device profile gets the Thai ID prompt once. The
                    // view-model flag is cleared first. The early return skips the refresh publish
                    // below.
                    if (!this && getProfile()?.loginType != "DEVICE".lowercase(Locale.ROOT) && mainViewModel.isDisplayDialogThaiId) {
                        mainViewModel.isDisplayDialogThaiId = false
                        if (appAlertDialogActivateThaiId == null) {
                            appAlertDialogActivateThaiId =
                                AppAlertThaiIdDialog(this@MainActivity).onBind(
                                    negative = getString(R.string.alert_btn_install_thai_id_app),
                                    positive = getString(R.string.alert_btn_already_thai_id_app),
                                    callbackNegative = {
                                        Intent(Intent.ACTION_VIEW).apply {
                                            data = Uri.parse(ConstantApp.getPlayStoreThaiIdUrl())
                                        }.apply {
                                            mActivity.startActivity(this)
                                        }
                                    },
                                    callbackPositive = {
                                        Intent(Intent.ACTION_VIEW).apply {
                                            data = Uri.parse(ConstantApp.thaiIdUrl)
                                        }.apply {
                                            mActivity.startActivity(this)
                                        }
                                    }
                                )
                        }

                        if (appAlertDialogActivateThaiId?.isShowing == false) {
                            appAlertDialogActivateThaiId?.show()
                        }
                        return
                    }
                    // Set by the Thai ID success alert. The fresh profile is published once, then
                    // the flag is cleared.
                    if (isRefreshAfterUpdateThaiID) {
                        isRefreshAfterUpdateThaiID = false
                        result?.run {
                            AppSubscriptionUpdate(this)
                        }
                    }
                }
            }
        }
    }


    override fun responseGetTierData(
        success: Boolean,
        response: BzbsResponse?,
        data: AppGetTierResponse?
    ) {
        if (success) {
            data?.data?.let {
                AppSubscriptionUpdate(UpdateTierCard())
                // Maps the level name, lowercased, to a tier. Each save is followed by
                // refreshInstance and an UpdateTierCard event. Unknown names, a missing data block
                // and a failed call all end as MegaStandard.
                when (it.currentLevelName.value().lowercase()) {
                    "standard" -> {
                        MembershipTier.MegaStandard.apply {
                            userLevelCode = it.currentLevel.value()
                            appGetTierResponse = data
                        }.saveAppTier()
                        MembershipTierManager.refreshInstance()
                        AppSubscriptionUpdate(UpdateTierCard())
                    }
                    "plus" -> {
                        MembershipTier.MegaPlus.apply {
                            userLevelCode = it.currentLevel.value()
                            appGetTierResponse = data
                        }.saveAppTier()
                        MembershipTierManager.refreshInstance()

                        AppSubscriptionUpdate(UpdateTierCard())
                    }
                    "prime" -> {
                        MembershipTier.MegaPrime.apply {
                            userLevelCode = it.currentLevel.value()
                            appGetTierResponse = data
                        }.saveAppTier()

                        MembershipTierManager.refreshInstance()
                        AppSubscriptionUpdate(UpdateTierCard())
                    }
                    else -> {
                        MembershipTier.MegaStandard.apply {
                            userLevelCode = it.currentLevel.value()
                            appGetTierResponse = data
                        }.saveAppTier()

                        MembershipTierManager.refreshInstance()
                        AppSubscriptionUpdate(UpdateTierCard())
                    }
                }
            } ?: apply {
                MembershipTier.MegaStandard.saveAppTier()

                MembershipTierManager.refreshInstance()
                AppSubscriptionUpdate(UpdateTierCard())
            }
        } else {
            MembershipTier.MegaStandard.saveAppTier()

            MembershipTierManager.refreshInstance()
            AppSubscriptionUpdate(UpdateTierCard())
        }
    }

    private fun callCouponCount(configList: String? = "purchase_flash") {
        // A null config sends nothing. Up to 1000 entries are asked for from offset 0, so the
        // count this feeds is capped at 1000.
        if (configList != null) {
            historyPresenter.callApiHistoryList(
                config = configList,
                skip = 0,
                top = 1000,
            )
        }
    }

    override fun responseHistoryPurchase(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<PurchaseModel>?
    ) {
        if (success) {
            // The first item's category decides which count the list size goes to. Example: 3
            // items whose first category is not "30463" save a reward count of 3. An empty list
            // leaves both counts as they were.
            if (!result.isNullOrEmpty()) {
                if (result[0].categoryID.value() == "30463") {
                    saveFlashCouponCount(result.size)
                } else {
                    saveRewardCouponCount(result.size)
                }
            }
            // The sum is published on every success, including an empty list, where it is the
            // reset value.
            AppSubscriptionUpdate(UpdateCouponCount(getFlashCouponCount() + getRewardCouponCount()))
        }
    }

    override fun responseConfirmLocation(success: Boolean, response: BzbsResponse?) {
        progress.dismiss()
        if (success) {
            // A successful call still shows the register alert when the user answered that the
            // wristband is not near by. A failed call shows the service alert with the error code.
            if (isNearBy.not()) {
                AppAlertDialog(this).onBind(
                    content = getString(R.string.kid_tracker_alert_confirm_register_error),
                    positive = getString(R.string.action_close).uppercase(Locale.ROOT),
                    callbackPositive = {
                    }
                ).show()
            }
        } else {
            val error = response.toErrorModel()
            AppAlertDialog(this).onBind(
                content = getString(
                    R.string.kid_tracker_alert_confirm_register_service_fail,
                    error.code.value()
                ),
                positive = getString(R.string.action_close).uppercase(Locale.ROOT)
            ).show()
        }

    }

    fun viewInfo() {
        // Shows an info dialog with the current token, the profile's user id and the UUID. Missing
        // values pass through value().
        showInforDialog(this, token = getToken(), pID = getProfile()?.userId.value(), uuid = getUUID().value())
    }

    private fun validatePDPA() {
        // Does nothing while a consent dialog is already showing.
        if (appTermAndConditionsDialogMics?.isShowing != true) {
            val newVersionProfileTerm =
                pdpaValue(getVersion()?.termAndCondition)
            val newVersionProfilePrivacy =
                pdpaValue(getVersion()?.dataPrivacy)
            val currentVersionProfileTerm = getProfile()?.termAndCondition ?: ""
            val currentVersionProfilePrivacy = getProfile()?.dataPrivacy ?: ""

            // Compares the versions in the saved version info against those the profile has
            // accepted. Terms are asked for first. Privacy is asked for only when terms are
            // current. After consent, the profile reload runs this check again, so a pending
            // privacy update comes on the next pass.
            if (checkNeedUpdate(
                    currentVersionProfileTerm,
                    newVersionProfileTerm
                ) || checkNeedUpdate(currentVersionProfilePrivacy, newVersionProfilePrivacy)
            ) {
                if (checkNeedUpdate(
                        currentVersionProfileTerm,
                        newVersionProfileTerm
                    )
                ) {
                    showMicsWebDialog(
                        getString(R.string.register_title_term_and_con),
                        generateTermAndConditionMiscUrl(newVersionProfileTerm, isThai()),
                        getString(R.string.register_txt_terms_conditions_full),
                        getString(R.string.register_alert_please_check_terms)
                    ) { isCheck, isSpecial ->
                        if (isCheck) {
                            // Sends the new term version with the currently accepted privacy
                            // version. The marketing option is 1 when the special box was ticked.
                            // Declining logs the user out.
                            PDPAPresenterImpl(this).callApiConsent(
                                tokenBzbs = getToken(),
                                termandcondition = newVersionProfileTerm,
                                dataprivacy = currentVersionProfilePrivacy,
                                marketingoption = if (isSpecial) 1 else 0
                            )
                            progress.show()
                            profilePresenter.callApiProfile()
                        } else {
                            mActivity.intentLogout()
                        }
                    }
                } else if (checkNeedUpdate(currentVersionProfilePrivacy, newVersionProfilePrivacy)) {
                    showMicsWebDialog(
                        getString(R.string.register_title_data_privacy),
                        generateDataPrivacyMiscUrl(newVersionProfilePrivacy, isThai()),
                        getString(R.string.register_txt_privacy_full),
                        getString(R.string.register_alert_please_check_privacy)
                    ) { isCheck, isSpecial ->
                        if (isCheck) {
                            // The mirror of the term case: the current term version with the new
                            // privacy version.
                            PDPAPresenterImpl(this).callApiConsent(
                                tokenBzbs = getToken(),
                                termandcondition = currentVersionProfileTerm,
                                dataprivacy = newVersionProfilePrivacy,
                                marketingoption = if (isSpecial) 1 else 0
                            )
                            progress.show()
                            profilePresenter.callApiProfile()
                        } else {
                            mActivity.intentLogout()
                        }
                    }
                }
            } else {
                // With nothing to accept, the welcome page is checked after a delay of 0.5 on the
                // UI thread. It is skipped when a deep link has already opened a screen.
                DelayUtils.handler(mActivity, {
                    runOnUiThread {
                        if (!pendingWelcomePage)
                            showWelcomePage()
                    }
                }, 0.5)
            }
        }
    }

    private fun showMicsWebDialog(
        title: String,
        url: String,
        textAgree: String,
        errorNotCheck: String,
        callback: (Boolean, Boolean) -> Unit
    ) {
        // A new dialog is built and stored on each call, so validatePDPA's isShowing check sees
        // the latest one.
        appTermAndConditionsDialogMics =
            AppWebViewAndCheckAgreeDialog(this).onBind(
                title,
                url,
                textAgree,
                checkAgree = true
            )

        if (appTermAndConditionsDialogMics?.isShowing != true) {
            appTermAndConditionsDialogMics?.apply {
                onClickTermAndConditionsDialog = object :
                    AppWebViewAndCheckAgreeDialog.OnClickAgreeOrNotListener {
                    // Agreeing closes the dialog before the callback runs. Disagreeing calls back
                    // with false, false, which the callers in validatePDPA turn into a logout.
                    override fun onClickAgree(isCheck: Boolean, isSpecial: Boolean) {
                        dismiss()
                        callback(isCheck, isSpecial)
                    }
                    override fun onClickDisAgree() = callback(false, false)
                }
            }?.show()
        }
    }

    override fun responseUpdateThaiId(
        success: Boolean,
        response: BzbsResponse?,
        result: AppThaiIdModel?
    ) {
        progress.dismiss()
        // Closing the success alert sets the refresh flag and reruns afterResume. Its profile
        // response then publishes the updated profile.
        if (success) {
            AppAlertDialog(mActivity).onBind(
                content = Spanny(
                    getString(R.string.alert_alert_verification_thai_id_success),
                    ForegroundColorSpan(mActivity.color(R.color.color_dark_blue)),
                    StyleSpan(Typeface.BOLD)
                ),
                positive = getString(R.string.action_close).uppercase(Locale.ROOT),
                callbackPositive = {
                    isRefreshAfterUpdateThaiID = true
                    afterResume()
                }
            ).show()
        } else {
            // A result code of "8000" gets its own alert text. Other results get a general failure
            // text. With no result at all, the server's error message is shown.
            when (result?.code) {
                "8000" -> {
                    AppAlertDialog(this).onBind(
                        content = Spanny(
                            getString(R.string.alert_alert_verification_thai_id_fail_dup),
                            ForegroundColorSpan(mActivity.color(R.color.color_dark_blue)),
                            StyleSpan(Typeface.BOLD)
                        ),
                        positive = getString(R.string.action_close).uppercase(Locale.ROOT)
                    ).show()
                }
                else -> {
                    if (result != null) {
                        AppAlertDialog(this).onBind(
                            content = Spanny(
                                getString(R.string.alert_alert_verification_thai_id_fail_other),
                                ForegroundColorSpan(mActivity.color(R.color.color_dark_blue)),
                                StyleSpan(Typeface.BOLD)
                            ),
                            positive = getString(R.string.action_close).uppercase(Locale.ROOT)
                        ).show()
                    } else {
                        AppAlertDialog(this).onBind(
                            content = Spanny(
                                response.toErrorModel().message.value(),
                                ForegroundColorSpan(mActivity.color(R.color.color_dark_blue)),
                                StyleSpan(Typeface.BOLD)
                            ),
                            positive = getString(R.string.action_close).uppercase(Locale.ROOT)
                        ).show()
                    }
                }
            }
        }
    }


    override fun clickViewMore(config: String?, catId: String?) {
        // Reward and promotion configs move the pager and click nav slots 2 and 3. The two kid
        // card configs open the kid card list with the config and catId. Any other config does
        // nothing.
        when (config) {
            "menu_megabangnaapp_reward" -> {
                selectTab(1)
                binding.viewPagerTab.onMenuItemClick(2)
            }
            "menu_megabangnaapp_promotion" -> {
                selectTab(2)
                binding.viewPagerTab.onMenuItemClick(3)
            }
            "menu_megabangnaapp_kidcard_reward", "menu_megabangnaapp_kidcard_promotion" -> {
                intentKidCardList(config = config, catId = catId)
            }
        }
    }

    private fun isValidUrl(url: String): Boolean {
        val pattern = Patterns.WEB_URL
        // matches() requires the whole string to fit WEB_URL, so trailing text after a URL makes
        // it invalid.
        return pattern.matcher(url).matches()
    }
}
