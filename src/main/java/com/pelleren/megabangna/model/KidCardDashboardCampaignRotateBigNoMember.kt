/*
 * A RewardItemModel that wraps a replaceable list of KidCardDashboardCampaignRotateBigNoMemberItem
 * entries.
 */
package com.pelleren.megabangna.model

import java.util.ArrayList

class KidCardDashboardCampaignRotateBigNoMember(
        var items: ArrayList<KidCardDashboardCampaignRotateBigNoMemberItem>,
        gaLabel: String?
) : RewardItemModel(gaLabel)
