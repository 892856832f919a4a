/*
 * Looks up sub-districts by zip code through the ZipCode service, sending the app id but no
 * session token, and passes the result to the optional view: true with the parsed ZipcodeModel
 * list, or false with the failure response and null.
 */
package com.pelleren.sdk.action.presenter.zipcode

import android.content.Context
import com.pelleren.sdk.action.model.zipcode.ZipcodeModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ZipCodeParams

class ZipCodePresenterImpl(private val context: Context, private val view: ZipCodeView? = null) : ZipCodePresenter {

    /**
     * The zipcode is sent exactly as given; no length or format check happens here.
     */
    override fun callApiZipCode(appId: String?, zipcode: String) {
        BzbsInstance.zipCode().params(ZipCodeParams().also {
            it.appId = appId
            it.zipcode = zipcode
        }).callback(context, object : Response<ArrayList<ZipcodeModel>>() {
            override fun onSuccessfully(response: BzbsResponse, result: ArrayList<ZipcodeModel>?) {
                view?.responseZipCode(true, response, result)
            }

            override fun onFailure(response: BzbsResponse?) {
                super.onFailure(response)
                view?.responseZipCode(false, response, null)
            }
        }, ZipcodeModel::class.java)
    }
}
