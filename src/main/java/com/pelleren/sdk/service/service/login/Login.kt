/*
 * Sends a login request to the server for one of several sign-in kinds (Facebook, Google, device,
 * username, LINE). Each kind has its own default path and form fields. A caller first picks a
 * kind, which replaces the shared companion instance, then passes that kind's params, then calls
 * callback. callback picks the first parameter set that is not null; if its useVersion flag is on,
 * a resume call runs first, its JSON result is kept in resumeVersion and it is later merged into
 * the login response under bzbs_version. callLogin builds the POST form from the params and routes
 * the outcome to either a plain listener or a parsing Response.
 */
package com.pelleren.sdk.service.service.login

import android.content.Context
import android.os.Build

import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.http.HttpParams
import com.pelleren.sdk.service.http.HttpRequest
import com.pelleren.sdk.service.listener.Response
import com.pelleren.sdk.service.listener.ResponseListener
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.LoginDeviceParams
import com.pelleren.sdk.service.model.LoginFbParams
import com.pelleren.sdk.service.model.LoginGoogleParams
import com.pelleren.sdk.service.model.LoginLineParams
import com.pelleren.sdk.service.model.LoginParams
import com.pelleren.sdk.service.model.LoginUserParams
import com.pelleren.sdk.service.model.ResumeParams
import com.pelleren.sdk.service.service.BaseService
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

/**
 * The selector and params methods write to the companion's shared instance, not to the object they
 * are called on, and callback and callLogin read params through instance() too. A chain such as
 * Login().facebook().params(p).callback(...) works because each step returns that shared object.
 */
@Suppress("MemberVisibilityCanBePrivate")
class Login : BaseService() {

    private var type: LoginType = LoginType.USERNAME

    /**
     * Each holds params for one login kind. callback checks them in the order Facebook, Google,
     * device, username, LINE and uses only the first non-null one, while callLogin adds form parts
     * from every non-null one.
     */
    private var paramsGg: LoginGoogleParams? = null
    private var paramsFb: LoginFbParams? = null
    private var paramsDevice: LoginDeviceParams? = null
    private var paramsUser: LoginUserParams? = null
    private var paramsLine: LoginLineParams? = null

    private var params: LoginParams? = null

    /**
     * Each selector starts a new login: instance(true) replaces the shared object with a fresh
     * Login, so params set on an earlier instance are dropped, and the kind is set on that fresh
     * object.
     */
    fun facebook(): Login {
        instance(true).type = LoginType.FACEBOOK
        return instance()
    }

    fun google(): Login {
        instance(true).type = LoginType.GOOGLE
        return instance()
    }

    fun line(): Login {
        instance(true).type = LoginType.LINE
        return instance()
    }

    fun device(): Login {
        instance(true).type = LoginType.DEVICE
        return instance()
    }

    fun username(): Login {
        instance(true).type = LoginType.USERNAME
        return instance()
    }

    /**
     * Each params overload stores its value on the current shared instance. Call it after a
     * selector, otherwise the value joins whatever instance was created last, alongside any set
     * already stored there.
     */
    fun params(params: LoginGoogleParams): Login {
        instance().paramsGg = params
        return instance()
    }

    fun params(params: LoginFbParams): Login {
        instance().paramsFb = params
        return instance()
    }

    fun params(params: LoginDeviceParams): Login {
        instance().paramsDevice = params
        return instance()
    }

    fun params(params: LoginUserParams): Login {
        instance().paramsUser = params
        return instance()
    }

    fun params(params: LoginLineParams): Login {
        instance().paramsLine = params
        return instance()
    }

    /**
     * Delivers the raw BzbsResponse to listener. If listener is null, the request still runs but
     * no one is notified, because the parse path also needs a service class.
     */
    fun callback(mContext: Context? = null, listener: ResponseListener? = null) {
        callback(mContext, listener, null, null)
    }

    /**
     * Delivers the result through listenerParse, with service as the class handed to
     * responseGenetic on success; listener is null on this path, so the parse branches are taken.
     */
    fun <T> callback(mContext: Context? = null, listenerParse: Response<T>, service: Class<*>) {
        callback(mContext, null, listenerParse, service)
    }

    /**
     * Dispatches on the first non-null params set in the fixed order below and returns after it.
     * If no params were set, no request is sent and no listener is called.
     */
    private fun callback(mContext: Context? = null, listener: ResponseListener? = null, listenerParse: Response<*>? = null, service: Class<*>? = null) {

        // Facebook login. The return at the end of this block keeps a later non-null set from
        // starting a second request.
        instance().paramsFb?.apply loginParams@{

            // subUrl, when set, replaces the default path rather than being appended to it. No
            // separator is inserted, so with subUrl null the URL is rootUrl directly followed by
            // auth/login.
            val endpoint = rootUrl + (subUrl ?: "auth/login")

            // With useVersion on, a resume call runs first, using session fields copied from these
            // params. Only a successful resume leads to the login request, through
            // processResponse, which also records the version note.
            if (this.useVersion) {
                BzbsInstance.resume().params(ResumeParams().apply {
                    this.prefix = this@loginParams.prefix
                    this.uuid = this@loginParams.uuid
                    this.deviceToken = this@loginParams.deviceToken
                    this.bzbsToken = this@loginParams.bzbsToken
                    this.macAddress = this@loginParams.macAddress
                    this.appId = this@loginParams.appId
                    this.locale = this@loginParams.locale
                }).callback(mContext, object : ResponseListener() {
                    override fun onSuccessfully(response: BzbsResponse) {
                        processResponse(mContext, response, endpoint, listener, listenerParse, service)
                    }

                    // A resume failure ends the flow without any login request: listener gets it
                    // if present, otherwise listenerParse gets it only when a service class was
                    // given.
                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        if (listener != null) {
                            listener.onFailure(response)
                        } else if (service != null) {
                            listenerParse?.onFailure(response)
                        }
                    }
                })
            } else {
                callLogin(mContext, endpoint, listener, listenerParse, service)
            }

            return
        }

        // Google login, the same flow as Facebook with default path auth/google_login.
        instance().paramsGg?.apply loginParams@{

            val endpoint = rootUrl + (subUrl ?: "auth/google_login")

            if (this.useVersion) {
                BzbsInstance.resume().params(ResumeParams().apply {
                    this.prefix = this@loginParams.prefix
                    this.uuid = this@loginParams.uuid
                    this.deviceToken = this@loginParams.deviceToken
                    this.bzbsToken = this@loginParams.bzbsToken
                    this.macAddress = this@loginParams.macAddress
                    this.appId = this@loginParams.appId
                    this.locale = this@loginParams.locale
                }).callback(mContext, object : ResponseListener() {
                    override fun onSuccessfully(response: BzbsResponse) {
                        processResponse(mContext, response, endpoint, listener, listenerParse, service)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        if (listener != null) {
                            listener.onFailure(response)
                        } else if (service != null) {
                            listenerParse?.onFailure(response)
                        }
                    }
                })
            } else {
                callLogin(mContext, endpoint, listener, listenerParse, service)
            }

            return
        }

        // Device login, the same flow with default path auth/device_login.
        instance().paramsDevice?.apply loginParams@{

            val endpoint = rootUrl + (subUrl ?: "auth/device_login")

            if (this.useVersion) {
                BzbsInstance.resume().params(ResumeParams().apply {
                    this.prefix = this@loginParams.prefix
                    this.uuid = this@loginParams.uuid
                    this.deviceToken = this@loginParams.deviceToken
                    this.bzbsToken = this@loginParams.bzbsToken
                    this.macAddress = this@loginParams.macAddress
                    this.appId = this@loginParams.appId
                    this.locale = this@loginParams.locale
                }).callback(mContext, object : ResponseListener() {
                    override fun onSuccessfully(response: BzbsResponse) {
                        processResponse(mContext, response, endpoint, listener, listenerParse, service)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        if (listener != null) {
                            listener.onFailure(response)
                        } else if (service != null) {
                            listenerParse?.onFailure(response)
                        }
                    }
                })
            } else {
                callLogin(mContext, endpoint, listener, listenerParse, service)
            }

            return
        }

        // Username login, the same flow with default path auth/bzbs_login.
        instance().paramsUser?.apply loginParams@{

            val endpoint = rootUrl + (subUrl ?: "auth/bzbs_login")

            if (this.useVersion) {
                BzbsInstance.resume().params(ResumeParams().apply {
                    this.prefix = this@loginParams.prefix
                    this.uuid = this@loginParams.uuid
                    this.deviceToken = this@loginParams.deviceToken
                    this.bzbsToken = this@loginParams.bzbsToken
                    this.macAddress = this@loginParams.macAddress
                    this.appId = this@loginParams.appId
                    this.locale = this@loginParams.locale
                }).callback(mContext, object : ResponseListener() {
                    override fun onSuccessfully(response: BzbsResponse) {
                        processResponse(mContext, response, endpoint, listener, listenerParse, service)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        if (listener != null) {
                            listener.onFailure(response)
                        } else if (service != null) {
                            listenerParse?.onFailure(response)
                        }
                    }
                })
            } else {
                callLogin(mContext, endpoint, listener, listenerParse, service)
            }

            return
        }

        // LINE login, the same flow with default path auth/line_login; callLogin sends far fewer
        // fields for this kind.
        instance().paramsLine?.apply loginParams@{

            val endpoint = rootUrl + (subUrl ?: "auth/line_login")

            if (this.useVersion) {
                BzbsInstance.resume().params(ResumeParams().apply {
                    this.prefix = this@loginParams.prefix
                    this.uuid = this@loginParams.uuid
                    this.deviceToken = this@loginParams.deviceToken
                    this.bzbsToken = this@loginParams.bzbsToken
                    this.macAddress = this@loginParams.macAddress
                    this.appId = this@loginParams.appId
                    this.locale = this@loginParams.locale
                }).callback(mContext, object : ResponseListener() {
                    override fun onSuccessfully(response: BzbsResponse) {
                        processResponse(mContext, response, endpoint, listener, listenerParse, service)
                    }

                    override fun onFailure(response: BzbsResponse) {
                        super.onFailure(response)
                        if (listener != null) {
                            listener.onFailure(response)
                        } else if (service != null) {
                            listenerParse?.onFailure(response)
                        }
                    }
                })
            } else {
                callLogin(mContext, endpoint, listener, listenerParse, service)
            }

            return
        }
    }

    /**
     * Unlike the other failure routes, listenerParse is called here whenever listener is null,
     * even when no service class was given.
     */
    private fun handleFailure(response: BzbsResponse, listener: ResponseListener? = null, listenerParse: Response<*>? = null) {
        if (listener != null) {
            listener.onFailure(response)
            return
        }
        listenerParse?.onFailure(response)
    }

    /**
     * JSON result of the resume call. Once set, it stays on this object, so every later login
     * success through the same object gets it merged in as bzbs_version.
     */
    private var resumeVersion: JSONObject? = null

    /**
     * Turns the resume result into resumeVersion and then sends the login. A null result fails
     * with 1001, and a result that is not a JSON object fails with 1002. Each failure carries a
     * Gson-serialized ErrorModel whose code and id both hold that number, and keeps the resume
     * response's tag.
     */
    fun processResponse(mContext: Context?, response: BzbsResponse, url: String, listener: ResponseListener? = null, listenerParse: Response<*>? = null, service: Class<*>? = null){
        //1002 : API response is invalid (not JSON format)
        //1001 : version note is not found
        response.result?.let { result ->
            try {
                resumeVersion = JSONObject(result)
                // The login request is sent only after resumeVersion is set, so its success
                // listener can merge the version note.
                callLogin(mContext, url, listener, listenerParse, service)
            } catch (e: JSONException) {
                val gson = Gson()
                val error = ErrorModel()
                error.error = ErrorModel.ErrorBean().apply {
                    code = ERROR_CODE_VERSION_NOTE_INVALID
                    id = ERROR_CODE_VERSION_NOTE_INVALID
                    this.message = "Version note in the API response is invalid."
                }

                val errorResponse = gson.toJson(error)

                handleFailure(BzbsResponse(response.tag, ERROR_CODE_VERSION_NOTE_INVALID, errorResponse), listener, listenerParse)
            }
        } ?: run {
            val gson = Gson()
            val error = ErrorModel()
            error.error = ErrorModel.ErrorBean().apply {
                code = ERROR_CODE_VERSION_NOTE_WRONG
                id = ERROR_CODE_VERSION_NOTE_WRONG
                this.message = "Version note is not found in the server response."
            }

            val errorResponse = gson.toJson(error)

            handleFailure(BzbsResponse(response.tag, ERROR_CODE_VERSION_NOTE_WRONG, errorResponse), listener, listenerParse)
        }
    }

    /**
     * Builds the form from every non-null params set, not just the one callback picked, then posts
     * to url. sslPinning comes from each set's cert flag and appId from each set's appId, so when
     * several sets are present the last one applied wins; the LINE set changes neither.
     */
    private fun callLogin(mContext: Context? = null, url: String, listener: ResponseListener? = null, listenerParse: Response<*>? = null, service: Class<*>? = null) {
        var sslPinning = false
        var appId = ""
        val params: HttpParams = HttpParams().apply {
            instance().paramsDevice?.apply {
                sslPinning = this.cert
                // app_id goes into the form here and, through the local appId below, into the
                // request builder.
                this@apply.appId?.let { addPart("app_id", it) }
                // prefix is read here because inside mContext?.apply the label this@apply refers
                // to the Context, which supplies packageManager and packageName.
                val prefix = this@apply.prefix
                mContext?.apply {
                    // client_version is the prefix joined directly to the app's versionName, e.g.
                    // prefix "and-" and version "2.4" give "and-2.4". The field is left out when
                    // there is no Context, no versionName or no prefix.
                    this@apply.packageManager.getPackageInfo(this.packageName, 0).versionName?.let {
                        if (prefix != null) {
                            addPart("client_version", prefix + it)
                        }
                    }
                }
                this@apply.uuid?.let { addPart("uuid", it) }
                addPart("os", "android " + Build.VERSION.RELEASE)
                addPart("platform", "${Build.MANUFACTURER} ${Build.MODEL}")
                this@apply.sponsorId?.let { addPart("sponsorId", it) }
                this@apply.deviceToken?.let { addPart("device_token", it) }
                // These flag fields are added on every call, unlike the optional text fields
                // around them, which are skipped when null.
                addPart("device_noti_enable", this@apply.device_noti_enable)
                addPart("notification", this@apply.notification)
                this@apply.macAddress?.let { addPart("mac_address", it) }
                this@apply.carrier?.let { addPart("carrier", it) }
                this@apply.contactNumber?.let { addPart("contact_number", it) }
                addPart("transfer_points", this@apply.transfer_points)
                // The device set always sends device_locale, while the Facebook, Google and
                // username sets skip it when the locale is "-".
                addPart("device_locale",this@apply.locale)
                // Inside this apply the receiver is a String, so appId resolves to the local
                // variable and is copied into it for the builder.
                this@apply.appId?.apply { appId = this }
                // Extra key-value pairs from the nested params are appended after the fixed
                // fields. map is used only for its addPart calls, and the list it returns is
                // discarded.
                this@apply.params?.let {
                    it.keyValueModels?.apply {
                        map { addPart(it.key, it.value) }
                    }
                }
            }
            instance().paramsFb?.apply {
                sslPinning = this.cert
                this@apply.appId?.let { addPart("app_id", it) }
                val prefix = this@apply.prefix
                mContext?.apply {
                    this@apply.packageManager.getPackageInfo(this.packageName, 0).versionName?.let {
                        if (prefix != null) {
                            addPart("client_version", prefix + it)
                        }
                    }
                }
                this@apply.uuid?.let { addPart("uuid", it) }
                addPart("os", "android " + Build.VERSION.RELEASE)
                addPart("platform", "${Build.MANUFACTURER} ${Build.MODEL}")
                this@apply.sponsorId?.let { addPart("sponsorId", it) }
                // The Facebook token is sent as access_token.
                this@apply.fbToken?.let { addPart("access_token", it) }
                this@apply.deviceToken?.let { addPart("device_token", it) }
                addPart("device_noti_enable", this@apply.device_noti_enable)
                addPart("notification", this@apply.notification)
                this@apply.macAddress?.let { addPart("mac_address", it) }
                this@apply.carrier?.let { addPart("carrier", it) }
                this@apply.contactNumber?.let { addPart("contact_number", it) }
                addPart("transfer_points", this@apply.transfer_points)
                if (this@apply.locale != "-") addPart("device_locale", this@apply.locale)
                this@apply.appId?.apply { appId = this }
                this@apply.params?.let {
                    it.keyValueModels?.apply {
                        map { addPart(it.key, it.value) }
                    }
                }
            }
            instance().paramsGg?.apply {
                sslPinning = this.cert
                this@apply.appId?.let { addPart("app_id", it) }
                val prefix = this@apply.prefix
                mContext?.apply {
                    this@apply.packageManager.getPackageInfo(this.packageName, 0).versionName?.let {
                        if (prefix != null) {
                            addPart("client_version", prefix + it)
                        }
                    }
                }
                this@apply.uuid?.let { addPart("uuid", it) }
                addPart("os", "android " + Build.VERSION.RELEASE)
                addPart("platform", "${Build.MANUFACTURER} ${Build.MODEL}")
                this@apply.sponsorId?.let { addPart("sponsorId", it) }
                // The Google token is sent as id_token.
                this@apply.ggToken?.let { addPart("id_token", it) }
                this@apply.deviceToken?.let { addPart("device_token", it) }
                addPart("device_noti_enable", this@apply.device_noti_enable)
                addPart("notification", this@apply.notification)
                this@apply.macAddress?.let { addPart("mac_address", it) }
                this@apply.carrier?.let { addPart("carrier", it) }
                this@apply.contactNumber?.let { addPart("contact_number", it) }
                addPart("transfer_points", this@apply.transfer_points)
                if (this@apply.locale != "-") addPart("device_locale", this@apply.locale)
                this@apply.appId?.apply { appId = this }
                this@apply.params?.let {
                    it.keyValueModels?.apply {
                        map { addPart(it.key, it.value) }
                    }
                }
            }
            instance().paramsUser?.apply {
                sslPinning = this.cert
                this@apply.appId?.let { addPart("app_id", it) }
                val prefix = this@apply.prefix
                mContext?.apply {
                    this@apply.packageManager.getPackageInfo(this.packageName, 0).versionName?.let {
                        if (prefix != null) {
                            addPart("client_version", prefix + it)
                        }
                    }
                }
                this@apply.uuid?.let { addPart("uuid", it) }
                addPart("os", "android " + Build.VERSION.RELEASE)
                addPart("platform", "${Build.MANUFACTURER} ${Build.MODEL}")
                this@apply.sponsorId?.let { addPart("sponsorId", it) }
                // The username set adds username and password; otherwise its fields match the
                // Facebook and Google sets.
                this@apply.username?.let { addPart("username", it) }
                this@apply.password?.let { addPart("password", it) }
                this@apply.deviceToken?.let { addPart("device_token", it) }
                addPart("device_noti_enable", this@apply.device_noti_enable)
                addPart("notification", this@apply.notification)
                this@apply.macAddress?.let { addPart("mac_address", it) }
                this@apply.carrier?.let { addPart("carrier", it) }
                this@apply.contactNumber?.let { addPart("contact_number", it) }
                addPart("transfer_points", this@apply.transfer_points)
                if (this@apply.locale != "-") addPart("device_locale", this@apply.locale)
                this@apply.appId?.apply { appId = this }
                this@apply.params?.let {
                    it.keyValueModels?.apply {
                        map { addPart(it.key, it.value) }
                    }
                }
            }
            // LINE sends only app_id, line_access_token and id_token. It adds no device fields,
            // sets no local appId and leaves sslPinning false unless an earlier set turned it on.
            instance().paramsLine?.apply {
                this@apply.appId?.let { addPart("app_id", it) }
                this@apply.line_access_token?.let { addPart("line_access_token", it) }
                this@apply.id_token?.let { addPart("id_token", it) }
            }
        }

        val callbackListener: ResponseListener = object : ResponseListener() {
            override fun onSuccessfully(response: BzbsResponse) {
                // When a resume call ran, the login result is parsed, gets the version note under
                // bzbs_version and is written back as text. This expects the login result to be
                // JSON object text.
                resumeVersion?.let {
                    val obj = JSONObject(response.result)
                    obj.put("bzbs_version", it)
                    response.result = obj.toString()
                }
                // A plain listener takes precedence. The parse path runs only when a service class
                // was given, and with neither, no one is notified.
                if (listener != null) {
                    listener.onSuccessfully(response)
                } else if (service != null) {
                    responseGenetic(response, listenerParse, service)
                }
            }

            override fun onFailure(response: BzbsResponse) {
                super.onFailure(response)
                if (listener != null) {
                    listener.onFailure(response)
                } else if (service != null) {
                    listenerParse?.onFailure(response)
                }
            }

        }

        // POSTs to url. The token header is the Facebook set's bzbsToken when present, otherwise
        // the Google set's, both read from this object rather than through instance(); the device,
        // username and LINE tokens are not used here.
        HttpRequest.Builder(mContext, url, callbackListener)
                .params(params)
                .appId(appId)
                .method(HttpRequest.HttpMethod.POST)
                .tokenHeader(if (paramsFb?.bzbsToken != null) paramsFb?.bzbsToken else paramsGg?.bzbsToken)
                .sslPinning(sslPinning)
                .build()
    }

    companion object {
        /**
         * Error codes placed in both code and id of the ErrorModel built by processResponse: 1001
         * when the resume response has no result, 1002 when the result is not a JSON object.
         */
        const val ERROR_CODE_VERSION_NOTE_WRONG = 1001
        const val ERROR_CODE_VERSION_NOTE_INVALID = 1002
        /**
         * Shared object that the selectors, params methods and callback act on; it is replaced
         * only through instance(true).
         */
        private var instance = Login()
        /**
         * With isNew true, replaces the shared object with a fresh one, so no params from an
         * earlier login remain; otherwise returns the current one unchanged.
         */
        fun instance(isNew: Boolean = false): Login {
            if (isNew) {
                instance = Login()
            }
            return instance
        }
    }
}
