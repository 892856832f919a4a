/*
 * Callback a form row uses to write its edited model back by position.
 */
package com.pelleren.megabangna.ui.kids_card.ui.form.adapter

import com.pelleren.megabangna.model.KidCardDetailModel

interface OnStoreDataListener {
    fun storeData(position: Int, model: KidCardDetailModel)
}
