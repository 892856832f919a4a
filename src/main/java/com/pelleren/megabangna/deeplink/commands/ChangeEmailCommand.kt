/*
 * Handles email-change confirmation links that carry key "k". With no token, the key is handed to
 * the splash screen. With a token, the command calls the change-email API and chooses where to go
 * from the callback. The sender stays open until that callback or the dialog finishes it.
 */
package com.pelleren.megabangna.deeplink.commands

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.pelleren.megabangna.R
import com.pelleren.megabangna.setHasPendingChangeEmailMessage
import com.pelleren.megabangna.mvp.change_email.ChangeEmailPresenterImpl
import com.pelleren.megabangna.mvp.change_email.ChangeEmailView
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.megabangna.utils.intentMain
import com.pelleren.megabangna.utils.intentSplash
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.service.model.BzbsResponse

class ChangeEmailCommand(context: Context) : BaseDeepLinkCommand(context) {
    
    override fun matches(uri: Uri): Boolean {
        // Any URI whose text contains "changeemail", in any case, matches.
        return uri.pathContains("changeemail")
    }
    
    override fun execute(sender: Activity?, uri: Uri) {
        val key = uri.getParam("k")
        // Only a missing "k" closes the sender here; an empty value is still passed on.
        if (key != null) {
            handleChangeEmail(sender, key)
        } else {
            sender?.finish()
        }
    }
    
    private fun handleChangeEmail(sender: Activity?, key: String) {
        if (!isAuthenticated()) {
            sender?.intentSplash(changeEmailKey = key)
            sender?.finish()
        } else {
            // When the user is logged in but the sender is null, nothing runs and no API call is
            // made.
            sender?.let { activity ->
                val presenter = ChangeEmailPresenterImpl(activity, object : ChangeEmailView {
                    override fun responseChangeEmail(isSuccess: Boolean, bzbsResponse: BzbsResponse?) {
                        if (isSuccess) {
                            // The flag is set before the main screen opens.
                            setHasPendingChangeEmailMessage(true)
                            activity.intentMain()
                            activity.finish()
                        } else {
                            val req = bzbsResponse.toErrorModel()
                            // When both code and id are 404, the user is logged out, and the key
                            // travels in the "extra_key_change_email" extra.
                            if (req.code == 404 && req.id == 404) {
                                val ex = Bundle()
                                ex.putString("extra_key_change_email", key)
                                activity.intentLogout(ex)
                                activity.finish()
                            } else {
                                // Any other failure shows the expired-link alert, and the activity
                                // closes only through the negative callback.
                                AppAlertDialog(activity).onBind(
                                    content = activity.getString(R.string.change_email_alert_link_expired),
                                    callbackNegative = { activity.finish() }
                                ).show()
                            }
                        }
                    }
                })
                // The call is made after the callback is wired into the presenter, so the response
                // always has a view to report to.
                presenter.callApiChangeEmail(key)
            }
        }
    }
}
