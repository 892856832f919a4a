/*
 * Receives the child-list outcome. The empty default body makes overriding optional, and the list
 * is null on failure.
 */
package com.pelleren.megabangna.mvp.kid_card.child_list

import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ChildListView
{
    fun responseChildList(success:Boolean, response: BzbsResponse? = null, result:ArrayList<ChildListModel>?){}
}
