/*
 * Describes a category menu entry. The names and listConfig default to empty, and the mutable
 * isSelect starts as false.
 */
package com.pelleren.megabangna.model

class KidCardCategoryMenuItem(
        val id: String,
        val name: String = "",
        val nameEng: String = "",
        val nameThai: String = "",
        val listConfig: String = "",
        var isSelect: Boolean = false,
        gaLabel: String?

) : RewardItemModel(gaLabel)
