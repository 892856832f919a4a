/*
 * Shows a parent's kid cards on the home page of the kid card flow. onBind requests the parent
 * token first, and its response then starts the child list request, whose result fills
 * HomePageKidCardAdapter. An empty list sends the user to registration, and a failed or null
 * result leaves the screen. extra reads the launching arguments, which can ask for an expiry
 * dialog to open for one child, matched by rowKey. Taps inside the adapter come back through
 * OnFromListener and are routed either to a dialog or to KidsCardActivity, so the host activity
 * must be a KidsCardActivity.
 */
package com.pelleren.megabangna.ui.kids_card.ui.dashboard.fragment

import android.os.Build
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentHomePageKidCardBinding
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.model.KidCardDetailModelList
import com.pelleren.megabangna.model.UpdateKidCardProfile
import com.pelleren.megabangna.mvp.kid_card.child_list.ChildListPresenter
import com.pelleren.megabangna.mvp.kid_card.child_list.ChildListPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.child_list.ChildListView
import com.pelleren.megabangna.mvp.kid_card.get_token.GetTokenPresenter
import com.pelleren.megabangna.mvp.kid_card.get_token.GetTokenPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.get_token.GetTokenView
import com.pelleren.megabangna.ui.dialog.AppAlertDialogKidCardExpire
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.KidsCardActivity
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.adapter.HomePageKidCardAdapter
import com.pelleren.megabangna.ui.kids_card.utils.OnFromListener
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.fragmentRegister
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.AppSubscriptionUpdate

class KidCardHomePageFragment : CustomBaseFragmentBinding<FragmentHomePageKidCardBinding>(), ChildListView,
    GetTokenView {
    /**
     * Set only from the arguments in extra. Together with rowKey it decides whether
     * responseChildList opens the expiry dialog automatically.
     */
    private var isAutoShowExpire: Boolean = false
    private var rowKey: String? = null

    private val childListPresenter: ChildListPresenter by lazy { ChildListPresenterImpl(mActivity, this) }
    private val getTokenPresenter: GetTokenPresenter by lazy {
        GetTokenPresenterImpl(
            mActivity,
            this
        )
    }
    /**
     * The value 4 must stay equal to the 4 used in addFromClick, because that method works out the
     * remaining slots from it.
     */
    private val homePageKidCardAdapter = HomePageKidCardAdapter(4)
    private var homePageKidCardModel: KidCardDetailModelList? = null

    override fun layoutId(): Int {
        return R.layout.fragment_home_page_kid_card
    }

    override fun extra() {
        val bundle = arguments
        if (bundle != null) {
            // From API 33 (TIRAMISU) the typed getParcelable overload is used. Older versions fall
            // back to the deprecated untyped call and cast the result, so a missing key gives
            // null.
            homePageKidCardModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(RouteUtils.keyKidCardModel, KidCardDetailModelList::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(RouteUtils.keyKidCardModel) as KidCardDetailModelList?
            }
            isAutoShowExpire = bundle.getBoolean(RouteUtils.KEYKidCardAutoShowExpire)
            rowKey = bundle.getString(RouteUtils.keyKidCardRowKey)
        }
    }

    override fun initView() {
        val fragmentManager = childFragmentManager
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = homePageKidCardAdapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    override fun setupView() {
        homePageKidCardAdapter.setOnFromAdapterClickListener(object : OnFromListener {
            override fun deleteFromClick(position: Int) {}
            override fun updateClick() {}
            override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                // The adapter must pass a ChildListModel as the item. Any other type makes this
                // cast throw.
                val model = item as ChildListModel
                when (resId) {
                    R.id.btn_click -> {
                        // Tapping the button on a card opens the same expiry dialog as the
                        // automatic path in responseChildList. The block passed to onBind posts an
                        // UpdateKidCardProfile through AppSubscriptionUpdate and swaps
                        // R.id.container for the register fragment built from this child.
                        val depositDialog = AppAlertDialogKidCardExpire(requireContext()).onBind(
                            getString(R.string.kid_card_expire_title_congratulation),
                            null,
                            getString(R.string.kid_card_expire_txt_dialog_warning_kid_card_expire),
                            null,
                            null,
                            getString(R.string.kid_card_expire_btn_cancel),
                            getString(R.string.kid_card_expire_btn_continue),
                            null
                        ) {
                            AppSubscriptionUpdate(UpdateKidCardProfile())
                            replaceFragment(
                                R.id.container,
                                fragmentRegister(
                                    false,
                                    true,
                                    model,
                                    null
                                ),
                                R.anim.enter,
                                R.anim.exit,
                                R.anim.pop_enter,
                                R.anim.pop_exit,
                                true
                            )
                        }
                        depositDialog.show()
                    }
                    R.id.btn_my_profile -> {
                        (mActivity as KidsCardActivity).clickHistory()
                    }
                    R.id.btn_my_reward -> {
                        (mActivity as KidsCardActivity).clickMyReward(model)
                    }
                    R.id.card_view -> {
                        (mActivity as KidsCardActivity).clickMyProfile(model)
                    }
                }
            }

            override fun viewItem(view: View?, resId: Int, position: Int, item: Any?) {}
            // For example, with 3 cards already in the adapter, limit is 4 − 3 = 1.
            override fun addFromClick(position: Int) {
                // Remaining slots out of the adapter's 4 kid cards
                val limit = 4 - homePageKidCardAdapter.kidCardList.size
                (mActivity as KidsCardActivity).clickAddUser(limit)
            }

            override fun backPress() {}
            override fun confirmClick(isAgreeTermAndCon: Boolean, isAgreeMarking: Boolean) {}
        })
        // Back is routed through the activity's back dispatcher, so the same handling applies here
        // as for the system back gesture.
        binding.layoutToolbar.btnBack.setOnClickListener { (mActivity as KidsCardActivity).onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * The progress indicator shown here is dismissed only in responseChildList, which runs after
     * the parent token response.
     */
    override fun onBind() {
        getTokenPresenter.callApiGetParentToken()
        progress.show()
    }

    /**
     * The result is handled in four cases: success with a non-empty list fills the adapter,
     * success with an empty list goes to registration, and success with a null list or a failed
     * call both trigger a back press.
     */
    override fun responseChildList(
        isSuccess: Boolean,
        response: BzbsResponse?,
        result: ArrayList<ChildListModel>?
    ) {
        progress.dismiss()
        if (isSuccess) {
            if (result != null) {
                if (result.isNotEmpty()) {
                    homePageKidCardAdapter.kidCardList = result
                    // The dialog opens only when the child with a matching rowKey is found in this
                    // result. If no child matches, the list is shown and no dialog appears.
                    if (isAutoShowExpire && rowKey != null) {
                        result.find {
                            it.rowKey == rowKey
                        }?.let {
                            val depositDialog = AppAlertDialogKidCardExpire(requireContext()).onBind(
                                getString(R.string.kid_card_expire_title_congratulation),
                                null,
                                getString(R.string.kid_card_expire_txt_dialog_warning_kid_card_expire),
                                null,
                                null,
                                getString(R.string.kid_card_expire_btn_cancel),
                                getString(R.string.kid_card_expire_btn_continue),
                                null
                            ) {
                                AppSubscriptionUpdate(UpdateKidCardProfile())
                                replaceFragment(
                                    R.id.container,
                                    fragmentRegister(
                                        false,
                                        true,
                                        it,
                                        null
                                    ),
                                    R.anim.enter,
                                    R.anim.exit,
                                    R.anim.pop_enter,
                                    R.anim.pop_exit,
                                    true
                                )
                            }
                            depositDialog.show()
                        }
                    }
                } else {
                    (mActivity as KidsCardActivity).gotoRegister()
                }
            } else {
                (mActivity as KidsCardActivity).onBackPressedDispatcher.onBackPressed()
            }
        } else {
            (mActivity as KidsCardActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The child list is requested whatever the value of isSuccess, so a failed token call still
     * results in a child list request.
     */
    override fun responseGetParentToken(isSuccess: Boolean, response: BzbsResponse?) {
        childListPresenter.callApiChildList()

    }

    override fun responseGetChildToken(isSuccess: Boolean, response: BzbsResponse?) {
        super.responseGetChildToken(isSuccess, response)
    }

    /**
     * Navigation actions that the dashboard expects from its host. This fragment calls
     * gotoRegister, clickAddUser, clickMyReward, clickMyProfile and clickHistory on
     * KidsCardActivity directly.
     */
    interface OnHomePageListener {
        fun gotoRegister()
        fun clickAddUser(limit: Int)
        fun clickMyReward(kidCardModel: ChildListModel?)
        fun clickMyProfile(kidCardModel: ChildListModel?)
        fun clickHistory()
    }

}
