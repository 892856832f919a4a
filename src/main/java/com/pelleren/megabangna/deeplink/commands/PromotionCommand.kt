/*
 * Sends links whose page parameter is "promotions" or "promotion" to the promotion page, going
 * through login first when there is no token.
 */
package com.pelleren.megabangna.deeplink.commands

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.pelleren.megabangna.utils.intentLoginToPage
import com.pelleren.megabangna.utils.intentMainClear

class PromotionCommand(context: Context) : BaseDeepLinkCommand(context) {
    
    override fun matches(uri: Uri): Boolean {
        // Both the plural and the singular are accepted, ignoring case; a URI without a page
        // parameter never matches.
        return uri.pageEquals("promotions", "promotion")
    }
    
    override fun execute(sender: Activity?, uri: Uri) {
        if (isAuthenticated()) {
            val extra = Bundle()
            extra.putString("extra_page", "PROMOTION_PAGE")
            sender?.intentMainClear(data = extra)
        } else {
            sender?.intentLoginToPage("PROMOTION_PAGE")
        }
        // finishAffinity closes the sender together with the activities below it that share its
        // affinity.
        sender?.finishAffinity()
    }
}
