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
        paintFlags = 0
}

fun TextView.setStrike(strike: Boolean = true): TextView {
    // Passing false clears every paint flag, not only strike-through.
    paintFlags = if (strike) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else 0
    return this
}
