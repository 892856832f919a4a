/*
 * Extracts query parameters into KeyValue lists and routes navigation from incoming VIEW intents
 * or a WebView to caller callbacks. Inside the WebView, shouldOverrideUrlLoading classifies each
 * URL by prefix in a fixed order. Its return value decides whether the WebView loads the URL
 * itself (false) or the app has taken it (true). Page start, finish and error events drive
 * callbackProgress and the remaining callbacks.
 */
@file:JvmName("SchemeUtilsKt")

package com.pelleren.sdk.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import java.net.URLDecoder

/**
 * Keys rejected by notEmptyOrNull, and keys missing from the query, are dropped, so the result can
 * be shorter than keys. Only the part of a key before "=" is looked up, but the full key is
 * stored. For example, key "status=ok" against "…?status=ok" yields KeyValue("status=ok", "ok").
 */
fun getParams(url: String, vararg keys: String): ArrayList<KeyValue> {
    val keyParam = arrayListOf<KeyValue>()
    val uri = url.toUri()
    uri?.let { uri ->
        keys.map { key ->
            if (key.notEmptyOrNull()) {
                uri.getQueryParameter(key.substringBefore("="))?.let {
                    keyParam.add(KeyValue(key, it))
                }
            }
        }
    }
    return keyParam
}

/**
 * Every key must be present in the VIEW intent's data query, so callbackSuccess never gets a
 * partial list. A null intent, another action or missing data falls through to callbackFailure.
 */
fun Intent?.schemeIntent(
    callbackSuccess: ((uri: String, ArrayList<KeyValue>?) -> Unit)? = null,
    callbackFailure: (() -> Unit)? = null,
    vararg keys: String
) {
    this?.let { intent ->
        if (Intent.ACTION_VIEW == intent.action) {
            val keyParam = arrayListOf<KeyValue>()
            // mapTo is inline, so the return in the elvis exits schemeIntent itself right after
            // callbackFailure.
            intent.data?.let { uri ->
                keys.mapTo(keyParam) { key ->
                    KeyValue(key, uri.getQueryParameter(key) ?: run { callbackFailure?.invoke(); return })
                }
                callbackSuccess?.invoke(uri.toString(), keyParam)
                return
            }
        }
    }
    callbackFailure?.invoke()
}

/**
 * Replaces the WebView's client. If keyValue is set, a URL carrying exactly that pair is treated
 * as success, and this check runs before every other test except mailto:.
 */
fun WebView.webViewScheme(
    mContext: Context,
    appScheme: String,
    key: Array<String>,
    keyValue: KeyValue? = null,
    openMarket: ((url: String) -> Unit)? = null,
    openTel: ((Uri) -> Unit)? = null,
    openMail: ((Uri) -> Unit)? = null,
    openActivityPackage: ((Intent) -> Unit)? = null,
    fallbackLoadUrl: ((WebView, String) -> Unit)? = null,
    callbackProgress: ((Boolean) -> Unit)? = null,
    callbackValueScheme: ((uri: String, appScheme: String, keyParam: ArrayList<KeyValue>?) -> Unit)? = null, //redirect after success
    callbackValueSchemeFailure: ((errorCode: Int, description: String?, failingUrl: String?) -> Unit)? = null,
    callbackValueSchemeFailureOther: ((uri: String) -> Unit)? = null,
) {
    webViewClient = with(mContext) {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val uri = Uri.parse(url)
                try {
                    // A null url throws here and lands in the outer catch, which returns false.
                    if (url!!.startsWith("mailto:")) {
                        openMail?.invoke(url.toUri())
                        return true
                    } else {
                        // On a match the callback receives the pair-style key described at
                        // getParams, and the WebView still loads the URL.
                        keyValue?.let { _keyValue ->
                            if (url.contains("?") && uri.getQueryParameter(_keyValue.key).value() == _keyValue.value) {
                                callbackProgress?.invoke(false)
                                callbackValueScheme?.invoke(url, appScheme, getParams(url, "${_keyValue.key}=${_keyValue.value}"))
                                return false //validate success
                            }
                        }

                        //check scheme
                        if (url.startsWith(appScheme)) {
                            try {
                                val messageShow = URLDecoder.decode(url.substring(appScheme.length), "UTF-8")
                                Logg.i(messageShow)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            callbackProgress?.invoke(false)
                            if (url.contains("?")) callbackValueScheme?.invoke(url, appScheme, getParams(url, *key)) else callbackValueScheme?.invoke(url, appScheme, null)
                            return true
                        } else if (url.startsWith("tel:")) {
                            openTel?.invoke(url.toUri())
                            return true
                        } else if (url.startsWith("market://")) {
                            // Without openMarket the URL is still blocked (true). A throwing
                            // callback lets the WebView try to load it (false).
                            openMarket?.let {
                                try {
                                    it(url)
                                    return true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    return false
                                }
                            }
                            return true
                        } else if (url.contains("http:") || url.contains("https:")) {
                            // Matches http: or https: anywhere in the URL, so web links never
                            // reach intent parsing below. onPageFinished reports the same URL
                            // again.
                            callbackProgress?.invoke(false)
                            callbackValueScheme?.invoke(url, appScheme, getParams(url, *key))
                            return false
                        } else if (url.contains("://")) {
                            //check if this intent is not resolvable then if could be handle by fallbackUrl
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            // BROWSABLE plus cleared component and selector means only browsable
                            // activities matching the data can resolve, not a component named in
                            // the URL.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            return if (intent.resolveActivity(mContext.packageManager) != null) {
                                //app scheme
                                openActivityPackage?.invoke(intent)
                                true
                            } else {
                                //fallback url
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                // Only an http(s) browser_fallback_url is loaded; any other value
                                // is reported as unhandled.
                                if (fallbackUrl != null && (fallbackUrl.startsWith("http://") || fallbackUrl.startsWith("https://"))) {
                                    fallbackLoadUrl?.invoke(this@webViewScheme, fallbackUrl)
                                    true
                                } else {
                                    callbackValueSchemeFailureOther?.invoke(url)
                                    true
                                }
                            }
                        }
                        // URLs matching none of the tests, such as about:blank, are reported and
                        // blocked.
                        callbackValueSchemeFailureOther?.invoke(url)
                        return true
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                try {
                    callbackProgress?.invoke(true)
                } catch (ex: Exception) {
                    Logg.w(ex.message)
                }
            }

            /**
             * Every finished page is reported with its parameters before progress is hidden.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                try {
                    url?.let { _url->
                        callbackValueScheme?.invoke(_url, appScheme, getParams(_url, *key))
                    }
                    callbackProgress?.invoke(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            /**
             * The failure callback runs outside the try, so its exceptions are not caught here.
             */
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                try {
                    callbackProgress?.invoke(false)
                } catch (ex: Exception) {
                    Logg.w(ex.message)
                }
                callbackValueSchemeFailure?.invoke(errorCode, description, failingUrl)
            }
        }
    }
}
