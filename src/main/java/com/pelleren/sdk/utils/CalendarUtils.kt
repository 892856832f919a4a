/*
 * Compares Calendars at day, month or year level by reading their YEAR, MONTH and DAY_OF_YEAR
 * fields, ignoring the time of day. isBefore and isAfter compare the year first and fall back to
 * the day of year only within the same year. For two times on the same day, both return false.
 */
package com.pelleren.sdk.utils

import java.util.Calendar

fun Calendar.isSameDay(day2: Calendar): Boolean {
    return get(Calendar.YEAR) == day2.get(Calendar.YEAR)
            && get(Calendar.DAY_OF_YEAR) == day2.get(Calendar.DAY_OF_YEAR)
}

fun Calendar.isSameMonth(day2: Calendar): Boolean {
    return get(Calendar.YEAR) == day2.get(Calendar.YEAR)
            && get(Calendar.MONTH) == day2.get(Calendar.MONTH)
}

fun Calendar.isSameYear(day2: Calendar): Boolean {
    return get(Calendar.YEAR) == day2.get(Calendar.YEAR)
}

fun Calendar.isBefore(day: Calendar): Boolean {
    // The year decides first, so day 365 of one year is before day 1 of the next, even though 365
    // > 1.
    return when {
        get(Calendar.YEAR) > day.get(Calendar.YEAR) -> {
            false
        }
        get(Calendar.YEAR) < day.get(Calendar.YEAR) -> {
            true
        }
        else -> get(Calendar.DAY_OF_YEAR) < day.get(Calendar.DAY_OF_YEAR)
    }
}

fun Calendar.isAfter(day: Calendar): Boolean {
    return when {
        get(Calendar.YEAR) > day.get(Calendar.YEAR) -> {
            true
        }
        get(Calendar.YEAR) < day.get(Calendar.YEAR) -> {
            false
        }
        else -> get(Calendar.DAY_OF_YEAR) > day.get(Calendar.DAY_OF_YEAR)
    }
}
