/*
 * Serves as a shared base for activities, combining locale handling, toolbar setup, Facebook and
 * LINE sign-in, network-status listening, fragment transactions and status-bar styling. Locale
 * work goes through a LocalizationActivityDelegate that is hooked into attachBaseContext,
 * onCreate, getResources and getApplicationContext, so subclasses see the chosen language in each
 * of these. LINE sign-in stores the caller's callbacks in fields and launches an activity-result
 * launcher whose handler builds a LineLoginModel and calls them back. Facebook sign-in routes
 * results through a CallbackManager that is fed from onActivityResult. A NetworkReceiver is
 * registered between onResume and onPause, and its changes are forwarded to the overridable
 * receiverInternetStatus.
 */
package com.pelleren.megabangna.extends_binding

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.pelleren.sdk.action.model.login.LineLoginModel
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.setTranslucentStatusFlag
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.ConnectivityListener
import com.pelleren.sdk.utils.listener.NetworkReceiver
import com.pelleren.sdk.utils.view_model.SubscriptionNetworkModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineIdToken
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.tbruyelle.rxpermissions3.RxPermissions

import java.util.Arrays
import java.util.Locale

import org.json.JSONObject

/**
 * Implements ConnectivityListener so onChanged can relay network changes, and
 * OnLocaleChangedListener so the delegate can notify it of locale changes. Both locale hooks are
 * empty here for subclasses to override.
 */
open class BaseActivityBinding : AppCompatActivity(), ConnectivityListener,
    OnLocaleChangedListener {

    /**
     * Set by lineLogin and read by the launcher's handler. Each lineLogin call overwrites the
     * previous pair, so only the latest caller is notified.
     */
    private var callbackLineSuccess: ((LineLoginModel, LineIdToken?)-> Unit)? = null
    /**
     * Receives null when the result code is not SUCCESS, or the caught exception when lineLogin
     * fails to build or launch the intent.
     */
    private var callbackLineFailure: ((java.lang.Exception?)-> Unit)? = null

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires. Registering later, for example inside lineLogin, would
     * throw.
     */
    private val lineLoginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val loginResult = LineLoginApi.getLoginResultFromIntent(result.data)
            // Every code other than SUCCESS goes to the failure callback with no exception
            // attached.
            when (loginResult.responseCode) {
                LineApiResponseCode.SUCCESS -> {
                    val tokenString = loginResult.lineCredential?.accessToken?.tokenString
                    val lineIdToken = loginResult.lineIdToken
                    val model = LineLoginModel().apply {
                        access_token = tokenString
                        loginResult.lineCredential?.let {
                            // Integer division turns milliseconds into whole seconds, so
                            // 2591999500 ms becomes 2591999. A missing access token gives 0.
                            expires_in = (it.accessToken?.expiresInMillis ?: 0L) / 1000
                            // Only the code of the first scope in the credential's list is stored.
                            scope = it.scopes?.get(0)?.code.value()
                        }
                        // Creation time and refresh token stay null. Only the access token,
                        // expiry, scope and token type are filled here.
                        createdAt = null
                        refreshToken = null
                        token_type = "Bearer"
                    }
                    // The ID token is passed on as returned and may be null.
                    callbackLineSuccess?.invoke(model, lineIdToken)
                }
                else -> {
                    callbackLineFailure?.invoke(null)
                }
            }
        }

    /**
     * Created fresh on each facebookLogin call and cleared once sign-in succeeds. onActivityResult
     * forwards results to it only while it is non-null.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Never assigned in this class, so it stays null unless a subclass or caller sets it.
     */
    var rxPermissions: RxPermissions? = null
    /**
     * Non-null only while a receiver is registered. initConnectivity and onPause both check it, so
     * the receiver is never registered twice or unregistered twice.
     */
    private var mReceiver: NetworkReceiver? = null
    /**
     * Captured once when the activity is constructed. The animated add and replace helpers use it,
     * while the other helpers call supportFragmentManager directly.
     */
    protected val androidxFragmentManager: androidx.fragment.app.FragmentManager = supportFragmentManager
    protected var toolbar: Toolbar? = null

    /**
     * Refers to this activity by default. The setter is protected, and lineLogin and useFlagDark
     * act on whatever activity it holds.
     */
    var mActivity: BaseActivityBinding = this
        protected set

    /**
     * Created during construction, so it is already in place when attachBaseContext runs.
     */
    private val localizationDelegate = LocalizationActivityDelegate(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is added and the delegate's onCreate runs before super.onCreate, so the
        // locale hooks are wired up before the activity itself is created.
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }
    override fun attachBaseContext(newBase: Context?) {
        // Should be called before any call from other methods
        super.attachBaseContext(localizationDelegate.attachBaseContext(newBase))
    }

    /**
     * The delegate supplies the application context, keeping it consistent with the chosen
     * language.
     */
    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }
    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    /**
     * Passes the fixed code "th" to setLanguage; setLangEN does the same with "en".
     */
    fun setLangTH(){
        setLanguage("th")
    }
    fun setLangEN(){
        setLanguage("en")
    }

    /**
     * Both setLang overloads only forward to setLanguage, one for String codes and one for Locale
     * objects.
     */
    fun setLang(lang:String){
        setLanguage(lang)
    }

    fun setLang(lang:Locale){
        setLanguage(lang)
    }

    /**
     * Hands this activity and the code to the delegate, which stores and applies the new language.
     * onBeforeLocaleChanged and onAfterLocaleChanged are its hooks.
     */
    fun setLanguage(language: String) {
        localizationDelegate.setLanguage(this, language)
    }


    fun setLanguage(language: Locale) {
        localizationDelegate.setLanguage(this, language)
    }


    /**
     * Sets the delegate's default language rather than switching the current one.
     */
    fun setDefaultLanguage(language: String) {
        localizationDelegate.setDefaultLanguage(language)
    }


    fun setDefaultLanguage(language: Locale) {
        localizationDelegate.setDefaultLanguage(language)
    }


    /**
     * Asks the delegate which language applies to this activity and returns it as a Locale.
     */
    fun getCurrentLanguage(): Locale {
        return localizationDelegate.getLanguage(this)
    }


    /**
     * Stores the toolbar, makes it the support action bar and hides its title. The optional
     * callback runs last, so it can adjust the action bar that is now in place.
     */
    protected fun initToolbar(toolbar: Toolbar, callback: (() -> Unit)? = null) {
        this.toolbar = toolbar
        if(toolbar != null){
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            callback?.invoke()
        }
    }
    /**
     * Needs an action bar from initToolbar or elsewhere first. With no support action bar, the ?.
     * calls do nothing.
     */
    protected fun setToolbarShowHome(){
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // คุมปุ่มแบค
    }

    /**
     * This setter and the one below call the same method and differ only in their default
     * argument, so setDisplayShowTitleDisabled(true) shows the title.
     */
    protected fun setDisplayShowTitleEnabled(defaultEnabled:Boolean = true){
        supportActionBar?.setDisplayShowTitleEnabled(defaultEnabled)
    }

    protected fun setDisplayShowTitleDisabled(defaultEnabled:Boolean = false){
        supportActionBar?.setDisplayShowTitleEnabled(defaultEnabled)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    /**
     * The null check allows at most one registration at a time. The receiver is built with this
     * activity, which implements ConnectivityListener, and it listens for CONNECTIVITY_ACTION
     * broadcasts.
     */
    private fun initConnectivity() {
        if (mReceiver == null) {
            mReceiver = NetworkReceiver(this)
            registerReceiver(
                mReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    /**
     * Starts a Facebook read-permission login for public_profile and email. On success it requests
     * the user's profile through a Graph me request and hands the resulting JSON to success. Login
     * results reach the callback manager only through onActivityResult below.
     */
    fun facebookLogin(
        success: ((jsObjectUser: JSONObject)-> Unit)? = null,
        failure: ((error:Exception)-> Unit)? = null
    ){
        // Each call replaces any previous manager with a new one.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"))
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {

            }

            // Facebook errors go straight to failure. A cancellation calls neither callback.
            override fun onError(error: FacebookException) {
                failure?.invoke(error)
            }

            override fun onSuccess(loginResult: LoginResult) {
                // The block runs only while a manager is still set.
                callbackManager?.let {loginManager ->
                    val request = GraphRequest.newMeRequest(loginResult.accessToken) { jsObjectUser, response: GraphResponse? ->
                        if (response?.error == null && jsObjectUser != null) {
                            success?.invoke(jsObjectUser)
                        } else {
                            failure?.invoke(response?.error?.exception ?: FacebookException("Facebook profile request returned no user"))
                        }
                    }
                    // The fields parameter limits the returned JSON to these keys.
                    val parameters = Bundle()
                    parameters.putString("fields", "id,name,first_name,last_name,email,gender")
                    request.parameters = parameters
                    // The request runs asynchronously, so success or failure is called after
                    // onSuccess has already returned.
                    request.executeAsync()
                }
                // Cleared right after the request is queued, so later activity results are no
                // longer forwarded to the manager.
                callbackManager = null
            }

        })
    }

    /**
     * Stores both callbacks for the launcher's handler, then builds and launches a LINE login
     * intent that asks for the profile, OpenID Connect and email scopes.
     */
    fun lineLogin(
        success: ((model: LineLoginModel, lineIdToken:LineIdToken?)-> Unit)? = null,
        failure: ((error:Exception?)-> Unit)? = null
    ){
        callbackLineSuccess = success
        callbackLineFailure = failure
        // An exception from building or launching the intent is logged and passed to the failure
        // callback that was just stored.
        try {
            val intent = LineLoginApi.getLoginIntent(
                mActivity,
                "YOUR_LINE_CHANNEL_ID",
                LineAuthenticationParams.Builder()
                    .scopes(Arrays.asList(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
                    .build()
            )
            lineLoginLauncher.launch(intent)
        }catch (e: Exception) {
            Logg.e("ERROR :: $e")
            callbackLineFailure?.invoke(e)
        }
    }

    /**
     * Empty hook for subclasses. It receives each connectivity value passed to onChanged.
     */
    open fun receiverInternetStatus(connect:Boolean) {
    }
    override fun onChanged(connected: Boolean) {
        receiverInternetStatus(connected)
    }

    override fun onResume() {
        super.onResume()
        // Calls AppSubscriptionUpdate with a model built from false here and from true in onPause.
        AppSubscriptionUpdate(SubscriptionNetworkModel(false))
        // Registering in onResume and unregistering in onPause means changes are only reported
        // while the activity is in the foreground.
        initConnectivity()
    }

    override fun onPause() {
        super.onPause()
        AppSubscriptionUpdate(SubscriptionNetworkModel(true))
        // Setting the field to null after unregistering lets the next onResume register a new
        // receiver.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
            mReceiver = null
        }
    }

    /**
     * The add and replace helpers tag each fragment with its class simple name, so that name is
     * the tag to look up here.
     */
    protected fun getFragment(tag: String): Fragment? {
        return supportFragmentManager.findFragmentByTag(tag)
    }

    protected fun popBackStack() {
            supportFragmentManager.popBackStack()
    }

    /**
     * POP_BACK_STACK_INCLUSIVE pops the entry with this tag as well as those above it. If the tag
     * is not on the stack, nothing is popped.
     */
    protected fun popBackStack(tag: String) {
            supportFragmentManager.popBackStack(
                tag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
    }

    /**
     * A null name with the inclusive flag pops every back stack entry.
     */
    protected fun popAllBackStack() {
        supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * Detaching and then attaching in one transaction makes the fragment rebuild its view. Nothing
     * happens if no fragment has the tag.
     */
    protected fun reAttachFragment(tag: String) {
        getFragment(tag)?.let {
            val ft = supportFragmentManager.beginTransaction()
            ft.detach(it).attach(it)
            try {
                // Once state is saved, commit would throw, so commitAllowingStateLoss is used
                // instead. If the first commit still throws, commitAllowingStateLoss is tried
                // again and any error from it is only printed.
                if (supportFragmentManager.isStateSaved) ft.commitAllowingStateLoss() else ft.commit()
            }catch (e:Exception){
                e.printStackTrace()
                try {
                    ft.commitAllowingStateLoss()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * The class simple name serves as both the tag and the back stack name. Two fragments of one
     * class therefore share a tag, and getFragment returns only one of them.
     */
    fun addFragment(layoutId:Int, fragment: Fragment, isAddBackStack: Boolean = false) {
        val ft = supportFragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName
        ft.add(layoutId, fragment, tag)
        if (isAddBackStack) {
            ft.addToBackStack(tag)
        }
        try {
            // Same commit pattern as in reAttachFragment: allow state loss once state is saved,
            // then retry with commitAllowingStateLoss if the commit throws.
            if (supportFragmentManager.isStateSaved) ft.commitAllowingStateLoss() else ft.commit()
        }catch (e:Exception){
            e.printStackTrace()
            try {
                ft.commitAllowingStateLoss()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides the current fragment instead of removing it, so it keeps its state while the new one
     * is added over it. Only enter and exit animations are set, with no pop animations.
     */
    protected fun addFragmentHide(
        layoutId: Int,
        currentFragment: Fragment,
        fragment: Fragment,
        primaryEnter: Int,
        primaryExit: Int,
        isAddBackStack: Boolean = false) {
        val transaction = androidxFragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName
        transaction.setCustomAnimations(
            primaryEnter, primaryExit
        )

        transaction.hide(currentFragment)
        transaction.add(layoutId, fragment, tag)

        if (isAddBackStack) {
            transaction.addToBackStack(tag)
        }

        try {
            if (androidxFragmentManager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
        }catch (e:Exception){
            e.printStackTrace()
            try {
                transaction.commitAllowingStateLoss()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as the overload above, but also sets the animations used when this entry is popped from
     * the back stack.
     */
    protected fun addFragmentHide(
        layoutId: Int,
        currentFragment: Fragment,
        fragment: Fragment,
        primaryEnter: Int,
        primaryExit: Int,
        popEnter: Int,
        popExit: Int,
        isAddBackStack: Boolean = false) {
        val transaction = androidxFragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName
        transaction.setCustomAnimations(
            primaryEnter, primaryExit,
            popEnter, popExit
        )

        transaction.hide(currentFragment)
        transaction.add(layoutId, fragment, tag)

        if (isAddBackStack) {
            transaction.addToBackStack(tag)
        }

        try {
            if (androidxFragmentManager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
        }catch (e:Exception){
            e.printStackTrace()
            try {
                transaction.commitAllowingStateLoss()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * replace removes every fragment in the container before adding this one, unlike addFragment.
     */
    protected fun replaceFragment(layoutId:Int, fragment: Fragment, isAddBackStack: Boolean = false) {
        val tag = fragment.javaClass.simpleName
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(layoutId, fragment, tag)
        if (isAddBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        try {
            if (supportFragmentManager.isStateSaved) fragmentTransaction.commitAllowingStateLoss() else fragmentTransaction.commit()
        }catch (e:Exception){
            e.printStackTrace()
            try {
                fragmentTransaction.commitAllowingStateLoss()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    /**
     * Transition Animation
     * @param enter = View Enter Animation
     * @param exit = View Exit Animation
     */
    protected fun replaceFragment(layoutId:Int, fragment: Fragment, enter:Int, exit:Int, isAddBackStack: Boolean = false) {
        // setCustomAnimations affects only the operations added after it, so it must stay before
        // replace.
        val fragmentTransaction = androidxFragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName
        fragmentTransaction.setCustomAnimations(
            enter,
            exit
        )
        fragmentTransaction.replace(layoutId, fragment, tag)

        if (isAddBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        try {
            if (androidxFragmentManager.isStateSaved) fragmentTransaction.commitAllowingStateLoss() else fragmentTransaction.commit()
        }catch (e:Exception){
            e.printStackTrace()
            try {
                fragmentTransaction.commitAllowingStateLoss()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * The pop animations only matter when isAddBackStack is true, because only then can this entry
     * be popped.
     */
    fun replaceFragment(layoutId:Int, fragment: Fragment, primaryEnter:Int, primaryExit:Int, popEnter: Int, popExit: Int, isAddBackStack: Boolean = false) {
        val fragmentTransaction = androidxFragmentManager.beginTransaction()
        val tag = fragment.javaClass.simpleName
        fragmentTransaction.setCustomAnimations(
            primaryEnter,
            primaryExit,

            popEnter,
            popExit
        )
        fragmentTransaction.replace(layoutId, fragment, tag)
        if (isAddBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        try {
            if (androidxFragmentManager.isStateSaved) fragmentTransaction.commitAllowingStateLoss() else fragmentTransaction.commit()
        }catch (e:Exception){
            e.printStackTrace()
            try {
                fragmentTransaction.commitAllowingStateLoss()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Always commits allowing state loss, so it does not throw after state is saved. If the
     * activity is later restored from that saved state, this replace is lost.
     */
    protected fun replaceFragmentStateLoss(layoutId:Int, fragment: Fragment, isAddBackStack: Boolean = false) {
        val tag = fragment.javaClass.simpleName
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(layoutId, fragment, tag)
        if (isAddBackStack) {
            fragmentTransaction.addToBackStack(tag)
        }
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * With statusBar false, nothing changes. Otherwise isDarkStatus selects useStatusFlagDark,
     * which requests dark status-bar icons, instead of useStatusColorFlag.
     */
    fun setStatusBarApp(statusBar: Boolean = true, isDarkStatus: Boolean = false) {
        if (statusBar){
            if (isDarkStatus){
                useStatusFlagDark()
            }
            else
            {
                useStatusColorFlag()
            }
        }
    }

    /**
     * Unlike the two methods below, it leaves out LAYOUT_FULLSCREEN, so content stays out of the
     * status bar area, and it paints the bar a fixed color through mActivity's window.
     */
    fun useFlagDark(){
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        setTranslucentStatusFlag(this, false)
        mActivity.window.statusBarColor = Color.parseColor("#f1f1f2")
    }


    fun useStatusFlagDark(){
        // LAYOUT_FULLSCREEN lets content draw behind the now transparent status bar, and
        // LIGHT_STATUS_BAR asks for dark icons on it.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        setTranslucentStatusFlag(this, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun useStatusColorFlag(){
        // Same layout as useStatusFlagDark but without LIGHT_STATUS_BAR, so the icons stay light.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE )
        setTranslucentStatusFlag(this, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ContextCompat. Null
     * leaves the status bar unchanged.
     */
    fun setStatusBarColor(resColor:Int? = null){
        resColor?.let {
            window.statusBarColor = ContextCompat.getColor(this, resColor)
        }
    }

    /**
     * Empty locale hooks that the delegate calls around a language change. Subclasses can override
     * them.
     */
    override fun onBeforeLocaleChanged() {
    }

    override fun onAfterLocaleChanged() {
    }

    /**
     * Forwards each result to the Facebook callback manager while one exists. LINE results arrive
     * through lineLoginLauncher instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

}
