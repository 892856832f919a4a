/*
 * Open base that carries a DashboardModel; the Big, Medium, Small and RewardBig item classes
 * extend it.
 */
package com.pelleren.megabangna.model

import com.pelleren.sdk.action.model.dashboard.DashboardModel

open class DashboardCampaignRotateItem(val dashboardModel: DashboardModel,gaLabel: String?) : RewardItemModel(gaLabel)
