/*
 * WebViewClient base that sorts each URL the WebView is about to load into a hook method, such as
 * the return URL, the app scheme, phone, mail, store or messaging links, or caller-supplied
 * substrings. Every hook returns false by default, which lets the WebView load the URL itself; a
 * subclass overrides a hook and returns true to handle the URL instead.
 */
package com.pelleren.sdk.utils

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(
    private val returnUrl: String,
    private val appScheme: String,
    private val customHandlerString: MutableList<String> = mutableListOf()
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        // A null request gives the text "null", which matches none of the later cases unless a
        // custom substring does.
        val url = request?.url.toString()

        return when {
            url == returnUrl -> close()
            url.startsWith(appScheme) -> appScheme(url)
            url.startsWith("tel:") -> openTel(Uri.parse(url))
            url.startsWith("market://") -> openMarket(url)
            url.startsWith("mailto:") -> openMail(Uri.parse(url))
            url.contains("play.google.com/store/") -> openStore(url)
            url.contains("line.me") -> openLine(url)
            url.contains("m.me") -> openMessenger(url)
            url.contains("facebook") || url.contains("fb") -> openFacebook(url)
            // Reached only when no earlier case matched; the first listed substring found in the
            // URL returns openOthers' result, and no match gives false.
            customHandlerString.isNotEmpty() -> {
                customHandlerString.forEach {
                    if (url.contains(it)) return openOthers(url)
                }
                false
            }
            else -> false
        }
    }

    /**
     * Hooks return false by default so the WebView loads the URL normally.
     */
    open fun openTel(uri: Uri?) = false

    open fun openMarket(url: String?) = false

    open fun openMail(uri: Uri?) = false

    open fun appScheme(url: String) = false

    open fun close() = false

    open fun openStore(url: String?) = false

    open fun openLine(url: String?) = false

    open fun openMessenger(url: String?) = false

    open fun openFacebook(url: String?) = false

    open fun openOthers(url: String?) = false
}
