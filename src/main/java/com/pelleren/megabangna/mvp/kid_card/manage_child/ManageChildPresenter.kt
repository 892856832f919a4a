/*
 * Contract for the kid-card presenter: adding, updating and deleting a child record through remote
 * calls.
 */
package com.pelleren.megabangna.mvp.kid_card.manage_child

import com.pelleren.megabangna.model.ChildDetailListModel

interface ManageChildPresenter {
    fun callApiAddChild(childDetailList: ChildDetailListModel?)
    fun callApiUpdateChild(rk: String,contractNumber: String,cardColor: String, image: String)
    fun callApiDeleteChild(pk: String, rk: String)
}
