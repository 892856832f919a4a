package com.pelleren.sdk.action.presenter.address

/**
 * The shipping address of a redeem, kept on the member's profile.
 */
interface AddressPresenter {
    /**
     * Saves the address as the profile's shipping address (profile/me/shipping); the view gets the
     * profile back through responseUpdateShippingAddress.
     */
    fun callApiUpdateShippingAddress(firstName: String?, lastName: String?, contactNumber: String?, address: String?,
                                     zipcode: String?, provinceName: String?, provinceCode: String?, districtName: String?,
                                     districtCode: String?, subDistrictName: String?, subDistrictCode: String?)
}
