package com.pelleren.sdk.action.presenter.history.adapter

/**
 * Digits after the decimal point of a formatted amount.
 */
enum class DigitCurrency {
    ZERO,
    ONE,
    TWO
}
