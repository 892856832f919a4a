/*
 * One selectable dashboard profile entry with name, card color, image, mode, expiry flag, row key
 * and an optional child.
 */
package com.pelleren.megabangna.model

class KidCardDashboardProfileItem(
    val name : String,
    val cardColor : String,
    var isSelect : Boolean,
    val imageUrl : String?,
    val mode : String,
    val isExpire : Boolean,
    val rowKey: String,
    val childListModel: ChildListModel?,
    gaLabel: String?,
) : RewardItemModel(gaLabel = gaLabel)
