/*
 * Shows the signed-in user's notification list and turns a tap on a row into an action chosen by
 * the row's objectType: returning a category to the calling activity, opening a screen or web
 * page, showing a dialog, or starting the wristband location confirmation. initView builds the
 * toolbar and puts the status page into progress; setupView wires pull-to-refresh, the row click
 * handler and the analytics callbacks; onBind then asks the notification and profile presenters
 * for data. responseNotification refills the shared notification list that the adapter displays
 * and the click handler indexes by position. The wristband flow stores the user's choice in
 * isNearBy, calls the kid tracker presenter, and responseConfirmLocation reads that choice back to
 * decide how the screen closes.
 */
package com.pelleren.megabangna.ui.notification.fragment

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentNotificationBinding
import com.pelleren.megabangna.getAppExtensionJsonModel
import com.pelleren.megabangna.model.AppProfileModel
import com.pelleren.megabangna.mvp.kid_tracker.ModuleKidTrackerPresenter
import com.pelleren.megabangna.mvp.kid_tracker.ModuleKidTrackerPresenterImpl
import com.pelleren.megabangna.mvp.kid_tracker.ModuleKidTrackerView
import com.pelleren.megabangna.save
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppAlertDisconnectWristbandDialog
import com.pelleren.megabangna.ui.dialog.AppConfirmRegisterWristbandDialog
import com.pelleren.megabangna.ui.dialog.AppWristbandRegisterSuccessDialog
import com.pelleren.megabangna.ui.notification.adapter.NotificationAdapter
import com.pelleren.megabangna.utils.FlowLayoutUtils
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.getDeviceKidTrackerMessageVertical
import com.pelleren.megabangna.utils.intentJustForYou
import com.pelleren.megabangna.utils.intentMarketDetail
import com.pelleren.megabangna.utils.intentWebView
import com.pelleren.megabangna.utils.shuffleToken
import com.pelleren.megabangna.utils.blob_url.DynamicBlobUrlProvider
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.presenter.notification.NotificationPresenter
import com.pelleren.sdk.action.presenter.notification.NotificationPresenterImpl
import com.pelleren.sdk.action.presenter.notification.NotificationView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

/**
 * Acts as the view for three presenters, so the callbacks of all three arrive in this one
 * fragment.
 */
class NotificationFragment : CustomBaseFragmentBinding<FragmentNotificationBinding>(), NotificationView, ModuleKidTrackerView,ProfileView {

    override fun layoutId(): Int {
        return R.layout.fragment_notification
    }

    /**
     * Receives the notification list in responseNotification and reports row clicks and analytics
     * events back through the listeners set in setupView.
     */
    val adapter = NotificationAdapter()
    /**
     * Null until initView runs, so the safe calls on it before then do nothing.
     */
    private var flowLayout: FlowLayoutUtils? = null
    /**
     * Filled only by responseNotification; the click handler reads it with the adapter position,
     * so row positions must line up with this list's indexes.
     */
    val notification = arrayListOf<NotificationModel>()
    /**
     * Created lazily on first use in onBind, which needs mActivity to be set by then.
     */
    private val profilePresenter : ProfilePresenter by lazy {
        ProfilePresenterImpl(mActivity, this)
    }
    private val presenter : NotificationPresenter by lazy {
        NotificationPresenterImpl(
            mActivity,
            this
        )
    }

    /**
     * Written by the register dialog callback before the confirm call is sent, and read in
     * responseConfirmLocation to choose between the alert and closing right away.
     */
    private var isNearBy = false

    /**
     * Used only by the wristband_register branch; its answer comes back in
     * responseConfirmLocation.
     */
    private val moduleKidTrackerPresenter: ModuleKidTrackerPresenter by lazy {
        ModuleKidTrackerPresenterImpl(mActivity, this)
    }

    /**
     * Leaves the status page showing progress until responseNotification switches it to content or
     * empty.
     */
    override fun initView() {
        trackScreen("notification")
        flowLayout = FlowLayoutUtils(mActivity).also { it.init(binding.statusPage, connection = false) }
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // Tells the RecyclerView that its own size does not change when the item count changes.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        flowLayout?.progress()

        binding.apply {
            // The logo and the background both depend on the current membership tier held by
            // MembershipTierManager.
            layoutToolbar.imgLogo.setImageDrawable(ContextCompat.getDrawable(mActivity,TierConstant.getTierLogo(MembershipTierManager.getInstance())))
            ivBg.setImageDrawable(ContextCompat.getDrawable(mActivity,TierConstant.getBackgroundSearch(MembershipTierManager.getInstance())))
            // Hides the toolbar actions this screen does not use, leaving the title and the back
            // button.
            layoutToolbar.icSearch.hide()
            layoutToolbar.viewPoints.hide()
            layoutToolbar.icCoupon.hide()
            layoutToolbar.viewNotification.hide()
            layoutToolbar.tvTitle.text = getString(R.string.notification_txt_header)
            // Goes through the back dispatcher, so any registered back callbacks run before the
            // activity handles back.
            layoutToolbar.btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
    }

    override fun setupView() {
        // A pull reruns onBind, which reloads both the notification list and the profile.
        binding.swipeRefresh.setOnRefreshListener { onBind() }
        adapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
            // Only taps on content_view that carry a NotificationModel do anything; every other
            // resId or item type is ignored.
            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                when (resId) {
                    R.id.content_view -> {
                        if(item is NotificationModel){
                            // Rows without a rowKey are neither marked read nor dispatched.
                            item.rowKey?.let { id ->
                                presenter.callApiReadNotification(id=id)
                                // Marks the row read locally without waiting for the read call to
                                // answer, and notifyItemChanged redraws only that row.
                                notification[position].isRead = true
                                adapter.notifyItemChanged(position)
                                // A null objectType stops here, after the row has been marked
                                // read.
                                notification[position].objectType?.let {type ->
                                    when(type){
                                        "cat" -> {
                                            // For "cat", an iid found in categoryFlashCampaigns is
                                            // sent back with RESULT_OK and the screen closes; if
                                            // it is not found, iid "30608" opens intentJustForYou
                                            // and leaves this screen open, while any other iid is
                                            // also sent back and the screen closes.
                                            notification[position].`object`?.iid?.let { iid ->
                                                val idCategoryServer = ConstantApp.categoryFlashCampaigns
                                                // find returns the matching entry or null, and null
                                                // sends control to the run block below.
                                                val isCategory = idCategoryServer.find { it == iid }
                                                isCategory?.let {
                                                    val intent = Intent().apply {
                                                        // The caller gets the chosen category from the
                                                        // result intent under the "extra_category_id" key.
                                                        putExtra("extra_category_id", iid)
                                                    }
                                                    mActivity.setResult(Activity.RESULT_OK,intent)
                                                    // Closes the screen once the result is set, so the
                                                    // caller receives RESULT_OK together with the extra.
                                                    finish()
                                                } ?: run {
                                                    if(iid.toString() == "30608"){
                                                        mActivity.intentJustForYou()
                                                    }else{
                                                        val intent = Intent().apply {
                                                            putExtra("extra_category_id", iid)
                                                        }
                                                        mActivity.setResult(Activity.RESULT_OK,intent)
                                                        finish()
                                                    }
                                                }
                                            }
                                        }
                                        "comment" -> {
                                            item.`object`?.buzzKey?.let {
                                                if (it.startsWith("f-")) {
                                                }
                                            }
                                        }
                                        "campaign", "event", "media", "ads" -> {
                                            // Campaign-like types share one action: they open the
                                            // market detail page for the object's iid, and a null
                                            // iid does nothing.
                                            notification[position].`object`?.iid?.let{ id ->
                                                mActivity.intentMarketDetail(id)
                                            }
                                        }
                                        "badge" -> {
                                            // badge, message and redeem each show the same plain
                                            // alert, and they differ only in the object field used
                                            // as its text: description, message or nName.
                                            AppAlertDialog(mActivity)
                                                .onBind(
                                                    null,
                                                    null,
                                                    notification[position].`object`?.description.value(),
                                                ).show()
                                        }
                                        "message" -> {
                                            AppAlertDialog(mActivity)
                                                .onBind(
                                                    null,
                                                    null,
                                                    notification[position].`object`?.message.value(),
                                                ).show()
                                        }
                                        "redeem" -> {
                                            AppAlertDialog(mActivity)
                                                .onBind(
                                                    null,
                                                    null,
                                                    notification[position].`object`?.nName.value(),
                                                ).show()
                                        }
                                        "link" -> {
                                            // The "<token>" placeholder in the URL is replaced
                                            // with the shuffled token before the return parameters
                                            // are added.
                                            val url = notification[position].`object`?.url.value().replace("<token>",getToken().shuffleToken())
                                            // Append return parameters so the web page can navigate back into the app
                                            val webView = if (url.contains("?")) url + "&header=false&return_url=mgaYOUR_APP_ID://views/index?id=" else url + "?header=false&return_url=mgaYOUR_APP_ID://views/index?id="
                                            mActivity.intentWebView(url = webView)
                                        }
                                        "wristband_register" -> {
                                            // The terms file URL is the blob base plus a fixed
                                            // folder and one of two file names, picked by
                                            // isThai().
                                            val webView = DynamicBlobUrlProvider.blobUrl + "config/mega/KidsTracker_Terms/" +(if(isThai()) "1054" else "1033")+ ".txt"
                                            // The first lambda receives the user's nearby choice,
                                            // shows progress and sends it with the stored
                                            // profile's userId; the trailing lambda only finishes
                                            // the screen.
                                            AppConfirmRegisterWristbandDialog(requireContext(),rxPermissions,webView).onBind({
                                                // Stored before the call because
                                                // responseConfirmLocation needs the same value when
                                                // the answer arrives.
                                                isNearBy = it
                                                if(isNearBy) {
                                                    progress.show()
                                                    moduleKidTrackerPresenter.callApiConfirmLocation(
                                                        getProfile()?.userId,
                                                        isNearBy
                                                    )
                                                }else{
                                                    progress.show()
                                                    moduleKidTrackerPresenter.callApiConfirmLocation(
                                                        getProfile()?.userId,
                                                        isNearBy
                                                    )
                                                }
                                            }) {
                                                finish()
                                            }.show()
                                        }
                                        "connect_success" -> {
                                            // Shows the object's message formatted by
                                            // getDeviceKidTrackerMessageVertical; the dialog's
                                            // action opens the kid tracker map in a web view,
                                            // using the wristBandToken from
                                            // getAppExtensionJsonModel().
                                            AppWristbandRegisterSuccessDialog(requireContext())
                                                .onBind(
                                                    item.`object`?.message.getDeviceKidTrackerMessageVertical(),{
                                                        requireContext().intentWebView(getString(R.string.kid_tracker_title),ConstantApp.getKidTrackerMapUrl(isThai(),
                                                            getAppExtensionJsonModel()?.wristBandToken.value()))
                                                    }
                                                ).show()
                                        }
                                        "wristband_return" -> {
                                            // Shows a fixed return warning from resources, so the
                                            // notification's own message is not used here.
                                            AppAlertDialog(mActivity)
                                                .onBind(
                                                    null,
                                                    null,
                                                    getString(R.string.kid_tracker_alert_return_wristband_warning),
                                                    null, null,
                                                    getString(R.string.action_close).uppercase(),
                                                ).show()
                                        }
                                        "disconnect_wristband" -> {
                                            // Shows the object's message in the same vertical
                                            // format as connect_success.
                                            AppAlertDisconnectWristbandDialog(requireContext())
                                                .onBind(
                                                    item.`object`?.message.getDeviceKidTrackerMessageVertical()
                                                ).show()

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        })
        // The adapter calls these hooks with the item shown or tapped; "cat" and the campaign-like
        // types are labelled "iid | nName". For example, iid 42 with nName "Sale" gives "42 |
        // Sale", and a null nName gives "42 | null" because %s formats null as "null".
        adapter.let {
            // "message" rows are labelled with their message text, and every other type, including
            // a null objectType, gets an empty label.
            it.analyticsViewNotificationCallback = {item ->
                when(item.objectType){
                    "cat" -> trackEvent("notification", "view notification", String.format("%s | %s", item.`object`?.iid.value(),item.`object`?.nName))
                    "message" -> trackEvent("notification", "view notification", label = item.`object`?.message.value())
                    "campaign", "event", "media", "ads" -> trackEvent("notification", "view notification", label = String.format("%s | %s", item.`object`?.iid.value(),item.`object`?.nName))
                    else -> trackEvent("notification", "view notification", label = "")
                }
            }
            // Uses the same label rules as the view hook, with the action "click notification".
            it.analyticsClickNotificationCallback = {item ->
                when(item.objectType){
                    "cat" -> trackEvent("notification", "click notification", String.format("%s | %s", item.`object`?.iid.value(),item.`object`?.nName))
                    "message" -> trackEvent("notification", "click notification", label = item.`object`?.message.value())
                    "campaign", "event", "media", "ads" -> trackEvent("notification", "click notification", label = String.format("%s | %s", item.`object`?.iid.value(),item.`object`?.nName))
                    else -> trackEvent("notification", "click notification", label = "")
                }
            }
        }
    }

    /**
     * Builds four sample rows, one for each wristband type the click handler knows, all sharing
     * one rowKey, one createTime and the message "B1,B2,B3".
     */
    private fun genMockNotificationList(): ArrayList<NotificationModel> {
        val array = arrayListOf<NotificationModel>()
        array.add(
            NotificationModel().apply {
                objectType = "wristband_register"
                createTime = 1715139659L
                `object` = NotificationModel.ObjectEntity().apply {
                    message = "B1,B2,B3"
                }
                this.rowKey = "12345678"
            }
        )
        array.add(
            NotificationModel().apply {
                objectType = "connect_success"
                createTime = 1715139659L
                `object` = NotificationModel.ObjectEntity().apply {
                    message = "B1,B2,B3"
                }
                this.rowKey = "12345678"
            }
        )
        array.add(
            NotificationModel().apply {
                objectType = "wristband_return"
                createTime = 1715139659L
                `object` = NotificationModel.ObjectEntity().apply {
                    message = "B1,B2,B3"
                }
                this.rowKey = "12345678"
            }
        )
        array.add(
            NotificationModel().apply {
                objectType = "disconnect_wristband"
                createTime = 1715139659L
                `object` = NotificationModel.ObjectEntity().apply {
                    message = "B1,B2,B3"
                }
                this.rowKey = "12345678"
            }
        )
        return array
    }

    /**
     * Starts two calls at the same time, and each response clears the refresh spinner, so the
     * first one to return hides it.
     */
    override fun onBind() {
        binding.swipeRefresh.isRefreshing = true
        presenter.callApiListNotification()
        profilePresenter.callApiProfile()
    }

    /**
     * This screen needs no extra setup.
     */
    override fun extra() {}

    /**
     * The unread count is not used on this screen.
     */
    override fun responseCountNotification(count: Int) {

    }

    /**
     * Replaces the list only when result is non-null; on a null result the previous list stays,
     * and that list decides between content and empty.
     */
    override fun responseNotification(success: Boolean, response: BzbsResponse?, result: ArrayList<NotificationModel>?) {
        binding.swipeRefresh.isRefreshing = false
        result?.let {
            notification.clear()
            // Drops every "redeem" notification before display, so the positions used by the click
            // handler refer to this filtered list.
            notification.addAll(it.filter { item -> item.objectType != "redeem" })
            adapter.notifications = notification
            binding.statusPage.content()
        }
        // A list with at least one item shows content; otherwise the empty title gets the no_data
        // color and the no-data text before the empty state is shown.
        if (notification.sizeOf() > 0) flowLayout?.content() else flowLayout?.apply {
            tvEmptyTitle?.setTextColor(mActivity.color(R.color.no_data))
            setViewRes(title = R.string.notification_txt_no_data)
            empty()
        }
    }

    /**
     * Dismisses the progress shown when the register dialog sent the confirm call.
     */
    override fun responseConfirmLocation(success: Boolean, response: BzbsResponse?) {
        progress.dismiss()
        if(!success){
            // On failure, the error code from toErrorModel is put into the fail message, and the
            // screen stays open.
            val error = response.toErrorModel()
            AppAlertDialog(requireContext()).onBind(
                null,
                null,
                getString(R.string.kid_tracker_alert_confirm_register_service_fail,error.code.value()),
                null, null,
                getString(R.string.action_close).uppercase(),
            ).show()
        }else{
            // On success, a user who was not nearby sees an alert whose close callback finishes
            // the screen, while a nearby user leaves at once.
            if(!isNearBy) {
                AppAlertDialog(requireContext()).onBind(
                    null,
                    null,
                    getString(R.string.kid_tracker_alert_confirm_register_error),
                    null, null,
                    getString(R.string.action_close).uppercase(), null,
                    {
                        finish()
                    }
                ).show()
            }else{
                finish()
            }
        }

    }

    /**
     * Ignores success, result and actionType, and only stops the spinner and stores the extension
     * data parsed from the raw response.
     */
    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        binding.swipeRefresh.isRefreshing = false
        response?.let {
            // parseObj reads response.result, and the extension is saved only when its
            // extensionJsonProperty is non-null.
            val extension = AppProfileModel.parseObj(it.result).extensionJsonProperty
            extension?.let { profile -> profile.save() }
        }
    }

}
