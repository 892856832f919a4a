/*
 * Uses the server's version record to choose between a forced-update prompt and an optional one,
 * fills the text and buttons, and sends the positive button to the app's store listing. onBind
 * calls show itself in both prompt cases, so callers should not show it again. When no new version
 * exists, it only calls callbackNotShow and binds empty content without showing. The forced case
 * can also save a future resume time through saveNextResume.
 */
package com.pelleren.megabangna.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogAlertServerAppBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.pref.saveNextResume
import com.pelleren.sdk.utils.getCurrentTime
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class AppVersionDialog(private val mActivity: Activity) : BaseDialogBinding<DialogAlertServerAppBinding>(
    mActivity,
    R.layout.dialog_alert_server_app,
    cancel = true,
) {

    fun onBind(version: LoginModel.VersionBean, callback: (() -> Unit)? = null, callbackNotShow: (() -> Unit)? = null): AppVersionDialog {
        // Each branch below assigns both vals exactly once. For example, isAllowUse false gives
        // the forced text with no negative button, and isAllowUse true with isHasNewVersion true
        // gives the optional text with both buttons.
        val mGetContent: String
        val actionNegativeShow: Boolean
        if (!version.isAllowUse) { // Current version may no longer be used
            mGetContent = getString(R.string.version_app_content_allow_use, getString(R.string.app_name))
            this.show()
            actionNegativeShow = false
        } else { // Newer version check
            if (version.isHasNewVersion) {
                mGetContent = getString(R.string.version_app_content_new_version, getString(R.string.app_name))
                this.show()
            } else {
                // The views below are still bound with empty text even though the dialog is never
                // shown.
                callbackNotShow?.invoke()
                mGetContent = ""
            }
            actionNegativeShow = true
        }

        binding.tvTitle.text = getString(R.string.app_name)
        // The title text is set and then hidden, so only the content line is visible.
        binding.tvTitle.hide()
        binding.tvContent.text = mGetContent

        binding.tvNegative.text = getString(R.string.action_cancel)
        binding.tvPositive.text = getString(R.string.action_ok)
        binding.tvPositive.show()
        if (actionNegativeShow) {
            binding.tvNegative.show()
            binding.divider.show()
        } else {
            binding.tvNegative.hide()
            binding.divider.hide()

            // Reached only in the forced case. For example, resumeTimerMinutes of 5 stores
            // getCurrentTime() plus 300000.
            if (version.resumeTimerMinutes > 0) {
                val minutes = version.resumeTimerMinutes
                val currentTime = getCurrentTime()
                val newTime = currentTime + minutes * 60000
                saveNextResume(newTime)
            }
        }

        binding.tvNegative.setOnClickListener {
            callback?.invoke()
            dismiss()
        }

        // The callback runs and the dialog is dismissed before the store is opened. If starting
        // the market-scheme intent throws, the web store URL is tried instead, and that second
        // start is not wrapped in a try.
        binding.tvPositive.setOnClickListener {
            callback?.invoke()

            dismiss()
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mActivity.packageName))
                mActivity.startActivity(intent)
            } catch (e: java.lang.Exception) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mActivity.packageName))
                mActivity.startActivity(intent)
            }
        }
        return this
    }
}
