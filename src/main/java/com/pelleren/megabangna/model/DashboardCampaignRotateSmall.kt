/*
 * Wraps a replaceable list of small rotate items as a RewardItemModel.
 */
package com.pelleren.megabangna.model

import java.util.ArrayList

class DashboardCampaignRotateSmall(var items: ArrayList<DashboardCampaignRotateItemSmall>, gaLabel: String?) : RewardItemModel(gaLabel)
