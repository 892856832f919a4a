/*
 * Shows one tutorial page. extra() reads a text image, a picture image and a background color
 * resource from the arguments. initView() then sets both image views and the root background.
 */
package com.pelleren.megabangna.ui.tutorial.fragment

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentTutorialItemBinding
import com.pelleren.sdk.utils.color

class TutorialItemFragment : CustomBaseFragmentBinding<FragmentTutorialItemBinding>() {

    private var image: Int? = null
    private var text: Int? = null
    private var background: Int = R.color.material_white

    override fun extra() {
        // Bundle.getInt returns 0 for a missing key, so these fields are null only when there are
        // no arguments at all.
        text = arguments?.getInt("tutorial_text")
        image = arguments?.getInt("tutorial_item")
        background = arguments?.getInt("background") ?: R.color.material_white
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tutorial_item
    }

    override fun initView() {
        text?.let {
            binding.imgText.setImageResource(it)
        }
        image?.let {
            binding.imgTutorial.setImageResource(it)
            // The background color is applied only when a picture image is present.
            binding.root.setBackgroundColor(mActivity.color(background))
        }
    }

    override fun setupView() {

    }

    override fun onBind() {

    }

}
