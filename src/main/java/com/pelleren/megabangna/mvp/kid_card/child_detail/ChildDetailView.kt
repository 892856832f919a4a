/*
 * Receives the child-detail outcome. The empty default body lets implementers leave it out, and
 * result is null on failure.
 */
package com.pelleren.megabangna.mvp.kid_card.child_detail

import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.sdk.service.model.BzbsResponse

interface ChildDetailView
{
    fun responseChildDetail(success:Boolean, response: BzbsResponse? = null, result:ChildListModel?){}
}
