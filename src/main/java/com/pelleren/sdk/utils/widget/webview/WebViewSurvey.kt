package com.pelleren.sdk.utils.widget.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Sets up a WebView for the survey and campaign pages of baseUrl: JavaScript and storage on, the
 * user's token as a cookie of baseUrl, and a page bridge "Android" whose calls reach callback on
 * the main thread. build() then hands the view to initial, which attaches its link handling and
 * loads the first page.
 */
class WebViewSurvey(
    private val webView: WebView,
    private val baseUrl: String,
    private val token: String?,
    private val initial: (webView: WebView) -> Unit,
    private val callback: CallbackInitialWebView,
    private val cacheEnabled: Boolean = true
) {

    /**
     * What the page asks of the app.
     */
    interface CallbackInitialWebView {
        fun analyticViewRelated()
        fun clickItemRelate(campaignId: String)
        fun like(point: Int, current_point: Int)
        fun setCanBackNative(isNativeBack: Boolean)
        fun shareFacebook()
        fun startPlayVideo(videoUrl: String, videoType: String)
        fun startSurvey()
        fun submitSurveySuccess(point: Int, current_point: Int)
        fun uploadImageByCamera(questionId: String, campaignId: String)
        fun uploadImageByGallery(questionId: String, campaignId: String)
        fun videoFinish()
        fun scanCode()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun build() {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode = if (cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        if (token != null) CookieManager.getInstance().setCookie(baseUrl, "token=$token")
        webView.addJavascriptInterface(Bridge(), "Android")
        initial(webView)
    }

    /**
     * Back from the survey: the previous page, or out of the screen from the first one.
     */
    fun clickExitSurvey() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            (webView.context as? Activity)?.finish()
        }
    }

    private inner class Bridge {
        private fun post(action: () -> Unit) {
            webView.post { action() }
        }

        @JavascriptInterface
        fun analyticViewRelated() = post { callback.analyticViewRelated() }

        @JavascriptInterface
        fun clickItemRelate(campaignId: String) = post { callback.clickItemRelate(campaignId) }

        @JavascriptInterface
        fun like(point: Int, current_point: Int) = post { callback.like(point, current_point) }

        @JavascriptInterface
        fun setCanBackNative(isNativeBack: Boolean) = post { callback.setCanBackNative(isNativeBack) }

        @JavascriptInterface
        fun shareFacebook() = post { callback.shareFacebook() }

        @JavascriptInterface
        fun startPlayVideo(videoUrl: String, videoType: String) = post { callback.startPlayVideo(videoUrl, videoType) }

        @JavascriptInterface
        fun startSurvey() = post { callback.startSurvey() }

        @JavascriptInterface
        fun submitSurveySuccess(point: Int, current_point: Int) = post { callback.submitSurveySuccess(point, current_point) }

        @JavascriptInterface
        fun uploadImageByCamera(questionId: String, campaignId: String) =
            post { callback.uploadImageByCamera(questionId, campaignId) }

        @JavascriptInterface
        fun uploadImageByGallery(questionId: String, campaignId: String) =
            post { callback.uploadImageByGallery(questionId, campaignId) }

        @JavascriptInterface
        fun videoFinish() = post { callback.videoFinish() }

        @JavascriptInterface
        fun scanCode() = post { callback.scanCode() }
    }
}
