/*
 * Draws one dashed line through the middle of the view, either horizontally or vertically. The
 * init block reads the dash length, gap, stroke thickness, colour and orientation from the
 * DividerView styleable and builds a single Paint from them. onDraw reuses that Paint on every
 * draw and picks the line's direction from the stored orientation.
 */
package com.pelleren.megabangna.control

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.pelleren.megabangna.R

class DividerView @JvmOverloads constructor(
    context: Context
    , attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        var ORIENTATION_HORIZONTAL = 0x00
        var ORIENTATION_VERTICAL = 0x01
    }

    private var orientation: Int

    private val mPaint: Paint

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DividerView,
            0, 0)

        var solidWidth = 0
        var dashesGap = 0
        var dashesWidth = 0
        var color = Color.BLACK

        try {
            // These defaults are raw pixel counts (5, 5 and 3) and apply only when the attribute
            // is absent. dvSolidWidth sets each dash's length, and dvDashesWidth sets the stroke
            // thickness.
            solidWidth = typedArray.getDimensionPixelSize(R.styleable.DividerView_dvSolidWidth, 5)
            dashesGap = typedArray.getDimensionPixelSize(R.styleable.DividerView_dvDashesGap, 5)
            dashesWidth = typedArray.getDimensionPixelSize(R.styleable.DividerView_dvDashesWidth, 3)
            color = typedArray.getColor(R.styleable.DividerView_dvColor, color)

            orientation = typedArray.getInt(R.styleable.DividerView_dvOrientation, ORIENTATION_HORIZONTAL)
        } finally {
            // The finally block releases the TypedArray even if a lookup throws.
            typedArray.recycle()
        }

        mPaint = Paint().apply {
            isAntiAlias = true
            this.color = color
            style = Paint.Style.STROKE
            strokeWidth = dashesWidth.toFloat()
            // The interval array is [on, off] with phase 0, so with the defaults the line starts
            // with a 5 px dash followed by a 5 px gap, and then repeats.
            pathEffect = DashPathEffect(floatArrayOf(solidWidth.toFloat(), dashesGap.toFloat()), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Any orientation value other than ORIENTATION_HORIZONTAL, including an unexpected
        // attribute value, draws the vertical line.
        if (orientation == ORIENTATION_HORIZONTAL) {
            // The line sits at half the height and spans the full width; for example, a height of
            // 10 gives y = 5.
            canvas.drawLine(0f, 0.5f * height, width.toFloat(), 0.5f * height, mPaint)
        } else {
            canvas.drawLine(0.5f * width, 0f, 0.5f * width, height.toFloat(), mPaint)
        }
    }


}
