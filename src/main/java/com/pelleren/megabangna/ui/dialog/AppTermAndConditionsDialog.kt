/*
 * Shows the terms and the data-privacy texts in two WebViews. onBind fetches both texts in
 * sequence, terms first and then privacy. Once both arrive, it adds style markup to each and
 * enables the agree button. The checkAgree flag picks one of two layouts: agree and disagree
 * buttons with two checkboxes, or a single close button. Agree and disagree are reported through
 * onClickTermAndConditionsDialog, which callers must set before the user taps.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogTermAndConditionsBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.mvp.load_content_url.LoadContentUrlPresenterImpl
import com.pelleren.megabangna.mvp.load_content_url.LoadContentUrlView
import com.pelleren.megabangna.utils.PDPAUtils
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.isThai

class AppTermAndConditionsDialog(mContext: Context, private val termAndConVersion: String?, private val dataPrivacyVersion:String?, val checkAgree: Boolean) : BaseDialogBinding<DialogTermAndConditionsBinding>(mContext, R.layout.dialog_term_and_conditions, false, false) {
    /**
     * When null, agree just dismisses and disagree dismisses without notifying anyone.
     */
    var onClickTermAndConditionsDialog: OnClickTermAndConditionsListener? = null

    /**
     * Kept so each presenter created in loadContentFromUrl gets the dialog's context.
     */
    private var context: Context = mContext
    private var privacyContent: String ?= null
    private var termContent: String ?= null

    interface OnClickTermAndConditionsListener {
        fun onClickAgree(isAgree: Boolean , isCheckMarketingMessage:Boolean)
        fun onClickDisAgree()
    }

    fun onBind(): AppTermAndConditionsDialog {
        // Agree stays disabled until both texts have loaded; if either load fails, its callback
        // never runs and the button stays disabled.
        binding.btnAgree.isEnabled = false
        // A null version is turned into an empty string before the URL is built, and isThai picks
        // the language.
        loadContentFromUrl(PDPAUtils.generateTermAndConditionBlobUrl(termAndConVersion ?: "", isThai())) { contentTermAndCon ->
            termContent = contentTermAndCon
            // The privacy load starts only inside the terms callback, so termContent is already
            // set when the styling below runs.
            loadContentFromUrl(PDPAUtils.generateDataPrivacyBlobUrl(dataPrivacyVersion ?: "", isThai())) { contentDataPrivacy ->
                privacyContent = contentDataPrivacy
                // Handle the content for data privacy URL
                if (!PDPAUtils.checkStyle(termContent!!)) {
                    termContent += PDPAUtils.addTitleColorStyle()
                }
                if (!PDPAUtils.checkStyle(privacyContent!!)) {
                    privacyContent += PDPAUtils.addTitleColorStyle()
                }
                // The font style is added to both texts after any title style and before they are
                // loaded.
                termContent = PDPAUtils.addFontStyle(termContent!!)
                privacyContent = PDPAUtils.addFontStyle(privacyContent!!)
                loadData(binding.webViewHttpTextTermAndCon,termContent!!)
                loadData(binding.webViewHttpTextDataPrivacy,privacyContent!!)
                binding.btnAgree.isEnabled = true
            }
        }

        // Only this branch shows the checkboxes and the agree and disagree buttons; otherwise only
        // a close button is wired.
        if(checkAgree){
            binding.layoutAgree.visibility = View.VISIBLE
            binding.layoutNotCheckAgree.visibility = View.GONE
            binding.btnAgree.setOnClickListener {
                if (onClickTermAndConditionsDialog != null) {
                    // Reports whether the required and optional checkboxes are ticked; with a
                    // listener set, the dialog stays open and the listener decides what happens
                    // next.
                    onClickTermAndConditionsDialog!!.onClickAgree(binding.cbTerm.isChecked, binding.cbTermOptional.isChecked)
                } else this.dismiss()
            }
    
            binding.btnDisagree.setOnClickListener {
                // The dialog is dismissed before the listener is told about the disagree.
                this.dismiss()
                if (onClickTermAndConditionsDialog != null) {
                    onClickTermAndConditionsDialog!!.onClickDisAgree()
                }
            }
        }else{
            binding.layoutAgree.visibility = View.GONE
            binding.layoutNotCheckAgree.visibility = View.VISIBLE
            binding.btnClose.setOnClickListener {
               this.dismiss()
            }
        }

        return this
    }

    /**
     * Each call builds its own presenter, and the callback receives the loaded text only on
     * success.
     */
    private fun loadContentFromUrl(url: String, callback: (String) -> Unit) {
        val loadContentUrlPresenter =
            LoadContentUrlPresenterImpl(context, object : LoadContentUrlView {
                override fun responseLoadContentUrl(success: Boolean, response: BzbsResponse?) {
                    // A failed load does not reach the callback; on success a null response or
                    // result becomes "".
                    if (!success) return
                    val content = response?.result ?: ""
                    callback(content)
                }
            })
        loadContentUrlPresenter.callLoadContent(url)
    }


    private fun loadData(webView: WebView, content: String) {
        val webSettings = webView.settings
        webSettings.defaultTextEncodingName = "utf-8"
        // The content is given as an HTML string with no base URL, and UTF-8 is set both as the
        // default encoding and for this load.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }

}
