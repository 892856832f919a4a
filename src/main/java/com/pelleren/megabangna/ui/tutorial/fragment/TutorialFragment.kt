/*
 * Runs a swipeable tutorial of five image pages in Thai or English and then moves on to login. The
 * language decides which fixed page list feeds the pager adapter, and the page indicator follows
 * the pager. The page listener switches between the skip and start buttons depending on whether
 * the last page is showing. Start replaces this fragment with the login fragment, and skip
 * advances one page.
 */
package com.pelleren.megabangna.ui.tutorial.fragment

import androidx.viewpager.widget.ViewPager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentTutorialBinding
import com.pelleren.megabangna.model.TutorialModel
import com.pelleren.megabangna.ui.tutorial.pager.TutorialPagerAdapter
import com.pelleren.megabangna.utils.fragmentLogin
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.show

class TutorialFragment : CustomBaseFragmentBinding<FragmentTutorialBinding>() {

    /**
     * Each entry pairs a text image with a picture image; the Thai and English lists hold the same
     * number of pages.
     */
    private val tutorialEn: ArrayList<TutorialModel> = arrayListOf(
        TutorialModel(R.drawable.img_tutorial_text_en_1, R.drawable.img_tutorial_en_1),
        TutorialModel(R.drawable.img_tutorial_text_en_2, R.drawable.img_tutorial_en_2),
        TutorialModel(R.drawable.img_tutorial_text_en_3, R.drawable.img_tutorial_en_3),
        TutorialModel(R.drawable.img_tutorial_text_en_4, R.drawable.img_tutorial_en_4),
        TutorialModel(R.drawable.img_tutorial_text_en_5, R.drawable.img_tutorial_en_5)
    )
    private val tutorialTh: ArrayList<TutorialModel> = arrayListOf(
        TutorialModel(R.drawable.img_tutorial_text_th_1, R.drawable.img_tutorial_th_1),
        TutorialModel(R.drawable.img_tutorial_text_th_2, R.drawable.img_tutorial_th_2),
        TutorialModel(R.drawable.img_tutorial_text_th_3, R.drawable.img_tutorial_th_3),
        TutorialModel(R.drawable.img_tutorial_text_th_4, R.drawable.img_tutorial_th_4),
        TutorialModel(R.drawable.img_tutorial_text_th_5, R.drawable.img_tutorial_th_5)
    )
    var pageAdapter: TutorialPagerAdapter? = null
    /**
     * Holds whichever language list is active, and both the page listener and the skip button read
     * its size.
     */
    private var tutorials: ArrayList<TutorialModel> = arrayListOf()

    override fun initView() {
        tutorials = if (mActivity.isThai()) tutorialTh else tutorialEn
        pageAdapter = TutorialPagerAdapter(childFragmentManager, tutorials)
        binding.viewPager.adapter = pageAdapter
        // The off-screen limit equals the page count, which is 5 here, so every page fragment
        // stays alive instead of being recreated while swiping.
        binding.viewPager.offscreenPageLimit = pageAdapter?.count ?: 0
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Last page shows the start button instead of skip
                if (position == tutorials.size - 1) {
                    binding.btnSkip.hide()
                    binding.btnStart.show()
                } else {
                    binding.btnSkip.show()
                    binding.btnStart.hide()
                }
            }
        })
        binding.indicator.setViewPager(binding.viewPager)
    }

    /**
     * Rebuilds the adapter using the current language so that a language change takes effect on
     * return. The page index is saved first because assigning a new adapter resets the pager.
     */
    override fun onResume() {
        super.onResume()
        val currentPage = binding.viewPager.currentItem
        tutorials = if (mActivity.isThai()) tutorialTh else tutorialEn
        pageAdapter = TutorialPagerAdapter(childFragmentManager, tutorials)
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.offscreenPageLimit = pageAdapter?.count ?: 0
        // Jumps back to the saved page without the scroll animation, and then re-attaches the
        // indicator to the new adapter.
        binding.viewPager.setCurrentItem(currentPage, false)
        binding.indicator.setViewPager(binding.viewPager)
    }

    override fun setupView() {
        binding.btnStart.setOnClickListener {
            replaceFragment(
                R.id.container, fragmentLogin(),
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit,
                false
            )
        }
        binding.btnSkip.setOnClickListener {
            // On page 3 of 5, the check 3 + 1 < 5 holds, so the pager moves to page 4. On page 4
            // the check fails and nothing happens.
            if (binding.viewPager.currentItem + 1 < tutorials.size) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }

    override fun onBind() {

    }

    override fun extra() {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tutorial
    }
}
