/*
 * Binds a tier dashboard row; onBind only calls setupView, which sets nothing, so the row keeps
 * its inflated layout.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.databinding.ViewHolderDashboardTierBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding

open class DashboardTierViewHolder(
    itemView: View
) : BaseRecyclerHolderBinding<ViewHolderDashboardTierBinding>(itemView) {

    fun onBind() {
        setupView()
    }

    fun setupView() {
    }
}
