/*
 * Hosts the kid card form fragment in R.id.container, in edit or register mode. The mode, the row
 * key and the child limit come lazily from intent extras. setupView first copies the current token
 * into the kid card token if they differ, then swaps in the form fragment. The fragment reports
 * back through OnRegisterListener, and either success publishes an UpdateKidCardProfile and leaves
 * the screen. Back presses go to onBackPressedListener while the form is showing and a listener is
 * set; otherwise exitScreen runs.
 */
package com.pelleren.megabangna.ui.kids_card.ui.form

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.addCallback
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityKidCardBinding
import com.pelleren.megabangna.model.KidCardDetailModel
import com.pelleren.megabangna.model.UpdateKidCardProfile
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.VIEW_TYPE
import com.pelleren.megabangna.ui.kids_card.ui.form.fragment.KidCardFormFragment
import com.pelleren.megabangna.ui.kids_card.utils.kidCardToken
import com.pelleren.megabangna.ui.kids_card.utils.parseViewType
import com.pelleren.megabangna.ui.kids_card.utils.saveKidCardToken
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.fragmentKidCardForm
import com.pelleren.megabangna.utils.handle_back.OnBackPressedListener
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.value

class KidsCardRegisterActivity : CustomBaseActivityBinding<ActivityKidCardBinding>(),
    KidCardFormFragment.OnRegisterListener {

    private val rowKey: String by lazy {
        intent?.extras?.getString(RouteUtils.keyKidCardRowKey) ?: ""
    }
    private val limit: Int by lazy {
        // The getInt default covers a missing key, and the elvis covers a null intent or extras,
        // so both cases give 4.
        intent?.extras?.getInt(RouteUtils.keyKidCarChildLimit, 4)
            ?: 4
    }
    private val viewType: VIEW_TYPE by lazy {
        // An absent extra becomes an empty string before parseViewType converts it.
        val strType = intent?.extras?.getString(RouteUtils.KEYKidCardViewType) ?: ""
        return@lazy strType.parseViewType()
    }
    var onBackPressedListener: OnBackPressedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content view is set, which is why this call
        // comes before super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        // A fragment can take over back handling by setting onBackPressedListener, but only while
        // a KidCardFormFragment is in the container.
        onBackPressedDispatcher.addCallback(this) {
            val f = supportFragmentManager.findFragmentById(R.id.container)
            if (f is KidCardFormFragment) {
                if (onBackPressedListener != null) {
                    onBackPressedListener?.doBack()
                } else {
                    exitScreen()
                }
            } else {
                exitScreen()
            }
        }

        // API 30 and above hide the status bar through the insets controller; older versions fall
        // back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    override fun setupView() {
        // Saves the current token as the kid card token only when the two differ.
        if (kidCardToken != token) {
            token.saveKidCardToken()
        }
        when(viewType) {
            VIEW_TYPE.EDIT -> clickMyProfile(rowKey.value())
            VIEW_TYPE.REGISTER -> gotoRegister(limit)
        }
    }

    override fun registerSuccess(kidCardModel: ArrayList<KidCardDetailModel>?) {
        // Notifies subscribers that kid card profiles changed before the screen closes, in both
        // success paths.
        AppSubscriptionUpdate(UpdateKidCardProfile())
        exitScreen()
    }

    override fun updateDataSuccess(kidCardModel: KidCardDetailModel?) {
        AppSubscriptionUpdate(UpdateKidCardProfile())
        exitScreen()
    }

    /**
     * Pops one fragment transaction if the back stack has any; only with an empty back stack does
     * the activity finish.
     */
    private fun exitScreen() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Edit mode builds the form with a limit of 1 and passes true to replaceFragment, unlike
     * register mode.
     */
    private fun clickMyProfile(rowKey: String) {
        replaceFragment(
            R.id.container,
            fragmentKidCardForm(1, rowKey, VIEW_TYPE.EDIT),
            true
        )
    }

    /**
     * Register mode passes the extra's limit and no row key.
     */
    private fun gotoRegister(limit: Int) {
        replaceFragment(
            R.id.container,
            fragmentKidCardForm(limit, null, VIEW_TYPE.REGISTER)
        )
    }

    /**
     * These overrides are required by the base class and do nothing here.
     */
    override fun bind() {
    }

    override fun createLayout(state: Bundle?) {
    }

    override fun extra() {
    }

    override fun initView() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_kid_card
    }

    override fun restoreInstanceState(state: Bundle) {
    }

    override fun savedInstanceState(state: Bundle) {
    }
}
