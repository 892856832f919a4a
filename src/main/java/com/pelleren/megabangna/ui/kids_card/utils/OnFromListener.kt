/*
 * Callbacks for a list-based form: adding or deleting entries by position, item clicks and views,
 * terms and marketing confirmation, update and back.
 */
package com.pelleren.megabangna.ui.kids_card.utils

import android.view.View

interface OnFromListener {
    fun addFromClick(position: Int)
    fun deleteFromClick(position: Int)
    fun clickItem(view: View? = null, resId: Int = 0, position: Int = 0, item: Any?)
    fun viewItem(view: View? = null, resId: Int = 0, position: Int = 0, item: Any?)
    fun confirmClick(isAgreeTermAndCon: Boolean, isAgreeMarking: Boolean)
    fun updateClick()
    fun backPress()
}
