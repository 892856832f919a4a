/*
 * Centralises navigation. Context extensions build Intents for many screens and start them,
 * top-level factories create fragments with their argument Bundles, and FragmentManager extensions
 * show dialogs. RouteUtils holds extra keys that these builders write and the receiving screens
 * read back, so a key changed on one side must change on the other. Several launchers first check
 * the stored profile's login type and send device logins to SkipLoginActivity with a page-type
 * code instead. The two logout routes sign out of Facebook, send a logout request carrying the
 * current token, call clearCache, and then open the splash or login screen.
 */
package com.pelleren.megabangna.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.pelleren.megabangna.AppPreferencesUtils
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.ui.change_mobile.ChangeMobileActivity
import com.pelleren.megabangna.ui.change_mobile.fragment.ChangeMobileFragment
import com.pelleren.megabangna.ui.coupon.CouponActivity
import com.pelleren.megabangna.ui.coupon.fragment.CouponListFragment
import com.pelleren.megabangna.ui.dashboard.fragment.DashboardFragment
import com.pelleren.megabangna.ui.dialog.AppCongratDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPDialog
import com.pelleren.megabangna.ui.dialog.AppRegisterOTPSuccessDialog
import com.pelleren.megabangna.ui.directory.DirectoryActivity
import com.pelleren.megabangna.ui.directory.DirectoryFragment
import com.pelleren.megabangna.ui.directory.shop.ShopActivity
import com.pelleren.megabangna.ui.history.HistoryActivity
import com.pelleren.megabangna.ui.history.fragment.HistoryFragment
import com.pelleren.megabangna.ui.history.fragment.HistoryPointExpireFragment
import com.pelleren.megabangna.ui.history.fragment.HistoryPointLogFragment
import com.pelleren.megabangna.ui.kid_tracker.KidTrackerDetailActivity
import com.pelleren.megabangna.ui.kid_tracker.fragment.KidTrackerDetailFragment
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.KidsCardActivity
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.fragment.KidCardDashboardFragment
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.fragment.KidCardHomePageFragment
import com.pelleren.megabangna.ui.kids_card.ui.form.KidsCardRegisterActivity
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.VIEW_TYPE
import com.pelleren.megabangna.ui.kids_card.ui.form.fragment.KidCardFormFragment
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail.KidCardDetailActivity
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail.fragment.KidCardDetailFragment
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_list.KidCardListActivity
import com.pelleren.megabangna.ui.kids_card.ui.kid_card_list.fragment.KidCardListFragment
import com.pelleren.megabangna.ui.kids_card.utils.KidCarStoreUtils
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.market_detail.MarketDetailActivity
import com.pelleren.megabangna.ui.market_detail.fragment.MarketDetailFragment
import com.pelleren.megabangna.ui.market_detail.fragment.ShippingAddressFragment
import com.pelleren.megabangna.ui.market_list.MarketListActivity
import com.pelleren.megabangna.ui.market_list.SearchActivity
import com.pelleren.megabangna.ui.market_list.fragment.JustForYouFragment
import com.pelleren.megabangna.ui.market_list.fragment.RewardListFragment
import com.pelleren.megabangna.ui.market_list.fragment.SearchFragment
import com.pelleren.megabangna.ui.member_card.MemberCardActivity
import com.pelleren.megabangna.ui.member_card.fragment.MemberCardFragment
import com.pelleren.megabangna.ui.notification.NotificationActivity
import com.pelleren.megabangna.ui.notification.fragment.NotificationFragment
import com.pelleren.megabangna.ui.profile.ProfileActivity
import com.pelleren.megabangna.ui.profile.fragment.ProfileFragment
import com.pelleren.megabangna.ui.promo_code.PromoCodeActivity
import com.pelleren.megabangna.ui.promo_code.fragment.PromoCodeFragment
import com.pelleren.megabangna.ui.register.RegisterActivity
import com.pelleren.megabangna.ui.register.fragment.NewRegisterFragment
import com.pelleren.megabangna.ui.skip_login.SkipLoginActivity
import com.pelleren.megabangna.ui.splash.LoginActivity
import com.pelleren.megabangna.ui.splash.SplashActivity
import com.pelleren.megabangna.ui.splash.fragment.BeforeLoginFragment
import com.pelleren.megabangna.ui.splash.fragment.BeforeRegisterFragment
import com.pelleren.megabangna.ui.splash.fragment.ForgotPasswordFragment
import com.pelleren.megabangna.ui.splash.fragment.LoginFragment
import com.pelleren.megabangna.ui.splash.fragment.LoginOtpFragment
import com.pelleren.megabangna.ui.splash.fragment.RegisterFragment
import com.pelleren.megabangna.ui.splash.fragment.ResetPasswordFragment
import com.pelleren.megabangna.ui.stamp_lucky_draw.StampLuckyDrawActivity
import com.pelleren.megabangna.ui.stamp_lucky_draw.fragment.StampFragment
import com.pelleren.megabangna.ui.term_and_condition.TermAndConditionActivity
import com.pelleren.megabangna.ui.term_and_condition.fragment.TermAndConditionFragment
import com.pelleren.megabangna.ui.tutorial.TutorialActivity
import com.pelleren.megabangna.ui.tutorial.fragment.TutorialFragment
import com.pelleren.megabangna.ui.tutorial.fragment.TutorialItemFragment
import com.pelleren.megabangna.ui.webview.WebViewActivity
import com.pelleren.megabangna.ui.webview.fragment.WebViewFragment
import com.pelleren.megabangna.ui.welcome_page.WelcomePageActivity
import com.pelleren.megabangna.ui.welcome_page.fragment.WelcomePageFragment
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.pref.Action
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.LogoutParams
import com.pelleren.sdk.service.utils.ServiceUtils
import com.pelleren.sdk.utils.clearActivity
import com.pelleren.sdk.utils.getMacAddress
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.linecorp.linesdk.LineIdToken
import java.util.Locale

/**
 * Bundle and Intent extra keys shared by the builders below and the screens that read them;
 * literal keys such as "url" or "CONFIG" are written inline instead.
 */
object RouteUtils {
    /**
     * Holds the market or kid card id in detail routes, the category in fragmentRewardsRe, and the
     * type in fragmentMarketDetailRe.
     */
    val keyId = "id"
    val keyBuzzKey = "buzzKey"

    val keyTutorialItem = "tutorial_item"
    val keyTutorialText = "tutorial_text"

    val keyBackground = "background"

    /**
     * Holds Gson JSON of a MarketDetailModel in the detail fragments, but the plain kidCardModel
     * string in fragmentRewardsRe.
     */
    val keyMarket = "KeyMarket"

    val keyIsStampRedeem = "isStampRedeem"

    /**
     * Carries the config string in intentKidCardList and fragmentKidCardList, and the type string
     * in fragmentKidCardDetail.
     */
    val keyKidCardModel = "kid_card_model"
    val keyKidCardRowKey = "kid_card_row_key"
    val keyKidCardCatId = "kid_card_cat_id"
    val keyKidCarChildLimit = "kid_card_child_limit"

    /**
     * Stores VIEW_TYPE as its toString() form, so the reader must turn it back into VIEW_TYPE from
     * that string.
     */
    val KEYKidCardViewType = "kid_card_view_type"

    val keySkipLoginPageType = "skip_login_page_type"

    val KEYKidCardAutoShowExpire = "kid_card_auto_show_expire"

    val KEYTermAndConditionVersion = "term_and_condition_version_key"
    val KEYDataPrivacyVersion = "data_privacy_version_key"
}


/**
 * A bare intentMainClear() call resolves to this overload, because Kotlin prefers the candidate
 * that needs no default arguments. It therefore writes no welcome flag and no extras.
 */
fun Context.intentMainClear() {
    val intent = clearActivity(Intent(this, MainActivity::class.java))
    startActivity(intent)
}

/**
 * A null data value becomes an empty Bundle, so putExtras adds nothing and only the welcome flag
 * is set.
 */
fun Context.intentMainClear(forceWelcome: Boolean = false, data: Bundle? = null) {
    val intent = clearActivity(Intent(this, MainActivity::class.java))
    intent.putExtra("extra_force_welcome_page", forceWelcome)
    intent.putExtras(data ?: Bundle())
    startActivity(intent)
}

/**
 * Same extras as intentMainClear, but the Intent is started without passing through clearActivity.
 */
fun Context.intentMain(forceWelcome: Boolean = false, data: Bundle? = null) {
    val intent = Intent(this, MainActivity::class.java)
    intent.putExtra("extra_force_welcome_page", forceWelcome)
    intent.putExtras(data ?: Bundle())
    startActivity(intent)
}


/**
 * The token is copied into the logout params before clearCache runs, so the request carries the
 * session being ended; moving clearCache earlier would change what gets sent.
 */
fun Context.intentLogout(data: Bundle? = null) {
    LoginManager.getInstance().logOut()
    val logout = BzbsInstance.logout()
    val params = LogoutParams()
    params.setMacAddress(this.getMacAddress())
    params.bzbsToken = token
    logout.params(params).callback(this)
    clearCache()
    val intent = Intent(this, SplashActivity::class.java)
    // Tells SplashActivity to skip its splash stage. Extras from data are added only when it is
    // non-null.
    intent.putExtra("extra_skip_splash", true)
    if (data != null) {
        intent.putExtras(data)
    }
    startActivity(clearActivity(intent))
}

/**
 * Each of the three values is stored only when non-null, so the splash screen sees an absent key
 * rather than a null value.
 */
fun Context.intentSplash(email: String? = null, refCode: String? = null, changeEmailKey: String? = null) {
    val intent = Intent(this, SplashActivity::class.java)
    val bundle = Bundle()
    email?.let {
        bundle.putString("extra_email", email)
    }
    refCode?.let {
        bundle.putString("extra_ref_code", refCode)
    }
    changeEmailKey?.let {
        bundle.putString("extra_key_change_email", changeEmailKey)
    }
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * The id is put even when null, so the key is always present and may hold null.
 */
fun Context.intentLoginWithCampaignId(id: String?, page: String) {
    val intent = Intent(this, SplashActivity::class.java)
    intent.putExtra("extra_skip_splash", true)
    intent.putExtra("extra_campaign_id", id)
    intent.putExtra("extra_page", page)
    startActivity(intent)
}
/**
 * Both Thai ID values are put even when null, alongside the same skip-splash flag and target page.
 */
fun Context.intentLoginWithCodeAndStateThaiId(code: String?, state: String?, page: String) {
    val intent = Intent(this, SplashActivity::class.java)
    intent.putExtra("extra_skip_splash", true)
    intent.putExtra("extra_thai_id_code", code)
    intent.putExtra("extra_thai_id_state", state)
    intent.putExtra("extra_page", page)
    startActivity(intent)
}

fun Context.intentLoginToPage(page: String) {
    val intent = Intent(this, SplashActivity::class.java)
    intent.putExtra("extra_skip_splash", true)
    intent.putExtra("extra_page", page)
    startActivity(intent)
}

/**
 * isTitleBig and marginTopImage fall back to false and 0 when passed null. A null isShowToolbar or
 * isForceToBeforePage leaves its key out, so the web view's own default applies. From a market,
 * only its extra field is passed on.
 */
fun Context.intentWebView(
    title: String? = null,
    url: String? = null,
    market: MarketDetailModel? = null,
    alertback: Boolean = false,
    isTitleBig: Boolean? = false,
    marginTopImage: Int? = 0,
    subTitle: String? = null,
    isShowToolbar: Boolean? = true,
    isForceToBeforePage: Boolean? = false
) {
    val intent = Intent(this, WebViewActivity::class.java)
    val bundle = Bundle()
    title?.let {
        bundle.putString("title", title)
    }
    subTitle?.let {
        bundle.putString("sub_title", subTitle)
    }
    url?.let {
        bundle.putString("url", url)
    }
    market?.let { m ->
        bundle.putString("extra", m.extra)
    }
    bundle.putBoolean("is_title_big", isTitleBig ?: false)
    bundle.putInt("margin_top_image", marginTopImage ?: 0)
    isShowToolbar?.let {
        bundle.putBoolean("isShowToolbar", it)
    }
    isForceToBeforePage?.let {
        bundle.putBoolean("isForceToBeforePage", it)
    }

    intent.putExtras(bundle)
    startActivity(intent)
}

// Device (guest) logins are sent to the skip-login page instead
fun Context.intentHistory() {
    // Lowercasing with Locale.ROOT yields "device" on every device locale; a null profile makes
    // the test false, so the normal screen opens.
    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
        // History, profile and member card use "MSR", kid tracker and kids card use "MSK", and
        // just-for-you, coupon and promo code use "PROMO".
        intentSkipLogin("MSR")
        return
    }
    startActivity(Intent(this, HistoryActivity::class.java))
}

fun Context.intentStampLuckyDraw() {
    startActivity(Intent(this, StampLuckyDrawActivity ::class.java))
}

fun Context.intentMarketDetail(id: String) {
    val intent = Intent(this, MarketDetailActivity::class.java)
    val bundle =
        Bundle()
    bundle.putString(RouteUtils.keyId, id)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * Builds exactly the same Intent as intentMarketDetail.
 */
fun Context.intentMarketDetailRe(id: String) {
    val intent = Intent(this, MarketDetailActivity::class.java)
    val bundle =
        Bundle()
    bundle.putString(RouteUtils.keyId, id)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * The image URL travels under the literal "url_image" key, the same key fragmentKidTrackerDetail
 * uses.
 */
fun Context.intentKidTrackerDetail(urlImage: String) {
    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
        intentSkipLogin("MSK")
        return
    }
    val intent = Intent(this, KidTrackerDetailActivity::class.java)
    val bundle =
        Bundle()
    bundle.putString("url_image", urlImage)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.intentDirectory() {
    startActivity(Intent(this, DirectoryActivity::class.java))
}

/**
 * The header is always stored as the category name; the category id and keyword are added only
 * when given.
 */
fun Context.intentShop(catId: String? = null, keyword: String? = null, header: String) {
    val intent = Intent(this, ShopActivity::class.java)
    catId?.let {
        intent.putExtra("extra_shop_category_id", it)
    }
    keyword?.let {
        intent.putExtra("extra_keyword", it)
    }
    intent.putExtra("extra_shop_category_name", header)
    startActivity(intent)
}

fun Context.intentJustForYou() {
    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
        intentSkipLogin("PROMO")
        return
    }
    startActivity(Intent(this, MarketListActivity::class.java))
}

fun Context.intentNotification() {
    startActivity(Intent(this, NotificationActivity::class.java))
}

/**
 * Needs an Activity receiver; the result comes back to that activity's onActivityResult with the
 * ConstantApp.REQUEST_NOTIFICATION request code.
 */
fun Activity.intentNotificationForResult() {
    startActivityForResult(Intent(this, NotificationActivity ::class.java), ConstantApp.REQUEST_NOTIFICATION)
}

fun Context.intentProfile(data: Bundle? = null) {
    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
        intentSkipLogin("MSR")
        return
    }
    val intent = Intent(this, ProfileActivity::class.java)
    if (data != null) {
        intent.putExtras(data)
    }
    startActivity(intent)
}

fun Context.intentChangeMobile() {
    startActivity(Intent(this, ChangeMobileActivity ::class.java))
}

fun Context.intentTutorial() {
    startActivity(Intent(this, TutorialActivity::class.java))
}

fun Context.intentWelcomePage() {
    startActivity(Intent(this, WelcomePageActivity ::class.java))
}

fun Context.intentMemberCard() {
    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
        intentSkipLogin("MSR")
        return
    }
    startActivity(Intent(this, MemberCardActivity ::class.java))
}

fun Context.intentSearch() {
    startActivity(Intent(this, SearchActivity::class.java))
}

fun Context.intentCoupon() {
    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
        intentSkipLogin("PROMO")
        return
    }
    startActivity(Intent(this, CouponActivity::class.java))
}

/**
 * With the default type, an empty string is sent rather than leaving the key out.
 */
fun Context.intentSkipLogin(type: String = "") {
    val intent = Intent(this, SkipLoginActivity::class.java)
    intent.putExtra(RouteUtils.keySkipLoginPageType, type)
    startActivity(intent)
}

/**
 * catId is put even when null, so the list screen always finds the key.
 */
fun Context.intentKidCardList(config:String, catId: String? = null){
    val intent = Intent(this, KidCardListActivity ::class.java)
    intent.putExtra(RouteUtils.keyKidCardModel, config)
    intent.putExtra(RouteUtils.keyKidCardCatId, catId)
    startActivity(intent)
}

fun Context.intentKidCardDetail(id: String) {
    val intent = Intent(this, KidCardDetailActivity::class.java)
    val bundle =
        Bundle()
    // Only the id is taken from the caller; the market data itself is not passed.
    bundle.putString(RouteUtils.keyId, id)
    bundle.putString(RouteUtils.keyKidCardModel, intent.type)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.intentTermAndCondition(title: String?) {
    val intent = Intent(this, TermAndConditionActivity::class.java)
    intent.putExtra("title", title)
    startActivity(intent)
}

fun Context.intentKidsCard() {
    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
        intentSkipLogin("MSK")
        return
    }
    startActivity(Intent(this, KidsCardActivity::class.java))
}

/**
 * Unlike intentKidsCard, this route has no device-login check and opens KidsCardActivity directly.
 */
fun Context.intentKidsCardExpire(isAutoShowExpire: Boolean = false, rowKey: String) {
    val intent = Intent(this, KidsCardActivity::class.java)
    intent.putExtra(RouteUtils.KEYKidCardAutoShowExpire, isAutoShowExpire)
    intent.putExtra(RouteUtils.keyKidCardRowKey, rowKey)
    startActivity(intent)
}

/**
 * The limit and row key go under the same keys that fragmentKidCardForm writes, so the activity
 * can pass them on unchanged.
 */
fun Context.intentKidsCardRegister(type: VIEW_TYPE, limit: Int, rowKey: String) {
    val intent = Intent(this, KidsCardRegisterActivity::class.java)
    intent.putExtra(RouteUtils.KEYKidCardViewType, type.toString())
    intent.putExtra(RouteUtils.keyKidCarChildLimit, limit)
    intent.putExtra(RouteUtils.keyKidCardRowKey, rowKey)
    startActivity(intent)
}

fun Context.intentPromoCode(){
    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
        intentSkipLogin("PROMO")
        return
    }
    val intent = Intent(this, PromoCodeActivity::class.java)
    startActivity(intent)
}

fun Context.intentRegister() {
    startActivity(Intent(this, RegisterActivity::class.java))
}

/**
 * Runs the same logout and cache-clearing sequence as intentLogout, but opens LoginActivity
 * without clearActivity and passes can_back.
 */
fun Context.intentLogin(canBack: Boolean) {
    LoginManager.getInstance().logOut()
    val logout = BzbsInstance.logout()
    val params = LogoutParams()
    params.setMacAddress(this.getMacAddress())
    params.bzbsToken = token
    logout.params(params).callback(this)
    clearCache()
    val intent = Intent(this, LoginActivity::class.java)
    intent.putExtra("can_back", canBack)
    startActivity(intent)
}

fun fragmentBeforeRegister(): BeforeRegisterFragment {
    return BeforeRegisterFragment()
}

fun fragmentNewRegister(): NewRegisterFragment {
    return NewRegisterFragment()
}

/**
 * Both flags are always written. The child model is stored as Serializable and the LINE token as
 * Parcelable, and each is written only when non-null.
 */
fun fragmentRegister(
    isConnectFacebook: Boolean = false,
    isKidCardExpire: Boolean = false,
    childListModel: ChildListModel? = null,
    idToken: LineIdToken? = null
): RegisterFragment {
    val fragment = RegisterFragment()
    val bundle = Bundle()
    bundle.putBoolean("extra_is_connect_facebook", isConnectFacebook)
    bundle.putBoolean("extra_is_kid_card_expire", isKidCardExpire)
    childListModel?.let {
        bundle.putSerializable("extra_kid_card_expire_model", it)
    }
    idToken?.let {
        bundle.putParcelable("extra_line_id_token", it)
    }
    fragment.arguments = bundle
    return fragment
}

fun fragmentForgotPassword(): ForgotPasswordFragment {
    return ForgotPasswordFragment()
}

/**
 * When mobileNo is null, the fragment still gets an empty Bundle, so its arguments are never null.
 */
fun fragmentBeforeLogin(mobileNo: String? = null): BeforeLoginFragment {
    val fragment = BeforeLoginFragment()
    val bundle = Bundle()
    mobileNo?.let {
        bundle.putString("extra_mobile", it)
    }
    fragment.arguments = bundle
    return fragment
}

fun fragmentLoginOtp(mobileNo: String?): LoginOtpFragment {
    val fragment = LoginOtpFragment()
    val bundle = Bundle()
    mobileNo?.let {
        bundle.putString("extra_mobile", it)
    }
    fragment.arguments = bundle
    return fragment
}

fun fragmentResetPassword(email: String? = null, refCode: String? = null): ResetPasswordFragment {
    val fragment = ResetPasswordFragment()
    val bundle = Bundle()
    email?.let {
        bundle.putString("extra_email", it)
    }
    refCode?.let {
        bundle.putString("extra_ref_code", it)
    }
    fragment.arguments = bundle
    return fragment
}

/**
 * Passing null leaves arguments unset (null), while false still writes a Bundle holding can_back =
 * false.
 */
fun fragmentLogin(canBack: Boolean? = false): LoginFragment {
    val fragment = LoginFragment()
    canBack?.let {
        val bundle = Bundle()
        bundle.putBoolean("can_back", it)
        fragment.arguments = bundle
    }
    return fragment
}

fun fragmentDashboard(): DashboardFragment {
    return DashboardFragment()
}

/**
 * When kidCardModel is null, no Bundle is set at all, so cat is dropped and arguments stay null.
 */
fun fragmentRewardsRe(kidCardModel: String?, cat: String?): RewardListFragment {
    val fragment = RewardListFragment()
    kidCardModel?.let {
        val bundle = Bundle()
        bundle.putString(RouteUtils.keyMarket, it)
        bundle.putString(RouteUtils.keyId, cat)
        fragment.arguments = bundle
    }
    return fragment
}

/**
 * Serialises the detail with a fresh Gson; the fragment must read keyMarket back as JSON of
 * MarketDetailModel.
 */
fun fragmentMarketDetailRe(type: String, detail: MarketDetailModel): MarketDetailFragment {
    val fragment = MarketDetailFragment()
    val bundle = Bundle()
    bundle.putString(RouteUtils.keyMarket, Gson().toJson(detail))
    bundle.putString(RouteUtils.keyId, type)
    fragment.arguments = bundle
    return fragment
}

fun fragmentKidTrackerDetail(urlImage: String?): KidTrackerDetailFragment {
    val fragment = KidTrackerDetailFragment()
    val bundle = Bundle()
    bundle.putString("url_image", urlImage)
    fragment.arguments = bundle
    return fragment
}

fun fragmentWelcomePage(): WelcomePageFragment {
    return WelcomePageFragment()
}

fun fragmentJustForYou(): JustForYouFragment {
    return JustForYouFragment()
}

/**
 * The config goes under the literal "CONFIG" key, as in fragmentPromoCodeFragment.
 */
fun fragmentCouponList(config: String): CouponListFragment {
    val fragment = CouponListFragment()
    val bundle = Bundle()
    bundle.putString("CONFIG", config)
    fragment.arguments = bundle
    return fragment
}

/**
 * The caller's Bundle becomes the arguments as is; with null, arguments stay unset.
 */
fun fragmentProfile(data: Bundle? = null): ProfileFragment {
    val fragment = ProfileFragment()
    data?.let {
        fragment.arguments = it
    }
    return fragment
}

fun fragmentStampLuckyDraw(): StampFragment {
    return StampFragment()
}

fun fragmentTutorial(): TutorialFragment {
    return TutorialFragment()
}

fun fragmentChangeMobile(): ChangeMobileFragment {
    return ChangeMobileFragment()
}

/**
 * All three values are Android resource ids. The text id goes under keyTutorialText, the image id
 * under keyTutorialItem, and the background defaults to a white colour resource.
 */
fun fragmentTutorialItem(text: Int, image: Int, background: Int = R.color.material_white): TutorialItemFragment {
    val fragment = TutorialItemFragment()
    val bundle = Bundle()
    bundle.putInt(RouteUtils.keyTutorialText, text)
    bundle.putInt(RouteUtils.keyTutorialItem, image)
    bundle.putInt(RouteUtils.keyBackground, background)
    fragment.arguments = bundle
    return fragment
}

fun fragmentNotificationFragment(): NotificationFragment {
    return NotificationFragment()
}

fun fragmentHistoryFragment(): HistoryFragment {
    return HistoryFragment()
}

fun fragmentPointLogFragment(): HistoryPointLogFragment {
    return HistoryPointLogFragment()
}

fun fragmentPointExpireFragment(): HistoryPointExpireFragment {
    return HistoryPointExpireFragment()
}

fun fragmentSearchFragment(): SearchFragment {
    return SearchFragment()
}

fun fragmentWebview(url: String): WebViewFragment {
    val fragment = WebViewFragment()
    val bundle = Bundle()
    bundle.putString("url", url)
    fragment.arguments = bundle
    return fragment
}

/**
 * A null rowKey leaves that key out, while the limit and the string form of viewType are always
 * written.
 */
fun fragmentKidCardForm(childLimit: Int, rowKey: String?, viewType: VIEW_TYPE): KidCardFormFragment {
    val fragment = KidCardFormFragment()
    val bundle = Bundle()
    rowKey?.let {
        bundle.putString(RouteUtils.keyKidCardRowKey, it)
    }
    bundle.putInt(RouteUtils.keyKidCarChildLimit, childLimit)
    bundle.putString(RouteUtils.KEYKidCardViewType, viewType.toString())
    fragment.arguments = bundle
    return fragment
}

/**
 * The auto-show flag is always written, defaulting to false; the row key is added only when
 * non-null.
 */
fun fragmentHomePageKidCard(isAutoShowExpire: Boolean = false, rowKey: String? = null): KidCardHomePageFragment {
    val fragment = KidCardHomePageFragment()
    val bundle = Bundle()
    bundle.putBoolean(RouteUtils.KEYKidCardAutoShowExpire, isAutoShowExpire)
    rowKey?.let {
        bundle.putString(RouteUtils.keyKidCardRowKey, it)
    }
    fragment.arguments = bundle
    return fragment
}

fun fragmentKidCardDashboardFragment(rowKey: String?): KidCardDashboardFragment {
    val fragment = KidCardDashboardFragment()
    val bundle = Bundle()
    rowKey?.let {
        bundle.putString(RouteUtils.keyKidCardRowKey, it)
    }
    fragment.arguments = bundle
    return fragment
}

/**
 * Follows the fragmentRewardsRe pattern: a null kidCardModel leaves arguments null and drops cat.
 */
fun fragmentKidCardList(kidCardModel: String?, cat: String?): KidCardListFragment {
    val fragment = KidCardListFragment()
    kidCardModel?.let {
        val bundle = Bundle()
        bundle.putString(RouteUtils.keyKidCardModel, it)
        bundle.putString(RouteUtils.keyKidCardCatId, cat)
        fragment.arguments = bundle
    }
    return fragment
}

/**
 * Detail JSON goes under keyMarket as in fragmentMarketDetailRe, but the type goes under
 * keyKidCardModel instead of keyId.
 */
fun fragmentKidCardDetail(type: String, detail: MarketDetailModel): KidCardDetailFragment {
    val fragment = KidCardDetailFragment()
    val bundle = Bundle()
    bundle.putString(RouteUtils.keyMarket, Gson().toJson(detail))
    bundle.putString(RouteUtils.keyKidCardModel, type)
    fragment.arguments = bundle
    return fragment
}

/**
 * A null FragmentManager makes this a no-op, so it can be called with a manager that may be
 * absent.
 */
fun FragmentManager?.openDialogRegisterOTP(mobileNo: String, refCode: String) {
    this?.let { manager ->
        val dialog = AppRegisterOTPDialog()
        val bundle = Bundle()
        bundle.putString("extra_mobile", mobileNo)
        bundle.putString("extra_ref_code", refCode)
        dialog.arguments = bundle
        manager.showDialog(dialog = dialog)
    }
}

fun FragmentManager?.openDialogRegisterOTPSuccess() {
    this?.let { manager ->
        manager.showDialog(dialog = AppRegisterOTPSuccessDialog())
    }
}

/**
 * Blank headers are written as empty strings rather than omitted.
 */
fun FragmentManager?.openDialogCongrat(header1: String = "", header2: String = "") {
    this?.let { manager ->
        val dialog = AppCongratDialog()
        val bundle = Bundle()
        bundle.putString("extra_header_1", header1)
        bundle.putString("extra_header_2", header2)
        dialog.arguments = bundle
        manager.showDialog(dialog = dialog)
    }
}

fun fragmentShippingAddress(): ShippingAddressFragment {
    return ShippingAddressFragment()
}

fun fragmentMemberCard(): MemberCardFragment {
    return MemberCardFragment()
}

/**
 * Gives an empty Bundle so the fragment's arguments are non-null even with no values.
 */
fun fragmentTermAndCondition(): TermAndConditionFragment {
    val fragment = TermAndConditionFragment()
    fragment.arguments = Bundle()
    return fragment
}

fun fragmentDirectory(): DirectoryFragment {
    val fragment = DirectoryFragment()
    fragment.arguments = Bundle()
    return fragment
}

fun fragmentPromoCodeFragment(config: String): PromoCodeFragment {
    val fragment = PromoCodeFragment()
    val bundle = Bundle()
    bundle.putString("CONFIG", config)
    fragment.arguments = bundle
    return fragment
}

// Wipes the SDK, service and app-side stored session data
fun clearCache() {
    // Both intentLogout and intentLogin call this after the logout params have captured the token.
    Action.clearData()
    ServiceUtils.clearData()
    AppPreferencesUtils.clear()
    KidCarStoreUtils.clear()
}
