/*
 * Shows a bottom sheet holding the extend-menu layout, which setupDialog sets straight onto the
 * dialog, with cancelling by touch outside or back turned off. The window is drawn edge to edge on
 * a transparent background with dark status bar icons, and the content is padded by the system bar
 * insets so it stays clear of them. After the view is created, a margin from dp2px(16f) is put on
 * all four sides. A state callback object dismisses the sheet on collapse, settle, expand or hide
 * and only logs while dragging.
 */
package com.pelleren.megabangna.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.ui.dialog.adapter.ExtendMenuAdapter
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AppBottomSheetExpandMenu : BottomSheetDialogFragment(), OnItemAdapterClickListener {

    private val adapter = ExtendMenuAdapter()

    override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
        TODO("Not yet implemented")
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView: View = View.inflate(context, R.layout.fragment_bottom_sheet_extend_menu, null)
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Both flags are set because DialogFragment copies its own isCancelable onto the dialog,
        // which would undo a setting made only on the dialog.
        isCancelable = false
        val window = dialog.window
        if (window != null){
            // Content extends under the system bars; the inset listener below gives it matching
            // padding, and returning the insets unchanged lets child views see them too.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
            window.setBackgroundDrawableResource(R.color.transparent)

            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
    }

    override fun viewItem(view: View, resId: Int, position: Int, item: Any?) {
        super.viewItem(view, resId, position, item)

    }

    private fun addMargin(view: View) {
        // The cast throws ClassCastException unless the view's parent gives it FrameLayout params.
        val params = view.layoutParams as FrameLayout.LayoutParams

        val margin = requireActivity().dp2px(16f)
        params.setMargins(margin, margin, margin, margin)

        // Assigning the params back and requesting layout makes the new margins take effect.
        view.layoutParams = params
        view.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addMargin(view)
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    Logg.d("BSB collapsed")
                    Logg.d("BSB settling")
                    Logg.d("BSB expanded")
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
                // Dragging only logs; states not listed here, such as half-expanded, do nothing.
                BottomSheetBehavior.STATE_DRAGGING -> Logg.d("BSB dragging")
            }
        }

        // Logs each slide offset, which runs from -1 when hidden through 0 when collapsed to 1
        // when expanded.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            Logg.d("BSB sliding $slideOffset")
        }
    }

}
