/*
 * Saves a shipping address by posting eleven named form parts to profile/me/shipping through
 * BzbsInstance.profile(), then passes the view the returned ProfileModel on success or null on
 * failure.
 */
package com.pelleren.sdk.action.presenter.address

import android.content.Context
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ProfileParams

class AddressPresenterImpl(private val context: Context, private val view: AddressView? = null) : AddressPresenter {

    /**
     * All eleven parameters are String?, so swapped positional arguments still compile; named
     * arguments at call sites keep each value in its own part.
     */
    override fun callApiUpdateShippingAddress(firstName: String?, lastName: String?, contactNumber: String?, address: String?,
                                              zipcode: String?, provinceName: String?, provinceCode: String?, districtName: String?,
                                              districtCode: String?, subDistrictName: String?, subDistrictCode: String?) {
        BzbsInstance.profile().params(ProfileParams().also {
            it.bzbsToken = token
            it.subUrl = "profile/me/shipping"
            it.isUpdateProfile = true
            // Part names are sent in lower camel case, while the profile that comes back is read
            // into ProfileModel under the capitalised Shipping keys.
            it.fields.addPart("shippingFirstName", firstName)
            it.fields.addPart("shippingLastName", lastName)
            it.fields.addPart("shippingContactNumber", contactNumber)
            it.fields.addPart("shippingAddress", address)
            it.fields.addPart("shippingZipcode", zipcode)
            it.fields.addPart("shippingProvinceName", provinceName)
            it.fields.addPart("shippingProvinceCode", provinceCode)
            it.fields.addPart("shippingDistrictName", districtName)
            it.fields.addPart("shippingDistrictCode", districtCode)
            it.fields.addPart("shippingSubDistrictName", subDistrictName)
            it.fields.addPart("shippingSubDistrictCode", subDistrictCode)
        }).callback(context, object : Response<ProfileModel>() {
            override fun onSuccessfully(response: BzbsResponse, result: ProfileModel?) {
                // result is passed on as given, so the view must handle null even when success is
                // true.
                view?.responseUpdateShippingAddress(true, response, result)
            }

            override fun onFailure(response: BzbsResponse?) {
                // The base handler runs before the view hears false; response itself may be null
                // here.
                super.onFailure(response)
                view?.responseUpdateShippingAddress(false, response, null)
            }
        }, ProfileModel::class.java)
    }
}
