/*
 * Hosts the stamp lucky-draw screen. It logs the locale, sets the status bar translucent and puts
 * the stamp lucky-draw fragment into the container. The other lifecycle hooks are left empty.
 */
package com.pelleren.megabangna.ui.stamp_lucky_draw

import android.os.Bundle
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityStampLuckyDrawBinding
import com.pelleren.megabangna.utils.fragmentStampLuckyDraw
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.setTranslucentStatusFlag

class StampLuckyDrawActivity : CustomBaseActivityBinding<ActivityStampLuckyDrawBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_stamp_lucky_draw
    }

    override fun extra() {
    }

    override fun initView() {
        // Logs the current locale, then makes the status bar translucent.
        Logg.d(mActivity.getLocale())
        this.setTranslucentStatusFlag(true)
    }

    override fun setupView() {
    }

    override fun bind() {
    }

    override fun createLayout(save: Bundle?) {
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate. It is not put on
        // the back stack, so Back leaves the activity instead of leaving an empty container.
        if(save == null){
            this.addFragment(
                layoutId = R.id.container,
                fragment = fragmentStampLuckyDraw(),
                isAddBackStack = false
            )
        }
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun savedInstanceState(state: Bundle) {
    }
}
