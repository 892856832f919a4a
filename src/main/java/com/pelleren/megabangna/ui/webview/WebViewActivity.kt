/*
 * Shows a web page inside the app, or turns a landing URL into a deep link. Intent extras fill
 * fields that the toolbar setup and the URL branch read later, so extra() must run before
 * initView() and setupView(). For an open_app landing URL, the query is rebuilt as a deep link and
 * launched; any other URL loads through WebViewSurvey. Scheme callbacks on that WebView switch the
 * flow layout between content and empty, close the screen on matching URLs, and return payment
 * URLs to the caller. File pickers and location prompts pass through permission checks, and back
 * presses are routed by two flags and the WebView history.
 */
package com.pelleren.megabangna.ui.webview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityWebviewBinding
import com.pelleren.megabangna.deeplink.DeepLinkCommandFactory
import com.pelleren.megabangna.deeplink.DeepLinkLauncherImpl
import com.pelleren.megabangna.deeplink.DeepLinkProcessorImpl
import com.pelleren.megabangna.deeplink.IDeepLinkLauncher
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppBottomSheetPhotoDialog
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentNotification
import com.pelleren.megabangna.utils.intentSearch
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.utils.KeyValue
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isGPSOpen
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.webViewScheme
import com.pelleren.sdk.utils.widget.webview.WebViewSurvey
import org.json.JSONObject
import java.io.File
import java.util.Locale

class WebViewActivity : CustomBaseActivityBinding<ActivityWebviewBinding>() {

    /**
     * Set only in the web branch of setupView(). It stays null when a deep link is launched
     * instead, and then the back handler simply finishes.
     */
    private var webSurvey: WebViewSurvey? = null
    /**
     * Callback from the older single-Uri chooser. A pending one is answered with null before it is
     * replaced.
     */
    private var mValueCallback: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser(). It is answered once by showDialogPhoto() or by a
     * denied permission, then cleared so the page can open the chooser again.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>?>? = null
    private var url: String? = null
    private var isTitleBig: Boolean = false
    private var title: String? = null
    private var subTitle: String? = null
    /**
     * Written by the page through setCanBackNative(). When true, back asks webSurvey to exit the
     * survey instead of walking the WebView history.
     */
    private var isNativeBack = false
    /**
     * When true, the toolbar home item asks for confirmation before finishing.
     */
    private var alertback: Boolean = false
    /**
     * Takes priority over every other back rule: when true, back finishes at once.
     */
    private var isForceToBeforePage: Boolean = false

    /**
     * extra() overwrites this and sets false when the extra is missing, so the toolbar shows only
     * if the caller asks for it.
     */
    private var isShowToolbar = true
    private var marginTopImage: Int? = 0

    private val flowLayoutUtils: FlowLayoutUtils = FlowLayoutUtils(this)
    /**
     * Read once when the activity is constructed. Both toolbar variants use it to pick the logo,
     * and the big variant also uses it for the background drawable.
     */
    private val tier: MembershipTier? = MembershipTierManager.getInstance()
    /**
     * Lazy, so the command factory and processor are built only when an open_app URL is met, and
     * only after the activity exists.
     */
    private val deepLinkLauncher: IDeepLinkLauncher by lazy {
        val commandFactory = DeepLinkCommandFactory(this)
        val deepLinkProcessor = DeepLinkProcessorImpl(commandFactory.createCommands())
        DeepLinkLauncherImpl(deepLinkProcessor)
    }

    override fun createLayout(outState: Bundle?) {
    }

    override fun layoutId(): Int {
        return R.layout.activity_webview
    }

    /**
     * Missing boolean extras become false, and string fields change only when their extra is
     * present. marginTopImage becomes null when there are no extras at all, and 0 when the bundle
     * lacks that key.
     */
    override fun extra() {
        isTitleBig = intent?.extras?.getBoolean("is_title_big") ?: false
        alertback = intent?.extras?.getBoolean("alertback") ?: false
        intent?.extras?.getString("title")?.let {
            title = it
        }
        intent?.extras?.getString("sub_title")?.let {
            subTitle = it
        }
        intent?.extras?.getString("url")?.let {
            url = it
        }
        marginTopImage = intent?.extras?.getInt("margin_top_image")
        isShowToolbar = intent?.extras?.getBoolean("isShowToolbar") ?: false
        isForceToBeforePage = intent?.extras?.getBoolean("isForceToBeforePage") ?: false
    }

    override fun initView() {

        // Three outcomes: the big header, the standard toolbar, or neither when isShowToolbar is
        // false.
        if (isShowToolbar) {
            // The big variant hides the standard toolbar and paints ivBg with the tier's
            // background.
            if (isTitleBig) {
                binding.layoutToolbar.icCoupon.show()
                binding.layoutToolbar.root.hide()
                binding.layoutBig.show()
                with(binding.layoutToolbarBig) {
                    imgLogo.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            TierConstant.getTierLogo(tier)
                        )
                    )
                    binding.ivBg.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            TierConstant.getBackgroundRewardList9Patches(tier)
                        )
                    )
                    icCoupon.show()
                    // With a title, both text views show it and the subtitle. Otherwise only the
                    // tier logo is shown.
                    if (title.notEmptyOrNull()) {
                        tvTitle.show()
                        tvSubTitle.show()
                        tvTitle.text = title
                        tvSubTitle.text = subTitle
                    } else {
                        imgLogo.show()
                    }
                    viewNotification.setOnClickListener {
                        trackEvent("home", "click notification")
                        mActivity.intentNotification()
                    }

                    icSearch.setOnClickListener {
                        trackEvent("home", "click search")
                        mActivity.intentSearch()
                    }

                    icCoupon.setOnClickListener {
                        trackEvent("home", "click coupon")
                        mActivity.intentCoupon()
                    }

                    // Goes through the dispatcher, so the callback registered in onCreate()
                    // decides between finishing and going back in the page history.
                    btnBack.setOnClickListener {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            } else {
                binding.layoutToolbar.root.show()
                binding.layoutBig.hide()
                with(binding.layoutToolbar) {
                    icCoupon.show()
                    imgLogo.setImageDrawable(
                        ContextCompat.getDrawable(
                            mActivity,
                            TierConstant.getTierLogo(tier)
                        )
                    )
                    if (title.notEmptyOrNull()) {
                        tvTitle.show()
                        tvTitle.text = title
                    } else {
                        imgLogo.show()
                    }
                    // The points view is always hidden in the standard toolbar.
                    viewPoints.hide()
                    viewNotification.setOnClickListener {
                        trackEvent("home", "click notification")
                        mActivity.intentNotification()
                    }

                    icSearch.setOnClickListener {
                        trackEvent("home", "click search")
                        mActivity.intentSearch()
                    }

                    icCoupon.setOnClickListener {
                        trackEvent("home", "click coupon")
                        mActivity.intentCoupon()
                    }

                    btnBack.setOnClickListener {
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        } else {
            binding.layoutToolbar.root.hide()
            binding.layoutBig.hide()
        }

        useStatusFlagDark()
        // Lowercasing first means a query like "nativeHeader=False" also matches. The standard
        // toolbar is then collapsed to zero size even if it was just shown. The big header is not
        // touched.
        url?.lowercase()?.let {
            if (it.contains("nativeheader=false")) {
                binding.layoutToolbar.root.layoutParams = LinearLayout.LayoutParams(0, 0)
            }
        }

        // The flow layout starts in its progress state. Only the webViewScheme callbacks later
        // switch it to content or empty.
        val vf = binding.flowLayout
        flowLayoutUtils.init(vf)
        flowLayoutUtils.progress()
        progress = AppProgressDialog(mActivity)
    }

    override fun setupView() {

        Logg.d("url:= $url")
        // The match is case-insensitive. If convertUrlToDeepLink() returns null, nothing is
        // launched and no page is loaded.
        if (url.value().contains("landing/open_app.aspx", true)) {
            convertUrlToDeepLink(url.value())?.let {
                deepLinkLauncher.launch(this, it)
            }
        } else {
            Logg.d("DeepLinkHandler Not a target deep link")
            val webView = binding.webView
            // Only scanCode() and setCanBackNative() act; every other callback is empty.
            val surveyCallback = object : WebViewSurvey.CallbackInitialWebView {
                override fun scanCode() {
                    // Only triggers the camera permission request; the result lambda does nothing.
                    checkPermissionCamera {}
                }

                override fun setCanBackNative(isNativeBack: Boolean) {
                    this@WebViewActivity.isNativeBack = isNativeBack
                }

                override fun analyticViewRelated() {
                }

                override fun clickItemRelate(campaignId: String) {
                }

                override fun like(point: Int, current_point: Int) {
                }

                override fun shareFacebook() {
                }

                override fun startPlayVideo(videoUrl: String, videoType: String) {
                }

                override fun startSurvey() {
                }

                override fun submitSurveySuccess(point: Int, current_point: Int) {
                }

                override fun uploadImageByCamera(questionId: String, campaignId: String) {
                }

                override fun uploadImageByGallery(questionId: String, campaignId: String) {
                }

                override fun videoFinish() {
                }
            }

            // The setup lambda receives the WebView, installs the scheme handlers, loads url, and
            // only then sets the chrome client. Because the client is assigned last, it replaces
            // any client set earlier inside this lambda.
            webSurvey = WebViewSurvey(
                webView,
                "https://api.survey.example/",
                getToken(),
                { webView ->
                    webView.webViewScheme(
                        this@WebViewActivity,
                        "mgaYOUR_APP_ID://",
                        arrayOf(""),
                        KeyValue("tg", "new"),
                        { link ->
                            intent.data = link.toUri()
                            // Puts the link into this activity's own intent as its data, starts
                            // that intent, and closes the current instance.
                            mActivity.startActivity(intent)
                            mActivity.finish()
                        },
                        { uri ->
                            mActivity.startActivity(Intent(Intent.ACTION_DIAL).setData(uri))
                        },
                        { uri ->
                            mActivity.startActivity(Intent(Intent.ACTION_SENDTO, uri))
                        },
                        {
                            // The intent handed over by the scheme handler is started and this
                            // screen closes.
                            mActivity.startActivity(it)
                            mActivity.finish()
                        }, { view, url ->
                            view.loadUrl(url)
                        },
                        {
                            // Skips view changes when the activity is already closing.
                            if (mActivity.isFinishing)
                                return@webViewScheme
                            flowLayoutUtils.content()
                        },
                        { s, scheme, list ->
                            if (mActivity.isFinishing)
                                return@webViewScheme

                            // An entry with key "tg=new" sends s to an external ACTION_VIEW
                            // handler and closes the screen before any other check runs.
                            if (!list.isNullOrEmpty()) {
                                list.find { it.key == "tg=new" }
                                    ?.let {
                                        startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                s?.toUri()
                                            )
                                        )
                                        finish()
                                        return@webViewScheme
                                    }
                            }
                            // A null s ends here. A URL starting with the scheme closes the screen
                            // without setting a result.
                            if (s == null)
                                return@webViewScheme
                            if (s.startsWith(scheme)) {
                                finish()
                                return@webViewScheme
                            }
                            // All four checks are case-insensitive suffix matches on the URL s. For
                            // example, ".../Payment/BZBS_BUY_RETURN_URL?result=success" matches
                            // two of them. Any other query, such as "?result=fail", matches none
                            // and falls through to the return=app check.
                            val endBzbsBuyReturnUrl =
                                s.lowercase().endsWith(
                                    "bzbs_buy_return_url"
                                        .lowercase(
                                            Locale.ROOT
                                        )
                                )
                            val endPathBuyReturnUrl =
                                s.lowercase().endsWith(
                                    "payment/bzbs_buy_return_url"
                                        .lowercase(
                                            Locale.ROOT
                                        )
                                )
                            val endPathBzbsBuyReturnUrlSuccess =
                                s.lowercase().endsWith(
                                    "payment/bzbs_buy_return_url?result=success"
                                        .lowercase(
                                            Locale.ROOT
                                        )
                                )
                            val endParamBuyReturnUrlSuccess =
                                s.lowercase().endsWith(
                                    "bzbs_buy_return_url?result=success"
                                        .lowercase(
                                            Locale.ROOT
                                        )
                                )
                            // Put together, any URL ending in "bzbs_buy_return_url" or
                            // "bzbs_buy_return_url?result=success" counts as a payment return.
                            val isPaymentPathReturnUrl =
                                endPathBuyReturnUrl || endPathBzbsBuyReturnUrlSuccess || endParamBuyReturnUrlSuccess
                            // Payment finished: hand the return URL back to the caller
                            if (endBzbsBuyReturnUrl || isPaymentPathReturnUrl) {
                                // The caller receives RESULT_OK, with the full return URL under
                                // the "bzbs_buy_return_url" extra.
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent(null, "content://someURI".toUri()).apply {
                                        putExtra(
                                            "bzbs_buy_return_url",
                                            s
                                        )
                                    })
                                finish()
                            } else if (s.contains("return=app")) {
                                finish()
                            }
                        },
                        { _, _, _ ->
                            flowLayoutUtils.empty()
                        })
                    // Loaded after the handlers are installed, so the first navigation already
                    // passes through them.
                    url?.let {
                        webView.loadUrl(it)
                    }
                    setWebViewTakePictureBrowseImage()
                },
                surveyCallback,
                false
            )
            webSurvey?.build()
        }

    }

    private fun setWebViewTakePictureBrowseImage() {
        // Replaces the WebView's chrome client so page requests for location and file choosing go
        // through runtime permission checks.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // Granted with GPS on allows the origin. Granted with GPS off denies it and opens
                // location settings. Not granted denies it. The retain flag is false in every
                // case, so the answer is not remembered.
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                reqPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    granted = {
                        if (it) {
                            if (isGPSOpen(mActivity).not()) {
                                callback?.invoke(origin, false, false)
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            } else {
                                callback?.invoke(
                                    origin,
                                    true,
                                    false
                                )
                            }
                        } else callback?.invoke(origin, false, false)
                    }
                )
            }

            // Returning true tells the WebView the app will answer filePathCallback. A denied
            // permission answers null at once so the page is not left waiting.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>?>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                checkPermissionCamera {
                    if (it) {
                        // Any earlier unanswered request is closed with null before the new
                        // callback is stored.
                        mFilePathCallback?.onReceiveValue(null)
                        mFilePathCallback = filePathCallback
                        showDialogPhoto()
                    } else {
                        filePathCallback.onReceiveValue(null)
                    }
                }
                return true
            }

            // Overrides WebChromeClient's hidden legacy chooser; it keeps its own callback in
            // mValueCallback.
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {
                // Closes any earlier legacy request with null before storing the new one and
                // opening the same photo sheet.
                mValueCallback?.onReceiveValue(null)
                mValueCallback = uploadMsg
                showDialogPhoto()
            }
        }
    }

    /**
     * The sheet returns a file path or null. A path is wrapped as a one-element Uri array built
     * from a File. Only mFilePathCallback is answered here, and it is cleared in both cases.
     */
    private fun showDialogPhoto() {
        AppBottomSheetPhotoDialog().apply {
            setCallback {
                if (it != null) {
                    mFilePathCallback?.onReceiveValue(
                        arrayOf(
                            File(it).toUri()
                        )
                    )
                    mFilePathCallback = null
                } else {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
        }.showAllowingStateLoss(supportFragmentManager)
    }

    /**
     * On Android 12 (API 31) and above, only CAMERA is requested. Below that, the two external
     * storage permissions are requested too. Either way the callback gets a single Boolean.
     */
    fun checkPermissionCamera(callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            reqPermissions(
                arrayOf(
                    Manifest.permission.CAMERA
                ),
                granted = callback
            )
        } else {
            reqPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                granted = callback
            )
        }
    }

    override fun savedInstanceState(outState: Bundle) {
    }

    override fun restoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun bind() {
    }

    /**
     * Acts only when data is non-null, the request code is 100 and the result is OK. The "scanner"
     * extra is passed through JSONObject.quote, so quotes and backslashes in it cannot break the
     * script. For example, ab"c becomes "ab\"c" inside scanResult(...).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (requestCode == 100) {
                if (resultCode == RESULT_OK) {
                    binding.webView.evaluateJavascript(
                        "javascript:scanResult(${
                            JSONObject.quote(
                                it.getStringExtra(
                                    "scanner"
                                ).value()
                            )
                        });", null
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checks run in this order: the force flag, then the page-controlled native back, then the
        // WebView history. Finishing is the fallback in each branch.
        onBackPressedDispatcher.addCallback(this) {
            if (isForceToBeforePage) {
                finish()
            } else if (isNativeBack) {
                // apply returns the non-null webSurvey, so finish() runs only when webSurvey is
                // null, as on the deep-link path.
                webSurvey?.apply { clickExitSurvey() } ?: finish()
            } else {
                if (binding.webView.canGoBack())
                    binding.webView.goBack()
                else {
                    finish()
                }
            }
        }
    }

    /**
     * The home item either asks for confirmation when alertback is set, or goes through the same
     * back dispatcher. The method returns false for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (alertback) {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_exit_game),
                        negative = getString(R.string.alert_exit_game_cancel),
                        positive = getString(R.string.alert_exit_game_confirm),
                        callbackPositive = {
                            this@WebViewActivity.finish()
                        }
                    ).show()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        return false
    }

    /**
     * Pairs the comma-separated "params" and "values" query parameters by position. For example,
     * params=a,b&values=1,2 yields the scheme followed by ?a=1&b=2. A missing parameter or unequal
     * counts, such as params=a,b with values=1, returns null.
     */
    private fun convertUrlToDeepLink(url: String): Uri? {
        val pName = "params"
        val pValue = "values"
        val uri = url.toUri()

        // Extract parameters and values from the URL
        val params = uri.getQueryParameter(pName)?.split(",")
        // getQueryParameter returns decoded text, and the pairs are joined below without encoding
        // them again.
        val values = uri.getQueryParameter(pValue)?.split(",")

        // Ensure both lists have the same size and aren't null
        return if (params != null && values != null && params.size == values.size) {
            // Create key-value pairs
            val pairs = params.zip(values)

            // Create the deep link
            val deepLinkUri = "mgaYOUR_APP_ID://?${pairs.joinToString("&") { "${it.first}=${it.second}" }}"
            deepLinkUri.toUri()
        } else {
            null
        }
    }
}
