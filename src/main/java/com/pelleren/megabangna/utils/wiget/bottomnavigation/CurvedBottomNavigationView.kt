package com.pelleren.megabangna.utils.wiget.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

/**
 * The main screen's bottom tab bar: one BottomNavItemView per CbnMenuItem, the selected one with its
 * active icon. A tap (or onMenuItemClick) selects a tab and tells the listener the item, its position and
 * the position selected before.
 */
class CurvedBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var menuItems: Array<CbnMenuItem> = arrayOf()
    private val cells = arrayListOf<BottomNavItemView>()
    private var listener: ((CbnMenuItem, Int, Int) -> Unit)? = null

    var selectedIndex = 0
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setMenuItems(items: Array<CbnMenuItem>, activeIndex: Int = 0) {
        menuItems = items
        removeAllViews()
        cells.clear()
        items.forEachIndexed { index, item ->
            val cell = BottomNavItemView(context)
            cell.setMenuTitle(item.title?.takeIf { it > 0 }?.let { context.getString(it) })
            cell.setOnClickListener { onMenuItemClick(index) }
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            cells.add(cell)
        }
        setCurrentItem(activeIndex)
    }

    fun setOnMenuItemClickListener(listener: (CbnMenuItem, Int, Int) -> Unit) {
        this.listener = listener
    }

    /** Selects the tab at this position without telling the listener. */
    fun setCurrentItem(position: Int) {
        if (position !in menuItems.indices) return
        selectedIndex = position
        cells.forEachIndexed { index, cell ->
            val item = menuItems[index]
            ContextCompat.getDrawable(context, if (index == position) item.avdIcon else item.icon)?.let {
                cell.setMenuIcon(it)
            }
        }
    }

    fun onMenuItemClick(position: Int) {
        if (position !in menuItems.indices) return
        val previous = selectedIndex
        setCurrentItem(position)
        listener?.invoke(menuItems[position], position, previous)
    }
}
