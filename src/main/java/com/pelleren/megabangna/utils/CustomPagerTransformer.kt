package com.pelleren.megabangna.utils

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Shrinks the pages beside the current one, down to minScale at one page away; the current page keeps
 * its full size.
 */
class CustomPagerTransformer(private val context: Context, private val minScale: Float) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val scale = 1f - (1f - minScale) * abs(position).coerceAtMost(1f)
        page.scaleY = scale
    }
}
