package com.pelleren.megabangna.utils

import com.pelleren.sdk.action.model.login.LoginModel
import com.linecorp.linesdk.LineIdToken

interface ILoginActivity {
    fun verifyMobile(mobile:String)
    /**
     * Both callbacks are optional. The Line failure callback receives the LINE ID token.
     */
    fun connectLine(onSuccess:(() -> Unit)? = null, onFailure:((lineIdToken: LineIdToken) -> Unit)? = null)
    fun connectFacebook(onSuccess:(() -> Unit)? = null, onFailure:(() -> Unit)? = null)
    /**
     * Back handlers default to doing nothing.
     */
    fun clickBack(){}
    fun clickBackRegister(){}
    fun skipLogin()
    fun requestOptLogin(mobile:String)
    fun otpLogin(success:Boolean,state:String)
    fun usernamePasswordLogin(username:String,password:String,isConnectFacebook:Boolean = false,idToken: LineIdToken? = null,afterRegister:Boolean = false)
    fun loginUsernamePassword(success:Boolean,state:String,result: LoginModel)
}
