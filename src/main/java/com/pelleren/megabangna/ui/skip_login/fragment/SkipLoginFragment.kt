/*
 * Shows a prompt asking a guest to log in or register, with artwork and text that depend on the
 * feature that led here. extra copies the page type from the fragment arguments into type.
 * setupView then wires the toolbar back button and the login and register links, and picks images
 * and strings for that type. setupView reads type, so extra must run before it or the screen falls
 * back to the layout defaults.
 */
package com.pelleren.megabangna.ui.skip_login.fragment

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentSkipLoginBinding
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.intentLogin
import com.pelleren.megabangna.utils.intentRegister
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show

class SkipLoginFragment : CustomBaseFragmentBinding<FragmentSkipLoginBinding>() {

    /**
     * Page type key such as "MSK" or "PARKING"; it stays empty when no argument is given, and the
     * empty value matches no branch in setupView.
     */
    var type: String = ""

    override fun onBind() {

    }

    override fun extra() {
        // With no arguments bundle, type is left as it was; with a bundle but no key, the empty
        // default is stored.
        arguments?.getString(RouteUtils.keySkipLoginPageType, "")?.run {
            type = this
        }
    }

    override fun layoutId(): Int = R.layout.fragment_skip_login

    override fun setupView() {
        binding.layoutToolbar.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Of the shared toolbar's controls, only the back button stays visible on this screen.
        binding.layoutToolbar.viewPoints.hide()
        binding.layoutToolbar.icSearch.hide()
        binding.layoutToolbar.viewNotification.hide()
        binding.layoutToolbar.icCoupon.hide()
        binding.layoutSkipLogin.tvTitleSkipLogin.hide()
        binding.layoutSkipLogin.tvLogin.setOnClickListener {
            mActivity.intentLogin(true)
        }
        binding.layoutSkipLogin.tvRegister.setOnClickListener {
            mActivity.intentRegister()
        }
        // An unknown or empty type matches no branch, so the images and texts keep whatever the
        // layout XML defines.
        when (type) {
            "CART_SERVICE" -> {
                binding.run {
                    // The title variants CART_SERVICE, PARKING and PROMO show tvTitle, hide the
                    // logo and set a title string. MSK and MSR do the opposite and set no title
                    // text.
                    tvTitle.show()

                    imgLogo.hide()
                    imgTitle.setImageResource(R.drawable.img_skip_login_cart_service)
                    tvTitle.text = getString(R.string.skip_login_txt_title_cart_service)
                    tvDetail.text = getString(R.string.skip_login_txt_detail_cart_service)
                }
            }
            "MSK" -> {
                binding.run {
                    // MSK and MSR differ only in the logo, the header image and the detail text.
                    tvTitle.hide()

                    imgLogo.show()
                    imgLogo.setImageResource(R.drawable.ic_kid_card)
                    imgTitle.setImageResource(R.drawable.img_skip_login_mega_smile_kids)
                    tvDetail.text = getString(R.string.skip_login_txt_detail_mega_smile_kids)
                }
            }
            "MSR" -> {
                binding.run {
                    tvTitle.hide()

                    imgLogo.show()
                    imgLogo.setImageResource(R.drawable.ic_toolbar_logo)
                    imgTitle.setImageResource(R.drawable.img_skip_login_mega_smile_rewards)
                    tvDetail.text = getString(R.string.skip_login_txt_detail_mega_smile_reward)
                }
            }
            "PARKING" -> {
                binding.run {
                    tvTitle.show()

                    imgLogo.hide()
                    imgTitle.setImageResource(R.drawable.img_skip_login_parking)
                    tvTitle.text = getString(R.string.skip_login_txt_title_parking)
                    tvDetail.text = getString(R.string.skip_login_txt_detail_parking)
                }
            }
            "PROMO" -> {
                binding.run {
                    tvTitle.show()

                    imgLogo.hide()
                    imgTitle.setImageResource(R.drawable.img_skip_login_promo)
                    tvTitle.text = getString(R.string.skip_login_txt_title_use_point)
                    tvDetail.text = getString(R.string.skip_login_txt_detail_use_point)
                }
            }
        }
    }

    override fun initView() {
    
    }

}
