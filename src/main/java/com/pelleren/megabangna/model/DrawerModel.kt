/*
 * Describes one drawer row: its DrawerType, a title string and resource id, an optional icon, and
 * nullable flags.
 */
package com.pelleren.megabangna.model

import android.graphics.drawable.Drawable

class DrawerModel (
    val drawerType: DrawerType = DrawerType.Item,
    val title: String,
    val titleResId: Int = 0,
    val icon:Drawable? = null,
    var isNotification:Boolean? = false,
    var isLanguage:Boolean? = false,
    val isLogout:Boolean? = false,
    val isHideBottomLine:Boolean? = false
)
