/*
 * Opens a campaign on the my-coupon page for links whose host is "my_coupon". It follows the same
 * branches as CampaignDetailCommand, but uses the target page "MY_COUPON_PAGE".
 */
package com.pelleren.megabangna.deeplink.commands

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.pelleren.megabangna.utils.intentLoginWithCampaignId
import com.pelleren.megabangna.utils.intentMain
import com.pelleren.megabangna.utils.intentSplash
import com.pelleren.sdk.utils.value

class MyCouponCommand(context: Context) : BaseDeepLinkCommand(context) {

    override fun matches(uri: Uri): Boolean {
        // The host must equal "my_coupon" in any case, and the text "id" may appear anywhere in
        // the URI, even without an id parameter.
        return uri.hostEquals("my_coupon") && uri.pathContains("id", ignoreCase = true)
    }

    override fun execute(sender: Activity?, uri: Uri) {
        // A missing id becomes an empty string.
        val campaignId = uri.getParam("id")?.value() ?: ""

        if (isAuthenticated()) {
            // A logged-in user with no id goes to the splash screen instead of the main screen.
            if (campaignId.isEmptyOrNull()) {
                sender?.intentSplash()
            } else {
                val extra = Bundle()
                extra.putString("extra_campaign_id", campaignId)
                extra.putString("extra_page", "MY_COUPON_PAGE")
                sender?.intentMain(data = extra)
            }
        } else {
            // The login screen gets the campaign id, possibly empty, with "MY_COUPON_PAGE" as
            // its page.
            sender?.intentLoginWithCampaignId(campaignId, "MY_COUPON_PAGE")
        }

        // The sender is finished after any of the three branches.
        sender?.finish()
    }
}
