/*
 * Shows a bottom sheet offering camera, gallery or cancel for picking a profile photo, and reports
 * the outcome through the function given to setCallback, which must be set before the user taps.
 * Camera and gallery launch an ImagePicker intent through the activity-result launcher; on
 * RESULT_OK the callback gets the returned Uri's path, and cancel sends null. The sheet cannot be
 * cancelled by touch or back, and its state callback dismisses it when the sheet expands, settles
 * or hides. showAllowingStateLoss retries with a state-loss commit if the normal commit throws.
 */
package com.pelleren.megabangna.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.FragmentProfileBottomSheetBinding
import com.pelleren.sdk.utils.Logg
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

class AppBottomSheetPhotoDialog : BottomSheetDialogFragment() {

    /**
     * Cleared whenever the picker returns anything other than RESULT_OK.
     */
    private val path = arrayListOf<String>()

    /**
     * Gets a file path on success or null on cancel; picker errors and other result codes never
     * call it.
     */
    private var callback: ((String?) -> Unit)? = null

    /**
     * Registered as a property initializer, so registration happens when the fragment is
     * constructed, as the Activity Result API requires it to happen before the fragment is
     * started.
     */
    private val startForProfileImageResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // The sheet is dismissed for every result code before the code is handled.
            dialog?.dismiss()

            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The !! operators throw NullPointerException if the result has no intent, Uri
                    // or path, instead of calling back.
                    val fileUri: Uri = data?.data!!
                    callback?.invoke(fileUri.path!!)
                }
                ImagePicker.RESULT_ERROR -> {
                    path.clear()
                }
                else -> {
                    path.clear()
                }
            }
        }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView: View = View.inflate(context, R.layout.fragment_profile_bottom_sheet, null)

        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        isCancelable = false
        // This half-transparent black background is replaced by the transparent one set further
        // down, which is the one that stays.
        dialog.window?.run {
            setBackgroundDrawableResource(R.color.default_color_black_alpha_50)
        }

        dialog.window?.setWindowAnimations(R.style.DialogAnimation)



        dialog.window?.let {
            it.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // bind returns null if the view is not a data-binding layout, and then no button gets a
        // listener.
        val binding: FragmentProfileBottomSheetBinding? = DataBindingUtil.bind(contentView)

        val window = dialog.window
        if (window != null){
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
            window.setBackgroundDrawableResource(R.color.transparent)

            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }

        if (binding != null) {
            // Both picker buttons ask for a 1:1 crop, a result of at most 500 by 500, and a save
            // folder named image_select under the external cache directory.
            binding.btnCamera.setOnClickListener {
                ImagePicker.with(requireActivity())
                    .cameraOnly()
                    .crop(1f, 1f)
                    .saveDir(File(requireActivity().externalCacheDir, "image_select"))
                    .maxResultSize(500, 500)
                    .createIntent { intent ->
                        startForProfileImageResult.launch(intent)
                    }
            }

            binding.btnPickLibrary.setOnClickListener {
                ImagePicker.with(requireActivity())
                    .galleryOnly()
                    .saveDir(File(requireActivity().externalCacheDir, "image_select"))
                    .crop(1f, 1f)
                    .maxResultSize(500, 500)
                    .createIntent { intent ->
                        startForProfileImageResult.launch(intent)
                    }
            }

            // Cancel reports null before dismissing, so the caller hears about it even though the
            // picker never ran.
            binding.btnCancel.setOnClickListener {
                callback?.invoke(null)
                dialog.dismiss()
            }


        }

        // The content's parent is the sheet container inside a CoordinatorLayout; the casts throw
        // if that structure differs.
        val params: CoordinatorLayout.LayoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior: CoordinatorLayout.Behavior<*>? = params.behavior

        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }



    }

    /**
     * A plain commit throws IllegalStateException once the manager's state is saved; the fallback
     * commits anyway, so the transaction may be lost on restore. If both attempts fail, the errors
     * are only printed.
     */
    fun showAllowingStateLoss(
        manager: FragmentManager,
        tag: String = this.javaClass.simpleName
    ) {
        try {
            manager.beginTransaction().add(this, tag).commit()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    fun setCallback(callback: ((String?) -> Unit)? = null) {
        this.callback = callback
    }

    /**
     * Expanded, hidden and settling dismiss the sheet, while collapsed and dragging only log.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    Logg.d("BSB collapsed")
                    Logg.d("BSB settling")
                }
                BottomSheetBehavior.STATE_DRAGGING -> Logg.d("BSB dragging")
                BottomSheetBehavior.STATE_EXPANDED -> {
                    Logg.d("BSB expanded")
                    Logg.d("BSB hidden")
                    dismiss()
                    Logg.d("BSB dragging")
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    Logg.d("BSB hidden")
                    dismiss()
                    Logg.d("BSB dragging")
                }
                BottomSheetBehavior.STATE_SETTLING -> {
                    Logg.d("BSB settling")
                    Logg.d("BSB expanded")
                    Logg.d("BSB hidden")
                    dismiss()
                    Logg.d("BSB dragging")
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            Logg.d("BSB sliding $slideOffset")
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme
}
