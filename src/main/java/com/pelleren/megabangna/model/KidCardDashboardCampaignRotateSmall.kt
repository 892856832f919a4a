/*
 * A RewardItemModel that wraps a replaceable list of KidCardDashboardCampaignRotateSmallItem.
 */
package com.pelleren.megabangna.model

import java.util.ArrayList

class KidCardDashboardCampaignRotateSmall(
        var items: ArrayList<KidCardDashboardCampaignRotateSmallItem>,
        gaLabel: String?
) : RewardItemModel(gaLabel)
