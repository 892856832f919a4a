/*
 * Fetches the bank list for an app id: it wraps the id in a fresh BankParams, sends it through the
 * bank request from BzbsInstance, and reports the outcome to the optional BankView.
 */
package com.pelleren.sdk.action.presenter.bank

import android.content.Context
import com.pelleren.sdk.action.model.bank.BankModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.model.BankParams
import com.pelleren.sdk.service.model.BzbsResponse

class BankPresenterImpl(private val context: Context,private val view: BankView? = null) : BankPresenter {
    override  fun callApiBankList(appId:String?){
        val bank = BzbsInstance.bank()
        val params = BankParams().apply {
            this.appId = appId
        }
        // The Response is typed to ArrayList<BankModel>, and BankModel::class.java is passed with
        // it. When view is null, both success and failure are dropped.
        bank.params(params).callback(context,object : Response<ArrayList<BankModel>>(){
            override fun onSuccessfully(response: BzbsResponse, result: ArrayList<BankModel>?) {
                view?.responseBankList(true,response,result)
            }

            override fun onFailure(response: BzbsResponse) {
                super.onFailure(response)
                view?.responseBankList(false,response,null)
            }
        },BankModel::class.java)

    }
}
