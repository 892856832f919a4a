/*
 * Builds a data-binding dialog fragment base that holds the host activity, inflates the subclass
 * layout, lays the dialog window out edge to edge and then runs the subclass hooks. onCreateView
 * stores the activity, calls extra and inflates layoutId into binding. onViewCreated applies the
 * profile language and the window insets. onActivityCreated runs initView, setupView and onBind in
 * that order. reqPermissions reports a single grant result and can offer the app settings page.
 */
package com.pelleren.megabangna.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseDialogFragmentBinding
import com.pelleren.megabangna.setLanguageFromProfile
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.sdk.utils.widget.flow_layout.ConnectivityListener

abstract class CustomBaseDialogFragmentBinding<B : ViewDataBinding>(
    val flag: Boolean = false,
    val cancel: Boolean = false
) : BaseDialogFragmentBinding(),
    ConnectivityListener, LifecycleOwner {

    lateinit var binding: B
    protected lateinit var progress: AppProgressDialog
    /**
     * Set only in onCreateView when an activity is attached. statePage, onViewCreated and
     * reqPermissions read it, so they depend on that assignment having happened.
     */
    lateinit var mActivity: Activity

    /**
     * Built on first access, which must come after onCreateView has set mActivity.
     */
    protected val statePage: FlowLayoutUtils by lazy {
        FlowLayoutUtils(mActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so onCreateView reassigns
        // binding, mActivity and progress for each new view.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity != null) {
            mActivity = activity as Activity
            progress = AppProgressDialog(activity as Activity)
        }
        extra()
        // attachToRoot is false because onCreateView returns binding.root and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mActivity.setLanguageFromProfile()

        // A window exists only when the fragment is shown as a dialog. Embedded as a plain
        // fragment, none of the window or inset setup runs.
        dialog?.window?.let { win ->

            WindowCompat.setDecorFitsSystemWindows(win, false)
            val windowInsetsController =
                WindowCompat.getInsetsController(win, win.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true

            // Makes the window background transparent so only the layout's own background shows.
            win.setBackgroundDrawableResource(R.color.transparent)

            // Pads the root by the system bar sizes, for example top 24 and bottom 48 px, and
            // returns the insets unconsumed so child views still get them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Setup Padding
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An exception from any hook is printed and rethrown, and the remaining hooks are
        // skipped.
        try {
            initView()
            setupView()
            onBind()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }


    override fun onResume() {
        super.onResume()

    }

    fun reqPermissions(
        permissions: Array<out String>,
        granted: ((Boolean) -> Unit)? = null,
        showDialogDenied: Boolean = false
    ) {
        var isShowDialog = false
        // Works as in the activity base: one emitted boolean, true only if all permissions are
        // granted. isShowDialog stops a second grant report or a second dialog. The OK button
        // opens this app's details page in settings.
        rxPermissions.request(*permissions)?.subscribe {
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

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * layoutId is inflated in onCreateView, after extra has run.
     */
    abstract fun layoutId(): Int
    abstract fun extra()
    abstract fun initView()
    abstract fun setupView()
    abstract fun onBind()

}
