/*
 * Toggles underline and strike-through on a TextView by setting or clearing a single paint flag,
 * leaving the other flags intact; returning the view lets calls chain.
 */
package com.pelleren.sdk.utils

import android.graphics.Paint
import android.widget.TextView

fun TextView.setUnderline(): TextView {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    return this
}

fun TextView.setUnderline(underline: Boolean) {
    if (underline)
        setUnderline()
    else
        paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

fun TextView.setStrike(strike: Boolean = true): TextView {
    // Passing false clears only the strike-through flag.
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    return this
}
