/*
 * Holds a tab index with an optional category id and an optional config list string.
 */
package com.pelleren.megabangna.model

data class ChangeTabMainPageModel(val tab: Int, val cateId: String? = null, val cateConfigList: String? = null)
