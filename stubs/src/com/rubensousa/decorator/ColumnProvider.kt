// Stand-in for rubensousa's RecyclerView decorator library, which no registry here serves: tells
// GridMarginDecoration how many columns the grid has.
package com.rubensousa.decorator

interface ColumnProvider {
    fun getNumberOfColumns(): Int
}
