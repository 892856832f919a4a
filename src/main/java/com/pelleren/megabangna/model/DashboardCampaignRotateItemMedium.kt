/*
 * Medium rotate item with the same fields as the big one, so only the class tells the two apart;
 * url and menu may be null.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.dashboard.DashboardModel

class DashboardCampaignRotateItemMedium(
        val title: String
        , val imageUrl: String
        , val id: String
        , val type: String
        , val url: String?
        , val menu: String?, dashboardModel: DashboardModel, gaLabel: String?) : DashboardCampaignRotateItem(dashboardModel, gaLabel)
