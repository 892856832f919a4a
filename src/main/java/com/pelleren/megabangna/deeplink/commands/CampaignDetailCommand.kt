/*
 * Opens a campaign detail page for links whose host is "detail". Without a token the user goes to
 * login with the campaign id and target page instead.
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

class CampaignDetailCommand(context: Context) : BaseDeepLinkCommand(context) {

    override fun matches(uri: Uri): Boolean {
        // "id" may appear anywhere in the URI text, so a link with host "detail" matches even
        // without an id parameter.
        return uri.hostEquals("detail") && uri.pathContains("id", ignoreCase = true)
    }

    override fun execute(sender: Activity?, uri: Uri) {
        // A missing id becomes an empty string.
        val campaignId = uri.getParam("id")?.value() ?: ""

        if (isAuthenticated()) {
            // A logged-in user with no id falls back to the splash screen.
            if (campaignId.isEmptyOrNull()) {
                sender?.intentSplash()
            } else {
                val extra = Bundle()
                extra.putString("extra_page", "MARKET_DETAIL_PAGE")
                extra.putString("extra_campaign_id", campaignId)
                sender?.intentMain(data = extra)
            }
        } else {
            sender?.intentLoginWithCampaignId(campaignId, "MARKET_DETAIL_PAGE")
        }

        // The sender is finished after navigating, whichever branch ran.
        sender?.finish()
    }
}
