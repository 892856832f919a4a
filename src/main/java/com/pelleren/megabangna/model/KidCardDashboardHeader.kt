/*
 * A RewardItemModel carrying English and Thai titles, type, size, config and optional color and
 * text resource ids.
 */
package com.pelleren.megabangna.model

class KidCardDashboardHeader(
    val titleEng: String = "",
    val titleThai: String = "",
    val type: String = "",
    val size: String = "",
    val config: String,
    gaLabel: String?,
    val backgroundColor: Int? = null,
    val filterColor: Int? = null,
    val textResId: Int? = null
) : RewardItemModel(gaLabel = gaLabel)
