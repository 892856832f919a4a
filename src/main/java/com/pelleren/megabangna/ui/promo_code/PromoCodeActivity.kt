/*
 * Hosts the promo code screen in a container layout without a toolbar. The lifecycle hooks are
 * empty except initView, which switches to the dark flag style and then adds the promo code
 * fragment, created with "purchase_reward", into the container.
 */
package com.pelleren.megabangna.ui.promo_code

import android.os.Bundle
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding
import com.pelleren.megabangna.utils.fragmentPromoCodeFragment

class PromoCodeActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    override fun layoutId(): Int = R.layout.activity_route_container_no_toolbar

    override fun setupView() {

    }

    override fun bind() {

    }

    override fun extra() {

    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun initView() {
        useFlagDark()
        addFragment(R.id.container, fragmentPromoCodeFragment("purchase_reward"), false)
    }

    override fun createLayout(state: Bundle?) {

    }

}
