/*
 * Builds a data-binding activity base that sets the app language, inflates the subclass layout,
 * draws edge to edge, then runs the subclass hooks in a fixed order. onCreate applies the profile
 * language (and on first launch the device language), calls extra, inflates layoutId into binding,
 * sets up insets and permissions, and ends with createLayout, initView, setupView and bind.
 * reqPermissions wraps RxPermissions to give one boolean result and, optionally, a dialog leading
 * to the app's system settings.
 */
package com.pelleren.megabangna.base

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseActivityBinding
import com.pelleren.megabangna.isFirstLaunch
import com.pelleren.megabangna.setLanguageFromProfile
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.sdk.utils.setLanguageEn
import com.pelleren.sdk.utils.setLanguageThai
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener
import com.tbruyelle.rxpermissions3.RxPermissions

abstract class CustomBaseActivityBinding<B : ViewDataBinding> : BaseActivityBinding(),
    ConnectivityListener {
    lateinit var binding: B
    protected lateinit var progress: AppProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, and again in onResume so the profile language is reapplied
        // each time the activity resumes.
        setLanguageFromProfile()
        super.onCreate(savedInstanceState)

        progress = AppProgressDialog(mActivity)
        if (isFirstLaunch()) {
            // Resources.getSystem reads the device configuration rather than the app's, so the
            // first device locale decides: for th-TH the language is "th" and Thai is set. Any
            // language not containing th or en leaves the setting unchanged.
            val currentLanguage =
                ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            currentLanguage?.language?.let {
                if (it.contains("th")) {
                    mActivity.setLanguageThai()
                } else if (it.contains("en")) {
                    mActivity.setLanguageEn()
                }
            }
        }

        // Runs before the layout is inflated, so it cannot use binding yet.
        extra()

        //start layout
        binding = DataBindingUtil.setContentView(this, layoutId())

        // With decor fitting off, content draws behind the status and navigation bars.
        // applyEdgeToEdgeInsets pads the root back by the bar sizes, and light status bars mean
        // dark icons.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = true

        findViewById<View>(android.R.id.content).setBackgroundColor(
            ContextCompat.getColor(this, R.color.transparent)
        )

        binding.root.also { applyEdgeToEdgeInsets(it) }

        // Created before the subclass hooks, so any of them can call reqPermissions.
        rxPermissions = RxPermissions(this)

        createLayout(savedInstanceState)
        initView()
        setupView()
        bind()
    }

    override fun onResume() {
        super.onResume()
        setLanguageFromProfile()
    }

    fun reqPermissions(
        permissions: Array<out String>,
        granted: ((Boolean) -> Unit)? = null,
        showDialogDenied: Boolean = false
    ) {
        var isShowDialog = false
        // RxPermissions emits one boolean, true only when every requested permission is granted.
        // Once a grant has been reported or the dialog shown, isShowDialog blocks a second grant
        // report and a second dialog, but a denial is still passed to granted.
        rxPermissions?.request(*permissions)?.subscribe {
            if (it) {
                if (!isShowDialog) {
                    isShowDialog = true
                    granted?.invoke(true)
                }
                return@subscribe
            }
            granted?.invoke(false)

            if (showDialogDenied && !isShowDialog) {
                val builder =
                    AlertDialog.Builder(
                        mActivity, R.style.Theme_AppCompat_Light_Dialog
                    )
                builder.setMessage(getString(R.string.alert_never_ask_permissions))
                    .setNegativeButton(
                        getString(R.string.action_close)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(
                        getString(R.string.action_ok)
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Opens this app's details page in system settings, where a permission
                        // denied with never ask again can still be granted.
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", mActivity.packageName, null)
                        }
                        builder.context.startActivity(intent)
                    }
                builder.show()
                isShowDialog = true
            }
        }
    }

    abstract fun layoutId(): Int
    abstract fun restoreInstanceState(savedInstanceState: Bundle)
    abstract fun savedInstanceState(outState: Bundle)
    abstract fun extra()
    abstract fun createLayout(savedInstanceState: Bundle?)
    abstract fun initView()
    abstract fun setupView()
    abstract fun bind()

    private fun applyEdgeToEdgeInsets(view: View) {
        // With a 24 px status bar and a 48 px navigation bar, the root gets top padding 24 and
        // bottom padding 48. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Setup Padding
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

}
