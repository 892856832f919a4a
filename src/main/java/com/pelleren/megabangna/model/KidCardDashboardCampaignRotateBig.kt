/*
 * A RewardItemModel that wraps a replaceable list of KidCardDashboardCampaignRotateBigItem.
 */
package com.pelleren.megabangna.model

import java.util.ArrayList

class KidCardDashboardCampaignRotateBig(
        var items: ArrayList<KidCardDashboardCampaignRotateBigItem>,
        gaLabel: String?
) : RewardItemModel(gaLabel)
