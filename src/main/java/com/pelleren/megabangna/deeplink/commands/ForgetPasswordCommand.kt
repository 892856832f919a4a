/*
 * Hands the email and refcode from a "forgetpassword" link to the splash screen.
 */
package com.pelleren.megabangna.deeplink.commands

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.pelleren.megabangna.utils.intentSplash

class ForgetPasswordCommand(context: Context) : BaseDeepLinkCommand(context) {
    
    override fun matches(uri: Uri): Boolean {
        return uri.pathContains("forgetpassword")
    }
    
    override fun execute(sender: Activity?, uri: Uri) {
        val email = uri.getParam("email")
        val code = uri.getParam("refcode")
        
        // Both values must be non-empty; otherwise nothing opens.
        if (email.isNotEmptyOrNull() && code.isNotEmptyOrNull()) {
            sender?.intentSplash(email = email, refCode = code)
        }
        // The sender is finished in every case, so a link missing either value simply closes.
        sender?.finish()
    }
}
