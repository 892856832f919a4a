/*
 * Routes a tapped dashboard item to a handler chosen by its type string, passing along the
 * category, id or deep link that handler needs. Each handler is optional, and when the matching
 * one is null the tap is ignored without falling through to unknow.
 */
package com.pelleren.sdk.action.presenter.dashboard.action

import com.pelleren.sdk.action.model.dashboard.DashboardModel
import java.util.Locale

class DashboardActionPresenterImpl : DashboardActionPresenter {

    /**
     * A null item.id reaches openMarketPlace as an empty string, while cat and and_ns are passed
     * on as they are.
     */
    override fun click(item: DashboardModel,
                       openMarketPlace: ((item: DashboardModel, id: String) -> Unit)?,
                       openCategory: ((item: DashboardModel, cat: String) -> Unit)?,
                       none: ((item: DashboardModel) -> Unit)?,
                       openWeb: ((item: DashboardModel) -> Unit)?,
                       openApp: ((item: DashboardModel, deeplink: String) -> Unit)?,
                       openHashtag: ((item: DashboardModel) -> Unit)?,
                       openHashtagCampaign: ((item: DashboardModel) -> Unit)?,
                       unknow: (() -> Unit)?) {
        // Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the
        // device language, so "Campaign_Ads" becomes "campaign_ads" and reaches openMarketPlace.
        when (item.type.lowercase(Locale.ROOT)) {
            "bzbs_cat", "cat", "menu", "cat_header", "bzbs_market" ->
                openCategory?.invoke(item, item.cat)

            "bzbs_campaign", "bzbs_campaign_ads", "campaign", "ads", "event", "media", "campaign_ads" ->
                openMarketPlace?.invoke(item, item.id ?: "")

            "openapp" ->
                openApp?.invoke(item, item.and_ns)
            "link" ->
                openWeb?.invoke(item)
            "hashtag" ->
                openHashtag?.invoke(item)
            "hashtag_campaign" ->
                openHashtagCampaign?.invoke(item)
            "none" ->
                none?.invoke(item)
            // Highlight items and the campaign list need no action
            "highlight_cat", "highlight_event", "highlight_campaign", "campaign_all" -> {
            }
            else -> {
                // Only types outside every listed case end up here, an empty type included; the
                // highlight types and campaign_all are matched earlier and never reach this
                // handler.
                unknow?.invoke()
            }
        }
    }
}
