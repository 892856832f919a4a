/*
 * Drives a row holding a grid and a linear button, with the button matching the current layout
 * type marked selected. Both buttons report their own view id with position 0 and no item, so the
 * listener tells them apart only by id.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.ListLayoutType
import com.pelleren.megabangna.databinding.ViewHolderListLayoutControllerBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class ListLayoutControllerViewHolder(view: View) : BaseRecyclerHolderBinding<ViewHolderListLayoutControllerBinding>(view) {
    fun onBind(type: ListLayoutType){
        // Nothing is bound if the binding or its container is null.
        binding?.container?.apply {
            this.btnGrid.isSelected = type == ListLayoutType.GRID
            this.btnLinear.isSelected = type == ListLayoutType.LINEAR
            this.btnGrid.setOnClickListener{
                onItemAdapterClickListener?.clickItem(it,it.id,0,null)
            }
            this.btnLinear.setOnClickListener{
                onItemAdapterClickListener?.clickItem(it,it.id,0,null)
            }
        }
    }
}
