/*
 * Builds the rows of the main screen's side drawer and turns taps on those rows into navigation.
 * getMenuList reads the global login token, the profile's login type and the server version data
 * to decide which DrawerModel rows appear and in what order. handleAction returns a click listener
 * that branches first on the tapped view id and then on the row's titleResId, opening screens, web
 * views, a logout confirmation or the QR scanner. The language and notification toggles go to
 * callbacks that only take effect once they are registered through the two setters. Most branches
 * then report the row's string id through callbackDismiss.
 */
package com.pelleren.megabangna.ui.main.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.appResumeModel
import com.pelleren.megabangna.appVersionNote
import com.pelleren.megabangna.model.DrawerModel
import com.pelleren.megabangna.model.DrawerType
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.utils.ChangeLanguageCallback
import com.pelleren.megabangna.utils.ChangeNotificationCallback
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentDirectory
import com.pelleren.megabangna.utils.intentHistory
import com.pelleren.megabangna.utils.intentJustForYou
import com.pelleren.megabangna.utils.intentKidTrackerDetail
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.megabangna.utils.intentMemberCard
import com.pelleren.megabangna.utils.intentPromoCode
import com.pelleren.megabangna.utils.intentProfile
import com.pelleren.megabangna.utils.intentSkipLogin
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.megabangna.utils.shuffleToken
import com.pelleren.megabangna.trackScreen
import com.pelleren.sdk.action.pref.profile
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.localeString
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.journeyapps.barcodescanner.ScanOptions
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.Locale

/**
 * The activity is used both as the Context for strings and drawables and as the receiver of the
 * intent helper extensions. qrScanLauncher is only launched here, so scan results go to whatever
 * callback it was registered with, not to this class.
 */
class ExtendMenuUtils(private val context: Activity, val qrScanLauncher: ActivityResultLauncher<ScanOptions>)
{

    var tempPosition = 1
    /**
     * Stays null until setLanguageCallBack is called; language taps are then ignored through the
     * safe call.
     */
    private var languageCallback: ChangeLanguageCallback? = null
    /**
     * Stays null until setNotificationCallBack is called; notification taps are ignored until
     * then.
     */
    private var notificationCallback: ChangeNotificationCallback? = null
    /**
     * Builds a new list on every call, so it reflects the token and version data as they are at
     * that moment, and the order of the add calls is the drawer order. Example: a signed-in,
     * non-device user whose version data enables kids and cart service and whose hidemenu lacks
     * "valet" gets 18 rows, from profile down to logout; a signed-out user gets exactly 1 row.
     */
    fun getMenuList(): ArrayList<DrawerModel> {
        return ArrayList<DrawerModel>().apply {
            // A null token counts as signed out, so the whole member block is skipped and only the
            // register row is added.
            if (token != null) {
                add(
                    DrawerModel(
                        drawerType = DrawerType.Item,
                        title = context.getString(R.string.main_menu_my_profile),
                        titleResId = R.string.main_menu_my_profile,
                        icon = ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_profile)
                    )
                )
                // appResumeModel's version takes precedence and appVersionNote is read only when
                // it is null. If version is present its flag wins even when appVersionNote says
                // otherwise. If both are null, the kids row is left out.
                val versionData = appResumeModel?.version
                if (versionData != null){
                    if (versionData.isShowKid) {
                        add(
                            DrawerModel(
                                drawerType = DrawerType.NormalVertical,
                                title = context.getString(R.string.main_menu_mega_smile_kids),
                                titleResId = R.string.main_menu_mega_smile_kids,
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_mega_kid_blue
                                ),
                            )
                        )
                    }
                }else{
                    val versionNote = appVersionNote
                    if(versionNote != null){
                        if (versionNote.isShowKid) {
                            add(
                                DrawerModel(
                                    drawerType = DrawerType.NormalVertical,
                                    title = context.getString(R.string.main_menu_mega_smile_kids),
                                    titleResId = R.string.main_menu_mega_smile_kids,
                                    icon = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_mega_kid_blue
                                    ),
                                )
                            )
                        }
                    }
                }

                // Added for every signed-in user, with no version flag consulted.
                add(
                    DrawerModel(
                        drawerType = DrawerType.NormalVertical,
                        title = context.getString(R.string.main_menu_kid_tracker),
                        titleResId = R.string.main_menu_kid_tracker,
                        icon = ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_menu_kid_tracker
                        ),
                    )
                )
                // Same precedence as the kids row: resume version first, version note only as
                // fallback, and no row when both are absent.
                val cartVersionData = appResumeModel?.version
                if(cartVersionData != null){
                    if (cartVersionData.isShowCartService) {
                        add(
                            DrawerModel(
                                drawerType = DrawerType.NormalVertical,
                                title = context.getString(R.string.main_menu_cart_service),
                                titleResId = R.string.main_menu_cart_service,
                                icon = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_cart_service
                                ),
                            )
                        )
                    }
                }else{
                    val cartVersionNote = appVersionNote
                    if(cartVersionNote != null){
                        if (cartVersionNote.isShowCartService) {
                            add(
                                DrawerModel(
                                    drawerType = DrawerType.NormalVertical,
                                    title = context.getString(R.string.main_menu_cart_service),
                                    titleResId = R.string.main_menu_cart_service,
                                    icon = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_cart_service
                                    ),
                                )
                            )
                        }
                    }
                }

                // The titleResId given to each row is the key handleAction switches on, so a row
                // only reacts to a name tap if its string id has a branch there.
                add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_just_for_you), R.string.main_menu_just_for_you , ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_just_4_you)))
                add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_promo_code), R.string.main_menu_promo_code,  ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_promo_code)))
                add(DrawerModel(DrawerType.NormalVertical, context.getString(R.string.main_menu_online_parking), R.string.main_menu_online_parking, ContextCompat.getDrawable(context, R.drawable.ic_menu_online_parking)))
                // The valet entry is hidden when the server's hide-menu list names it
                val valetVersionData = appResumeModel?.version
                if(valetVersionData != null) {
                    // The check is a case-insensitive substring test on hidemenu. For example,
                    // "parking,VALET" hides the row, and any value containing the letters valet
                    // anywhere does too. When neither version source exists the valet row is not
                    // added at all.
                    if (!valetVersionData.hidemenu.contains("valet", true)) {
                        add(
                            DrawerModel(
                                drawerType = DrawerType.NormalVertical,
                                title = context.getString(R.string.main_menu_valet),
                                titleResId = R.string.main_menu_valet,
                                icon = ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_valet),
                            )
                        )
                    }
                }else{
                    val valetVersionNote = appVersionNote
                    if(valetVersionNote != null){
                        if (!valetVersionNote.hidemenu.contains("valet", true)) {
                            add(
                                DrawerModel(
                                    drawerType = DrawerType.NormalVertical,
                                    title = context.getString(R.string.main_menu_valet),
                                    titleResId = R.string.main_menu_valet,
                                    icon = ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_valet),
                                )
                            )
                        }
                    }
                }

                add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_my_card), R.string.main_menu_my_card, ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_my_card)))
                add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_my_coupon), R.string.main_menu_my_coupon,  ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_coupon)))
                add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_history), R.string.main_menu_history, ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_history)))
                add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_transfer_points), R.string.main_menu_transfer_points,  ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_transfer_point)))
                add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_scan_qr), R.string.main_menu_scan_qr, ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_scan_qr)))
                add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_faq), R.string.main_menu_faq, ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_faq)))
                // The language and notification rows use their own DrawerType values. handleAction
                // later reads isLanguage and isNotification from the tapped model, which these
                // four-argument calls leave at their defaults.
                add(DrawerModel(DrawerType.Language, context.getString(R.string.main_menu_language), R.string.main_menu_language, ContextCompat.getDrawable(context, R.drawable.ic_menu_language)))
                add(DrawerModel(DrawerType.Notification, context.getString(R.string.main_menu_notification), R.string.main_menu_notification, ContextCompat.getDrawable(context, R.drawable.ic_menu_notification)))
                add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_contact), R.string.main_menu_contact, ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_contact)))

                // Device (guest) logins get no logout entry
                if(profile?.loginType != "DEVICE".lowercase(Locale.ROOT)){
                    // The profile's login type is compared with the lowercase string "device" by
                    // exact equality. A null profile therefore counts as a non-device login and
                    // does get this row.
                    add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_logout), R.string.main_menu_logout, ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_loguot), null, null, true, false))
                }

            } else {
                // The only row for signed-out users carries 0 as titleResId, which matches none of
                // the string ids in handleAction's name-tap branch.
                add(DrawerModel(DrawerType.Item, context.getString(R.string.main_menu_register), 0, ContextCompat.getDrawable(context, R.drawable.ic_extend_menu_loguot), null, null, null, true))
            }
        }
    }

    /**
     * The annotation silences the unused-result warning for the subscribe call in the scan branch.
     */
    @SuppressLint("CheckResult")
    fun handleAction(rxPermissions : RxPermissions?,  callbackDismiss: (id: Int) -> Unit): OnItemAdapterClickListener {
        return object : OnItemAdapterClickListener {
            override fun clickItem(view: View, rId: Int, position: Int, any: Any?) {
                // rId is the id of the tapped child view, not of the row. Only four ids are
                // handled, and any other id falls through with no effect.
                when (rId) {
                    // The tapped model's isLanguage selects the callback: true calls setThai,
                    // while false or null calls setEnglish.
                    R.id.imgExtendMenuLanguage -> {
                        (any as? DrawerModel)?.let { item ->
                            if (item.isLanguage == true) {
                                languageCallback?.setThai()
                            } else {
                                languageCallback?.setEnglish()
                            }
                        }
                    }
                    // A null isNotification is passed on as true.
                    R.id.imgExtendMenuNoti -> {
                        (any as? DrawerModel)?.let { item ->
                            notificationCallback?.setNotification(item.isNotification ?: true)
                        }
                    }

                    // The payload is cast with as?, so a tap carrying anything other than a
                    // DrawerModel does nothing.
                    R.id.tvExtendMenuName -> {
                        (any as? DrawerModel)?.let { item ->
                            when (item.titleResId) {
                                // Device logins are sent to the skip-login screen with the same
                                // "PARKING" tag that online parking uses. Other users get a web
                                // view whose path holds the lowercased locale string and the
                                // shuffled token.
                                R.string.main_menu_valet -> {
                                    // Exact match against "device": a null profile or any other
                                    // login type takes the web view branch.
                                    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
                                        context.intentSkipLogin("PARKING")
                                    } else {
                                        context.intentWebView(
                                            title = context.getString(R.string.main_menu_valet_title),
                                            url = "https://valet.example/#/${
                                                localeString.lowercase()
                                            }/${token.shuffleToken()}"
                                        )
                                    }
                                    // Runs after either branch, so the drawer closes whether or
                                    // not the user was redirected to sign in.
                                    callbackDismiss(item.titleResId)
                                }
                                R.string.main_menu_my_profile -> {
                                    context.intentProfile()
                                    callbackDismiss(item.titleResId)
                                }

                                R.string.main_menu_just_for_you -> {
                                    context.intentJustForYou()
                                    callbackDismiss(item.titleResId)
                                }

                                R.string.main_menu_mega_smile_kids -> {
                                    callbackDismiss(item.titleResId)
                                }

                                R.string.main_menu_kid_tracker -> {
                                    context.intentKidTrackerDetail("")
                                    callbackDismiss(item.titleResId)
                                }

                                R.string.main_menu_cart_service -> {
                                    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
                                        context.intentSkipLogin("CART_SERVICE")
                                    } else {
                                        // The global token is read once into a local so the URL is
                                        // built from a single value.
                                        val token = token
                                        // The language parameter is the lowercased locale string,
                                        // and the token goes through shuffleToken before it is
                                        // placed in the query.
                                        val url =
                                            "https://cart.example/cart/?lang=${localeString.lowercase()}&token=${
                                                token.shuffleToken()
                                            }"

                                        // Unlike the other web views, the title here is the menu
                                        // label converted to uppercase.
                                        context.intentWebView(
                                            title = context.getString(R.string.main_menu_cart_service).uppercase(),
                                            url = url,
                                        )
                                    }
                                    callbackDismiss(item.titleResId)
                                }

                                R.string.main_menu_promo_code -> {
                                    context.intentPromoCode()
                                    callbackDismiss(item.titleResId)
                                }
                                R.string.main_menu_online_parking -> {
                                    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
                                        context.intentSkipLogin("PARKING")
                                    } else {
                                        // Reads the global token once for this URL.
                                        val token = token
                                        // The "<token>" placeholder is replaced literally. For
                                        // example, if shuffleToken returns "abc", the fragment
                                        // ends with tk=abc&pid=1.
                                        val url =
                                            "https://parking.example/reserve/index.html#!/blkBooking?tk=<token>&pid=1"
                                                .replace("<token>", token.shuffleToken())
                                        context.intentWebView(
                                            title = context.getString(R.string.main_menu_online_parking),
                                            url = url,
                                        )
                                    }
                                    callbackDismiss(item.titleResId)
                                }
                                R.string.main_menu_my_card -> {
                                    context.intentMemberCard()
                                    callbackDismiss(item.titleResId)
                                }
                                R.string.main_menu_my_coupon -> {
                                    context.intentCoupon()
                                    callbackDismiss(item.titleResId)
                                }
                                R.string.main_menu_faq -> {
                                    // The screen is tracked before the web view opens. The locale
                                    // from getLocale is appended to the URL as-is, and a subtitle
                                    // string is passed along with the title.
                                    trackScreen("faq")
                                    context.intentWebView(
                                        title = context.getString(R.string.main_menu_faq),
                                        url = "https://static.example/app/FAQ.aspx?locale="+getLocale(context),
                                        subTitle =  context.getString(R.string.main_faq_sub_title)
                                    )
                                    callbackDismiss(item.titleResId)
                                }
                                R.string.main_menu_history -> {
                                    context.intentHistory()
                                    callbackDismiss(item.titleResId)
                                }
                                R.string.main_menu_contact -> {
                                    // Tracks the screen under the name given here before opening
                                    // the contact page.
                                    trackScreen("contract")
                                    context.intentWebView(
                                        title = context.getString(R.string.main_contact_us_title),
                                        url = "https://static.example/app/contact_us.html?locale="+getLocale(context),
                                    )
                                    callbackDismiss(item.titleResId)
                                }
                                R.string.main_menu_directory -> {
                                    context.intentDirectory()
                                    callbackDismiss(item.titleResId)
                                }
                                // Tapping this row does not close the drawer. Closing the drawer
                                // and logging out both happen only inside the trailing lambda
                                // given to onBind, and in that order.
                                R.string.main_menu_logout -> {
                                    val alertDialog = AppAlertDialog(context)
                                    val body = context.getString(R.string.alert_confirm_logout)
                                    val btnConfirm = context.getString(R.string.action_confirm)
                                    val btnCancel = context.getString(R.string.action_cancel)
                                    // The nulls and the two button labels are passed by position
                                    // to onBind, with the cancel label before the confirm label.
                                    alertDialog.onBind(null, null, body, null, null, btnCancel, btnConfirm,null){
                                        callbackDismiss(item.titleResId)
                                        context.intentLogout()
                                    }.show()
                                }
                                R.string.main_menu_scan_qr -> {
                                    // The permission request is asynchronous. The scanner launches
                                    // only if the callback reports the permission granted, and
                                    // nothing happens on denial.
                                    rxPermissions?.request(Manifest.permission.CAMERA)?.subscribe { get ->
                                        if (get) {
                                            // The scan is configured with orientation locked, no
                                            // beep, an empty prompt and camera id 0.
                                            qrScanLauncher.launch(
                                                ScanOptions().apply {
                                                    setOrientationLocked(true)
                                                    setBeepEnabled(false)
                                                    setPrompt("")
                                                    setCameraId(0)
                                                }
                                            )
                                        }
                                    }
                                    // Runs right after the request is issued, before the
                                    // permission result arrives, and also when rxPermissions is
                                    // null.
                                    callbackDismiss(item.titleResId)
                                }
                                // Device logins are redirected to sign in with the "PROMO" tag and
                                // the drawer is not dismissed. For other users no screen is
                                // started here, and the row's id goes to the caller through
                                // callbackDismiss.
                                R.string.main_menu_transfer_points -> {
                                    if (profile?.loginType == "DEVICE".lowercase(Locale.ROOT)) {
                                        context.intentSkipLogin("PROMO")
                                    } else {
                                        callbackDismiss(item.titleResId)
                                    }
                                }

                            }
                        }
                    }
                    // A tap on the profile header opens the profile without calling
                    // callbackDismiss.
                    R.id.tv_my_profile ->{
                        context.intentProfile()
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier callback. It must be called before the listener is used, or language
     * taps have no effect.
     */
    fun setLanguageCallBack(callback: ChangeLanguageCallback) {
        languageCallback = callback
    }

    /**
     * Replaces any earlier callback. Notification toggles are dropped until it has been set.
     */
    fun setNotificationCallBack(callback: ChangeNotificationCallback) {
        notificationCallback = callback
    }


}
