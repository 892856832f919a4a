/*
 * Binds the register-button row: a tap on the button passes the view, the button's id, position 0
 * and the row model to the shared item-click listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderKidCardRegisterButtonBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.KidCardRegisterButton
import com.pelleren.megabangna.model.RewardItemModel

class KidCardDashboardRegisterButtonViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderKidCardRegisterButtonBinding>(itemView) {

    var analyticsClickDashboardCallback: ((model: RewardItemModel?, position: Int) -> Unit)? = null

    fun onBind(item: KidCardRegisterButton) {
        binding?.apply {
            // The listener is read when the tap happens, not when the row is bound, so a listener
            // set later still gets the click.
            btnKidCardRegister.setOnClickListener {
                onItemAdapterClickListener?.clickItem(it, R.id.btn_kid_card_register, 0, item)
            }
        }

    }

}
