/*
 * Callback that reports the terms-and-conditions checkbox state.
 */
package com.pelleren.megabangna.ui.kids_card.ui.form.adapter

interface OnTermAndConditionCheckChange {
    fun onCheckChange(isCheck: Boolean)
}
