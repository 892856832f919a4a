/*
 * Builds and sends a wallet top-up POST request from TopupParams held on a shared companion
 * instance. params() replaces that instance and stores the values. Each callback overload then
 * leads into the private callback, which reads those params, builds the URL and form parts, and
 * passes them to execute. If params() was never called, nothing is sent and no listener is
 * invoked.
 */
package com.pelleren.sdk.service.service.wallet.topup

import android.content.Context
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.wallet.TopupParams
import com.pelleren.sdk.service.service.BaseService

class Topup : BaseService() {
  private var params: TopupParams? = null
  /**
   * Creates a fresh shared instance on every call, so earlier params are dropped, and the object
   * returned is that new instance rather than this one.
   */
  fun params(params: TopupParams): Topup {
    instance(true).params = params
    return instance()
  }
  fun callback(mContext: Context? = null, listener: ResponseListener?=null)=
    callback(mContext,listener,null)
  fun <T>callback(mContext: Context? = null, listenerParse: Response<T>, service: Class<*>)=
    callback(mContext,null,listenerParse,service)
  private fun callback(
    mContext: Context? = null, listener: ResponseListener?=null,
    listenerParse: Response<*>?=null,
    service: Class<*>?=null
  ) {
    instance().params?.let {
      var url=it.rootUrl+(it.subUrl?: "campaign/${it.campaignId}/topup")
      val locale=it.locale
      // Picks the separator so that a subUrl carrying its own query keeps it: "a?x=1" becomes
      // "a?x=1&locale=" followed by the locale.
      url += if (url.contains("?"))
        "&locale=$locale"
      else
        "?locale=$locale"
      it.appId?.run { setAppId(this) }
      val params=HttpParams()
      // The default path already carries campaignId, so it is sent as a part only for a custom
      // subUrl that lacks "campaignId=".
      if(it.subUrl!=null && !it.subUrl!!.contains("campaignId="))
        params.addPart("campaignId",it.campaignId)
      params.addPart("walletcard",it.walletcard)
      params.addPart("otp",it.otp)
      params.addPart("refcode",it.refcode)
      it.contact_number?.run { params.addPart("contact_number",this) }
      it.bank_account_no?.run { params.addPart("bank_account",this) }
      it.bank_account_name?.run { params.addPart("bank_account_name",this) }
      it.bank_code?.run { params.addPart("bank_code",this) }
      it.dest?.run { params.addPart("dest",this) }
      execute(mContext, url, it.bzbsToken,it.cert,
        listener = listener,
        listenerParse =listenerParse,
        service =service,
        bodyData =params,
        method = HttpRequest.HttpMethod.POST
      )
    }
  }
  companion object {
    private var instance:Topup= Topup()
    fun instance(isNew:Boolean=false):Topup {
      if (isNew)
        instance = Topup()
      return instance
    }
  }
}
