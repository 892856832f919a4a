/*
 * Asks for the bank list; appId defaults to the instance's.
 */
package com.pelleren.sdk.action.presenter.bank

import com.pelleren.sdk.service.BzbsInstance

interface BankPresenter {
    fun callApiBankList(appId: String? = BzbsInstance.instance.appId)
}
