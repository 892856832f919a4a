package com.pelleren.megabangna.utils.wiget.bottomnavigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Holder for bottom navigation items
 */
data class CbnMenuItem(
        @DrawableRes val icon: Int,
        @DrawableRes val avdIcon: Int,
        @StringRes val title: Int? = -1,
        val isActive: Boolean = false
)
