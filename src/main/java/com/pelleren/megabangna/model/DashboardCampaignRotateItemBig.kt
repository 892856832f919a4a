/*
 * Big rotate item with a required title, imageUrl, id and type, and a nullable url and menu;
 * dashboardModel and gaLabel pass up to DashboardCampaignRotateItem.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.dashboard.DashboardModel

class DashboardCampaignRotateItemBig(
        val title: String
        , val imageUrl: String
        , val id: String
        , val type: String
        , val url: String?
        , val menu: String?, dashboardModel: DashboardModel, gaLabel: String?) : DashboardCampaignRotateItem(dashboardModel, gaLabel)
