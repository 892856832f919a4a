/*
 * Reward rotate item with the same fields as DashboardCampaignRotateItemBig but its own type, so
 * code can tell the two apart by class.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.dashboard.DashboardModel

class DashboardCampaignRotateRewardBigItem(
        val title: String
        , val imageUrl: String
        , val id: String
        , val type: String
        , val url: String?
        , val menu: String?, dashboardModel: DashboardModel, gaLabel: String?) : DashboardCampaignRotateItem(dashboardModel, gaLabel)
