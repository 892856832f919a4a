package com.pelleren.megabangna.ui.dialog

import android.app.Activity
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogHistoryTransferPointBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.AppPurchaseModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.utils.DigitCurrency
import com.pelleren.sdk.utils.formatCurrency
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.value

class AppHistoryTransferPointDialog(val mActivity: Activity) :
    BaseDialogBinding<DialogHistoryTransferPointBinding>(mActivity, R.layout.dialog_history_transfer_point, true, true) {

    private val formatDate = "dd/MM/yyyy HH:mm:ss"
    private var txtPoint: String? = null
    private var pointPerUnit: Int? = 0
    private var campaignName: String? = null
    private var redeemOn: String? = null
    private var categoryID: String? = null
    private var imgUrl: String? = null
    private var transactionId: String? = null
    private var dismiss = false
    private var callbackNegative: (() -> Unit)? = null

    /**
     * Copies the item into fields first, then binds views from them, and returns this dialog for
     * chaining.
     */
    fun bind(item: AppPurchaseModel, callbackNegative: (() -> Unit)? = null) = this.also {
        campaignName = item.name
        pointPerUnit = item.pointPerUnit
        // A null pointPerUnit shows as "0", with no decimal places.
        txtPoint = formatCurrency(item.pointPerUnit.value("0").toDouble(), DigitCurrency.ZERO)
        // redeemDate is scaled by 1000 from seconds to milliseconds, so 1,700,000,000 becomes
        // 1,700,000,000,000; null becomes 0.
        redeemOn = getDate((item.redeemDate ?: 0) * 1000,
            0, formatDate, isThai())
        categoryID = item.categoryID.value("")
        imgUrl = "https://api-host.example/".fullImage(item.fullImageUrl.value(), item.id.value())
        transactionId = item.info1.value("")
        this@AppHistoryTransferPointDialog.callbackNegative = callbackNegative
        onBind()
    }

    private fun onBind() = binding.run {
        ivBg.setImageDrawable(
            ContextCompat.getDrawable(
                mActivity,
                TierConstant.getBackgroundPopup(MembershipTierManager.getInstance())
            )
        )
        // bind always sets imgUrl, so the image loads whenever bind ran.
        imgUrl?.let {
            GlideApp.with(mActivity).load(it).into(imgCampaign)
        }
        tvPoint.text = txtPoint
        // The plural form follows pointPerUnit, and 0 is used when it is null.
        tvTypePoint.text = mActivity.resources.getQuantityString(R.plurals.point, pointPerUnit ?: 0)
        ivBg.setImageDrawable(
            ContextCompat.getDrawable(
                mActivity,
                TierConstant.getBackgroundPopup(MembershipTierManager.getInstance())
            )
        )
        tvCampaignName.text = campaignName
        tvTransferOn.text = redeemOn
        tvTransactionId.text = transactionId
        // The callback runs before the dialog closes.
        btnClose.setOnClickListener {
            callbackNegative?.invoke()
            dismiss()
        }
        // The flag is set on every dismissal, whether by the close button or otherwise.
        dialog?.setOnDismissListener { dismiss = true }
    }
}
