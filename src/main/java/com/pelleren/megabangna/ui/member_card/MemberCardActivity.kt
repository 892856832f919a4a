/*
 * Shows the member card screen. The activity uses activity_member_card, and createLayout adds the
 * fragment from fragmentMemberCard into R.id.container, passing false. initView calls
 * useStatusFlagDark. The other CustomBaseActivityBinding hooks are empty, so the activity saves
 * and restores no state of its own.
 */
package com.pelleren.megabangna.ui.member_card

import android.os.Bundle

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityMemberCardBinding
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.fragmentMemberCard

class MemberCardActivity : CustomBaseActivityBinding<ActivityMemberCardBinding>() {
    private var flowLayoutUtils: FlowLayoutUtils?=null
    override fun layoutId(): Int {
        return R.layout.activity_member_card
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun createLayout(state: Bundle?) {
        addFragment(R.id.container, fragmentMemberCard(), false)
    }

    override fun initView() {
        useStatusFlagDark()
    }
    override fun onStop() {
        super.onStop()
    }

    override fun setupView() {

    }

    override fun bind() {
    }

    override fun extra() {
    }

    override fun savedInstanceState(state: Bundle) {
    }
}
