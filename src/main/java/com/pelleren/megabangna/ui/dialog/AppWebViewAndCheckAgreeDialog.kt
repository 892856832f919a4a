/*
 * Shows a page in a WebView under an optional title. Depending on checkAgree, it then shows either
 * an agree/disagree pane with a required and an optional checkbox, or a close-only button. Agree
 * and disagree results go to onClickTermAndConditionsDialog, which has to be set before the user
 * taps. Agree stays enabled only while the required box is ticked, and the listener receives the
 * state of both boxes.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogWebViewAndCheckAgreeBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding

/**
 * dialog_web_view_and_check_agree.xml
 *
 * @title = title dialog
 * @url set uri
 * @textAgree set text check
 * @checkAgree true shows the check box layout, else shows the close button layout
 * */
class AppWebViewAndCheckAgreeDialog(mContext: Context) : BaseDialogBinding<DialogWebViewAndCheckAgreeBinding>(
    mContext,
    R.layout.dialog_web_view_and_check_agree,
    cancel = false,
) {


    /**
     * While null, agree taps do nothing and disagree only dismisses.
     */
    var onClickTermAndConditionsDialog: OnClickAgreeOrNotListener? = null

    /**
     * Agree is disabled whenever the required box is unticked, so isAgree arrives as true.
     * isCheckMarketingMessage carries the optional box's state.
     */
    interface OnClickAgreeOrNotListener {
        fun onClickAgree(isAgree: Boolean, isCheckMarketingMessage: Boolean)
        fun onClickDisAgree()
    }

    fun onBind(
        title: String? = null,
        url: String?,
        textAgree: String? = null,
        checkAgree: Boolean
    ): AppWebViewAndCheckAgreeDialog {

        binding.apply {
            // A null url skips both the title and the WebView setup, so a title passed without a
            // url is never shown.
            url?.let { mUrl ->
                title?.let { mTitle ->
                    tvTitle.text = mTitle
                }

                webView.webViewClient = WebViewClient()
                webView.webChromeClient = WebChromeClient()
                // Overview mode together with the wide viewport makes the page fit the dialog's
                // width. JavaScript and the zoom controls are turned on for the page.
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                webView.settings.javaScriptEnabled = true
                webView.settings.builtInZoomControls = true
                webView.settings.defaultTextEncodingName = "utf-8"
                webView.loadUrl(mUrl)
            }

            if (checkAgree) {
                binding.layoutAgree.visibility = View.VISIBLE
                binding.layoutNotCheckAgree.visibility = View.GONE


                textAgree?.let {
                    binding.tvAgree.text = it
                }

                // Both boxes are cleared on every bind, so a reused dialog starts unticked with
                // agree disabled.
                cbTerm.isChecked = false
                cbTermOptional.isChecked = false
                btnAgree.isEnabled = cbTerm.isChecked

                tvAgreeOptional.text =
                    mContext?.getString(R.string.term_and_condition_txt_terms_conditions_optional)

                binding.btnAgree.text = mContext?.getString(R.string.term_and_condition_txt_agree)
                binding.btnDisagree.text =
                    mContext?.getString(R.string.term_and_condition_txt_disagree)

                cbTerm.setOnCheckedChangeListener { _, isChecked ->
                    binding.btnAgree.isEnabled = isChecked
                }

                // Agree does not dismiss the dialog; closing is left to the listener. Disagree,
                // below, dismisses first and then notifies.
                binding.btnAgree.setOnClickListener {
                    onClickTermAndConditionsDialog?.onClickAgree(
                        binding.cbTerm.isChecked,
                        binding.cbTermOptional.isChecked
                    )
                }

                binding.btnDisagree.setOnClickListener {
                    dismiss()
                    onClickTermAndConditionsDialog?.onClickDisAgree()
                }

            } else {
                binding.layoutAgree.visibility = View.GONE
                binding.layoutNotCheckAgree.visibility = View.VISIBLE

                // The close-only layout dismisses without calling the listener.
                btnClose.setOnClickListener {
                    dismiss()
                }
            }


        }
        return this
    }
}
