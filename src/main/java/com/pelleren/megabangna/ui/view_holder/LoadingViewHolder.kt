/*
 * Holds a loading row that needs no data, so binding it does nothing.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.databinding.ViewHolderLoadingBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding

class LoadingViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderLoadingBinding>(itemView) {
    fun onBind(){}
}
