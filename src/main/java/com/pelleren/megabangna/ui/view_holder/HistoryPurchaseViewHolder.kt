/*
 * Binds one purchase-history row: onBind loads the item image with Glide, stores the model in item
 * and hands it, with localized strings, colors and date patterns, to a
 * HistoryAdapterPresenterImpl. The presenter then fills the row through the HistoryAdapterView
 * overrides below. Several of these callbacks read item's pointType, website, type and
 * interfaceDisplay to decide what to show, so item is set before presenter.init. A
 * case-insensitive "get" point type marks point-earning entries: they show a "get" label, hide the
 * message and action areas, and ignore clicks.
 */
package com.pelleren.megabangna.ui.view_holder

import android.annotation.SuppressLint
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat

import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderHistoryPurchaseBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.AppPurchaseModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.presenter.history.adapter.DigitCurrency
import com.pelleren.sdk.action.presenter.history.adapter.HistoryAdapterPresenter
import com.pelleren.sdk.action.presenter.history.adapter.HistoryAdapterPresenterImpl
import com.pelleren.sdk.action.presenter.history.adapter.HistoryAdapterView
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.fromHtml
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.hide

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class HistoryPurchaseViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderHistoryPurchaseBinding>(itemView), HistoryAdapterView {

    /**
     * Model from the latest onBind, read by the view callbacks; stays null until the first bind.
     */
    private var item: AppPurchaseModel? = null

    /**
     * Built on first use and kept for the holder's lifetime, so a recycled holder reuses the same
     * presenter for each new model.
     */
    private val presenter: HistoryAdapterPresenter by lazy {
        HistoryAdapterPresenterImpl(context, this)
    }

    @SuppressLint("SimpleDateFormat")
    fun onBind(model: AppPurchaseModel, position: Int) {
        this.item = model
        binding?.let {
            // The image is sized to screen width by two thirds of it, so a 1080 px wide screen
            // asks Glide for 1080x720.
            GlideApp.with(context)
                    .load(fullImage("https://api.shop-history.example/", model.fullImageUrl, model.id.value()))
                    .placeholder(R.drawable.ic_place_holder_300x300)
                    .override(context.getScreenWidth(), context.getScreenWidth().times(2)
                            .div(3)).into(it.img)
            // textRedeemDate parses with the same pattern passed here as redeemDateFormat, so the
            // two must change together.
            presenter.init(model, getString(R.string.app_history_winner), getString(R.string.app_history_not_winner), getString(R.string.app_history_not_yet_draw), getString(R.string.app_history_expire), getString(R.string.app_history_click_view_code), "", content_message = getString(R.string.draw_dialog_text_dialog_thank_delivery_message), "", R.string.app_history_you_earn_point, R.string.app_history_you_earn_points, "dd/MM/yyyy", isThai = context.isThai(), colorActive = getColor(R.color.material_green800), colorErrpr = getColor(R.color.material_grey900), strFree = getString(R.string.app_history_free), strDeal = getString(R.string.app_history_deal), strAddToCart = getString(R.string.app_history_add_to_cart), strAds = getString(R.string.app_history_ads), strInstall = getString(R.string.app_history_install), strUnknow = getString(R.string.app_history_unknow), redeemDateFormat = "dd/MM/yyyy HH:mm:ss", isShowTime = true)

            // A new listener replaces the old one on each bind and captures that bind's model and
            // position.
            binding?.contentView?.let { it.setOnClickListener {view ->
                if (model.pointType.value().lowercase(Locale.ROOT) != "get")
                    onItemAdapterClickListener?.clickItem(view, R.id.content_view, position, model)
            } }
        }
    }

    override fun textName(name: String) {
        binding?.tvName?.text = name
    }

    override fun textAgencyName(name: String) {
        binding?.tvAgencyName?.text = name
    }

    override fun textPricePerUnit(price: String, item: PurchaseModel) {
        // The price argument is ignored; pointPerUnit is formatted with no decimals, so 12500
        // becomes "12,500".
        binding?.tvPrice?.text = item.pointPerUnit.toDouble().formatCurrency()
        if (this.item?.pointType.value().lowercase(Locale.ROOT) == "get") {
            binding?.tvPointType.show()
            binding?.tvPointType?.text = context.resources.getText(R.string.app_history_txt_get2)
        } else {
            binding?.tvPointType.hide()
        }
        binding?.tvPoint?.text = context.resources.getQuantityString(R.plurals.point, item.pointPerUnit)
    }

    /**
     * The order matters: the final textStatus call with "-" is non-empty, so it shows
     * contentAction again unless its type 8 rules hide it.
     */
    override fun otherHandler(purchase: PurchaseModel) {
        if (item?.website.value().contains("linesticker")) {
            textStatus(getString(R.string.app_history_line_sticker_dowload), getColor(R.color.material_green800))
        }

        if (purchase.pointType.value().lowercase(Locale.ROOT) != "get") {
            if (item?.website.value().contains("wondd?campaign_id"))
                binding?.contentAction.hide()
        } else {
            binding?.contentAction.hide()
        }

        if (purchase.privilegeMessage.notEmptyOrNull()) {
            // The privilege text is shown only when the website lacks "wondd" and the format is
            // not "html".
            if (!item?.website.value().contains("wondd") && purchase.privilegeMessageFormat.value() != "html") {
                binding?.contentMessage.show()
                binding?.tvMessage?.text = purchase.privilegeMessage.fromHtml()
            }
        }

        if (purchase.pointType.value().lowercase(Locale.ROOT) == "get" || item?.categoryID.value() == "55915")
            textStatus("-", getColor(R.color.md_grey900))
    }

    /**
     * Left empty, so these presenter values are not displayed in this row.
     */
    override fun textOriginalPrice(price: String, item: PurchaseModel) {
    }

    override fun textType(type_item: String) {
    }

    @SuppressLint("SimpleDateFormat")
    override fun textRedeemDate(date: String) {
        // Input must match dd/MM/yyyy HH:mm:ss, otherwise parse throws ParseException; the parsed
        // moment is split into a date label and a time label.
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        val sdfDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val sdfDateTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        binding?.tvDate?.text = sdfDate.format(sdf.parse(date))
        binding?.tvDateTime?.text = sdfDateTime.format(sdf.parse(date))
    }

    @SuppressLint("ResourceType")
    override fun textStatus(status: String, colorStatus: Int) {
        if (status.notEmptyOrNull()) {
            binding?.contentAction.show()
            if (item?.type == 8) {
                if (item?.interfaceDisplay == "web") {
                    if (item?.website.value().contains("transfer") || item?.website.value().contains("truepoint") || item?.website.value().contains("theone") || item?.website.value().contains("airasia")) {
                        binding?.contentMessage.hide()
                        binding?.contentAction.hide()
                    } else {
                        binding?.contentAction.show()
                    }
                } else {
                    binding?.contentAction.hide()
                }
            }
        } else {
            binding?.contentAction.hide()
        }
        binding?.tvAction?.let {
            // Type 0 entries always show the draw label instead of status, but still take
            // colorStatus.
            it.text = if (item?.type == 0) getString(R.string.app_history_status_draw) else status
            it.setTextColor(colorStatus)
        }

        // Matching the expire string turns the text red, overriding colorStatus.
        if (getString(R.string.app_history_expire) == status)
            binding?.tvAction?.setTextColor(ContextCompat.getColor(context, R.color.material_red500))
    }

    @SuppressLint("ResourceType")
    override fun textParcel(fullParcel: String?, number: String?) {
        // A missing number hides the header and greys the parcel text; a present one shows the
        // header in green.
        if (number.emptyOrNull()) {
            binding?.tvParcelHeader.hide()
            binding?.tvParcel?.setTextColor(ContextCompat.getColor(context, R.color.md_grey900))
        } else {
            binding?.tvParcel?.setTextColor(ContextCompat.getColor(context, R.color.material_green800))
            binding?.tvParcelHeader.show()
        }

        // A null or empty fullParcel hides the whole parcel block.
        fullParcel?.let { str ->
            if (str.notEmptyOrNull()) {
                binding?.contentParcel?.show()
            } else {
                binding?.contentParcel?.hide()
            }
            binding?.tvParcel?.text = str
        } ?: binding?.contentParcel?.hide()
    }

    @SuppressLint("ResourceType")
    override fun textMessage(message: String?, show: Boolean) {
        // A null message leaves the message views as they were from the previous bind.
        message?.let {
            if (it.notEmptyOrNull() && item?.pointType.value().lowercase(Locale.ROOT) != "get") {
                binding?.contentMessage.show()
            } else {
                binding?.contentMessage.hide()
            }
            // The text gets the HTML-decoded entity and a space as a prefix.
            val iconTick = Html.fromHtml("&#8226; ")
            binding?.tvMessage?.text = "$iconTick $message"
        }
    }

    /**
     * Rounds with DecimalFormat's default HALF_EVEN mode and the default locale's symbols. With
     * ZERO, 1234.5 becomes "1,234"; the fallback pattern drops trailing zeros, so 1234.50 becomes
     * "1,234.5".
     */
    private fun Double.formatCurrency(format: DigitCurrency = DigitCurrency.ZERO): String {
        return when (format) {
            DigitCurrency.ZERO -> DecimalFormat("#,###,##0").format(this)
            DigitCurrency.ONE -> DecimalFormat("#,###,##0.0").format(this)
            DigitCurrency.TWO -> DecimalFormat("#,###,##0.00").format(this)
            else -> DecimalFormat("#,###,##0.##").format(this)
        }
    }
}
