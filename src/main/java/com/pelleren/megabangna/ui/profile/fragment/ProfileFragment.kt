/*
 * Shows and edits the signed-in member's profile. It fills a data-binding layout from stored
 * profile, login, point and coupon-count values, and sends edits of a single field back to the
 * server through a profile presenter. initView sets up the toolbar and tier artwork and renders
 * from storage. onBind starts a profile fetch and a reward-coupon history fetch. setupView wires
 * the click handlers, whose dialogs report back through one shared listener that ends in
 * callUpdateProfile. The presenters call the response methods, which save results and redraw
 * through updateUI; a non-Get profile response that carries a result triggers a new fetch, so an
 * update is followed by a Get and a redraw.
 */
package com.pelleren.megabangna.ui.profile.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentProfileBinding
import com.pelleren.megabangna.model.AppProfileModel
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.mvp.cancel_member.CancelMemberPresenter
import com.pelleren.megabangna.mvp.cancel_member.CancelMemberPresenterImpl
import com.pelleren.megabangna.mvp.cancel_member.CancelMemberView
import com.pelleren.megabangna.mvp.connect_facebook.ConnectFacebookPresenter
import com.pelleren.megabangna.mvp.connect_facebook.ConnectFacebookPresenterImpl
import com.pelleren.megabangna.mvp.connect_facebook.ConnectFacebookView
import com.pelleren.megabangna.mvp.connect_line.ConnectLinePresenter
import com.pelleren.megabangna.mvp.connect_line.ConnectLinePresenterImpl
import com.pelleren.megabangna.mvp.connect_line.ConnectLineView
import com.pelleren.megabangna.ui.change_mobile.ChangeMobileActivity
import com.pelleren.megabangna.ui.dialog.AppAlertConditionDialog
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppBottomSheetPhotoDialog
import com.pelleren.megabangna.ui.dialog.AppProfileAddressDialog
import com.pelleren.megabangna.ui.dialog.AppProfileChangePasswordDialog
import com.pelleren.megabangna.ui.dialog.AppProfileGenderDialog
import com.pelleren.megabangna.ui.dialog.AppProfileIDCardDialog
import com.pelleren.megabangna.ui.dialog.AppProfileInputNameDialog
import com.pelleren.megabangna.ui.dialog.AppProfileStatusDialog
import com.pelleren.megabangna.ui.profile.ProfileActivity
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.megabangna.utils.handler_error.error
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.megabangna.utils.intentCoupon
import com.pelleren.megabangna.utils.intentLogout
import com.pelleren.megabangna.utils.intentNotificationForResult
import com.pelleren.megabangna.utils.intentSearch
import com.pelleren.megabangna.utils.openDialogCongrat
import com.pelleren.megabangna.utils.showDialog
import com.pelleren.megabangna.trackEvent
import com.pelleren.megabangna.trackScreen
import com.pelleren.megabangna.hasPendingChangeEmailMessage
import com.pelleren.megabangna.setHasPendingChangeEmailMessage
import com.pelleren.megabangna.getFlashCouponCount
import com.pelleren.megabangna.getRewardCouponCount
import com.pelleren.megabangna.saveFlashCouponCount
import com.pelleren.megabangna.saveRewardCouponCount
import com.pelleren.megabangna.saveFacebookId
import com.pelleren.megabangna.saveLineUserId
import com.pelleren.megabangna.save
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.redeem.RedeemModel
import com.pelleren.sdk.action.model.purchase.PurchaseModel
import com.pelleren.sdk.action.model.profile.ChangeMobileModel
import com.pelleren.sdk.action.pref.getLogin
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.pref.getToken
import com.pelleren.sdk.action.pref.getPoint
import com.pelleren.sdk.action.pref.save
import com.pelleren.sdk.action.presenter.history.RedeemedPresenter
import com.pelleren.sdk.action.presenter.history.RedeemedPresenterImpl
import com.pelleren.sdk.action.presenter.history.RedeemedView
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.action.presenter.redeem.ResponseRedeemType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ProfileParams
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.Spanny
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.setUnderline
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.color
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.parseToCalendar
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getToday
import com.pelleren.sdk.utils.getDateToCalendar
import com.pelleren.sdk.utils.format2LenStr
import com.pelleren.sdk.utils.getTodayCustom
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.getLocale
import com.facebook.login.LoginManager
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements five presenter view interfaces, so the profile, Facebook, Line, cancel-member and
 * history presenters all report back to this one fragment.
 */
class ProfileFragment : CustomBaseFragmentBinding<FragmentProfileBinding>(),
    ProfileView,
    ConnectFacebookView,
    ConnectLineView,
    CancelMemberView,
    RedeemedView {

    /**
     * In-memory profile that the edit handlers change before sending an update. It stays null
     * until updateUI finds a stored profile or a Get response arrives, and while it is null the
     * name, ID card, gender, address and status edits are dropped.
     */
    private var profile: ProfileModel? = null
    /**
     * Each presenter is built lazily on first use and gets this fragment as its view, so its
     * callbacks land in the response methods below.
     */
    private val presenter: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }
    private val connectFacebookPresenter: ConnectFacebookPresenter by lazy {
        ConnectFacebookPresenterImpl(
            mActivity,
            this
        )
    }
    private val connectLinePresenter: ConnectLinePresenter by lazy { ConnectLinePresenterImpl(mActivity, this) }
    private val cancelMemberPresenter: CancelMemberPresenter by lazy { CancelMemberPresenterImpl(mActivity, this) }
    private val historyPresenter: RedeemedPresenter by lazy { RedeemedPresenterImpl(mActivity, this) }

    /**
     * File of the last photo picked in the photo bottom sheet, used for the on-screen preview.
     */
    private var path: File? = null
    /**
     * Birthday as yyyy-MM-dd, used to seed the date picker. updateUI sets it to today when the
     * stored profile has no birth date.
     */
    private var birthDateText = ""

    /**
     * Read once when the fragment is constructed; later tier changes are not picked up by this
     * instance.
     */
    private val tier = MembershipTierManager.getInstance()

    override fun layoutId(): Int {
        return R.layout.fragment_profile
    }

    override fun extra() {

    }

    override fun initView() {
        
        trackScreen("profile")
        trackEvent("profile", "view profile")

        // Keeps the soft keyboard hidden when the screen opens.
        mActivity.window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        binding.layoutToolbar.apply {
            btnBack.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            tvTitle.text = getString(R.string.profile_header_text)
            // The toolbar logo is always the MegaStandard logo. The member's own tier logo goes in
            // the separate binding.imgLogo below.
            imgLogo.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    TierConstant.getTierLogo(MembershipTier.MegaStandard)
                )
            )

            // The points badge is hidden in this toolbar; points are bound through updateUI
            // instead.
            viewPoints.hide()
            viewNotification.setOnClickListener {
                trackEvent("home", "click notification")
                mActivity.intentNotificationForResult()
            }
            icSearch.setOnClickListener {
                trackEvent("home", "click search")
                mActivity.intentSearch()
            }
            icCoupon.setOnClickListener {
                trackEvent("home", "click coupon")
                mActivity.intentCoupon()
            }
        }

        // With a null tier, imgLogo and ivBg keep their layout defaults. Tiers are compared by
        // name: any tier other than MegaStandard shows its logo, and MegaStandard hides it.
        tier?.let {
            if (it.name != MembershipTier.MegaStandard.name) {
                binding.imgLogo.visibility = View.VISIBLE
                binding.imgLogo.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity,
                        TierConstant.getTierLogo(it)
                    )
                )
            } else {
                binding.imgLogo.visibility = View.GONE
            }

            binding.ivBg.setImageDrawable(
                ContextCompat.getDrawable(
                    mActivity,
                    TierConstant.getBackgroundProfile(it)
                )
            )

        }
        // Renders from stored values at once, so the screen is filled before the profile request
        // returns.
        updateUI()
    }

    override fun onBind() {
        // The spinner stays up until responseProfile dismisses it.
        progress.show()
        presenter.callApiProfile()
        // Passes "purchase_reward" in place of the default "purchase_flash", so only the reward
        // history is requested when the screen binds.
        callCouponCount("purchase_reward")

        // The flag is cleared before the dialog opens, so the message shows once. In the Thai
        // locale the second line is passed as an empty string.
        if (hasPendingChangeEmailMessage()) {
            setHasPendingChangeEmailMessage(false)
            childFragmentManager.openDialogCongrat(
                getString(R.string.change_email_success_1),
                if (mActivity.isThai()) "" else getString(R.string.change_email_success_2)
            )
        }
    }

    override fun setupView() {
        binding.imgProfile.setOnClickListener {
            val bottomSheetDialog = AppBottomSheetPhotoDialog()
            bottomSheetDialog.setCallback {
                it?.let { value ->

                    path = File(value.value('-'))
                    GlideApp.with(mActivity)
                        .load(path)
                        .placeholder(R.drawable.ic_place_holder_600x400)
                        .into(binding.imgProfile)

                    // Builds a second File from the same value and sends it as the new profile
                    // image.
                    val params = ProfileParams()
                    params.setImageProfile(File(value.value('-')))
                    callUpdateProfile(params)
                }
            }
            bottomSheetDialog.showAllowingStateLoss(childFragmentManager)
        }

        // One listener serves every edit dialog. resId says which dialog answered, and item
        // carries the data: a ProfileModel for name, ID card and address, a String for gender and
        // status. Items of any other type are ignored. Each branch copies the new values into the
        // cached profile and then sends only those fields through callUpdateProfile.
        val onAdapterClick = object : OnItemAdapterClickListener {
            override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                if (resId == ProfileActivity.TYPE.NAME) {
                    profile?.let { model ->
                        if (item is ProfileModel) {
                            model.firstName = item.firstName
                            model.lastName = item.lastName

                            val params = ProfileParams()
                            params.setFirstname(item.firstName)
                            params.setLastname(item.lastName)
                            callUpdateProfile(params)
                        }
                    }
                } else if (resId == ProfileActivity.TYPE.IDCARD) {
                    profile?.let { model ->
                        if (item is ProfileModel) {
                            model.nationalIdCard = item.nationalIdCard

                            val params = ProfileParams()
                            params.setIdcard(item.nationalIdCard)
                            callUpdateProfile(params)
                        }
                    }
                } else if (resId == ProfileActivity.TYPE.GENDER) {
                    profile?.let { model ->
                        if (item is String) {
                            model.gender = item

                            val params = ProfileParams()
                            params.setGender(item)
                            callUpdateProfile(params)
                        }
                    }
                } else if (resId == ProfileActivity.TYPE.ADDRESS) {
                    // Unlike the other branches, this one leaves the cached model unchanged. The
                    // new address reaches the screen through the profile fetch that follows the
                    // update.
                    profile?.let { model ->
                        if (item is ProfileModel) {
                            val params = ProfileParams()
                            params.setAddress(item.address)
                            params.setZipcode(item.zipcode)
                            params.setProvinceName(item.provinceName)
                            params.setProvinceCode(item.provinceCode)
                            params.setDistrictName(item.districtName)
                            params.setDistrictCode(item.districtCode)
                            params.setSubDistrictName(item.subDistrictName)
                            params.setSubDistrictCode(item.subDistrictCode)
                            callUpdateProfile(params)
                        }
                    }
                } else if (resId == ProfileActivity.TYPE.STATUS) {
                    profile?.let { model ->
                        if (item is String) {
                            model.maritalStatus = item

                            val params = ProfileParams()
                            params.setMaritalStatus(item)
                            callUpdateProfile(params)
                        }
                    }
                } else if (resId == ProfileActivity.TYPE.PASSWORD) {
                    profile?.let { model ->
                    }
                }
            }
        }

        binding.contentMyCoupon.setOnClickListener {
            trackEvent("profile", "click coupon")
            mActivity.intentCoupon()
        }

        // Name, ID card, gender and birthdate can only be edited while
        // extensionJsonProperty.isActivate is exactly false. When the property is null or true,
        // tapping these rows does nothing.
        binding.lnNationId.setOnClickListener {
            if (binding.profile?.extensionJsonProperty?.isActivate == false) {
                AppProfileIDCardDialog(mActivity)
                    .onBind(onAdapterClick)
                    .show()
            }
        }
        // Status, address, password and email open their editors without any activation check.
        binding.lnStatus.setOnClickListener {
            AppProfileStatusDialog(mActivity)
                .onBind(onAdapterClick)
                .show()
        }
        binding.lnProfileName.setOnClickListener {
            if (binding.profile?.extensionJsonProperty?.isActivate == false) {
                AppProfileInputNameDialog(mActivity)
                    .onBind(onAdapterClick)
                    .show()
            }
        }
        binding.lnGender.setOnClickListener {
            if (binding.profile?.extensionJsonProperty?.isActivate == false) {
                AppProfileGenderDialog(mActivity)
                    .onBind(onAdapterClick)
                    .show()
            }
        }
        binding.lnAddress.setOnClickListener {
            AppProfileAddressDialog(mActivity)
                .onBind(onAdapterClick)
                .show()
        }
        // Here the check is reversed: a member whose isActivate is false gets an alert, and any
        // other state opens ChangeMobileActivity.
        binding.lnMobileNumber.setOnClickListener {
            if (binding.profile?.extensionJsonProperty?.isActivate == false) {
                val string = getString(R.string.profile_alert_please_verify_before_change_mobile)
                val stringLink =
                    getString(R.string.profile_alert_please_verify_before_change_mobile_link)

                /* Create Spanny */
                val spanny = Spanny(string).apply {
                    // Colors the link phrase inside the alert text with the accent color; the rest
                    // of the message keeps its default color.
                    findAndSpan(
                        stringLink
                    ) {
                        return@findAndSpan ForegroundColorSpan(
                            mActivity.color(
                                R.color.colorAccent
                            )
                        )
                    }
                }

                AppAlertDialog(mActivity)
                    .onBind(content = spanny)
                    .show()
            } else {
                // The result comes back through onActivityResult under REQUEST_CHANGE_MOBILE.
                startActivityForResult(
                    Intent(mActivity, ChangeMobileActivity::class.java),
                    ConstantApp.REQUEST_CHANGE_MOBILE
                )
            }
        }
        binding.lnChangePassword.setOnClickListener {
            AppProfileChangePasswordDialog(mActivity)
                .onBind(onAdapterClick)
                .show()
        }
        binding.lnEmail.setOnClickListener {
            // The email change runs as a dialog fragment on the child fragment manager.
            childFragmentManager.showDialog(
                dialog = ChangeEmailFragment()
            )
        }
        binding.lnFacebookConnect.setOnClickListener {
            trackEvent("profile", "click connect facebook")
            connectFacebook()
        }
        binding.lnLineConnect.setOnClickListener {
            connectLine()
        }
        binding.lnBirthdate.setOnClickListener {
            // Same activation rule as the other locked rows: editing is possible only when
            // isActivate is false.
            val isEdit =
                binding.profile != null && binding.profile?.extensionJsonProperty != null && binding.profile?.extensionJsonProperty?.isActivate == false
            if (isEdit) {
                // The picker opens on the current birthDateText, or on today when the profile has
                // no birth date.
                val date = parseToCalendar(birthDateText, "yyyy-MM-dd", 0)
                val picker = DatePickerDialog(
                    mActivity,
                    { _, year, month, day ->
                        val time = getDateToCalendar("$day/${(month + 1).format2LenStr()}/$year")
                        // The shown text, birthDateText and the bound model's birthDate in seconds
                        // are all updated before the age check. An under-age pick therefore still
                        // shows on screen and seeds the next picker, even though it is never sent.
                        binding.tvBirtdate.text =
                            getDate(time.time, 7, "dd/MM/yyyy", mActivity.isThai())
                        this.birthDateText =
                            getDate(time.time, 7, "yyyy-MM-dd", false)
                        binding.profile?.birthDate = (time.time / 1000).value()

                        // The birth date is sent only if checkAge passes. It goes in seconds, so
                        // 1276560000000 ms becomes 1276560000.
                        if (checkAge(time.time, ConstantApp.PROFILE_MINIMUM_AGE)) {

                            val param = ProfileParams()
                            param.setBirthdate(time.time / 1000)
                            callUpdateProfile(param)

                        } else {
                            // The alert's negative callback does nothing; it only closes the
                            // dialog.
                            AppAlertDialog(mActivity).onBind(
                                content = getString(R.string.register_alert_under_12_years_old),
                                callbackNegative = { }
                            )
                                .show()
                        }

                    },
                    date.get(Calendar.YEAR),
                    date.get(Calendar.MONTH),
                    date.get(Calendar.DAY_OF_MONTH),
                )
                // Limits the picker to dates between 100 years ago and today. The minimum is set
                // inside the first callback and the maximum inside the nested one.
                getTodayCustom(addYear = -100) { minCal ->
                    picker.datePicker.minDate = minCal.timeInMillis
                    getTodayCustom { maxCal ->
                        picker.datePicker.maxDate = maxCal.timeInMillis
                    }
                }

                picker.show()
            }
        }

        // Cancelling needs a confirmation. The positive button calls the cancel API, and its
        // result is handled in responseCancelMember.
        binding.tvCancelMembership.setUnderline()
        binding.tvCancelMembership.setOnClickListener {
            val title = getString(R.string.profile_text_title_dialog_confirm_cancel_member)
            val actionCancel = getString(R.string.profile_btn_back_dialog_confirm_cancel_member)
            val strActionConfirm =
                getString(R.string.profile_btn_confirm_dialog_confirm_cancel_member)

            AppAlertConditionDialog(mActivity)
                .onBind(
                    title = title,
                    negative = actionCancel,
                    positive = strActionConfirm,
                    callbackNegative = { },
                    callbackPositive = {
                        progress.show()
                        cancelMemberPresenter.callApiCancelMember()
                    })
                .show()
        }
        // Logs ConstantApp.thaiIdUrl and hands it to any app that handles ACTION_VIEW for that
        // URI.
        binding.layoutActivateMember.setOnClickListener {
            val url = ConstantApp.thaiIdUrl
            Logg.d("ThaiIdUrl: $url")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            mActivity.startActivity(intent)
        }
    }

    /**
     * Stamps every update with the locale of the stored profile, not the in-memory field; value()
     * gives a default when that is null. The spinner shown here is dismissed in responseProfile.
     */
    fun callUpdateProfile(params: ProfileParams) {
        progress.show()
        val profile = getProfile()

        params.locale = profile?.locale.value()
        presenter.callApiUpdateProfile(
            params = params
        )
    }

    /**
     * Does nothing when the stored login already has a non-empty Facebook id. Otherwise it asks
     * for confirmation and logs out of the Facebook SDK first, so the login that follows starts a
     * new session. A successful login calls the connect API; a failed one shows the error message,
     * or a generic text when there is none.
     */
    private fun connectFacebook() {
        val login = getLogin()
        if (login?.account?.facebookId.notEmptyOrNull())
            return

        AppAlertDialog(mActivity)
            .onBind(
                content = getString(R.string.profile_alert_comfirm_connect_facebook),
                positive = getString(R.string.action_confirm),
                negative = getString(R.string.action_cancel),
                callbackNegative = {
                    trackEvent("profile", "click cancel connect facebook")
                },
                callbackPositive = {
                    trackEvent("profile", "click confirm connect facebook")
                    LoginManager.getInstance().logOut()
                    facebookLogin({
                        progress.show()
                        connectFacebookPresenter.callApiConnectFacebook()

                    }, {
                        progress.dismiss()
                        AppAlertDialog(mActivity).onBind(content = it.message ?: getString(R.string.text_error))
                            .show()
                    })
                }
            )
            .show()
    }

    /**
     * Skips when a Line user id is already stored. Otherwise it also logs out of the Facebook
     * LoginManager, then passes the app token and the raw Line id token, which is null when the
     * token is missing, to the connect API.
     */
    private fun connectLine() {
        val login = getLogin()
        if (login?.account?.lineUserId.notEmptyOrNull()) {
            return
        } else {
            LoginManager.getInstance().logOut()
            lineLogin({ _, lineIdToken ->
                progress.show()
                connectLinePresenter.callApiConnectLine(
                    tokenBzbs = getToken(),
                    idToken = lineIdToken?.rawString
                )

            }, {
                progress.dismiss()
                AppAlertDialog(mActivity).onBind(content = it?.message ?: getString(R.string.text_error))
                    .show()
            })
        }
    }

    /**
     * A null config sends no request. Otherwise the history is fetched from skip 0 with top 1000,
     * so a saved count is never above 1000.
     */
    private fun callCouponCount(
        configList: String? = "purchase_flash"
    ) {
        configList?.apply {
            historyPresenter.callApiHistoryList(top = 1000, config = configList, skip = 0)
        }
    }

    /**
     * The count saved is the size of the returned list. The category id of the first entry decides
     * whether it goes to the flash or the reward count. An empty list saves nothing, so the
     * earlier count remains. A failed call skips the redraw.
     */
    override fun responseHistoryPurchase(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<PurchaseModel>?,
    ) {
        if (success) {
            result?.apply {
                if (result.isNotEmpty()) {
                    if (result[0].categoryID.value() == "30463") {
                        saveFlashCouponCount(result.size)
                    } else {
                        saveRewardCouponCount(result.size)
                    }
                }
            }
            // The redraw runs on a short delay, after the count has been saved.
            DelayUtils.DeleyUtils.handler({
                updateUI()
            }, 0.3)
        }
    }

    /**
     * Subtracts the birth year from the current year, then subtracts one more if today's
     * month and day are earlier than the birthday's. For example, born 2010-06-15 and checked on
     * 2022-06-14 gives 12 - 1 = 11, which fails a minimum of 12. Formatting to a date-only string
     * and parsing it back drops the time of day before comparing.
     */
    private fun checkAge(birthTime: Long, minimumAge: Int): Boolean {
        val datePast = parseToCalendar(getDate(birthTime, 7, "dd | MM | yyyy", false), "dd | MM | yyyy", 0)
        val dateNow = parseToCalendar(getToday("yyyy-MM-dd"), "yyyy-MM-dd", 0)
        datePast.get(Calendar.YEAR)
        datePast.get(Calendar.YEAR)
        var age = dateNow.get(Calendar.YEAR) - datePast.get(Calendar.YEAR)

        if (dateNow.get(Calendar.MONTH) < datePast.get(Calendar.MONTH) ||
            (dateNow.get(Calendar.MONTH) == datePast.get(Calendar.MONTH) &&
                    dateNow.get(Calendar.DAY_OF_MONTH) < datePast.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age >= minimumAge
    }

    /**
     * Rebuilds the screen from stored values only: profile, login, coupon totals and points. The
     * profile is also cached in the field and on the binding, so the edit handlers and the
     * activation checks work against it.
     */
    private fun updateUI() {
        Logg.d(getLocale(mActivity))
        getProfile()?.let { profile ->
            this.profile = profile
            binding.profile = this.profile
            binding.setLogin(getLogin())
            // Starts from today, then replaces that with the stored birthDate, which is in seconds
            // and is multiplied by 1000. So 1276560000 becomes 1276560000000 ms.
            birthDateText = getToday("yyyy-MM-dd")
            profile.birthDate?.let {
                birthDateText = getDate(it.toLong() * 1000, 7, "yyyy-MM-dd", false)
            }
            profile.gender.value().capitalize()
        }
        // The coupon badge shows the flash count plus the reward count, as both were last saved by
        // responseHistoryPurchase.
        binding.setCoupons((getFlashCouponCount() + getRewardCouponCount()).value(0, true))

        // Points are bound only when a value is stored; otherwise the earlier binding stays.
        getPoint()?.let {
            binding.setPoint(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful mobile change, only the phone text is refreshed from the stored
        // profile. The rest of the screen is not redrawn.
        if (requestCode == ConstantApp.REQUEST_CHANGE_MOBILE && resultCode == Activity.RESULT_OK) {
            getProfile()?.let {
                binding.tvMobilePhone.text = it.contact_Number.value()
            }
        }
    }

    /**
     * The outcome depends on result, not on success. A null result shows the response's error. A
     * Get saves the profile, applies the subscription update and redraws. Any other action type,
     * such as an update, starts a new profile fetch, which brings the flow back here as a Get.
     */
    override fun responseProfile(
        success: Boolean,
        response: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType,
    ) {
        progress.dismiss()

        result?.let { profile ->
            when (actionType) {
                ProfileViewActionType.Get -> {
                    profile.save()
                    response?.apply {
                        // The extension properties are read from the raw response through
                        // AppProfileModel and saved separately from the ProfileModel.
                        AppProfileModel.parseObj(response.result).extensionJsonProperty?.let {
                            it.save()
                        }
                    }

                    profile.AppSubscriptionUpdate()
                    this.profile = profile
                    updateUI()
                }
                else -> {
                    // The spinner is shown again because the follow-up fetch dismisses it when it
                    // returns.
                    progress.show()
                    presenter.callApiProfile()
                }
            }
        } ?: response.error(mActivity)
    }

    /**
     * On success the new Facebook id is stored. On failure the Facebook SDK session is logged out
     * and an alert is shown: code 409 with id 1904 gets its own duplicate-account text, and
     * anything else shows the server message. Both paths rebind the login so the connect row shows
     * the current state.
     */
    override fun responseConnectFacebook(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel?,
    ) {

        progress.dismiss()
        result?.let { model ->
            saveFacebookId(model.account?.facebookId.value())

        } ?: run {
            LoginManager.getInstance().logOut()
            val err = response.toErrorModel()
            val content =
                if (err.code == 409 && err.id == 1904) getString(R.string.profile_alert_duplicated_facebook_connect)
                else err.message.value()

            AppAlertDialog(mActivity)
                .onBind(content = content)
                .show()
        }
        binding.setLogin(getLogin())
    }

    /**
     * Mirrors the Facebook handler with the Line user id and the Line duplicate message. The
     * failure path logs out of the Facebook LoginManager here as well.
     */
    override fun responseConnectLine(
        success: Boolean,
        response: BzbsResponse?,
        result: LoginModel?,
    ) {

        progress.dismiss()
        result?.let { model ->
            saveLineUserId(model.account?.lineUserId.value())
        } ?: run {
            LoginManager.getInstance().logOut()
            val err = response.toErrorModel()
            val content =
                if (err.code == 409 && err.id == 1904) getString(R.string.profile_alert_duplicated_line_connect)
                else err.message.value()

            AppAlertDialog(mActivity)
                .onBind(content = content)
                .show()
        }
        binding.setLogin(getLogin())
    }

    /**
     * On success the alert's button logs the user out. On failure the server's error message is
     * shown.
     */
    override fun responseCancelMember(success: Boolean, response: BzbsResponse?) {
        progress.dismiss()

        when {
            success -> {
                AppAlertDialog(mActivity).onBind(
                    content = getString(R.string.profile_text_dialog_cancel_member_success),
                    iconDrawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ci_complete
                    ),
                    negative = getString(R.string.profile_btn_ok_dialog_cancle_member_success),
                    callbackNegative = {
                        mActivity.intentLogout()
                    }).show()
            }
            else -> {
                val err = response.toErrorModel()
                AppAlertDialog(mActivity).onBind(content = err.message.value()).show()
            }
        }
    }

    /**
     * Passes straight to the interface's default handling; this screen reacts to mobile changes
     * only in onActivityResult.
     */
    override fun responseChangeMobile(
        success: Boolean,
        response: BzbsResponse?,
        result: ChangeMobileModel?
    ) {
        super.responseChangeMobile(success, response, result)

    }

    /**
     * Passes straight to the interface's default handling and does nothing more.
     */
    override fun responsePurchaseUsed(
        success: Boolean,
        response: BzbsResponse?,
        result: RedeemModel?,
        type: ResponseRedeemType,
        purchase: PurchaseModel?
    ) {
        super.responsePurchaseUsed(success, response, result, type, purchase)

    }
}
