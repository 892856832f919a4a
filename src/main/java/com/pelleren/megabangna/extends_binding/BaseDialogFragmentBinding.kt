/*
 * A DialogFragment base class that centres its window on each resume. It also registers a
 * connectivity broadcast receiver while resumed and removes it on pause. Each connectivity change
 * arrives through onChanged and goes to the overridable receiverInternetStatus. Subclasses get a
 * resume() hook, a lazily created RxPermissions tied to the host activity, and a show helper that
 * falls back to a state-loss commit.
 */
package com.pelleren.megabangna.extends_binding

import android.content.IntentFilter
import android.graphics.Point
import android.net.ConnectivityManager
import android.view.Gravity

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.pelleren.sdk.utils.hideKeyboard
import com.pelleren.sdk.utils.listener.ConnectivityListener
import com.pelleren.sdk.utils.listener.NetworkReceiver
import com.tbruyelle.rxpermissions3.RxPermissions

open class BaseDialogFragmentBinding : DialogFragment(), ConnectivityListener {

    /**
     * Non-null only between onResume and onPause; the null check in initConnectivity prevents a
     * second registration.
     */
    private var mReceiver: NetworkReceiver? = null

    /**
     * Built on first use; requireActivity throws if the fragment is not attached at that moment.
     */
    val rxPermissions: RxPermissions by lazy { RxPermissions(requireActivity()) }

    open fun resume() {

    }

    fun finish() {
        activity?.finish()
    }

    open fun receiverInternetStatus(connect: Boolean) {

    }

    private fun initConnectivity() {
        if (mReceiver == null) {
            mReceiver = NetworkReceiver(this)
            activity?.registerReceiver(mReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onDestroyView() {
        super<DialogFragment>.onDestroyView()
        activity.hideKeyboard()
    }

    fun setGravity(gravity: Int) {
        val window = dialog?.window
        if (window != null) {
            window.setGravity(gravity)
        }
    }

    fun getPoint(): Point {
        // Throws if the dialog or its window is null; the size is read from the default display in
        // pixels.
        val display = dialog?.window!!.windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point
    }

    override fun onResume() {
        // Because resume() runs after this, a subclass that calls setGravity inside resume()
        // overrides the centring.
        setGravity(Gravity.CENTER)
        resume()
        super<DialogFragment>.onResume()
        initConnectivity()
    }

    override fun onPause() {
        super<DialogFragment>.onPause()
        mReceiver?.let {
            try {
                // A receiver that was never registered makes unregisterReceiver throw; the field
                // is cleared either way, so the next resume registers it again.
                activity?.unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mReceiver = null
        }
    }

    /**
     * ConnectivityListener callback; status is passed through unchanged.
     */
    override fun onChanged(status: Boolean) {
        receiverInternetStatus(status)
    }

    fun showAllowingStateLoss(manager: FragmentManager? = null, tag: String = this.javaClass.simpleName) {
        // A null manager means nothing is shown; the default tag is the concrete class's simple
        // name.
        manager?.let {
            try {
                // commit throws IllegalStateException once the manager has saved its state, which
                // leads to the retry below.
                it.beginTransaction().add(this, tag).commit()
            } catch (e: Exception) {
                e.printStackTrace()
                // Retry with a commit that tolerates an already saved state
                try {
                    it.beginTransaction().add(this, tag).commitAllowingStateLoss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
