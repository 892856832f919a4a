/*
 * Gives the first grid cell two spans when the layout is not LINEAR and canChangeLayout is set,
 * and one span to every other cell; in LINEAR layout every position takes one span.
 */
package com.pelleren.megabangna.utils.wiget

import androidx.recyclerview.widget.GridLayoutManager

import com.pelleren.megabangna.ListLayoutType

class AppListLayoutSpanSizeLookup(var layout: ListLayoutType, var canChangeLayout: Boolean = true): GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        if (layout == ListLayoutType.LINEAR) {
            return 1
        } else {
            // First item takes two spans
            if (canChangeLayout && position == 0) {
                return 2
            }
            return 1
        }
    }
}
