/*
 * Binds one lucky-draw purchase history entry to a recycler row: name, price, a plural point
 * label, the chance count, redeem date and time, an HTML message and an image. All work runs only
 * when the inherited binding is non-null. Links in the message open in the app's web view instead
 * of being handled by the text view.
 */
package com.pelleren.megabangna.ui.view_holder

import android.text.Html
import android.text.Spanned
import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderHistoryPurchaseLuckyBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.AppPurchaseModel
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.value
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class HistoryPurchaseLuckyViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderHistoryPurchaseLuckyBinding>(itemView) {
    fun onBind(item: AppPurchaseModel, position: Int) {
        binding?.let {
            it.tvName.text = item.name.value()
            it.tvPrice.text = item.pointPerUnit.value()
            // The baht section is hidden when pointPerUnit is zero.
            it.contentBaht.visibility = if (item.pointPerUnit == 0) View.GONE else View.VISIBLE
            it.tvPoint.text =
                context.resources.getQuantityString(R.plurals.point, item.pointPerUnit)
            // An empty or null info3 is written back into the model as "1", so later binds of the
            // same item also see "1".
            if (item.info3.emptyOrNull())
                item.info3 = "1"
            // Exactly "1" selects the singular chance string; any other value selects the plural
            // one.
            it.tvReceive.text =
                getString(if (item.info3.value() == "1") R.string.app_history_txt_s_chance else R.string.app_history_txt_s_chances,
                    item.info3.value())

            // redeemDate is in seconds
            item.redeemDate?.let { date ->
                val dateTime = date * 1000
                val zoneOffset = 0
                it.tvDate.text =
                    getDate(dateTime, zoneOffset, "dd/MM/yyyy", isThai(itemView.context))
                it.tvDateTime.text =
                    getDate(dateTime, zoneOffset, "HH:mm:ss", isThai(itemView.context))

            }

            val messageHtml: Spanned?
            val message = item.privilegeMessage.value().replace("\n", "<br>")
            messageHtml = Html.fromHtml(message)
            it.tvAction.text = messageHtml

            GlideApp
                    .with(context)
                    .load(fullImage("https://api.example/", item.fullImageUrl, item.id.value()))
                    .placeholder(R.drawable.ic_place_holder_300x300)
                    .override(getScreenWidth(context), getScreenWidth(context) * 2 / 3)
                    .into(it.img)
            it.tvAction.movementMethod = BetterLinkMovementMethod.newInstance().apply {
                setOnLinkClickListener { textView, url ->
                    itemView.context.intentWebView(url = url)
                    // Returning true marks the click as handled, so only the web view opens.
                    return@setOnLinkClickListener true
                }
            }


        }
    }
}
