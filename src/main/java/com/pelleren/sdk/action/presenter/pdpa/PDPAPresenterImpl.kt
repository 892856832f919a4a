/*
 * Copies the consent values into a PDPAParams and sends it through BzbsInstance.pdpa(); callback
 * gets only the context, so no result reaches the caller.
 */
package com.pelleren.sdk.action.presenter.pdpa

import android.content.Context
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.PDPAParams
import com.pelleren.sdk.service.service.pdpa.PDPA

class PDPAPresenterImpl(private val context: Context) : PDPAPresenter {

    override fun callApiConsent(
        appId: String?, tokenBzbs: String?, termandcondition: String,
        dataprivacy: String, marketingoption: Int?
    ) {
        val pdpa : PDPA = BzbsInstance.pdpa()
        pdpa.params(PDPAParams().apply {
            this.termandcondition = termandcondition
            this.dataprivacy = dataprivacy
            this.bzbsToken = tokenBzbs
            // A null marketingoption is passed through as null.
            this.marketingoption = marketingoption
        }).callback(context)
    }

}
