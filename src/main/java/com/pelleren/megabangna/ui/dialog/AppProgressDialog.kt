/*
 * A progress spinner dialog, tinted with the accent colour when it is built. The three setters
 * choose whether touching outside or cancelling may close the underlying dialog. Each setter does
 * nothing while that dialog is null.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogProgressAppBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding

class AppProgressDialog(mContext: Context) :
    BaseDialogBinding<DialogProgressAppBinding>(mContext, R.layout.dialog_progress_app, false, false) {

    init {
        // SRC_IN paints colorAccent over the spinner's shape and keeps its transparency.
        binding.progress.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(
                mContext,
                R.color.colorAccent
            ), PorterDuff.Mode.SRC_IN
        )
    }

    fun setFlagCancel() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    fun setFlag() {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(false)
    }

    fun setCancel() {
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(true)
    }

}
