package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogPromoCodeInputBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.PromotionCodeModel
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.value
import java.util.Locale

/**
 * Input step for a promo code. Validation and submission happen here, and the caller reports the
 * service result back.
 */
class AppPromoCodeDialog(mContext: Context) :
    BaseDialogBinding<DialogPromoCodeInputBinding>(
        mContext, R.layout.dialog_promo_code_input, true, false
    ) {

    private var marketDetailModel: MarketDetailModel? = null
    /**
     * Written on success but not read in this class.
     */
    private var isServiceSuccess = false
    /**
     * True while the field is in its red error style, whether from empty input or a failed service
     * call.
     */
    private var isFillFail = false

    fun onBind(
        marketDetailModel: MarketDetailModel? = null,
        content: CharSequence,
        callbackPositive: OnItemAdapterClickListener
    ): AppPromoCodeDialog {

        this@AppPromoCodeDialog.marketDetailModel = marketDetailModel

        // marketDetailModel must be non-null despite its default; the !! throws otherwise. An
        // expiry hint is shown only for a positive minute count.
        if (marketDetailModel!!.minutesValidAfterUsed > 0) {
            binding.tvExpire.show()
            binding.tvExpire.text = mContext?.getString(
                R.string.promotion_code_txt_promo_code_content_expire,
                marketDetailModel.minutesValidAfterUsed.toString()
            )
        } else {
            binding.tvExpire.hide()
        }

        mContext?.let { context ->
            val tier = MembershipTierManager.getInstance()
            binding.ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    TierConstant.getBackgroundPopup(tier)
                )
            )
        }

        binding.tvOk.setOnClickListener { view ->
            when {
                // With empty input the field turns red, an error is shown and the callback is not
                // called.
                emptyOrNull(binding.edtPromoCodeInput.text) -> {
                    isFillFail = true
                    binding.tvErrMessage.show()
                    binding.edtPromoCodeInput.setTextColor(color(mContext!!, R.color.colorRed))
                    binding.edtPromoCodeInput.setBackgroundResource(R.drawable.bg_red_edt_dark_red_stroke)
                    binding.tvErrMessage.text =
                        getString(R.string.promotion_code_txt_input_promotion_code)
                    return@setOnClickListener
                }
                else -> {
                    // The normal styling is restored only if an error was shown, so the views are
                    // not reset on every submit.
                    if (isFillFail) {
                        isFillFail = false
                        binding.tvErrMessage.hide()
                        binding.edtPromoCodeInput.setTextColor(
                            color(
                                mContext!!,
                                R.color.colorGrayText
                            )
                        )
                        binding.edtPromoCodeInput.setBackgroundResource(R.drawable.bg_grey_edt_dark_grey_stroke)
                    }
                    // OK does not dismiss; the caller answers through updateUIWhenCallServiceFail
                    // or updateUIWhenCallServiceSuccess.
                    callbackPositive.clickItem(
                        view,
                        TYPE.INPUT,
                        0,
                        binding.edtPromoCodeInput.text.value()
                    )
                }
            }
        }

        binding.tvBack.setOnClickListener { dismiss() }

        binding.edtPromoCodeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(et: Editable) {
                // Keep the promo code in upper case and the cursor at the end
                val s = et.toString()
                // The setText below re-enters this watcher. On the second pass the text is already
                // upper case, so it stops there instead of looping.
                if (s != s.uppercase(
                        Locale.ROOT
                    )
                ) {
                    binding.edtPromoCodeInput.setText(s.uppercase(Locale.ROOT))
                }
                // Moves the cursor to the end, because replacing the text otherwise moves it away
                // from where the user is typing.
                binding.edtPromoCodeInput.setSelection(binding.edtPromoCodeInput.text.length)
            }
        })

        binding.edtPromoCodeInput.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when (actionId) {
                // Done clears focus and hides the keyboard, and returns true so the action is
                // consumed. Other actions return false for default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    binding.edtPromoCodeInput.clearFocus()
                    val imm =
                        mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(binding.edtPromoCodeInput.windowToken, 0)
                    true
                }
                else -> {
                    false
                }
            }
        }

        return this
    }

    /**
     * Uses the same red style as empty input and sets isFillFail so the next non-empty submit
     * restores the normal look.
     */
    fun updateUIWhenCallServiceFail(errMsg: String) {
        isFillFail = true
        binding.tvErrMessage.show()
        binding.edtPromoCodeInput.setTextColor(color(mContext!!, R.color.colorRed))
        binding.edtPromoCodeInput.setBackgroundResource(R.drawable.bg_red_edt_dark_red_stroke)
        binding.tvErrMessage.text = errMsg
    }

    /**
     * Replaces the input field with the points layout; the given model is not used here.
     */
    fun updateUIWhenCallServiceSuccess(promotionCodeModel: PromotionCodeModel?) {
        isServiceSuccess = true
        binding.tvErrMessage.hide()
        binding.edtPromoCodeInput.hide()
        binding.layoutGetPoint.show()
    }

    /**
     * INPUT is passed as the click type when a code is submitted.
     */
    object TYPE {
        val INPUT = 1
        val CONFIRM = 2
    }

}
