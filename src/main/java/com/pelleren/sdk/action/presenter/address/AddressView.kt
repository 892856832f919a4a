/*
 * Shipping-address view callbacks: opening the address, and the update's result with the profile;
 * each does nothing unless overridden.
 */
package com.pelleren.sdk.action.presenter.address

import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.service.model.BzbsResponse

interface AddressView {
    fun openShippingAddress() {}

    fun responseUpdateShippingAddress(success: Boolean = false, code: BzbsResponse? = null, result: ProfileModel? = null) {}
}
