/*
 * Wires the login and register texts of this row to the shared item click listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderDashboardSkipLoginBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding

open class DashboardSkipLoginViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderDashboardSkipLoginBinding>(itemView) {

    fun onBind() {
        binding?.let {
            // Each tap passes the tapped view's id and a null item, so the listener tells the two
            // actions apart by id alone.
            it.tvLogin.setOnClickListener { view ->
                onItemAdapterClickListener?.clickItem(view, R.id.tv_login, 0, null)
            }
            it.tvRegister.setOnClickListener { view ->
                onItemAdapterClickListener?.clickItem(view, R.id.tv_register, 0, null)
            }
        }
    }

}
