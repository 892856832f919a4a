/*
 * Like DashboardHeader but with no config or colors; only textResId is nullable.
 */
package com.pelleren.megabangna.model

class DashboardHeaderMenu(
        val titleEng:String = ""
        ,val titleThai:String = ""
        , val type:String = ""
        , val size:String = ""
        , gaLabel:String?,
        val textResId: Int? = null) : RewardItemModel(gaLabel)
