/*
 * Wraps a replaceable list of DashboardCampaignRotateRewardBigItem entries as a RewardItemModel.
 */
package com.pelleren.megabangna.model

import java.util.ArrayList

class DashboardCampaignRotateRewardBig(var items: ArrayList<DashboardCampaignRotateRewardBigItem>, gaLabel: String?) : RewardItemModel(gaLabel)
