package com.pelleren.sdk.action.model.cart

/**
 * Body of the cart calls: the number of items now in the cart.
 */
class CartModel {
    var cartCount: Long = 0
}
