/*
 * Holds a nullable pager position that defaults to zero, plus an optional config string.
 */
package com.pelleren.megabangna.model

class ChangeViewPagerPositionModel(val position: Int? = 0, val config: String? = null)
