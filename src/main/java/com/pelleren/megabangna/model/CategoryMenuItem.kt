/*
 * Represents one category choice with its three names and a mutable selection flag, and passes
 * gaLabel to RewardItemModel.
 */
package com.pelleren.megabangna.model

class CategoryMenuItem(
    val id: String,
    val name: String = "",
    val nameEng: String = "",
    val nameThai: String = "",
    var isSelect: Boolean = false,
    gaLabel: String?
) : RewardItemModel(gaLabel)
