/*
 * Shows the profile screen. The activity adds the profile fragment, built from the launching
 * intent's extras, into a container layout without a toolbar. TYPE holds integer codes for the
 * profile fields.
 */
package com.pelleren.megabangna.ui.profile

import android.os.Bundle
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerNoToolbarBinding
import com.pelleren.megabangna.utils.fragmentProfile
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.getLocale

class ProfileActivity : CustomBaseActivityBinding<ActivityRouteContainerNoToolbarBinding>() {

    /**
     * Gives each profile field its own code, from 1 for NAME to 8 for STATUS.
     */
    object TYPE {
        val NAME = 1
        val GENDER = 2
        val MOBILE = 3
        val PASSWORD = 4
        val EMAIL = 5 // อีเมล
        val IDCARD = 6
        val ADDRESS = 7 // ที่อยู่
        val STATUS = 8
    }

    override fun extra() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_route_container_no_toolbar
    }

    override fun bind() {

    }

    override fun createLayout(state: Bundle?) {
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier fragment and a second add would stack another copy.
        if (state == null) {
            addFragment(
                R.id.container,
                fragmentProfile(intent.extras),
                false
            )
        }
    }

    override fun initView() {
        // Logs the locale that getLocale reports for this activity before the dark status flag is
        // applied.
        Logg.d(getLocale(mActivity))
        useStatusFlagDark()
    }

    override fun setupView() {

    }

    override fun savedInstanceState(state: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }
}
