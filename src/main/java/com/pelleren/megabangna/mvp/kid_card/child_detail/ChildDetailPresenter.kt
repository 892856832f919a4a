/*
 * Declares the single call that asks for a child's detail by its row key.
 */
package com.pelleren.megabangna.mvp.kid_card.child_detail

interface ChildDetailPresenter
{
    fun callApiChildDetail(rowKey:String?)
}
