// Stand-in for rubensousa's RecyclerView decorator library, which no registry here serves: margins of
// a vertical grid, horizontalMargin between columns and at both sides, verticalMargin between rows and
// at top and bottom, spread so every column keeps the same width.
package com.rubensousa.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridMarginDecoration(
    private val horizontalMargin: Int,
    private val verticalMargin: Int,
    private val columnProvider: ColumnProvider
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val columns = columnProvider.getNumberOfColumns()
        val lookup = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
        val column = lookup?.getSpanIndex(position, columns) ?: (position % columns)
        val row = lookup?.getSpanGroupIndex(position, columns) ?: (position / columns)
        outRect.left = horizontalMargin - column * horizontalMargin / columns
        outRect.right = (column + 1) * horizontalMargin / columns
        outRect.top = if (row == 0) verticalMargin else 0
        outRect.bottom = verticalMargin
    }
}
