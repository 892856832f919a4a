/*
 * Turns the agreement dialog's clicks into one callback. Agreeing dismisses the dialog and passes
 * the marketing choice on, and declining dismisses it and reports false for both. An agree click
 * with isAgree false does nothing and leaves the dialog open.
 */
package com.pelleren.megabangna.ui.splash

import com.pelleren.megabangna.ui.dialog.AppWebViewAndCheckAgreeDialog

class SplashAgreeDialogListener(
    private val dialog: AppWebViewAndCheckAgreeDialog,
    private val callback: (isAgree: Boolean, isCheckMarketing: Boolean) -> Unit
) : AppWebViewAndCheckAgreeDialog.OnClickAgreeOrNotListener {

    override fun onClickAgree(isAgree: Boolean, isCheckMarketingMessage: Boolean) {
        if (isAgree) {
            dialog.dismiss()
            callback.invoke(isAgree, isCheckMarketingMessage)
        }
    }

    override fun onClickDisAgree() {
        dialog.dismiss()
        callback.invoke(false, false)
    }

}
