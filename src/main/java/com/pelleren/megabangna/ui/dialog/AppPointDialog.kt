/*
 * Shows a simple point popup with an optional header and title. Its single close button runs the
 * callback and then dismisses.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogAppPointBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show

class AppPointDialog(mContext: Context) :
    BaseDialogBinding<DialogAppPointBinding>(mContext, R.layout.dialog_app_point, true, true) {

    fun onBind(
        header: String? = null,
        title: String? = null,
        callbackPositive: (() -> Unit)? = null
    ) = binding.run {
        header.let {
            // The header view is shown only for non-empty text. Otherwise it keeps the visibility
            // it has in the layout.
            if (it.notEmptyOrNull()) {
                tvHeader.show()
                tvHeader.text = header
            }
        }
        title.let {
            if (it.notEmptyOrNull()) {
                tvTitle.show()
                tvTitle.text = title
            }
        }

        // The callback runs before the dismiss.
        tvClose.setOnClickListener {
            callbackPositive?.invoke()
            this@AppPointDialog.dismiss()
        }
        // Returns the dialog itself rather than the binding, so the caller can chain a show call.
        return@run this@AppPointDialog
    }
}
