/*
 * Binds one ZipcodeModel row to a text view showing the sub-district name in Thai or English,
 * picked by isThai() at bind time, and forwards taps to the shared item listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View

import com.pelleren.megabangna.databinding.ViewHolderAddressSubAndDistrictBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.sdk.action.model.zipcode.ZipcodeModel
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value

class AddressSubDistrictViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderAddressSubAndDistrictBinding>(itemView) {

    fun onBind(position: Int, item: ZipcodeModel) {
        binding?.apply {
            text.text = (
                if (isThai()) item.subDistrictName else item.subDistrictNameEN
            ).value()
            text.setOnClickListener { v ->
                onItemAdapterClickListener?.clickItem(v, text.id, position, item)
            }
        }
    }
}
