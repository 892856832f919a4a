/*
 * Wraps a replaceable list of big rotate items as a RewardItemModel.
 */
package com.pelleren.megabangna.model

import java.util.ArrayList

class DashboardCampaignRotateBig(var items: ArrayList<DashboardCampaignRotateItemBig>, gaLabel: String?) : RewardItemModel(gaLabel)
