/*
 * Supplies one tutorial page fragment per TutorialModel entry to a pager, built by
 * fragmentTutorialItem from that entry's text, image and a background resource.
 */
package com.pelleren.megabangna.ui.tutorial.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.TutorialModel
import com.pelleren.megabangna.utils.fragmentTutorialItem

class TutorialPagerAdapter(
    fm: FragmentManager,
    private val items: ArrayList<TutorialModel>,
    private val backgroundLookup: ((Int) -> Int)? = null
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragmentTutorialItem(
            text = items[position].text,
            image = items[position].image,
            background = backgroundLookup?.invoke(position) ?: R.color.transparent
        )
    }

    override fun getCount(): Int {
        return items.size
    }
}
