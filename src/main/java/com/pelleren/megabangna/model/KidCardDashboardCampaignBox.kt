/*
 * Pairs category menus with campaign items under a RewardItemModel, and keeps mutable loadStage
 * and menuConfig strings.
 */
package com.pelleren.megabangna.model

import java.util.ArrayList

class KidCardDashboardCampaignBox(
        var loadStage: String,
        var menuConfig: String,
        gaLabel: String?,
        val menus: ArrayList<KidCardCategoryMenuItem>,
        val items: ArrayList<KidCardCampaignItem>

) : RewardItemModel(gaLabel)
