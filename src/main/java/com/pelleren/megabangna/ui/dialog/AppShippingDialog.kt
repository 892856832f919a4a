/*
 * Collects a shipping address in a dialog. The name, address and zipcode fields are prefilled from
 * the stored profile, and province, district and sub-district are picked from popup lists built
 * from a zipcode lookup. Lookups go through a presenter whose responseZipCode callback refills the
 * shared result list and resets the selection. The three levels narrow each other, since each
 * popup filters result by the code picked one level up. The three name properties are observable,
 * so each assignment updates its TextView, and onBind wires every listener, so it has to run for
 * the dialog to react to input.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogShippingAppBinding
import com.pelleren.megabangna.databinding.LayoutPopupColorSizeBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.ui.dialog.adapter.AddressAdapter
import com.pelleren.sdk.action.model.zipcode.ZipcodeModel
import com.pelleren.sdk.action.model.zipcode.getDistrictByProvince
import com.pelleren.sdk.action.model.zipcode.getProvinceOnly
import com.pelleren.sdk.action.model.zipcode.getSubDistrictByDistrict
import com.pelleren.sdk.action.pref.getProfile
import com.pelleren.sdk.action.presenter.zipcode.ZipCodePresenter
import com.pelleren.sdk.action.presenter.zipcode.ZipCodePresenterImpl
import com.pelleren.sdk.action.presenter.zipcode.ZipCodeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.EditorAction
import com.pelleren.sdk.utils.EditorActionListener
import com.pelleren.sdk.utils.editorActionListener
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.ifNotNull
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import kotlin.properties.Delegates

class AppShippingDialog(mContext: Context) :
    BaseDialogBinding<DialogShippingAppBinding>(mContext, R.layout.dialog_shipping_app, false, false),
    ZipCodeView {

    /**
     * Created on first use and reports back to this dialog's responseZipCode, so each lookup it
     * starts replaces result and resets the selection through setupView.
     */
    private val zipcodePresenter: ZipCodePresenter by lazy {
        ZipCodePresenterImpl(mContext, this)
    }
    private var progress: AppProgressDialog? = null
    /**
     * Rows from the latest zipcode lookup; the three popups read from it, and the tap handlers
     * open them only while it is not empty.
     */
    private val result = ArrayList<ZipcodeModel>()
    /**
     * Codes of the current selection; the positive button refuses to submit while any of the three
     * is empty.
     */
    private var provinceCode: String? = null
    private var districtCode: String? = null
    private var subDistrictCode: String? = null
    /**
     * One adapter per level is kept for the dialog's lifetime and attached to each newly inflated
     * popup.
     */
    private val provinceAdapter = AddressAdapter(AddressAdapter.TYPE_PROVINCE)
    private val districtAdapter = AddressAdapter()
    private val subDistrictAdapter = AddressAdapter(AddressAdapter.TYPE_SUB_DISTRICT)
    /**
     * Each assignment pushes the new text into tvProvince; the initial "Province" is not pushed,
     * since observable reacts only to sets.
     */
    private var province: String by Delegates.observable("Province") { _, _, new ->
        binding.tvProvince.text = new
    }
    private var subDistrict: String by Delegates.observable("Sub-District") { _, _, new ->
        binding.tvSubDistrict.text = new
    }
    private var district: String by Delegates.observable("District") { _, _, new ->
        binding.tvDistrict.text = new
    }
    /**
     * Set when the profile already holds a shipping zipcode and both codes; the next
     * responseZipCode clears the district and sub-district names and resets the flag.
     */
    private var isInitial = false
    /**
     * Read once when the dialog is built; it may be null, so every profile field below is read
     * with a safe call.
     */
    private val profile = getProfile()
    /**
     * Fills the form and wires all listeners, returning the dialog so show can be chained.
     * Negative and positive replace the button labels only when given.
     */
    fun onBind(
        title: String,
        negative: String? = null,
        positive: String? = null,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: OnShippingAddrPositive? = null
    ) = this.apply {
        binding.tvTitle.text = title
        // Each field takes the shipping value and passes the general profile value to value as
        // fallback; the three names fall back further to their placeholder text.
        binding.edtFirstName.setText(profile?.shippingFirstName.value(profile?.firstName.value()))
        binding.edtLastName.setText(profile?.shippingLastName.value(profile?.lastName.value()))
        binding.edtAddress.setText(profile?.shippingAddress.value(profile?.address.value()))
        binding.edtZipcode.setText(profile?.shippingZipcode.value(profile?.zipcode.value()))
        province = profile?.shippingProvinceName.value(profile?.provinceName.value("Province"))
        provinceCode = profile?.shippingProvinceCode.value(profile?.provinceCode.value())
        district = profile?.shippingDistrictName.value(profile?.districtName.value("District"))
        districtCode =
            profile?.shippingDistrictCode.value(profile?.districtCode.value())
        subDistrict = profile?.shippingSubDistrictName.value(
            profile?.subDistrictName.value("Sub-District")
        )
        subDistrictCode =
            profile?.shippingSubDistrictCode.value(profile?.subDistrictCode.value())
        // Runs only when the shipping zipcode and both codes are non-null. The TextWatcher is not
        // attached yet, so this setText starts no lookup.
        ifNotNull(
            profile?.shippingZipcode,
            districtCode,
            subDistrictCode
        ) { zipcode, _, _ ->
            isInitial = true
            binding.edtZipcode?.setText(zipcode)
        }
        // A lookup is made for any stored zipcode, shipping or general, so the popups have rows
        // without the user retyping it.
        if (profile?.shippingZipcode.value(profile?.zipcode.value()).notEmptyOrNull()) {
            mContext?.let {
                // Captured so that a late reply can be matched against the zipcode still in the
                // field.
                val preloadZipcode = binding.edtZipcode.string().value()
                progress?.show()
                // Preload the address list for the saved zipcode without resetting the shown names
                val presenter = ZipCodePresenterImpl(it, object : ZipCodeView {
                    override fun responseZipCode(
                        success: Boolean,
                        response: BzbsResponse?,
                        result: ArrayList<ZipcodeModel>?
                    ) {
                        // If the user has edited the zipcode since, the reply is dropped and
                        // result is left to the newer lookup.
                        if (binding.edtZipcode.string().value() != preloadZipcode) return
                        progress?.dismiss()
                        // Fills result without calling setupView, so the prefilled names and codes
                        // stay on screen.
                        this@AppShippingDialog.result.clear()
                        result?.let {
                            this@AppShippingDialog.result.addAll(it)
                        }
                    }
                })
                presenter.callApiZipCode(zipcode = preloadZipcode)
            }
        }
        binding.edtZipcode?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires a lookup on every edit once the text is longer than four characters;
                // typing a sixth digit after "10110" sends a second request.
                if (s.value().length > 4) {
                    progress?.show()
                    zipcodePresenter.callApiZipCode(zipcode = s.value())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The search key sends a lookup whatever the length of the text.
        binding.edtZipcode?.editorActionListener(object : EditorActionListener {
            override fun onEditorAction(action: EditorAction) {
                progress?.show()
                zipcodePresenter.callApiZipCode(zipcode = binding.edtZipcode.string().value())
            }
        }, EditorInfo.IME_ACTION_SEARCH)
        binding.contentProvince.setOnClickListener {
            // Each level opens only when its parent is known: province needs rows, district a
            // province code, and sub-district a district code; otherwise the tap does nothing.
            if (result.size > 0) {
                selectSubDistrictOrDistrict(it, isDistrict = false, isProvince = true)
            }
        }
        binding.contentDistrict.setOnClickListener {
            if (result.size > 0 && provinceCode != null) {
                selectSubDistrictOrDistrict(it, isDistrict = true)
            }
        }
        binding.contentSubDistrict.setOnClickListener {
            if (result.size > 0 && districtCode != null) {
                selectSubDistrictOrDistrict(it, isDistrict = false, isProvince = false)
            }
        }
        negative?.let {
            binding.tvNegative.text = it
        }
        positive?.let {
            binding.tvPositive.text = it
        }
        // The dialog closes before the caller's callback runs.
        binding.tvNegative.setOnClickListener {
            dismiss()
            callbackNegative?.invoke()
        }
        binding.tvPositive.setOnClickListener {
            // Checks run in order; the first empty field shows an alert and returns from let,
            // leaving the dialog open. The mobile field is never checked.
            mContext?.let {
                if (binding.edtFirstName.string().emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        title = "Title",
                        content = "Please Select First Name",
                        negative = getString(R.string.action_close)
                    ).show()
                    return@let
                }
                if (binding.edtLastName.string().emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        title = "Title",
                        content = "Please Select Last Name",
                        negative = getString(R.string.action_close)
                    ).show()
                    return@let
                }
                if (binding.edtAddress.string().emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        title = "Title",
                        content = "Please Select Address",
                        negative = getString(R.string.action_close)
                    ).show()
                    return@let
                }
                if (binding.edtZipcode.string().emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        title = "Title",
                        content = "Please Select Zipcode",
                        negative = getString(R.string.action_close)
                    ).show()
                    return@let
                }
                if (provinceCode.emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        title = "Title",
                        content = "Please Select Province",
                        negative = getString(R.string.action_close)
                    ).show()
                    return@let
                }
                if (districtCode.emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        title = "Title",
                        content = "Please Select District",
                        negative = getString(R.string.action_close)
                    ).show()
                    return@let
                }
                if (subDistrictCode.emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        title = "Title",
                        content = "Please Select Sub-District",
                        negative = getString(R.string.action_close)
                    ).show()
                    return@let
                }
                // Sends the save checkbox state, the trimmed mobile, the raw address and also a
                // full address built from the string resource with the sub-district, district and
                // province names, then the zipcode, names and codes. The nullable codes are passed
                // through value.
                if (callbackPositive != null) {
                    callbackPositive.onSuccess(
                        binding.cbSave.isChecked,
                        binding.edtFirstName.string(),
                        binding.edtLastName.string(),
                        binding.edtMobile.string().trim(),
                        binding.edtAddress.string(),
                        getString(
                            R.string.text_default_app_shipping_address,
                            binding.edtAddress.string(),
                            subDistrict,
                            district,
                            province
                        ),
                        binding.edtZipcode.string(),
                        province,
                        provinceCode.value(),
                        district,
                        districtCode.value(),
                        subDistrict,
                        subDistrictCode.value(),
                    )
                }
                // Reached only after every check passes; it dismisses even when no callback was
                // given.
                dismiss()
            }
        }
    }

    /**
     * Clears the whole selection back to placeholders, then selects the province of the first row
     * of result, in Thai or English per isThai. With rows for a single province, the province is
     * filled, and district and sub-district show placeholders until picked.
     */
    private fun setupView() {
        provinceCode = null
        province = "Province"

        districtCode = null
        district = "District"

        subDistrictCode = null
        subDistrict = "Sub-District"
        if (result.size > 0) {
            province = (
                if (isThai()) result[0].provinceName else result[0].provinceNameEN
            ).value()
            provinceCode = result[0].provinceCode.value()
        }
    }

    /**
     * Shows a dropdown list under selectView, as wide as it: province when isProvince, otherwise
     * district when isDistrict, otherwise sub-district. Picking a row stores its name and code and
     * clears the levels below.
     */
    private fun selectSubDistrictOrDistrict(
        selectView: View,
        isDistrict: Boolean = true,
        isProvince: Boolean = false
    ) {
        // A new layout is inflated on each call, so the adapter check below is always true and the
        // shared adapter gets a listener bound to this popup.
        val binding: LayoutPopupColorSizeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.layout_popup_color_size,
            null,
            false
        )
        val root = binding.root
        binding?.let { binding ->
            val popup = PopupWindow(mContext)
            popup.contentView = root
            popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popup.width = selectView.measuredWidth
            popup?.isOutsideTouchable = true
            // Focusable with outside touch enabled, so a tap elsewhere closes the popup.
            popup.isFocusable = true
            if (isProvince) {
                if (binding.recyclerView.adapter == null) {
                    binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
                    binding.recyclerView.adapter = provinceAdapter
                    provinceAdapter.setOnItemAdapterClickListener(object :
                        OnItemAdapterClickListener {
                        override fun clickItem(
                            view: View?,
                            resId: Int,
                            position: Int,
                            item: Any?
                        ) {
                            item?.let { any ->
                                (any as? ZipcodeModel)?.let { province ->
                                    mContext?.let {
                                        this@AppShippingDialog.province = if (it.isThai()) {
                                            province.provinceName.value()
                                        } else {
                                            province.provinceNameEN.value()
                                        }
                                        // Changing province voids the lower choices: both codes
                                        // become null, so the positive button rejects the form
                                        // until new ones are picked, and the names show prompt
                                        // text.
                                        provinceCode = province.provinceCode.value()
                                        district = "Please select districe"
                                        districtCode = null
                                        subDistrict = "Please select sub-districe"
                                        subDistrictCode = null
                                        popup.dismiss()
                                    }
                                }
                            }
                        }
                    })
                }
                // Items are reassigned on each open from the current result.
                provinceAdapter.items = result.getProvinceOnly()
            } else {
                if (isDistrict) {
                    if (binding.recyclerView.adapter == null) {
                        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
                        binding.recyclerView.adapter = districtAdapter
                        districtAdapter.setOnItemAdapterClickListener(object :
                            OnItemAdapterClickListener {
                            override fun clickItem(
                                view: View?,
                                resId: Int,
                                position: Int,
                                item: Any?
                            ) {
                                item?.let { any ->
                                    (any as? ZipcodeModel)?.let { district ->
                                        mContext?.let {
                                            this@AppShippingDialog.district =
                                                if (it.isThai()) {
                                                    district.districtName.value()
                                                } else {
                                                    district.districtNameEN.value()
                                                }
                                            // A new district voids only the sub-district, whose
                                            // code becomes null until one is picked.
                                            districtCode = district.districtCode.value()
                                            subDistrict = "Please select sub-districe"
                                            subDistrictCode = null
                                            popup.dismiss()
                                        }
                                    }
                                }
                            }
                        })
                    }
                    // provinceCode is non-null here because the district tap handler checks it
                    // before opening.
                    districtAdapter.items =
                        result.getDistrictByProvince(provinceCode!!)
                } else {
                    if (binding.recyclerView.adapter == null) {
                        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
                        binding.recyclerView.adapter = subDistrictAdapter
                        subDistrictAdapter.setOnItemAdapterClickListener(object :
                            OnItemAdapterClickListener {
                            override fun clickItem(
                                view: View?,
                                resId: Int,
                                position: Int,
                                item: Any?
                            ) {
                                item?.let { any ->
                                    (any as? ZipcodeModel)?.let { subDistrict ->
                                        mContext?.let {
                                            this@AppShippingDialog.subDistrict =
                                                if (it.isThai()) {
                                                    subDistrict.subDistrictName.value()
                                                } else {
                                                    subDistrict.subDistrictNameEN.value()
                                                }
                                            subDistrictCode = subDistrict.subDistrictCode.value()
                                            popup.dismiss()
                                        }
                                    }
                                }
                            }
                        })
                    }
                    // Rows are filtered by the chosen district code, which the sub-district tap
                    // handler has already checked.
                    districtCode?.let {
                        subDistrictAdapter.items =
                            result.getSubDistrictByDistrict(it)
                    }
                }
            }
            // Gives the popup a background drawable, which PopupWindow needs on older Android
            // versions for outside touches to dismiss it.
            popup?.setBackgroundDrawable(BitmapDrawable())
            popup?.showAsDropDown(selectView, 0, 0)
        }
    }

    /**
     * Callback of zipcodePresenter. result is cleared even when the reply carries no list, so a
     * failed lookup empties the popups while the shown names and codes stay.
     */
    override fun responseZipCode(
        success: Boolean,
        response: BzbsResponse?,
        result: ArrayList<ZipcodeModel>?
    ) {
        progress?.dismiss()
        this.result.clear()
        result?.let {
            // The blanked names are overwritten straight away by setupView below.
            if (isInitial) {
                isInitial = false
                district = ""
                subDistrict = ""
            }
            this.result.addAll(it)
            // Replaces any earlier choice, including the codes loaded from the profile.
            setupView()
        }
    }
}
