/*
 * Header model whose text fields default to empty strings and whose colors and textResId default
 * to null; config has no default, so every caller must pass it.
 */
package com.pelleren.megabangna.model

class DashboardHeader(
        val titleEng:String = ""
        , val titleThai:String = ""
        , val type:String = ""
        , val size:String = ""
        , val config: String
        , gaLabel:String?
        , val backgroundColor: Int? = null
        , val filterColor: Int? = null
        ,val textResId: Int? = null) : RewardItemModel(gaLabel)
