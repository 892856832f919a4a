// Stand-in for rubensousa's RecyclerView decorator library, which no registry here serves: margin
// between the items of a horizontal list, and optionally before the first and after the last.
package com.rubensousa.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LinearMarginDecoration private constructor(
    private val margin: Int,
    private val addBeforeFirstPosition: Boolean,
    private val addAfterLastPosition: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        outRect.left = if (position > 0 || addBeforeFirstPosition) margin else 0
        outRect.right = if (position == last && addAfterLastPosition) margin else 0
    }

    companion object {
        fun createHorizontal(
            horizontalMargin: Int,
            addBeforeFirstPosition: Boolean = true,
            addAfterLastPosition: Boolean = true
        ) = LinearMarginDecoration(horizontalMargin, addBeforeFirstPosition, addAfterLastPosition)
    }
}
