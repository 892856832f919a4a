/*
 * Turns the agree dialog's clicks into one callback. A disagree click always dismisses the dialog
 * and reports false, false. An agree click does so only when isAgree is true; otherwise it does
 * nothing.
 */
package com.pelleren.megabangna.ui.main

import com.pelleren.megabangna.ui.dialog.AppWebViewAndCheckAgreeDialog

class MicsWebDialogAgreeListener(
    private val dialog: AppWebViewAndCheckAgreeDialog,
    private val callback: (Boolean, Boolean) -> Unit
) : AppWebViewAndCheckAgreeDialog.OnClickAgreeOrNotListener {

    override fun onClickAgree(isAgree: Boolean, isCheckMarketingMessage: Boolean) {
        if (isAgree) {
            dialog.dismiss()
            callback(isAgree, isCheckMarketingMessage)
        }
    }

    override fun onClickDisAgree() {
        dialog.dismiss()
        callback(false, false)
    }
}
