/*
 * Shows the terms and conditions text followed by the data privacy text. extra() reads both
 * version values from the stored profile, and setupView() turns each into a language-specific URL.
 * It fetches the two through a presenter one after the other and renders each response as HTML in
 * its own text view.
 */
package com.pelleren.megabangna.ui.term_and_condition.fragment

import androidx.core.text.HtmlCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentTermAndConditionBinding
import com.pelleren.megabangna.mvp.load_content_url.LoadContentUrlPresenterImpl
import com.pelleren.megabangna.mvp.load_content_url.LoadContentUrlView
import com.pelleren.megabangna.utils.PDPAUtils
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.isThai

class TermAndConditionFragment : CustomBaseFragmentBinding<FragmentTermAndConditionBinding>() {

    private var termAndConVersion: String? = null
    private var dataPrivacyVersion: String? = null

    override fun initView() {
    }

    override fun setupView() {
        // isThai() picks the language of the URL, and a null version is passed on as an empty
        // string.
        PDPAUtils.generateTermAndConditionBlobUrl(termAndConVersion ?: "", isThai()).let { url ->
            loadContentFromUrl(url) { textTermAndCon ->
                binding.tvHttpTextTermAndCon.text = HtmlCompat.fromHtml(textTermAndCon, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                // The data privacy text is loaded only after the terms have arrived
                PDPAUtils.generateDataPrivacyBlobUrl(dataPrivacyVersion ?: "", isThai()).let { url ->
                    loadContentFromUrl(url) {  textDataPrivacy ->
                        binding.tvHttpTextDataPrivacy.text = HtmlCompat.fromHtml(textDataPrivacy, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS)
                    }
                }
            }
        }
    }

    override fun onBind() {
    }

    override fun extra() {
        // getProfile() is called once per field, and a missing profile or field leaves the version
        // as an empty string.
        termAndConVersion = getProfile()?.termAndCondition ?: ""
        dataPrivacyVersion = getProfile()?.dataPrivacy ?: ""
    }

    override fun layoutId(): Int {
        return R.layout.fragment_term_and_condition
    }

    /**
     * Builds a new presenter for every call and hands the response text to the callback, so two
     * calls use two separate presenter instances.
     */
    private fun loadContentFromUrl(url: String, callback: (String) -> Unit) {
        LoadContentUrlPresenterImpl(requireContext(), object : LoadContentUrlView {
            override fun responseLoadContentUrl(success: Boolean, response: BzbsResponse?) {
                // A null response or a null result reaches the callback as an empty string, so the
                // callback runs whatever comes back and the text view is then cleared.
                response?.result.let { callback.invoke(it ?: "") }
            }
        }).callLoadContent(url)
    }
}
