/*
 * Checks WebViewActivity in two ways. First, the valet menu item's URL, built from the locale and
 * the shuffled token. Second, how the page's WebViewClient and WebChromeClient answer what a page
 * asks for. follow() starts the web view through intentWebView from a plain host activity, opens
 * the started intent and offers one URL to shouldOverrideUrlLoading. Each case then reads
 * nextStarted(), or the activity's finishing state and result, and checks them.
 */
package com.pelleren.megabangna.links

import com.pelleren.megabangna.nextStarted
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.prepareDevice
import com.pelleren.megabangna.settle
import com.pelleren.megabangna.settleFor
import com.pelleren.megabangna.signIn
import com.pelleren.megabangna.tap
import com.pelleren.megabangna.ui.dialog.AppBottomSheetPhotoDialog
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.ui.webview.WebViewActivity
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.megabangna.utils.shuffleToken
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.utils.localeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app web view, opened from the menu's mall services, and the links its pages follow. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    @Test
    fun `the valet service opens in the web view with the shuffled token`() {
        prepareDevice()
        val main = open<MainActivity>(signIn())
        val token = getToken()
        main.binding.viewPagerTab.onMenuItemClick(0) // the menu tab
        settle()
        // tap is given the valet item's title string, looked up in the app's resources.
        main.window.decorView.tap(main.getString(R.string.main_menu_valet))
        val web = open<WebViewActivity>(nextStarted()!!)
        // The lowercased localeString and the shuffled token both sit in the path. lastLoadedUrl
        // is the last URL the view was asked to load.
        assertEquals("https://valet.example/#/${localeString.lowercase()}/${token.shuffleToken()}",
            shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    /** A web view on a page, and the app's answer when the page goes to url. */
    private fun follow(url: String, page: String = "https://static.example/app/FAQ.aspx?locale=1054"): WebViewActivity {
        // A bare Activity only hosts intentWebView's start call; the WebViewActivity intent it
        // starts is taken by nextStarted() below.
        Robolectric.buildActivity(Activity::class.java).setup().get().intentWebView(url = page)
        // Settles for one second instead of open()'s default four.
        val web = open<WebViewActivity>(nextStarted()!!, 1)
        val view = web.findViewById<WebView>(R.id.web_view)
        // An empty url skips the override, so the case rests on the page alone; the upload and
        // landing-page cases use this.
        if (url.isNotEmpty()) shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, url)
        settleFor(1)
        return web
    }

    @Test
    fun `the page's links - phone, mail, new window, the app's scheme, a payment's return, a file upload, an open-app landing`() {
        prepareDevice()
        signIn()
        follow("tel:021234567")
        // A tel: link becomes ACTION_DIAL with the same number as data.
        nextStarted()!!.run { assertEquals(Intent.ACTION_DIAL to "tel:021234567", action to dataString) }
        follow("mailto:help@mall.example")
        assertEquals(Intent.ACTION_SENDTO, nextStarted()!!.action)
        // An outside https link is handed to ACTION_VIEW, and the web view finishes.
        val outside = follow("https://shop.example/item?tg=new")
        nextStarted()!!.run { assertEquals(Intent.ACTION_VIEW to "https://shop.example/item?tg=new", action to dataString) }
        assertTrue(outside.isFinishing)
        // A link in the app's own scheme only finishes the web view.
        assertTrue(follow("mgaYOUR_APP_ID://views/index?id=").isFinishing)
        // The payment return URL finishes with RESULT_OK and passes the full URL back in the
        // bzbs_buy_return_url extra.
        val paid = follow("https://pay.example/Payment/BZBS_BUY_RETURN_URL?result=success")
        assertEquals(Activity.RESULT_OK, shadowOf(paid).resultCode)
        assertEquals("https://pay.example/Payment/BZBS_BUY_RETURN_URL?result=success",
            shadowOf(paid).resultIntent.getStringExtra("bzbs_buy_return_url"))
        assertTrue(paid.isFinishing)
        // Camera permission is granted before the chooser is shown; the case then expects the
        // photo bottom sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val upload = follow("")
        val view = upload.findViewById<WebView>(R.id.web_view)
        // The chooser gets an empty callback and parameters asking for one image, with capture
        // off.
        shadowOf(view).webChromeClient!!.onShowFileChooser(view, {}, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        })
        settleFor(1)
        assertTrue(upload.supportFragmentManager.fragments.any { it is AppBottomSheetPhotoDialog })
        // The landing page itself is loaded, with params=page and values=promotion, and it starts
        // MainActivity on PROMOTION_PAGE.
        follow("", page = "https://www.mall.example/landing/open_app.aspx?params=page&values=promotion")
        nextStarted()!!.run {
            assertEquals(MainActivity::class.java.name, component!!.className)
            assertEquals("PROMOTION_PAGE", getStringExtra("extra_page"))
        }
    }
}
