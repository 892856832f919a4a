/*
 * Carries one campaign entry's image, text, point values, category, type, expiry and quantity, and
 * hands gaLabel to RewardItemModel unchanged.
 */
package com.pelleren.megabangna.model

class CampaignItem(
    val imageUrl: String,
    val id: String,
    val name: String,
    val pointString: String,
    val pointPerUnit: Double,
    val catId: String,
    val customCaption: String,
    val type: String,
    val isShowPoint: Boolean,
    var expireDate: String,
    var pointType: String,
    var qty: Double,
    gaLabel: String?
) : RewardItemModel(gaLabel)
