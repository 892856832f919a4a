/*
 * Declares the shop detail contract. The presenter fetches one record by id and pushes display
 * fields, progress state and a number to dial; phoneNumber is null when the record holds no usable
 * number.
 */
package com.pelleren.megabangna.ui.directory.shop_detail

import android.content.Context

interface ShopDetailMVP {

    interface View {
        fun setUI(
            imageUrl: String,
            name: String,
            condition: String,
            description: String,
            phoneNumber: String?,
            map: String?
        )

        fun call(number: String)

        fun showProgress()
        fun hideProgress()

        fun getContext(): Context?
    }

    interface Presenter {
        fun init(view: View, id: String)
        fun call()
    }

}
