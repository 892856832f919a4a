/*
 * Gives fragments a shared base for finishing the host activity, Facebook and LINE sign-in,
 * connectivity listening and fragment transactions. Facebook results reach the SDK only through
 * onActivityResult, which forwards them to callbackManager; LINE results arrive at an
 * activity-result launcher that reads the callbacks lineLogin stores just before launching. A
 * NetworkReceiver built with this fragment as its listener is registered on resume and dropped on
 * pause, and onChanged passes each status to receiverInternetStatus for subclasses. The add,
 * replace and hide helpers build one transaction on the parent or child fragment manager. Each
 * helper tags the fragment and names its back-stack entry with the fragment's simple class name,
 * and commits with a state-loss fallback.
 */
package com.pelleren.megabangna.extends_binding

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelleren.sdk.action.model.login.LineLoginModel
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.listener.ConnectivityListener
import com.pelleren.sdk.utils.listener.NetworkReceiver
import com.pelleren.sdk.utils.value
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineIdToken
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.tbruyelle.rxpermissions3.RxPermissions
import org.json.JSONObject

open class BaseFragmentBinding : Fragment(), ConnectivityListener {

    /**
     * Created on first access from the host activity, so it must not be read before the fragment
     * is attached, because requireActivity throws then.
     */
    val rxPermissions by lazy {
        RxPermissions(requireActivity())
    }

    /**
     * Does nothing while the fragment is detached, since activity is null then; setResult below
     * behaves the same way.
     */
    fun finish() {
        activity?.finish()
    }

    fun setResult(resultCode: Int, intent: Intent? = null) {
        activity?.setResult(resultCode, intent)
    }

    /**
     * The result is set before finishing so the caller still receives it.
     */
    fun setResultFinish(resultCode: Int, intent: Intent? = null) {
        setResult(resultCode, intent)
        finish()
    }

    /**
     * Set by facebookLogin and read by onActivityResult; onSuccess clears it after starting the
     * profile request, so later activity results are no longer forwarded.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Logs out any current Facebook session, then asks for public_profile and email read
     * permissions. On success a Graph me request fetches the profile, and success receives the
     * JSON only when the response has no error and the object is non-null. Facebook errors go to
     * failure, and a cancel calls neither callback. The result only arrives if onActivityResult
     * forwards it to callbackManager.
     */
    fun facebookLogin(success: ((params: JSONObject)-> Unit)? = null,
                      failure: ((Exception)-> Unit)? = null){
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().logOut()
        val params = listOf("public_profile","email")
        LoginManager.getInstance().logInWithReadPermissions(this,params)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult>{
            override fun onSuccess(loginResult: LoginResult) {
                // The profile request is sent only while callbackManager is still set; it is
                // cleared right after, so a repeated onSuccess on this registration sends no
                // second request.
                callbackManager?.let{
                    val request = GraphRequest.newMeRequest(loginResult.accessToken) { 
                            objectJson, response -> 
                        if (response != null && response.error == null){
                            objectJson?.let {
                                success?.invoke(it)
                            }
                        }
                    }
                    // Asks the me request for six fields: id, name, first_name, last_name, email
                    // and gender.
                    val parm = Bundle()
                    parm.putString("fields","id,name,first_name,last_name,email,gender")
                    request.parameters = parm
                    request.executeAsync();
                }
                callbackManager = null
            }

            override fun onCancel() {
            }

            override fun onError(e: FacebookException) {
                failure?.invoke(e)
            }

        })
    }

    /**
     * Hold the callbacks from the latest lineLogin call; the launcher reads them when the result
     * returns, so a second lineLogin made before the first returns replaces both.
     */
    private var callbackLineSuccess: ((LineLoginModel,LineIdToken?)-> Unit)? = null
    private var callbackLineFailure: ((Exception?)-> Unit)? = null
    // Receives the result of the LINE login screen
    private val lineLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Parses the LINE SDK result from the returned intent; any code other than SUCCESS,
        // cancellation included, reaches failure with a null exception.
        val result = LineLoginApi.getLoginResultFromIntent(it.data)
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                val access_token = result.lineCredential?.accessToken?.tokenString
                val lineIdToken = result.lineIdToken

                // Fills the token model from the credential; access_token may be null when the
                // credential or its token is missing.
                LineLoginModel().run {
                    this.access_token = access_token
                    // With a token whose expiresInMillis is 2592000000, expires_in becomes
                    // 2592000; a null expiry gives 0, and a null credential leaves expires_in and
                    // scope untouched.
                    if (result.lineCredential != null){
                        // milliseconds to seconds
                        this.expires_in = (result.lineCredential?.accessToken?.expiresInMillis?:0) / 1000
                        // Only the first scope in the returned list is kept, its nullable code
                        // passed through value().
                        this.scope = (result.lineCredential?.scopes?.get(0)?.code).value()
                    }
                    // These are set to null and Bearer no matter what the LINE response holds.
                    this.createdAt = null
                    this.refreshToken = null
                    this.token_type = "Bearer"
                    // lineIdToken is passed on as returned and may be null.
                    callbackLineSuccess?.invoke(this, lineIdToken)
                }
            }
            else -> {
                callbackLineFailure?.invoke(null)
            }
        }
    }
    /**
     * Stores the callbacks before launching so the launcher result can reach them, and requests
     * the profile, OpenID Connect and email scopes. If building or launching the intent throws,
     * for example when requireActivity finds no attached activity, the error is logged and handed
     * to failure, and no launcher result follows.
     */
    fun lineLogin(success: ((LineLoginModel, LineIdToken?)-> Unit)? = null,
                   failure: ((Exception?)-> Unit)? = null
    ){
        callbackLineSuccess = success
        callbackLineFailure = failure
        try {
            val loginIntent = LineLoginApi.getLoginIntent(
                requireActivity(),
                "YOUR_LINE_CHANNEL_ID",
                LineAuthenticationParams.Builder()
                    .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
                    .build()
            )
            lineLoginLauncher.launch(loginIntent)
        } catch (e: Exception) {
            Logg.e("ERROR :: $e")
            callbackLineFailure?.invoke(e)
        }
    }

    /**
     * Set once registration has been attempted and cleared on pause; the null check in
     * initConnectivity keeps repeated resumes from registering a second receiver.
     */
    private var mReceiver: NetworkReceiver? = null
    private fun initConnectivity() {
        if (mReceiver == null) {
            mReceiver = NetworkReceiver(this)
            // Registers on the host activity for the connectivity-change broadcast, with this
            // fragment passed to the receiver as its listener.
            activity?.registerReceiver(mReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard once this fragment's view is torn down.
        hideKeyboard(activity)
    }

    override fun onResume() {
        super.onResume()
        initConnectivity()
    }

    override fun onPause() {
        super.onPause()
        // An unregister error is printed and ignored; mReceiver is cleared either way, so the next
        // onResume registers a fresh receiver.
        if (mReceiver != null) {
            try {
                activity?.unregisterReceiver(mReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mReceiver = null
        }
    }

    /**
     * Subclass hook that receives each connection flag from onChanged; the base version does
     * nothing.
     */
    open fun receiverInternetStatus(connect: Boolean) {

    }

    /**
     * These pop helpers use the parent fragment manager, so they never pop entries added through
     * the child helpers.
     */
    protected fun popBackStack() {
        fragmentManager?.popBackStack()
    }

    /**
     * Pops down to and including the entry with this name; the helpers below name entries after
     * the fragment's simple class name.
     */
    protected fun popBackStack(tag: String) {
        fragmentManager?.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * A null name with the inclusive flag pops every entry in the parent back stack.
     */
    protected fun popAllBackStack() {
        fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Detaches and then attaches the child fragment found by tag in one transaction, so the
     * fragment manager tears down and rebuilds its view while keeping the same instance. Nothing
     * happens when no child fragment has that tag.
     */
    protected fun reAttachFragment(TAG: String) {
        getFragment(TAG)?.let { f ->
            childFragmentManager.beginTransaction()?.apply {
                detach(f)
                attach(f)
            }?.run {
                try {
                    // Once the state is saved, commitAllowingStateLoss applies the change, but the
                    // change can be lost if the activity is later restored from that state.
                    if (childFragmentManager.isStateSaved) commitAllowingStateLoss() else commit()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // When the first commit throws, one more try is made with
                    // commitAllowingStateLoss, and a failure there is only printed; every helper
                    // below follows the same pattern.
                    try {
                        commitAllowingStateLoss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Searches only the child fragment manager, so fragments added through the parent-manager
     * helpers are not found here.
     */
    protected fun getFragment(TAG: String): Fragment? {
        return childFragmentManager.findFragmentByTag(TAG)
    }

    /**
     * Adds without removing anything, so the fragment stacks over whatever layoutId already shows.
     * A fragment of class SettingsFragment gets the tag SettingsFragment and, when addToBack is
     * true, a back-stack entry of the same name.
     */
    protected fun addFragment(layoutId: Int, fragment: Fragment, addToBack: Boolean = false) {
        fragmentManager?.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            add(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                // After the manager's state is saved a plain commit throws, so the state-loss
                // variant is chosen; that change can be lost if the activity is later restored.
                if (fragmentManager?.isStateSaved == true) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Hides currentFragment in the same transaction, so it keeps its view and state, and it is
     * shown again when this entry is popped, if addToBack put one on the stack.
     */
    protected fun addFragment(layoutId: Int, currentFragment: Fragment, fragment: Fragment, addToBack: Boolean = false) {
        fragmentManager?.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            hide(currentFragment)
            add(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (fragmentManager?.isStateSaved == true) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same steps as the four-argument addFragment, but addToBack defaults to true, so back
     * navigation by default removes the new fragment and shows currentFragment again.
     */
    protected fun addFragmentHide(layoutId: Int, currentFragment: Fragment, fragment: Fragment, addToBack: Boolean = true) {
        fragmentManager?.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            hide(currentFragment)
            add(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (fragmentManager?.isStateSaved == true) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * enter and exit apply to the add and the hide; no pop animations are given, so popping this
     * entry runs with none.
     */
    protected fun addFragmentHide(layoutId: Int, currentFragment: Fragment, fragment: Fragment, enter: Int, exit: Int, addToBack: Boolean = false) {
        fragmentManager?.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            setCustomAnimations(enter, exit)
            hide(currentFragment)
            add(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (fragmentManager?.isStateSaved == true) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * popEnter and popExit run when this entry is popped; setCustomAnimations comes before hide
     * and add because it only affects operations added after it.
     */
    protected fun addFragmentHide(layoutId: Int, currentFragment: Fragment, fragment: Fragment, enter: Int, exit: Int, popEnter: Int, popExit: Int, addToBack: Boolean = false) {
        fragmentManager?.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            setCustomAnimations(enter, exit, popEnter, popExit)
            hide(currentFragment)
            add(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (fragmentManager?.isStateSaved == true) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Child-manager counterpart of addFragment: the fragment goes into a container inside this
     * fragment's view, and its back-stack entry belongs to childFragmentManager, not to the stack
     * the pop helpers above use.
     */
    protected fun addChildFragment(layoutId: Int, fragment: Fragment, addToBack: Boolean = false) {
        childFragmentManager.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            add(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (childFragmentManager.isStateSaved) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Hides currentFragment, which must be a child of this fragment, in the same transaction that
     * adds the new child.
     */
    protected fun addChildFragment(layoutId: Int, currentFragment: Fragment, fragment: Fragment, addToBack: Boolean = false) {
        childFragmentManager.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            hide(currentFragment)
            add(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (childFragmentManager.isStateSaved) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * enter and exit only; popping this entry runs with no custom animation.
     */
    protected fun addChildFragment(layoutId: Int, currentFragment: Fragment, fragment: Fragment, enter: Int, exit: Int, addToBack: Boolean = false) {
        childFragmentManager.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            setCustomAnimations(enter, exit)
            hide(currentFragment)
            add(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (childFragmentManager.isStateSaved) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sets all four animations before hiding and adding, so both the forward change and the pop
     * are animated.
     */
    protected fun addChildFragment(layoutId: Int, currentFragment: Fragment, fragment: Fragment, enter: Int, exit: Int, popEnter: Int, popExit: Int, addToBack: Boolean = false) {
        childFragmentManager.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            setCustomAnimations(enter, exit, popEnter, popExit)
            hide(currentFragment)
            add(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (childFragmentManager.isStateSaved) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Unlike the add helpers, replace removes every child currently in layoutId before adding; the
     * removed fragments return on pop only when addToBack is true.
     */
    protected fun replaceChildFragment(layoutId: Int, fragment: Fragment, addToBack: Boolean = false) {
        val fragmentName = fragment::class.java.simpleName
        childFragmentManager.beginTransaction()?.run {
            replace(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (childFragmentManager.isStateSaved) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sets all four animations before the replace, so the removal, the addition and a later pop
     * are all animated.
     */
    protected fun replaceChildFragment(layoutId: Int, fragment: Fragment, enter: Int, exit: Int, popEnter: Int, popExit: Int, addToBack: Boolean = false) {
        val fragmentName = fragment::class.java.simpleName
        childFragmentManager.beginTransaction()?.run {
            setCustomAnimations(enter, exit, popEnter, popExit)
            replace(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (childFragmentManager.isStateSaved) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Parent-manager replace: every fragment in layoutId of the activity-level manager is removed
     * and the new one is added under its class-name tag.
     */
    protected fun replaceFragment(layoutId: Int, fragment: Fragment, addToBack: Boolean = false) {
        fragmentManager?.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            replace(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (fragmentManager?.isStateSaved == true) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Same as replaceFragment with all four custom animations set before the replace.
     */
    protected fun replaceFragment(layoutId: Int, fragment: Fragment, enter: Int, exit: Int, popEnter: Int, popExit: Int, addToBack: Boolean = false) {
        fragmentManager?.beginTransaction()?.run {
            val fragmentName = fragment::class.java.simpleName
            setCustomAnimations(enter, exit, popEnter, popExit)
            replace(layoutId, fragment, fragmentName)
            if (addToBack) {
                addToBackStack(fragmentName)
            }

            try {
                if (fragmentManager?.isStateSaved == true) commitAllowingStateLoss() else commit()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * ConnectivityListener callback; passes the flag unchanged to receiverInternetStatus.
     */
    override fun onChanged(isConnected: Boolean) {
        receiverInternetStatus(isConnected)
    }

    /**
     * Facebook's login result arrives here; forwarding it to callbackManager triggers the
     * FacebookCallback registered in facebookLogin, and nothing is forwarded once onSuccess has
     * cleared callbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

}
