/*
 * Offers three ways to start registration: by mobile number, through Facebook and through Line.
 * Each path pushes the register fragment into R.id.container on the back stack with the same
 * animations, changing only the arguments it passes. The Facebook and Line paths first check the
 * connection and then wait for a callback from the host ILoginActivity before navigating. Line
 * also asks for READ_PHONE_STATE first. Back handling mirrors the login fragment: the host is told
 * through clickBackRegister, then the back stack is popped or the activity finished.
 */
package com.pelleren.megabangna.ui.splash.fragment

import android.Manifest
import androidx.activity.OnBackPressedCallback
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentBeforeRegisterBinding
import com.pelleren.megabangna.trackEventAppsFlyer
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.utils.ILoginActivity
import com.pelleren.megabangna.utils.ILoginFragment
import com.pelleren.megabangna.utils.fragmentRegister
import com.pelleren.sdk.utils.isConnected

class BeforeRegisterFragment : CustomBaseFragmentBinding<FragmentBeforeRegisterBinding>(),
    ILoginFragment {
    /**
     * Cast from the host in initView; null if the host does not implement ILoginActivity, which
     * silently disables the Facebook, Line and back-notification calls.
     */
    private var loginActivity: ILoginActivity? = null

    override fun layoutId() = R.layout.fragment_before_register
    override fun extra() {
    }

    override fun onBind() {
    }

    override fun initView() {
        loginActivity = mActivity as? ILoginActivity
    }

    override fun setupView() {
        binding.tvRegister.setOnClickListener {
            trackEventAppsFlyer("mobileregister")
            val fragment = fragmentRegister()
            replaceFragment(
                R.id.container,
                fragment,
                R.anim.enter,
                R.anim.exit,
                R.anim.pop_enter,
                R.anim.pop_exit,
                true
            )
        }
        binding.btnRegisterFacebook.setOnClickListener {
            // Checked before any host call, so offline taps show a no-internet alert and never
            // start the Facebook flow.
            if (!mActivity.isConnected()) {
                AppAlertDialog(mActivity).onBind(
                    content = getString(R.string.alert_alert_no_internet)
                ).show()
                return@setOnClickListener
            }
            // The host runs this block when it chooses. Tracking and navigation happen only then,
            // not at tap time.
            loginActivity?.connectFacebook {
                trackEventAppsFlyer("fbregister")
                val fragment = fragmentRegister(isConnectFacebook = true)
                replaceFragment(
                    R.id.container,
                    fragment,
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit,
                    true
                )
            }
        }
        binding.btnRegisterLine.setOnClickListener {
            if (!mActivity.isConnected()) {
                AppAlertDialog(mActivity).onBind(
                    content = getString(R.string.alert_alert_no_internet)
                ).show()
                return@setOnClickListener
            }
            // Line connection starts only after the permission request succeeds; a denied result
            // leaves the screen as it is.
            reqPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), { success ->
                if (success) {
                    // The value handed back by connectLine becomes the register fragment's
                    // idToken.
                    loginActivity?.connectLine {
                        replaceFragment(
                            R.id.container,
                            fragmentRegister(idToken = it),
                            R.anim.enter, R.anim.exit, R.anim.pop_enter, R.anim.pop_exit, true
                        )
                    }
                }
            }, true)
        }
        binding.icBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // The icBack tap dispatches onBackPressed, so both it and system back reach this callback,
        // which lives only as long as the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                loginActivity?.clickBackRegister()
                exitScreen()
            }
        })
    }

    private fun exitScreen() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Only the Facebook button follows progress; the mobile and Line buttons stay enabled.
     */
    override fun onLoginProgress(isInProgress: Boolean) {
        binding.btnRegisterFacebook.isEnabled = !isInProgress
    }

}
