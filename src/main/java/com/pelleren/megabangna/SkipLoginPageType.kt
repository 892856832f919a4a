/*
 * Five page kinds, MSR, MSK, PARKING, PROMO and CART_SERVICE, as enum constants.
 */
package com.pelleren.megabangna

enum class SkipLoginPageType {
    MSR,MSK, PARKING, PROMO, CART_SERVICE
}
