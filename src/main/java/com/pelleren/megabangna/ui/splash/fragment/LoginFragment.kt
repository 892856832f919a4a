/*
 * Shows the login screen, checks the mobile number and hands the real work to the host activity
 * through ILoginActivity: mobile verification, skipping login, back navigation and Facebook or
 * LINE connection. Tapping Register, or finishing a social connection, replaces R.id.container
 * with a registration fragment. Setup also fetches the Firebase messaging token and stores it. The
 * activity calls onLoginProgress, which this fragment implements for ILoginFragment, to lock the
 * main buttons while a login is running.
 */
package com.pelleren.megabangna.ui.splash.fragment

import android.Manifest
import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentLoginBinding
import com.pelleren.megabangna.lastLoginUsername
import com.pelleren.megabangna.trackEventAppsFlyer
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.utils.ILoginActivity
import com.pelleren.megabangna.utils.ILoginFragment
import com.pelleren.megabangna.utils.fragmentBeforeRegister
import com.pelleren.megabangna.utils.fragmentRegister
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.sdk.action.pref.saveTokenFCM
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.getLocale
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.isMobile
import com.pelleren.sdk.utils.platform
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.string
import com.google.firebase.messaging.FirebaseMessaging

class LoginFragment : CustomBaseFragmentBinding<FragmentLoginBinding>(), ILoginFragment {

    /**
     * Set from the "can_back" argument in extra and read in setupView to show or hide icBack, so
     * it only takes effect if extra has run before setupView.
     */
    private var canBack = false
    /**
     * Stays null when the host activity does not implement ILoginActivity, and every
     * loginActivity?. call then does nothing.
     */
    private var loginActivity: ILoginActivity? = null

    override fun layoutId(): Int {
        return R.layout.fragment_login
    }

    override fun onBind() {
    }

    override fun extra() {
        this.arguments?.apply {
            // getBoolean returns false for a missing key, so the back icon stays hidden unless the
            // caller passes true.
            canBack = this.getBoolean("can_back")
        }
    }

    override fun initView() {
        binding.apply {
            tvSkipLogin.setUnderline()
            // The field is pre-filled with the last username used to log in, so a returning user
            // can usually tap login directly.
            edtMobile.setText(lastLoginUsername)
        }
        loginActivity = mActivity as? ILoginActivity
    }

    override fun setupView() {
        // The token request is asynchronous. The token is saved only when the task succeeds with a
        // non-null result, and any failure is ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.let { saveTokenFCM(it) }
            }
        }
        binding.let {
            it.tvLogin.setOnClickListener {
                if (!mActivity.isConnected()) {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_no_internet)
                    ).show()
                    return@setOnClickListener
                }
                // The checks run in order: empty, then fewer than 10 characters, then isMobile.
                // For example, a 9-character entry hits the length check. The last two checks show
                // the same alert, and null means the number passed.
                val message = if (binding.edtMobile.string().emptyOrNull()) {
                    getString(R.string.login_alert_input_mobile_no)
                } else if (binding.edtMobile.length() < 10) {
                    getString(R.string.login_alert_invalid_mobile)
                } else if (!binding.edtMobile.string().isMobile()) {
                    getString(R.string.login_alert_invalid_mobile)
                } else null

                if (message != null) {
                    AppAlertDialog(mActivity).onBind(
                        content = message
                    ).show()
                    return@setOnClickListener
                }

                // The number goes to the activity exactly as entered, with no further formatting
                // here.
                loginActivity?.verifyMobile(binding.edtMobile.string())
            }

            // The icon's visibility depends on canBack as it stands when setupView runs.
            it.icBack.visibility = if (canBack) View.VISIBLE else View.GONE
            it.icBack.setOnClickListener {
                loginActivity?.clickBack()
            }

            it.tvSkipLogin.setOnClickListener {
                if (!mActivity.isConnected()) {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_no_internet)
                    ).show()
                    return@setOnClickListener
                }
                loginActivity?.skipLogin()
            }

            it.btnRegisterFacebook.setOnClickListener {
                if (!mActivity.isConnected()) {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_no_internet)
                    ).show()
                    return@setOnClickListener
                }
                // The phone-state permission must be granted before a Facebook connection is
                // attempted. If it is denied, the tap does nothing further.
                reqPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), {
                    if (it) {
                        loginActivity?.connectFacebook {
                            replaceFragment(
                                R.id.container,
                                fragmentRegister(true),
                                R.anim.enter,
                                R.anim.exit,
                                R.anim.pop_enter,
                                R.anim.pop_exit,
                                true
                            )
                            // The event is tracked only after a successful connection, right after
                            // the registration screen is pushed.
                            trackEventAppsFlyer("fbregister")
                        }
                    }
                }, true)
            }

            // Unlike the other actions, Register does not check connectivity before navigating.
            it.tvRegister.setOnClickListener {
                replaceFragment(
                    R.id.container,
                    fragmentBeforeRegister(),
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit,
                    true
                )
            }

            it.btnRegisterLine.setOnClickListener {
                if (!mActivity.isConnected()) {
                    AppAlertDialog(mActivity).onBind(
                        content = getString(R.string.alert_alert_no_internet)
                    ).show()
                    return@setOnClickListener
                }

                reqPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), {
                    if (it) {
                        // The token returned by the LINE connection is passed as idToken, with
                        // false as the first argument, where the Facebook path passes true.
                        loginActivity?.connectLine { token ->
                            replaceFragment(
                                R.id.container,
                                fragmentRegister(false, idToken = token),
                                R.anim.enter,
                                R.anim.exit,
                                R.anim.pop_enter,
                                R.anim.pop_exit,
                                true
                            )
                        }

                    }
                }, true)
            }

            it.btnHelp.setOnClickListener {
                // The help page opens in a web view, with the current locale and the platform
                // value added to the query.
                mActivity.intentWebView(url = "https://help.example/feedback.html?locale=${mActivity.getLocale()}&nativeheader=false&&device=Android_$platform")
            }
        }

    }

    /**
     * Only login, skip, register and Facebook are toggled here. The LINE, help and back controls
     * stay enabled while a login is running.
     */
    override fun onLoginProgress(isInProgress: Boolean) {
        binding.apply {
            tvLogin.isEnabled = !isInProgress
            tvSkipLogin.isEnabled = !isInProgress
            tvRegister.isEnabled = !isInProgress
            btnRegisterFacebook.isEnabled = !isInProgress
        }
    }
}
