/*
 * Links the directory screen to its presenter: the presenter loads MarketMenuModel lists into the
 * View and switches between progress, content and empty states, and destroy drops the view.
 */
package com.pelleren.megabangna.ui.directory

import android.content.Context
import com.pelleren.sdk.action.model.market_place.menu.MarketMenuModel
import java.util.ArrayList

interface DirectoryMVP {

    interface View {
        val context: Context?
        fun showProgress()
        fun hideProgress()
        fun setData(data: ArrayList<MarketMenuModel>)
        fun showContent()
        fun empty()
    }

    interface Presenter {
        fun init(view: DirectoryMVP.View)
        fun getDirectories()
        fun destroy()
    }
}
