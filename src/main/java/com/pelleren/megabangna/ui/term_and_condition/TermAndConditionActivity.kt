/*
 * Hosts the terms-and-conditions fragment inside the generic route container layout. extra reads
 * an optional "title" string from the intent. initView then shows that title in the toolbar, or
 * the logo when it is empty or absent, hides the favourite and points views, and adds the fragment
 * to R.id.container. Saving and restoring state do nothing.
 */
package com.pelleren.megabangna.ui.term_and_condition

import android.os.Bundle
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityRouteContainerBinding
import com.pelleren.megabangna.utils.fragmentTermAndCondition
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show

class TermAndConditionActivity : CustomBaseActivityBinding<ActivityRouteContainerBinding>() {

    private var title: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_route_container
    }

    override fun savedInstanceState(outState: Bundle) {

    }

    override fun restoreInstanceState(state: Bundle) {

    }

    override fun extra() {
        intent?.let {
            val bundle = it.extras
            bundle?.apply {
                // A missing "title" extra leaves the field null, which initView treats the same as
                // an empty title.
                getString("title")?.let { t -> title = t }
            }
        }
    }

    override fun createLayout(state: Bundle?) {

    }

    override fun initView() {
        // If the binding has no toolbar layout, all toolbar setup is skipped, but the fragment
        // below is still added.
        binding.layoutToolbar?.let { itLayout ->
            if (title.notEmptyOrNull()) {
                itLayout.tvTitle.show()
                itLayout.tvTitle.text = title
            } else {
                itLayout.imgLogo.show()
            }
            initToolbar(itLayout.toolbar) {
                setToolbarShowHome()
            }
            itLayout.imgFav.hide()
            itLayout.viewPoints.hide()
        }
        addFragment(R.id.container, fragmentTermAndCondition())
    }

    override fun setupView() {}

    override fun bind() {}

}
