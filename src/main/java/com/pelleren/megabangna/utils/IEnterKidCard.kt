/*
 * Single callback whose default body does nothing, so overriding it is optional.
 */
package com.pelleren.megabangna.utils

interface IEnterKidCard {
    fun openDashboardKidCard(){}
}
