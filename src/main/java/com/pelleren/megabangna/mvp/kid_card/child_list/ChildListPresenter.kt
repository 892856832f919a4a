/*
 * Declares the single call that loads the list of children.
 */
package com.pelleren.megabangna.mvp.kid_card.child_list

interface ChildListPresenter
{
    fun callApiChildList()
}
