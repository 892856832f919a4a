/*
 * Binds a test row with three membership tier buttons. Tapping one shows a short toast and passes
 * the matching MembershipTier value, along with the tapped view's id, to the adapter's click
 * listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import android.widget.Toast
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderDashboardTierMockBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.MembershipTier

open class DashboardTierMockViewHolder(
    itemView: View
) : BaseRecyclerHolderBinding<ViewHolderDashboardTierMockBinding>(itemView) {

    fun onBind() {
        setupView()
    }

    fun setupView() {
        binding?.apply {

            // Each tier view is made clickable explicitly before its listener is set. The toast
            // appears before the adapter listener runs, whatever that listener then does.
            viewTierStandard.isClickable = true
            viewTierStandard.setOnClickListener {
                Toast.makeText(context, "Set Standard Success", Toast.LENGTH_SHORT).show()
                onItemAdapterClickListener?.clickItem(it, R.id.view_tier_standard, 0, MembershipTier.MegaStandard)
            }

            viewTierPlus.isClickable = true
            viewTierPlus.setOnClickListener {
                Toast.makeText(context, "Set Plus Success", Toast.LENGTH_SHORT).show()
                onItemAdapterClickListener?.clickItem(it, R.id.view_tier_plus, 0, MembershipTier.MegaPlus)
            }

            viewTierPrime.isClickable = true
            viewTierPrime.setOnClickListener {
                Toast.makeText(context, "Set Prime Success", Toast.LENGTH_SHORT).show()
                onItemAdapterClickListener?.clickItem(it, R.id.view_tier_prime, 0, MembershipTier.MegaPrime)
            }
        }
    }
}
