package com.pelleren.sdk.action.presenter.zipcode

import com.pelleren.sdk.service.BzbsInstance

interface ZipCodePresenter {
    /**
     * The sub-districts of the zip codes that start with zipcode.
     */
    fun callApiZipCode(appId: String? = BzbsInstance.instance.appId, zipcode: String)
}
