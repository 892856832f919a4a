package com.pelleren.sdk.utils

import java.text.DecimalFormat

/**
 * Digits after the decimal point of a formatted amount.
 */
enum class DigitCurrency(val pattern: String) {
    ZERO("#,###,##0")
}

/**
 * The number with thousands separators, e.g. 12345 gives "12,345". Null gives "0".
 */
fun Number?.formatCurrency(format: DigitCurrency = DigitCurrency.ZERO): String =
    DecimalFormat(format.pattern).format(this ?: 0)

@JvmName("formatCurrencyOf")
fun formatCurrency(value: Number?, format: DigitCurrency = DigitCurrency.ZERO): String = value.formatCurrency(format)

/**
 * The number as an amount with thousands separators and up to two decimals, e.g. 1234.5 gives
 * "1,234.5".
 */
fun Number?.quantity(): String = value(0, true)

/**
 * A mobile number as 3-3-4 digits, e.g. "0812345678" gives "081-234-5678". The first hideLength
 * digits are shown as "x".
 */
fun String.formatPhone(hideLength: Int = 0): String {
    val digits = "x".repeat(hideLength.coerceAtMost(length)) + drop(hideLength)
    if (digits.length != 10) return digits
    return "${digits.substring(0, 3)}-${digits.substring(3, 6)}-${digits.substring(6)}"
}
