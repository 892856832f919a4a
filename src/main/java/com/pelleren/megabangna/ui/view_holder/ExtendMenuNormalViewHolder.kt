/*
 * Binds one row of the extended drawer menu, whose look depends on the item's DrawerType. The row
 * can be a notification toggle, a language toggle, a vertical icon entry or, for any other type, a
 * normal icon entry. Each branch shows its own layout and hides the other three, because the same
 * holder can be rebound to a different type. Toggle rows use the icon's selected state as the
 * current value. On a tap they record the requested value on the item before notifying the
 * adapter.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderExtendMenuNormalBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.DrawerModel
import com.pelleren.megabangna.model.DrawerType
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.show

class ExtendMenuNormalViewHolder(
    itemView: View
) : BaseRecyclerHolderBinding<ViewHolderExtendMenuNormalBinding>(itemView) {

    fun onBind(item: DrawerModel, position: Int) {
        binding?.apply {
            when(item.drawerType){
                DrawerType.Notification -> {
                    hide(layoutMenuNormal)
                    hide(layoutMenuNormalVertical)
                    show(layoutMenuNoti)
                    hide(layoutMenuLanguage)
                    // The icon reflects the saved profile setting. With no profile stored, the
                    // selected state is left as it was from any earlier bind.
                    getProfile()?.let {
                        imgExtendMenuNoti.isSelected = it.isNotificationEnable
                    }
                    // With a titleResId of 0 the text is not set, so the view keeps its earlier
                    // text.
                    if (item.titleResId != 0) {
                        tvExtendMenuNotiName.text = context.getString(item.titleResId)
                    }
                    root.setOnClickListener {
                        // item.isNotification is set to the requested new state before the listener
                        // runs, so the listener reads the target value. The icon flips after the
                        // listener returns.
                        item.isNotification = !imgExtendMenuNoti.isSelected
                        onItemAdapterClickListener?.clickItem(
                            it,
                            R.id.imgExtendMenuNoti,
                            0,
                            item
                        )
                        // Flipping here, after the listener, keeps the icon matching the value
                        // just recorded on the item. For example, selected false leads to a
                        // requested value of true and then to selected true.
                        imgExtendMenuNoti.isSelected = !imgExtendMenuNoti.isSelected
                    }
                }
                DrawerType.Language -> {
                    hide(layoutMenuNormal)
                    hide(layoutMenuNormalVertical)
                    hide(layoutMenuNoti)
                    show(layoutMenuLanguage)
                    // The language icon is selected exactly when the context's language is Thai.
                    imgExtendMenuLanguage.isSelected = context.isThai()
                    if (item.titleResId != 0) {
                        tvExtendMenuLanguageName.text = context.getString(item.titleResId)
                    }
                    root.setOnClickListener {
                        // item.isLanguage carries the requested new state, set before the listener
                        // runs. The icon flips afterwards.
                        item.isLanguage = !imgExtendMenuLanguage.isSelected
                        onItemAdapterClickListener?.clickItem(
                            it,
                            R.id.imgExtendMenuLanguage,
                            0,
                            item
                        )
                        imgExtendMenuLanguage.isSelected = !imgExtendMenuLanguage.isSelected
                    }
                }
                DrawerType.NormalVertical -> {
                    hide(layoutMenuNormal)
                    show(layoutMenuNormalVertical)
                    hide(layoutMenuNoti)
                    hide(layoutMenuLanguage)
                    if (item.titleResId != 0) {
                        tvExtendMenuNameVertical.text = context.getString(item.titleResId)
                    }
                    imgExtendMenuVertical.setImageDrawable(item.icon)
                    root.setOnClickListener {
                        // This entry and the default one both report R.id.tvExtendMenuName, so a
                        // listener tells them apart by the item passed along.
                        onItemAdapterClickListener?.clickItem(
                            it,
                            R.id.tvExtendMenuName,
                            0,
                            item
                        )
                    }
                }
                else -> {
                    // Every other DrawerType value falls through to the normal row with its icon
                    // and title.
                    show(layoutMenuNormal)
                    hide(layoutMenuNormalVertical)
                    hide(layoutMenuNoti)
                    hide(layoutMenuLanguage)
                    if (item.titleResId != 0) {
                        tvExtendMenuName.text = context.getString(item.titleResId)
                    }
                    imgExtendMenu.setImageDrawable(item.icon)
                    root.setOnClickListener {
                        onItemAdapterClickListener?.clickItem(
                            it,
                            R.id.tvExtendMenuName,
                            0,
                            item
                        )
                    }
                }
            }

        }
    }
}
