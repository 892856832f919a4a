/*
 * Holds one campaign entry's display data. Only expireDate is mutable, and gaLabel is passed
 * straight to RewardItemModel.
 */
package com.pelleren.megabangna.model

class KidCardCampaignItem(
        val imageUrl: String,
        val id: String,
        val name: String,
        val pointString: String,
        val pointPerUnit: Double,
        val qty: Double,
        val catId: String,
        val customCaption: String,
        val type: String,
        val isShowPoint: Boolean,
        var expireDate: String,
        gaLabel: String?
) : RewardItemModel(gaLabel)
