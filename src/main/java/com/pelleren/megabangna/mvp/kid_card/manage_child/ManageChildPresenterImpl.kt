/*
 * Sends add, update and delete requests for a child record to the kids module as POST calls and
 * passes each outcome to the optional view. Each method fills an HttpParams, then builds a request
 * with the app id from BzbsInstance and the kid-card token header. It registers a ResponseListener
 * whose two callbacks each call one view method once. Success on the view comes from which
 * callback fires and, for add and update, from how the body parses. No state is kept between
 * calls, so each call is independent and can be made in any order.
 */
package com.pelleren.megabangna.mvp.kid_card.manage_child

import android.content.Context
import com.pelleren.megabangna.model.ChildDetailListModel
import com.pelleren.megabangna.model.UpdateChildResponse
import com.pelleren.megabangna.ui.kids_card.utils.getKidCardToken
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * A null view lets the requests run, but the safe calls drop every result.
 */
class ManageChildPresenterImpl(val context: Context, val view: ManageChildView?) : ManageChildPresenter {

    override fun callApiAddChild(childDetailList: ChildDetailListModel?) {
        val params = HttpParams()
        // With a null list no json part is added, and the request is still sent with empty params.
        if (childDetailList != null){
            val json = Gson().toJson(childDetailList.data)
            params.addPart("json", json)
        }

        HttpRequest.Builder()
                .with(context)
                .sslPinning(false)
                .load("https://kids-module.example/child/create")
                .appId(BzbsInstance.getInstance().getAppId())
                .method(HttpRequest.HttpMethod.POST)
                .tokenHeader(getKidCardToken())
                .params(params)
                .callback(object : ResponseListener() { override fun onSuccessfully(response: BzbsResponse) {
                var result = response.getResult()
                // The result must be a JSON array of ChildDetailModel; an empty body or another
                // shape is reported as a failure.
                val childResponse: ArrayList<ChildDetailListModel.ChildDetailModel>? = try { Gson().fromJson(result, object : TypeToken<ArrayList<ChildDetailListModel.ChildDetailModel>>() {}.type) } catch (e: JsonParseException) { null }
                // Success comes from the parse itself, so a body of [] gives an empty list and
                // still reports true.
                view?.responseAddChild(childResponse != null, response,childResponse)
            }

            override fun onFailure(response: BzbsResponse) {
                view?.responseAddChild(false, response,null)
            }
        })
                .build()
    }

    /**
     * The contractNumber argument is sent under the contact_number key, and rk is the only
     * identifier sent, with no pk.
     */
    override fun callApiUpdateChild(rk: String,contractNumber: String,cardColor: String, image: String) {
        val params = HttpParams()
        params.addPart("contact_number", contractNumber)
        params.addPart("card_color", cardColor)
        params.addPart("image", image)
        params.addPart("rk", rk)
        HttpRequest.Builder()
                .with(context)
                .load("https://kids-module.example/child/update")
                .params(params)
                .appId(BzbsInstance.getInstance().getAppId())
                .method(HttpRequest.HttpMethod.POST)
                .tokenHeader(getKidCardToken())
                .sslPinning(false)
                .callback( object :ResponseListener(){
                    override fun onSuccessfully(response: BzbsResponse) {
                        var body = response.getResult()
                        val updateChildResponse = Gson().fromJson<UpdateChildResponse>(body, object : TypeToken<UpdateChildResponse>() {}.type)
                        // Only an explicit fail == false counts as success
                        if (updateChildResponse?.fail != false){
                            view?.responseUpdateChild(false, response,updateChildResponse)
                        }else{
                            view?.responseUpdateChild(true, response,updateChildResponse)
                        }
                    }

                    override fun onFailure(response: BzbsResponse) {
                        view?.responseUpdateChild(false, response,null)
                    }

                })
                .build()
    }

    /**
     * Both pk and rk are sent to identify the record to remove.
     */
    override fun callApiDeleteChild(pk: String, rk: String) {
        val params = HttpParams()
        params.addPart("pk",pk)
        params.addPart("rk",rk)

        HttpRequest.Builder()
                .with(context)
                .load("https://kids-module.example/child/delete")
                .params(params)
                .appId(BzbsInstance.getInstance().getAppId())
                .method(HttpRequest.HttpMethod.POST)
                .tokenHeader(getKidCardToken())
                .sslPinning(false)
                .callback(object :ResponseListener(){
                    override fun onSuccessfully(response: BzbsResponse) {
                        var body = response.getResult()
                        val deleteChildResponse = Gson().fromJson<ChildDetailListModel.ChildDetailModel>(body, object : TypeToken<ChildDetailListModel.ChildDetailModel>() {}.type)
                        // Any response that reaches onSuccessfully reports true here, and the
                        // parsed model is passed on without a check.
                        view?.responseDeleteChild(true, response,deleteChildResponse)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        view?.responseDeleteChild(false, response,null)
                    }

                })
                .build()
    }

}
