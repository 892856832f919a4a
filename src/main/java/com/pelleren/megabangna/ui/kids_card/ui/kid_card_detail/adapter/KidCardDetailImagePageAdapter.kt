package com.pelleren.megabangna.ui.kids_card.ui.kid_card_detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.pelleren.megabangna.R
import com.pelleren.megabangna.ui.view_holder.KidCardDetailImageViewHolder
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

import java.util.ArrayList

/**
 * Cover images of a detail screen, one picture per page. Takes a Context, so an Activity fits too.
 */
class KidCardDetailImagePageAdapter(
    private val mContext: Context,
    private val items: ArrayList<Picture>,
    private val onItemAdapterClickListener: OnItemAdapterClickListener? = null
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val viewImage = LayoutInflater.from(mContext).inflate(R.layout.view_holder_kid_card_detail, null)
        // The holder reports a tap with R.id.img, this page's position and the picture.
        KidCardDetailImageViewHolder(viewImage, onItemAdapterClickListener).onBind(items[position], position)
        container.addView(viewImage, 0)
        return viewImage
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
