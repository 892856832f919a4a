/*
 * Wraps a replaceable list of medium rotate items as a RewardItemModel.
 */
package com.pelleren.megabangna.model

import java.util.ArrayList

class DashboardCampaignRotateMedium(var items: ArrayList<DashboardCampaignRotateItemMedium>, gaLabel: String?) : RewardItemModel(gaLabel)
