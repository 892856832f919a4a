/*
 * Hosts a WebView that a WebViewSurvey builder sets up with the stored token. Custom-scheme links
 * are routed through webViewScheme, and then the url read from the fragment arguments is loaded.
 * The url field must be filled by extra() before the setup lambda runs; otherwise nothing is
 * loaded. Scheme events either open the link in an outside app, close the screen, or return a
 * payment return url to the caller as an OK result. Of the survey-page callbacks, only
 * setCanBackNative and scanCode do anything: one records the native-back flag and the other asks
 * for camera permission.
 */
package com.pelleren.megabangna.ui.webview.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentWebviewBinding
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.utils.KeyValue
import com.pelleren.sdk.utils.webViewScheme
import com.pelleren.sdk.utils.widget.webview.WebViewSurvey
import java.util.Locale

class WebViewFragment : CustomBaseFragmentBinding<FragmentWebviewBinding>() {
    /**
     * Mirrors the latest value the web page sent through setCanBackNative.
     */
    private var isNativeBack = false
    /**
     * Page to load; stays null when the arguments carry no "url" string, and then the web view
     * loads nothing.
     */
    private var url: String? = null
    override fun extra() {
        arguments?.also {
            // Only a non-null "url" argument overwrites the field, so a missing key keeps any
            // value set earlier.
            it.getString("url")?.also { string -> url = string }
        }
    }


    override fun setupView() {
        // The setup lambda receives the web view and configures scheme handling before it starts
        // the first load.
        WebViewSurvey(binding.webView, "https://api.example/",
                token,
                {
                    // Tel links open the dialer and mail links open a compose intent. Package
                    // intents start the target activity and then finish the host activity.
                    it.webViewScheme(mActivity, "mgaYOUR_APP_ID://",
                            key = arrayOf(""),
                            keyValue = KeyValue("tg", "new"),
                            openTel = {
                                mActivity.startActivity(Intent(Intent.ACTION_DIAL).setData(it))
                            },
                            openMail = {
                                mActivity.startActivity(Intent(Intent.ACTION_SENDTO, it))
                            },
                            openActivityPackage = {
                                mActivity.startActivity(it)
                                mActivity.finish()
                            }, fallbackLoadUrl = view@{ viewWebView: WebView, url: String ->
                        viewWebView.loadUrl(url)
                    }, callbackProgress = { _ ->
                    }, callbackValueScheme = { url, route, data ->
                        // a "tg=new" event opens the link outside the app
                        var isPaysbuy = false
                        if (data != null) {
                            // Looks for a pair whose key is "tg=new"; the first match is enough,
                            // so the loop stops there, and a null list counts as no match.
                            for (keyValue in data) {
                                if (keyValue.key == "tg=new") {
                                    isPaysbuy = true
                                    break
                                }
                            }
                        }
                        if (isPaysbuy) {
                            // The link goes to whatever outside app handles ACTION_VIEW, and this
                            // screen closes.
                            val i = Intent(Intent.ACTION_VIEW, if (url != null) Uri.parse(url) else null)
                            startActivity(i)
                            finish()
                        } else {
                            url?.let {
                                // A url that begins with the route itself only closes the screen;
                                // for example, url "a/done?x=1" with route "a/done" takes this
                                // branch.
                                if (it.startsWith(route)) {
                                    finish()
                                } else if (route.lowercase(Locale.ROOT).endsWith("bzbs_buy_return_url".lowercase(Locale.ROOT)) ||
                                        route.lowercase(Locale.ROOT).endsWith("payment/bzbs_buy_return_url".lowercase(Locale.ROOT)) ||
                                        route.lowercase(Locale.ROOT).endsWith("payment/bzbs_buy_return_url?result=success".lowercase(Locale.ROOT)) ||
                                        route.lowercase(Locale.ROOT).endsWith("bzbs_buy_return_url?result=success".lowercase(Locale.ROOT))) {

                                    // hand the payment return url back to the caller
                                    val someURI = Uri.parse("content://someURI")
                                    // Reached only when the lower-cased route ends with one of the
                                    // four lower-cased return-url suffixes; for example,
                                    // "…/Payment/BZBS_BUY_RETURN_URL?result=success" matches. The
                                    // whole url is returned under the "bzbs_buy_return_url" extra
                                    // with RESULT_OK, and any other route changes nothing.
                                    val data = Intent(null, someURI)
                                    data.putExtra("bzbs_buy_return_url", it)
                                    setResult(Activity.RESULT_OK, data)
                                    finish()
                                }
                            }


                        }


                    }, callbackValueSchemeFailure = { _, _, _ ->
                    }
                    )
                    // Runs after the scheme hooks are set, so the first page already goes through
                    // them; a null url leaves the view blank.
                    url?.let { url ->
                        it.loadUrl(url)
                    }
                }, object : WebViewSurvey.CallbackInitialWebView {
            override fun analyticViewRelated() {
            }

            override fun clickItemRelate(campaignId: String) {
            }

            override fun like(point: Int, current_point: Int) {
            }

            override fun setCanBackNative(isNativeBack: Boolean) {
                // Qualified with the fragment label because the parameter has the same name as the
                // field.
                this@WebViewFragment.isNativeBack = isNativeBack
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

            override fun scanCode() {
                // Scanning only triggers the permission request; the grant result is ignored.
                checkPermissionCamera { }

            }
        }).build()
        // Zero is a fully transparent colour, so whatever is behind the web view shows through
        // until the page paints.
        binding.webView.setBackgroundColor(0)
    }

    override fun initView() {
    }

    fun checkPermissionCamera(callback: (Boolean) -> Unit) {
        // From API 31 (S) only CAMERA is requested; older versions also request read and write
        // access to external storage. The grant result from reqPermissions is passed to the
        // callback unchanged.
        val pers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        reqPermissions(pers, {
            callback(it)
        })

    }

    override fun layoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun onBind() {
    }
}
