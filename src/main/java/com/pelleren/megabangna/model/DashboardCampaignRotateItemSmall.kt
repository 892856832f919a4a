/*
 * Small rotate item; unlike Big and Medium it carries title2 and title3 beside title, and its url
 * and menu may be null.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.dashboard.DashboardModel

class DashboardCampaignRotateItemSmall(
        val title: String
        , val title2: String
        , val title3: String
        , val imageUrl: String
        , val id: String
        , val type: String
        , val url: String?
        , val menu: String?, dashboardModel: DashboardModel, gaLabel: String?) : DashboardCampaignRotateItem(dashboardModel, gaLabel)
