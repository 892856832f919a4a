/*
 * Groups a load stage, a menu config, menus and campaign items, and passes gaLabel to
 * RewardItemModel.
 */
package com.pelleren.megabangna.model

class DashboardCampaignBox(
        var loadStage : String,
        var menuConfig : String,
        gaLabel: String?,
        val menus: ArrayList<CategoryMenuItem>,
        val items: ArrayList<CampaignItem>
) : RewardItemModel(gaLabel)
