/*
 * Binds one directory tile from a MarketMenuModel, giving it a language-dependent title, an image
 * and a tap handler. The tap handler reports to an optional analytics callback before the adapter
 * click listener.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderDirectoryBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.blob_url.DynamicBlobUrlProvider
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.active
import com.pelleren.sdk.utils.inactive

class DirectoryViewHolder(
    itemView: View
) : BaseRecyclerHolderBinding<ViewHolderDirectoryBinding>(itemView) {

    var analyticsClickDirectoryCallback: ((MarketMenuModel) -> Unit)? = null

    fun onBind(item: MarketMenuModel, spanCount: Int = 3, position: Int) {
        binding?.apply {
            // The Thai or English name is chosen by the context's language. Any "directory_" text
            // is then removed and the rest uppercased, so "directory_food" becomes "FOOD".
            val title = if (context.isThai()) item.name_th else item.name_en
            tvDirectoryName.text = title.replace("directory_", "").uppercase()
            val imageCategory = item.image_url
            // An empty image_url falls back to a fixed per-language image under the blob base URL.
            // Otherwise the URL goes through active() for Thai and inactive() for any other
            // language.
            GlideApp.with(context)
                .load(
                    if (imageCategory.isEmpty())
                        if (context.isThai())
                            "${DynamicBlobUrlProvider.blobUrl}campaigncat/mega_directory_TH.png"
                        else
                            "${DynamicBlobUrlProvider.blobUrl}campaigncat/mega_directory_EN.png"
                    else
                        if (context.isThai())
                            item.image_url.active()
                        else
                            item.image_url.inactive()
                )
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_300x300)
                .into(imgDirectory)
            // The whole tile is the tap target, and it is reported with R.id.img_directory as the
            // view id.
            binding?.root?.setOnClickListener {
                analyticsClickDirectoryCallback?.invoke(item)
                onItemAdapterClickListener?.clickItem(
                    it,
                    R.id.img_directory,
                    0,
                    item
                )
            }
        }
    }
}
