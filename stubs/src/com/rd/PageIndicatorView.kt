// Stand-in for PageIndicatorView (com.rd), which no registry here serves: one dot per page of the
// ViewPager given to setViewPager (null clears it), the current page's dot in another colour,
// following page and adapter changes.
package com.rd

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    /**
     * Size and colours are fixed and the attributes passed in are never read, unlike the library,
     * which takes them from its piv_ XML attributes.
     */
    private val radius = 3 * resources.displayMetrics.density
    private val spacing = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = Color.parseColor("#ffffff")
    private val unselectedColor = Color.parseColor("#33ffffff")

    private var viewPager: ViewPager? = null
    private var adapter: PagerAdapter? = null
    private var count = 0
    private var selection = 0

    private val observer = object : DataSetObserver() {
        override fun onChanged() = update()
    }

    fun setViewPager(pager: ViewPager?) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager?.removeOnAdapterChangeListener(this)
        viewPager = pager
        pager?.addOnPageChangeListener(this)
        pager?.addOnAdapterChangeListener(this)
        watch(pager?.adapter)
        update()
    }

    private fun watch(newAdapter: PagerAdapter?) {
        adapter?.unregisterDataSetObserver(observer)
        adapter = newAdapter
        newAdapter?.registerDataSetObserver(observer)
    }

    private fun update() {
        count = viewPager?.adapter?.count ?: 0
        selection = viewPager?.currentItem ?: 0
        requestLayout()
        invalidate()
    }

    override fun onAdapterChanged(viewPager: ViewPager, oldAdapter: PagerAdapter?, newAdapter: PagerAdapter?) {
        watch(newAdapter)
        update()
    }

    override fun onPageSelected(position: Int) {
        selection = position
        invalidate()
    }

    /**
     * Left empty, so the highlight jumps when onPageSelected fires, whereas the library animates
     * the selection while the pager scrolls.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (count > 0) count * 2 * radius + (count - 1) * spacing else 0f
        setMeasuredDimension(
            resolveSize(width.toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + radius
        for (i in 0 until count) {
            paint.color = if (i == selection) selectedColor else unselectedColor
            canvas.drawCircle(paddingLeft + radius + i * (2 * radius + spacing), cy, radius, paint)
        }
    }
}
