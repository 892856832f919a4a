/*
 * All parameters default and the body is empty, so overriding is optional.
 */
package com.pelleren.sdk.action.presenter.actions.cart

import com.pelleren.sdk.action.model.cart.CartModel
import com.pelleren.sdk.service.model.BzbsResponse

interface CartView {
    fun responseAddToCart(success: Boolean = false, response: BzbsResponse? = null, result: CartModel? = null) {}
}
