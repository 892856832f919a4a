/*
 * Holds a title, image URL, id, type and a nullable url and menu, and passes dashboardModel and
 * gaLabel to DashboardCampaignRotateItem.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.dashboard.DashboardModel

class KidCardDashboardCampaignRotateMediumItem(
        val title: String,
        val imageUrl: String,
        val id: String,
        val type: String,
        val url: String?,
        val menu: String?,
        dashboardModel: DashboardModel,
        gaLabel: String?
) : DashboardCampaignRotateItem(dashboardModel, gaLabel)
