/*
 * Hosts the kid-card screens in one container. On setup it saves the current token as the kid-card
 * token when the two differ, then shows a home page fragment built from the intent's expire flag
 * and row key. Fragments report back through the three listener interfaces it implements. Register
 * and update results construct an AppSubscriptionUpdate with a new UpdateKidCardProfile, then
 * either reset the container to the home page or step back one screen. A back-press callback lets
 * a form fragment handle back through onBackPressedListener; otherwise exitScreen pops one
 * back-stack entry or finishes the activity.
 */
package com.pelleren.megabangna.ui.kids_card.ui.dashboard

import android.os.Bundle
import android.view.Window
import androidx.activity.addCallback
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseActivityBinding
import com.pelleren.megabangna.databinding.ActivityKidCardBinding
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.model.KidCardDetailModel
import com.pelleren.megabangna.model.KidCardDetailModelList
import com.pelleren.megabangna.model.UpdateKidCardProfile
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.fragment.KidCardDashboardFragment
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.fragment.KidCardHomePageFragment
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.VIEW_TYPE
import com.pelleren.megabangna.ui.kids_card.ui.form.fragment.KidCardFormFragment
import com.pelleren.megabangna.ui.kids_card.utils.kidCardToken
import com.pelleren.megabangna.ui.kids_card.utils.saveCurKidCardProfile
import com.pelleren.megabangna.ui.kids_card.utils.saveKidCardToken
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.fragmentHomePageKidCard
import com.pelleren.megabangna.utils.fragmentKidCardForm
import com.pelleren.megabangna.utils.intentHistory
import com.pelleren.megabangna.utils.intentKidCardList
import com.pelleren.megabangna.utils.handle_back.OnBackPressedListener
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.utils.AppSubscriptionUpdate

class KidsCardActivity : CustomBaseActivityBinding<ActivityKidCardBinding>(),
    KidCardFormFragment.OnRegisterListener,
    KidCardHomePageFragment.OnHomePageListener,
    KidCardDashboardFragment.OnDashboardPageListener{
    /**
     * Set from outside this class; only used while the container holds a KidCardFormFragment,
     * where a non-null listener gets the back press instead of exitScreen.
     */
    var onBackPressedListener: OnBackPressedListener? = null

    /**
     * Read once on first access; missing extras or a missing key both give false.
     */
    private val isAutoShowExpire: Boolean by lazy {
        intent?.extras?.getBoolean(RouteUtils.KEYKidCardAutoShowExpire, false) ?: false
    }

    /**
     * Null when the intent has no extras or no row key, and passed on unchanged to the home page
     * fragment.
     */
    private val rowKey: String? by lazy {
        intent?.extras?.getString(RouteUtils.keyKidCardRowKey)
    }

    override fun layoutId(): Int = R.layout.activity_kid_card

    override fun extra() {}

    override fun bind() {}

    override fun setupView() {
        // The stored kid-card token is only rewritten when it differs from the current token.
        if(kidCardToken != token)
            token.saveKidCardToken()
        replaceFragment(R.id.container, fragmentHomePageKidCard(isAutoShowExpire,rowKey))
    }

    override fun restoreInstanceState(state: Bundle) {}

    override fun savedInstanceState(state: Bundle) {}

    ////////////// Override
    override fun registerSuccess(kidCardModel: ArrayList<KidCardDetailModel>?) {
        // Runs before the null check, so it happens even when registration returns no model.
        AppSubscriptionUpdate(UpdateKidCardProfile())
        // Both branches clear the back stack and put in a home page built without the intent's
        // expire flag and row key, added with false.
        kidCardModel?.let {
            KidCardDetailModelList().data = kidCardModel
            popAllBackStack()
            replaceFragment(R.id.container, fragmentHomePageKidCard(), false)
        } ?: run {
            popAllBackStack()
            replaceFragment(R.id.container, fragmentHomePageKidCard(), false)
        }

    }

    override fun updateDataSuccess(kidCardModel: KidCardDetailModel?) {
        // A null model still gets the AppSubscriptionUpdate but the screen stays; a non-null one
        // leaves through exitScreen.
        AppSubscriptionUpdate(UpdateKidCardProfile())
        kidCardModel?.let {
            exitScreen()
        }
    }

    /**
     * With entries, such as a form opened by clickMyProfile or clickAddUser, one is popped; with
     * an empty stack the activity finishes.
     */
    private fun exitScreen() {
        if(supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
        else
            finish()
    }
    /////////////// Click Forward
    override fun clickMyReward(kidCardModel: ChildListModel?) {
        kidCardModel?.let {
            // The chosen child is saved as the current profile before the activity closes; a null
            // selection does nothing.
            kidCardModel.saveCurKidCardProfile()
            AppSubscriptionUpdate(UpdateKidCardProfile())
            finish()
        }
    }
    override fun clickMyProfile(kidCardModel: ChildListModel?) {
        kidCardModel?.let{
            // Opens the edit form for this child's rowKey with a limit of 1, on the back stack so
            // back returns to the dashboard.
            replaceFragment(R.id.container, fragmentKidCardForm(1, kidCardModel.rowKey, VIEW_TYPE.EDIT), true)
        }
    }
    override fun clickHistory() = mActivity.intentHistory()
    override fun clickAddUser(limit : Int){
        replaceFragment(R.id.container, fragmentKidCardForm(limit, null, VIEW_TYPE.REGISTER), true)
    }
    /**
     * Clears the back stack and shows the register form with a limit of 4, not added to the stack,
     * so no earlier fragment remains behind it.
     */
    override fun gotoRegister() {
        popAllBackStack()
        replaceFragment(R.id.container, fragmentKidCardForm(4, null, VIEW_TYPE.REGISTER), false)
    }
    override fun clickViewMore(config: String? , catId : String?){
        // A null config becomes an empty string; catId is passed through as it is.
        intentKidCardList(config ?: "" ,catId)
    }

    /////////// Default
    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature has to run before the content view is set, so it comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) {
            // The choice depends only on the fragment currently in R.id.container.
            when (supportFragmentManager.findFragmentById(R.id.container)) {
                is KidCardFormFragment -> {
                    if(onBackPressedListener != null){
                        onBackPressedListener?.doBack()
                    }else{
                        exitScreen()
                    }
                }
                else -> {
                    // The callback is disabled only while this back press is handled, then enabled
                    // again for later back presses.
                    isEnabled = false
                    exitScreen()
                    isEnabled = true
                }
            }
        }
    }


    override fun initView() {}

    override fun createLayout(state: Bundle?) {}
}
