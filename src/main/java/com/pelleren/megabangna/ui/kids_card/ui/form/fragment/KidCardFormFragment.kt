/*
 * Hosts the kids card form in two modes: registering several children, with forms added or removed
 * by the user up to a limit, or editing one child loaded by row key. The adapter holds the list of
 * KidCardDetailModel forms, and user actions reach this fragment through OnFromListener.
 * validateData checks each action first; on success the request goes to ManageChildPresenter to
 * add or update, and its answers return through the ManageChildView callbacks. In edit mode
 * ChildDetailPresenter loads the child first. oldRegisterForm keeps the loaded phone, colour and
 * image as the baseline that decides which fields an update sends. Back presses from the form
 * itself, KidsCardActivity or KidsCardRegisterActivity share one flow that may save changes before
 * leaving.
 */
package com.pelleren.megabangna.ui.kids_card.ui.form.fragment

import android.view.View
import android.webkit.URLUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentKidCardFormBinding
import com.pelleren.megabangna.model.ChildDetailListModel
import com.pelleren.megabangna.model.ChildListModel
import com.pelleren.megabangna.model.KidCardDetailModel
import com.pelleren.megabangna.model.UpdateChildResponse
import com.pelleren.megabangna.mvp.kid_card.child_detail.ChildDetailPresenter
import com.pelleren.megabangna.mvp.kid_card.child_detail.ChildDetailPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.child_detail.ChildDetailView
import com.pelleren.megabangna.mvp.kid_card.manage_child.ManageChildPresenter
import com.pelleren.megabangna.mvp.kid_card.manage_child.ManageChildPresenterImpl
import com.pelleren.megabangna.mvp.kid_card.manage_child.ManageChildView
import com.pelleren.megabangna.ui.dialog.AppAlertConditionKidCardDialog
import com.pelleren.megabangna.ui.dialog.AppAlertKidCardDialog
import com.pelleren.megabangna.ui.kids_card.ui.dashboard.KidsCardActivity
import com.pelleren.megabangna.ui.kids_card.ui.form.KidsCardRegisterActivity
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.KidCardFormAdapter
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.VIEW_TYPE
import com.pelleren.megabangna.ui.kids_card.utils.OnFromListener
import com.pelleren.megabangna.ui.kids_card.utils.checkAge
import com.pelleren.megabangna.ui.kids_card.utils.mapToChildDetailList
import com.pelleren.megabangna.ui.kids_card.utils.parseViewType
import com.pelleren.megabangna.ui.kids_card.utils.smoothSnapToPosition
import com.pelleren.megabangna.utils.RouteUtils
import com.pelleren.megabangna.utils.handle_back.OnBackPressedListener
import com.pelleren.megabangna.utils.handler_error.toErrorModel
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.isEngThaiChar
import com.pelleren.sdk.utils.isMobile
import com.pelleren.sdk.utils.value

/**
 * Serves as both presenter views: ManageChildView for add and update answers, and ChildDetailView
 * for loading a child. The mode and form limit come from the arguments read in extra.
 */
class KidCardFormFragment() : CustomBaseFragmentBinding<FragmentKidCardFormBinding>(), ManageChildView,
    ChildDetailView {
    /**
     * Created on first access, so mActivity must already be available by then; it reports results
     * back to this fragment through responseAddChild and responseUpdateChild.
     */
    private val presenter: ManageChildPresenter by lazy {
        ManageChildPresenterImpl(mActivity, this)
    }

    /**
     * Used only in edit mode to load the child identified by rowKey; its answer arrives in
     * responseChildDetail.
     */
    private val childDetailPresenter: ChildDetailPresenter by lazy {
        ChildDetailPresenterImpl(mActivity, this)
    }

    /**
     * Null until initView runs; every later use goes through a safe call, so actions that arrive
     * before initView have no effect.
     */
    private var kidCardFormAdapter: KidCardFormAdapter? = null
    /**
     * Edit-mode baseline: responseChildDetail copies the loaded colour, phone and image into it.
     * The update paths compare the current form against it so that only changed phone and colour
     * values are sent.
     */
    val oldRegisterForm = KidCardDetailModel()
    /**
     * Working list for register mode, starting with one blank form at position 0 with the default
     * colour. addFromClick and deleteFromClick change this same list and hand it back to the
     * adapter. It is also the fallback shown when loading a child fails.
     */
    private val registerFormList: ArrayList<KidCardDetailModel> = arrayListOf(
        KidCardDetailModel(0, null, "", "", "", "", 0L, "", "", "", "", "#e9e9e9", false, false, false)
    )
    /**
     * Replaced in extra by the argument value, which may be null; used only for the edit-mode
     * detail request.
     */
    private var rowKey: String? = ""
    private var type = VIEW_TYPE.REGISTER
    /**
     * Maximum number of forms in register mode; 4 unless the arguments carry another value.
     */
    private var limit = 4


    override fun layoutId(): Int {
        return R.layout.fragment_kid_card_form
    }

    /**
     * Without arguments the defaults above remain, giving register mode with a limit of 4.
     */
    override fun extra() {
        arguments?.let { data ->
            rowKey = data.getString(RouteUtils.keyKidCardRowKey)
            type = data.getString(RouteUtils.KEYKidCardViewType).parseViewType()
            limit = data.getInt(RouteUtils.keyKidCarChildLimit, 4)
        }
    }

    override fun onBind() {
    }

    /**
     * Register mode allows the adapter up to limit forms; edit mode allows exactly one. The
     * adapter must exist before setupView, which assigns its list and listener.
     */
    override fun initView() {
        kidCardFormAdapter = if (type == VIEW_TYPE.REGISTER) {
            KidCardFormAdapter(limit, VIEW_TYPE.REGISTER)
        } else {
            KidCardFormAdapter(1, VIEW_TYPE.EDIT)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = kidCardFormAdapter
    }

    override fun setupView() {
        // Edit mode leaves the adapter list unset until responseChildDetail fills it, whereas
        // register mode shows the local list at once.
        if (type == VIEW_TYPE.EDIT) {
            progress.show()
            childDetailPresenter.callApiChildDetail(rowKey)
        } else {
            kidCardFormAdapter?.registerForm = registerFormList
        }
        // registerFormList starts with one form, so on first setup this scrolls to the top form.
        if (registerFormList.size > 0) binding.recyclerView.smoothSnapToPosition(0)
        kidCardFormAdapter?.onFromAdapterClickListener = object : OnFromListener {
            override fun updateClick() {
                // Terms are passed as agreed because validateData checks them only in register
                // mode.
                validateData(type, true, { it ->
                    if (it == VIEW_TYPE.EDIT) {
                        // Only changed fields are sent; unchanged ones stay empty
                        val oldColor = oldRegisterForm.selectColor
                        val oldPhone = oldRegisterForm.mobileNumber
                        val currentData = kidCardFormAdapter?.registerForm?.first()
                        var phone: String = ""
                        // Example: if the baseline phone is 0812345678 and the current phone is
                        // unchanged, phone stays empty; a colour changed from #e9e9e9 to #ff0000
                        // sends #ff0000.
                        if (!(oldPhone == currentData?.mobileNumber)) phone =
                            currentData?.mobileNumber ?: ""
                        var color: String = ""
                        if (!(oldColor == currentData?.selectColor)) color =
                            currentData?.selectColor ?: ""
                        var picture: String = ""
                        // The picture is not compared with the baseline. It is sent whenever
                        // imageProfile is not a valid URL, so an unchanged image URL from the
                        // server sends nothing, while any other non-null value is sent as it is.
                        if (!URLUtil.isValidUrl(currentData?.imageProfile)) picture = currentData?.imageProfile ?: ""
                        // When nothing differs, no request is made and no dialog appears.
                        // Otherwise the user confirms first, then progress is shown and the update
                        // is sent with the first form's memberId.
                        if (phone.length > 0 || color.length > 0 || picture.length > 0) {
                            showConfirmData(callbackPositive = { _ ->
                                    progress.show()
                                    presenter.callApiUpdateChild(
                                        kidCardFormAdapter?.registerForm?.first()?.memberId ?: "",
                                        phone,
                                        color,
                                        picture
                                    )
                                })
                        }
                    }
                })
            }

            override fun confirmClick(isAgreeTermAndCon: Boolean, isAgreeMarking: Boolean) {
                // Unlike updateClick, this path checks the user's agreement to the terms. In
                // register mode the whole adapter list is mapped and sent as one add request,
                // whose answer arrives in responseAddChild; in edit mode this action does nothing.
                validateData(type, isAgreeTermAndCon, { it ->
                    when (it) {
                        VIEW_TYPE.REGISTER -> {
                            progress.show()
                            presenter.callApiAddChild(kidCardFormAdapter?.registerForm?.mapToChildDetailList(mActivity))
                        }
                        VIEW_TYPE.EDIT -> {
                        }
                        else -> {}
                    }
                })
            }

            override fun addFromClick(position: Int) {
                // The new blank form stores the given position, which validateData uses to order
                // its checks. Reassigning the list passes the change to the adapter, and the view
                // then scrolls to the new last form.
                registerFormList.add(
                    KidCardDetailModel(position, null, "", "", "", "", 0L, "", "", "", "", "#e9e9e9", false, false, false)
                )
                kidCardFormAdapter?.registerForm = registerFormList
                binding.recyclerView.smoothSnapToPosition(registerFormList.size - 1)
            }

            override fun deleteFromClick(position: Int) {
                // Here position is used as a list index into the shared list; afterwards the view
                // scrolls to whichever form is now last.
                registerFormList.removeAt(position)
                kidCardFormAdapter?.registerForm = registerFormList
                binding.recyclerView.smoothSnapToPosition(registerFormList.size - 1)
            }

            override fun backPress() {
                // In edit mode with the form enabled, leaving asks for confirmation. Declining
                // exits. Accepting validates and then sends the changed fields without a second
                // confirmation. A validation error dialog exits on its negative callback. If
                // nothing changed, no request is sent and the screen stays open. In register mode,
                // or when the form is disabled, the screen exits at once.
                if (type == VIEW_TYPE.EDIT) {
                    if (kidCardFormAdapter?.registerForm?.firstOrNull()?.isEnable == true) {
                        showConfirmData(callbackNegative = {
                            exitScreen()
                        }, callbackPositive = { _ ->
                            validateData(type, true, { it ->
                                if (it == VIEW_TYPE.EDIT) {
                                    val oldColor = oldRegisterForm.selectColor
                                    val oldPhone = oldRegisterForm.mobileNumber
                                    val currentData = kidCardFormAdapter?.registerForm?.first()
                                    var phone: String = ""
                                    if (!(oldPhone == currentData?.mobileNumber)) phone =
                                        currentData?.mobileNumber ?: ""
                                    var color: String = ""
                                    if (!(oldColor == currentData?.selectColor)) color =
                                        currentData?.selectColor ?: ""
                                    var picture: String = ""
                                    if (!URLUtil.isValidUrl(currentData?.imageProfile)) picture =
                                        currentData?.imageProfile ?: ""
                                    if (phone.length > 0 || color.length > 0 || picture.length > 0) {
                                        progress.show()
                                        presenter.callApiUpdateChild(
                                            currentData?.memberId ?: "",
                                            phone,
                                            color,
                                            picture
                                        )
                                    }
                                }
                            }, callbackNegative = {
                                exitScreen()
                            }, callbackPositive = { _ ->
                            })
                        })
                    } else exitScreen()
                } else exitScreen()
            }

            // Required by OnFromListener; item clicks and views need no handling on this screen.
            override fun clickItem(view: View?, resId: Int, position: Int, `object`: Any?) {
            }

            override fun viewItem(view: View?, resId: Int, position: Int, `object`: Any?) {
            }
        }

        (requireActivity() as? KidsCardActivity)?.onBackPressedListener = object :
            OnBackPressedListener {
            // Runs the same save-before-leaving flow as backPress when the host is
            // KidsCardActivity; the safe cast leaves the listener unset under any other activity.
            override fun doBack() {
                if (type == VIEW_TYPE.EDIT) {
                    if (kidCardFormAdapter?.registerForm?.firstOrNull()?.isEnable == true) {
                        showConfirmData(callbackNegative = {
                            exitScreen()
                        }, callbackPositive = { _ ->
                            validateData(type, true, { it ->
                                if (it == VIEW_TYPE.EDIT) {
                                    val oldColor = oldRegisterForm.selectColor
                                    val oldPhone = oldRegisterForm.mobileNumber
                                    val currentData = kidCardFormAdapter?.registerForm?.first()
                                    var phone: String = ""
                                    if (!(oldPhone == currentData?.mobileNumber)) phone =
                                        currentData?.mobileNumber ?: ""
                                    var color: String = ""
                                    if (!(oldColor == currentData?.selectColor)) color =
                                        currentData?.selectColor ?: ""
                                    var picture: String = ""
                                    if (!URLUtil.isValidUrl(currentData?.imageProfile)) picture =
                                        currentData?.imageProfile ?: ""
                                    // This diff is repeated in updateClick, backPress and the
                                    // other doBack, so any change to the compared fields has to be
                                    // made in all four places.
                                    if (phone.length > 0 || color.length > 0 || picture.length > 0) {
                                        progress.show()
                                        presenter.callApiUpdateChild(
                                            currentData?.memberId ?: "",
                                            phone,
                                            color,
                                            picture
                                        )
                                    }
                                }
                            }, callbackNegative = {
                                exitScreen()
                            }, callbackPositive = { _ ->
                            })
                        })
                    } else exitScreen()
                } else exitScreen()
            }
        }

        (requireActivity() as? KidsCardRegisterActivity)?.onBackPressedListener = object :
            OnBackPressedListener {
            // Runs the same flow again when the host is KidsCardRegisterActivity; each cast sets a
            // listener only when the host is of that type.
            override fun doBack() {
                if (type == VIEW_TYPE.EDIT) {
                    if (kidCardFormAdapter?.registerForm?.firstOrNull()?.isEnable == true) {
                        showConfirmData(callbackNegative = {
                            exitScreen()
                        }, callbackPositive = { _ ->
                            validateData(type, true, { it ->
                                if (it == VIEW_TYPE.EDIT) {
                                    val oldColor = oldRegisterForm.selectColor
                                    val oldPhone = oldRegisterForm.mobileNumber
                                    val currentData = kidCardFormAdapter?.registerForm?.first()
                                    var phone: String = ""
                                    if (!(oldPhone == currentData?.mobileNumber)) phone =
                                        currentData?.mobileNumber ?: ""
                                    var color: String = ""
                                    if (!(oldColor == currentData?.selectColor)) color =
                                        currentData?.selectColor ?: ""
                                    var picture: String = ""
                                    if (!URLUtil.isValidUrl(currentData?.imageProfile)) picture =
                                        currentData?.imageProfile ?: ""
                                    if (phone.length > 0 || color.length > 0 || picture.length > 0) {
                                        progress.show()
                                        presenter.callApiUpdateChild(
                                            currentData?.memberId ?: "",
                                            phone,
                                            color,
                                            picture
                                        )
                                    }
                                }
                            }, callbackNegative = {
                                exitScreen()
                            }, callbackPositive = { _ ->
                            })
                        })
                    } else exitScreen()
                } else exitScreen()
            }
        }
    }

    /**
     * Checks every form in ascending position order and stops at the first failure, showing one
     * dialog for it and handing that dialog the optional negative and positive callbacks.
     * callbackValidateStatus runs with viewType only when all forms pass and, in register mode,
     * the terms are agreed. With a null adapter nothing happens and no callback runs.
     */
    fun validateData(
        viewType: VIEW_TYPE,
        isAgreeTerm: Boolean,
        callbackValidateStatus: ((VIEW_TYPE) -> Unit)? = null,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: ((Boolean) -> Unit)? = null
    ) {
        kidCardFormAdapter?.let { adapter ->
            for (item in adapter.registerForm.sortedWith { o1, o2 -> o1.position.compareTo(o2.position) }) {
                // Both names must be non-empty, but only fullName is checked for allowed
                // characters below.
                if (item.fullName.value().length == 0 || item.lastName.value().length == 0) {
                    showRequiredFieldDialog(
                        getString(R.string.kid_card_register_alert_err_name_pls_fill),
                        item,
                        callbackNegative = callbackNegative,
                        callbackPositive = callbackPositive
                    )
                    return
                }
                if (!item.fullName.value().isEngThaiChar()) {
                    showRequiredFieldDialog(
                        getString(R.string.kid_card_register_alert_err_name_incorrectly),
                        item,
                        callbackNegative = callbackNegative,
                        callbackPositive = callbackPositive
                    )
                    return
                }
                if (item.gender.value().length == 0) {
                    showRequiredFieldDialog(
                        getString(R.string.kid_card_register_alert_err_pls_select_gender),
                        item,
                        callbackNegative = callbackNegative,
                        callbackPositive = callbackPositive
                    )
                    return
                }
                // 0L is the unset birth date that every blank form starts with.
                if (item.birthDate == 0L) {
                    showRequiredFieldDialog(
                        getString(R.string.kid_card_register_alert_err_birthday_pls_fill),
                        item,
                        callbackNegative = callbackNegative,
                        callbackPositive = callbackPositive
                    )
                    return
                }
                // The age limit is ConstantApp.CHILD_LIMIT_AGE; the rule applied to it is in
                // checkAge.
                if (!item.birthDate.checkAge(ConstantApp.CHILD_LIMIT_AGE)) {
                    showRequiredFieldDialog(
                        getString(R.string.kid_card_register_alert_err_birthday_age_over_12_year),
                        item,
                        callbackNegative = callbackNegative,
                        callbackPositive = callbackPositive
                    )
                    return
                }
                // The mobile number is optional, but when given it must be exactly 10 characters
                // and then pass isMobile; for example, 081234567 fails the digit check.
                if (item.mobileNumber.value().isNotEmpty()) {
                    if (item.mobileNumber.value().length != 10) {
                        showRequiredFieldDialog(
                            getString(R.string.kid_card_register_alert_err_mobile_digit),
                            item,
                            callbackNegative = callbackNegative,
                            callbackPositive = callbackPositive
                        )
                        return
                    }
                    if (!item.mobileNumber.isMobile()) {
                        showRequiredFieldDialog(
                            getString(R.string.kid_card_register_alert_err_mobile_format),
                            item,
                            callbackNegative = callbackNegative,
                            callbackPositive = callbackPositive
                        )
                        return
                    }
                } else {
                    // An empty number is refused only in edit mode, and only when it differs from
                    // the baseline; for example, a baseline of 0812345678 cleared to empty fails
                    // here. The check reads the fragment-level type and the first form, which in
                    // edit mode is the only form.
                    if (type == VIEW_TYPE.EDIT) {
                        if (!(oldRegisterForm.mobileNumber == kidCardFormAdapter?.registerForm?.first()?.mobileNumber)) {
                            showRequiredFieldDialog(
                                getString(R.string.kid_card_register_alert_err_mobile_pls_fill),
                                item,
                                callbackNegative = callbackNegative,
                                callbackPositive = callbackPositive
                            )
                            return
                        }
                    }
                }
            }
            // Terms are checked after all forms pass, and their error dialog points at the last
            // form in the adapter's list.
            if (viewType == VIEW_TYPE.REGISTER) {
                if (!isAgreeTerm) {
                    showRequiredFieldDialog(
                        getString(R.string.kid_card_register_alert_err_pls_select_term_and_con),
                        kidCardFormAdapter?.registerForm?.last(),
                        callbackNegative = callbackNegative,
                        callbackPositive = callbackPositive
                    )
                    return
                }
                // Returning the callback's Unit result just ends the function once the callback
                // has run.
                callbackValidateStatus?.let { return it(viewType) }
            } else {
                callbackValidateStatus?.let { return it(viewType) }
            }
        }
    }

    /**
     * Maps the confirm dialog's answer: yes calls callbackPositive with true, and no calls
     * callbackNegative.
     */
    fun showConfirmData(callbackNegative: (() -> Unit)? = null, callbackPositive: ((Boolean) -> Unit)? = null) {
        showConfirmDialog(
            getString(R.string.kid_card_edit_profile_alert_confirm_edit_info),
            callback = { it ->
                if (it) callbackPositive?.invoke(true)
                else callbackNegative?.invoke()
            })
    }

    /**
     * Shows one validation error. The dialog's negative callback runs callbackNegative. Its
     * positive callback runs callbackPositive with false, closes the dialog, scrolls to the
     * failing form and flags it as required.
     */
    private fun showRequiredFieldDialog(
        message: String,
        model: KidCardDetailModel?,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: ((Boolean) -> Unit)? = null
    ) {
        // Declared before assignment so that the positive callback can refer to the dialog it
        // belongs to.
        var alertDialog: AppAlertKidCardDialog? = null
        alertDialog = AppAlertKidCardDialog(mActivity).onBind(message, false, {
            callbackNegative?.invoke()
        }, {
            callbackPositive?.invoke(false)
            alertDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            // The form's current index in registerForm is used both as the scroll target and as
            // the index of the form to mark.
            model?.let {
                // Identity (===) matches the exact object that failed, whatever equals does for
                // this model; the index is then used both to scroll and to mark the form.
                val index = kidCardFormAdapter?.registerForm?.indexOfFirst { form -> form === it } ?: -1
                binding.recyclerView.smoothSnapToPosition(index)
                // Mark the invalid form once the scroll has had time to settle
                DelayUtils.DeleyUtils.handler({ view ->
                    kidCardFormAdapter?.let { item ->
                        item.registerForm[index].isCheckRequire = true
                        // Reassigning the same list is how this fragment passes every change to
                        // the adapter.
                        kidCardFormAdapter?.registerForm = item.registerForm
                    }
                }, 1.0)
            }
        })
        alertDialog?.show()
    }

    /**
     * Success dialog whose first callback hands the adapter's current forms to callback; the
     * second callback does nothing.
     */
    private fun showSuccessDialog(message: String, callback: (ArrayList<KidCardDetailModel>?) -> Unit) {
        AppAlertKidCardDialog(mActivity).onBind(message, true, {
            callback.invoke(kidCardFormAdapter?.registerForm)
        }, {
        }).show()
    }

    /**
     * Reduces the two-choice dialog to a Boolean: the positive callback gives true and the
     * negative one gives false.
     */
    private fun showConfirmDialog(message: String, callback: (Boolean) -> Unit) {
        AppAlertConditionKidCardDialog(mActivity).onBind(message, callbackNegative = {
            callback.invoke(false)
        }, callbackPositive = {
            callback.invoke(true)
        }).show()
    }

    /**
     * Contract for receiving results: the list of forms after a registration, or the single edited
     * form after an update.
     */
    interface OnRegisterListener {
        fun registerSuccess(kidCardModel: ArrayList<KidCardDetailModel>?)
        fun updateDataSuccess(kidCardModel: KidCardDetailModel?)
    }

    /**
     * Progress is closed first. A successful call may still carry errors on individual rows, which
     * validateResponseError turns into one message. With no row errors, the success dialog passes
     * the forms to whichever host activity type matches. A null result shows the literal Error,
     * and a failed call shows the message from toErrorModel.
     */
    override fun responseAddChild(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<ChildDetailListModel.ChildDetailModel>?,
    ) {
        progress.dismiss()
        if (success) {
            if (result != null) {
                // validateResponseError is evaluated twice, once to test for a message and once to
                // show it; both calls read the same result list.
                if (validateResponseError(result).value().isNotEmpty()) {
                    AppAlertKidCardDialog(mActivity).onBind(
                        validateResponseError(result).value(),
                        isSuccessDialog = false,
                        callbackNegative = {},
                        callbackPositive = {}).show()
                } else {
                    showSuccessDialog(getString(R.string.kid_card_register_alert_registration_successful), callback = {
                        (mActivity as? KidsCardActivity)?.registerSuccess(it)
                        (mActivity as? KidsCardRegisterActivity)?.registerSuccess(it)
                    })
                }
            } else {
                AppAlertKidCardDialog(mActivity).onBind(
                    "Error",
                    isSuccessDialog = false,
                    callbackNegative = {},
                    callbackPositive = {}).show()
            }
        } else {
            val error = response.toErrorModel()
            AppAlertKidCardDialog(mActivity).onBind(
                error.message,
                isSuccessDialog = false,
                callbackNegative = {},
                callbackPositive = {}).show()
        }
    }

    /**
     * Required by ManageChildView; this screen never requests a delete.
     */
    override fun responseDeleteChild(
        success: Boolean,
        response: BzbsResponse?,
        result: ChildDetailListModel.ChildDetailModel?,
    ) {
    }

    /**
     * On success with a result, the success dialog passes the first form to
     * KidsCardActivity.updateDataSuccess, and the method returns.
     */
    override fun responseUpdateChild(success: Boolean, response: BzbsResponse?, result: UpdateChildResponse?) {
        progress.dismiss()
        if (success) {
            if (result != null) {
                showSuccessDialog(getString(R.string.kid_card_edit_profile_alert_edit_successful), {
                    (mActivity as KidsCardActivity).updateDataSuccess(it?.first())
                })
                return
            } else {
                AppAlertKidCardDialog(mActivity).onBind(
                    "Error",
                    isSuccessDialog = false,
                    callbackNegative = {},
                    callbackPositive = {}).show()
            }
        } else {
            // A failed call with a body is mapped by messageId: the two ids listed get the
            // duplicate-mobile and age messages, and any other id falls back to the generic update
            // error string.
            if (result != null) {
                val msg = when (result.messageId) {
                    2078 -> getString(R.string.kid_card_register_alert_err_mobile_already)
                    1403 -> getString(R.string.kid_card_register_alert_err_birthday_age_over_12_year)
                    else -> getString(R.string.kid_card_update_alert_err_code_404)
                }
                AppAlertKidCardDialog(mActivity).onBind(
                    msg,
                    isSuccessDialog = false,
                    callbackNegative = {},
                    callbackPositive = {}).show()
            } else {
                // Without a body the error model decides: only the code and id pair checked here
                // gets the duplicate-mobile text, and anything else shows the server's own
                // message.
                val error = response.toErrorModel()
                val msg = if (error.code == 409 && error.id == 2078) getString(R.string.kid_card_register_alert_err_mobile_already)
                else error.message
                AppAlertKidCardDialog(mActivity).onBind(
                    msg,
                    isSuccessDialog = false,
                    callbackNegative = {},
                    callbackPositive = {}).show()
            }
        }
    }

    /**
     * Returns the text for the first row with a non-empty errorMessage, translating the two known
     * server messages into local strings and passing any other message through. It returns null
     * when no row has an error; for example, rows with errors "" and "Invalid Child Age" give the
     * age message.
     */
    fun validateResponseError(data: ArrayList<ChildDetailListModel.ChildDetailModel>): String? {
        for (item in data) {
            if (item.errorMessage.length > 0) {
                return when (item.errorMessage) {
                    "Contact Number Duplicate" -> getString(R.string.kid_card_register_alert_err_mobile_already)
                    "Invalid Child Age" -> getString(R.string.kid_card_register_alert_err_birthday_age_over_12_year)
                    else -> item.errorMessage
                }
            }
        }
        return null
    }

    /**
     * Fills edit mode: a mapped child becomes the adapter's single form, and its colour, phone and
     * image become the baseline in oldRegisterForm, which is also given to the adapter. A null
     * result or a failed mapping leaves the form list empty, and a failed call shows
     * registerFormList instead.
     */
    override fun responseChildDetail(success: Boolean, response: BzbsResponse?, result: ChildListModel?) {
        progress.dismiss()
        if (success) {
            if (result != null) {
                val item = result.mapToChildDetailList(mActivity)
                if (item != null) {
                    kidCardFormAdapter?.registerForm = arrayListOf(item)
                    oldRegisterForm.selectColor = item.selectColor
                    oldRegisterForm.mobileNumber = item.mobileNumber
                    oldRegisterForm.imageProfile = item.imageProfile
                    kidCardFormAdapter?.oldRegisterForm = arrayListOf(oldRegisterForm)
                } else {
                    kidCardFormAdapter?.registerForm = arrayListOf()
                }
            } else {
                kidCardFormAdapter?.registerForm = arrayListOf()
            }
        } else {
            kidCardFormAdapter?.registerForm = registerFormList
        }
    }

    /**
     * Pops this fragment when the parent manager has a back stack entry; otherwise it closes the
     * host activity.
     */
    private fun exitScreen() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else activity?.finish()
    }
}
