/*
 * Shows a wristband registration consent that downloads HTML from urlBlob, styles it through
 * PDPAUtils and renders it in a WebView. Agree is enabled only once that content arrives. Agree
 * requests coarse and fine location: when granted, it reads a GPS fix, compares it with a fixed
 * venue point and passes the result to callbackPositive; when refused, it calls
 * callbackNotAllowPermissions. Disagree dismisses the dialog and calls callbackNegative.
 */
package com.pelleren.megabangna.ui.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.view.View
import android.webkit.WebView

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogConfirmRegisterWristbandBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.mvp.load_content_url.LoadContentUrlPresenterImpl
import com.pelleren.megabangna.mvp.load_content_url.LoadContentUrlView
import com.pelleren.megabangna.utils.PDPAUtils
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.GPSTracker
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.integer
import com.tbruyelle.rxpermissions3.RxPermissions

class AppConfirmRegisterWristbandDialog(
    mContext: Context,
    val rxPermissions: RxPermissions,
    val urlBlob: String
) :
    BaseDialogBinding<DialogConfirmRegisterWristbandBinding>(
        mContext,
        R.layout.dialog_confirm_register_wristband, cancel = false, flag = false
    ) {

    private var context: Context = mContext
    private var blobContent : String? = null
    /**
     * Shared between the Agree handler, which refreshes it, and checkDistance, which reads its
     * latitude and longitude.
     */
    var gps: GPSTracker = GPSTracker(mContext)

    @SuppressLint("CheckResult")
    fun onBind(callbackPositive: ((Boolean) -> Unit)? = null, callbackNegative: (() -> Unit)? = null, callbackNotAllowPermissions: (() -> Unit)? = null): AppConfirmRegisterWristbandDialog {

        // Agree stays disabled until the content callback fires, so a failed load leaves it
        // disabled.
        binding.btnAgree.isEnabled = false
        loadContentFromUrl(urlBlob) { contentBlob ->
            blobContent = contentBlob

            blobContent = if (!PDPAUtils.checkStyle(blobContent!!)) {
                blobContent!! + PDPAUtils.addTitleColorStyle()
            } else {
                blobContent!!
            }

            blobContent = PDPAUtils.addFontStyle(blobContent!!)
            loadData(binding.webViewHttpTextBlob, blobContent!!)
            binding.btnAgree.isEnabled = true
        }

        binding.layoutAgree.visibility = View.VISIBLE

        binding.btnAgree.setOnClickListener{

            // RxPermissions emits true only when both location permissions are granted.
            rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { granted ->
                    if (granted) {
                        gps.getLocation()

                        // The distance check runs through DelayUtils rather than directly after
                        // getLocation, and callbackPositive gets the result before the dialog is
                        // dismissed.
                        DelayUtils.DeleyUtils.handler({

                            // With a null mContext the user counts as not nearby.
                            val isNearbyMega = mContext?.run{checkDistance(this)} ?: false

                            Logg.d("isNearbyMega: $isNearbyMega")
                            callbackPositive?.invoke(isNearbyMega)

                            dismiss()
                        }, 0.5)

                    } else {
                        // Permission denied
                        dismiss()
                        callbackNotAllowPermissions?.invoke()
                    }
                }
        }

        binding.btnDisagree.setOnClickListener {
            dismiss()
            callbackNegative?.invoke()
        }

        return this

    }

    private fun loadContentFromUrl(url: String, callback: (String) -> Unit) {
        val loadContentUrlView = object : LoadContentUrlView {
            override fun responseLoadContentUrl(success: Boolean, response: BzbsResponse?) {
                // On failure the callback is never invoked; a null response yields an empty
                // string.
                if (!success) return
                callback(response?.result ?: "")
            }
        }

        val presenter = LoadContentUrlPresenterImpl(context, loadContentUrlView)
        presenter.callLoadContent(url)
    }

    private fun loadData(webView: WebView, content: String) {
        webView.settings.defaultTextEncodingName = "utf-8"
        // No base URL is given, and the HTML is loaded as text/html decoded as UTF-8.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }

    // Whether the tracked GPS position is within the redeem distance of the fixed venue point.
    internal fun checkDistance(mActivity: Context): Boolean {

        // target holds the device fix from gps, and current holds the ConstantApp venue point.
        val target = Location("Target")
        target.latitude = gps.latitude
        target.longitude = gps.longitude

        val current = Location("Current")

        current.latitude = ConstantApp.MEGA_LAT
        current.longitude = ConstantApp.MEGA_LONG

        val distance = target.distanceTo(current)

        // distanceTo returns meters, so max_distance_redeem is compared as meters; a distance
        // exactly equal to it counts as nearby.
        return distance <= mActivity.integer(R.integer.max_distance_redeem)
    }



}
