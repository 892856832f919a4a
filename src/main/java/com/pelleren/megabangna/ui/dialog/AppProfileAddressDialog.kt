/*
 * Shows an address editing dialog that prefills street, zipcode and province, district and
 * sub-district from the saved profile. It looks up the zipcode through a presenter and lets the
 * user pick each area level from a drop-down list built from the lookup result. That result lives
 * in one shared list that feeds the three pickers, gates their click handlers and is reset
 * whenever the zipcode drops to four characters or fewer. Selections cascade: choosing a province
 * clears district and sub-district, choosing a district clears sub-district, and each lower list
 * is filtered by the code chosen above it. On confirm the inputs are validated in a fixed order
 * and, when all pass, sent to the caller as a ProfileModel before the dialog closes.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.megabangna.R
import com.pelleren.megabangna.TierConstant
import com.pelleren.megabangna.databinding.DialogProfileAddressAppBinding
import com.pelleren.megabangna.databinding.LayoutPopupColorSizeBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.ui.dialog.adapter.AddressAdapter
import com.pelleren.megabangna.ui.profile.ProfileActivity
import com.pelleren.megabangna.utils.MembershipTierManager
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.zipcode.ZipcodeModel
import com.pelleren.sdk.action.model.zipcode.getDistrictByProvince
import com.pelleren.sdk.action.model.zipcode.getProvinceOnly
import com.pelleren.sdk.action.model.zipcode.getSubDistrictByDistrict
import com.pelleren.sdk.action.presenter.zipcode.ZipCodePresenter
import com.pelleren.sdk.action.presenter.zipcode.ZipCodePresenterImpl
import com.pelleren.sdk.action.presenter.zipcode.ZipCodeView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.EditorAction
import com.pelleren.sdk.utils.EditorActionListener
import com.pelleren.sdk.utils.editorActionListener
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.ifNotNull
import com.pelleren.sdk.utils.isEmoji
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

import kotlin.properties.Delegates

/**
 * Acts as its own ZipCodeView, so lookups started by the text watcher or the search key come back
 * to responseZipCode on this instance.
 */
class AppProfileAddressDialog(mContext: Context) : BaseDialogBinding<DialogProfileAddressAppBinding>(mContext, R.layout.dialog_profile_address_app, true, true), ZipCodeView {

    /**
     * Set in onBind when the saved profile has a zipcode, district code and sub-district code. The
     * first later zipcode edit of four or fewer characters, or the first non-null lookup response,
     * clears it and blanks the district and sub-district labels.
     */
    private var isInitial = false
    /**
     * Shown before each lookup and dismissed when a response arrives; every call goes through ?.
     * so nothing happens while it is null.
     */
    private var progress: AppProgressDialog? = null
    /**
     * Created on first use with this dialog as its view, so its responses go to responseZipCode.
     */
    private val zipcodePresenter: ZipCodePresenter by lazy { ZipCodePresenterImpl(mContext, this) }
    /**
     * Zipcode lookup rows shared by the three pickers. A non-empty list is what enables the
     * province picker, and the list is cleared on every response and on every short zipcode.
     */
    private val result = ArrayList<ZipcodeModel>()
    private val provinceAdapter = AddressAdapter(AddressAdapter.TYPE_PROVINCE)
    private val districtAdapter = AddressAdapter()
    private val subDistrictAdapter = AddressAdapter(AddressAdapter.TYPE_SUB_DISTRICT)
    /**
     * Each change is written straight into its label, so assigning province, district or
     * subDistrict also updates the screen. The initial value is not shown until the first
     * assignment, which onBind makes.
     */
    private var province: String by Delegates.observable("Province") { kProperty, old, new ->
        binding.tvProvince.text = new
    }
    private var subDistrict: String by Delegates.observable("Sub-District") { kProperty, old, new ->
        binding.tvSubDistrict.text = new
    }
    private var district: String by Delegates.observable("District") { kProperty, old, new ->
        binding.tvDistrict.text = new
    }
    /**
     * Codes of the current selections, where null means nothing is chosen at that level. The
     * district and sub-district pickers stay closed while the code above them is null.
     */
    private var provinceCode: String? = null
    private var districtCode: String? = null
    private var subDistrictCode: String? = null
    /**
     * Saved profile read once when the dialog is constructed; its fields seed the inputs in
     * onBind.
     */
    private val profile = com.pelleren.sdk.action.pref.profile
    private var membershipTier: MembershipTier? = null

    /**
     * Reads the current tier from MembershipTierManager and, when there is one, uses TierConstant
     * to pick the popup background shown in ivBg.
     */
    private fun setMembershipTier() {
        membershipTier = MembershipTierManager.getInstance()
        if (mContext != null) {
            membershipTier?.let {
                binding.ivBg.setImageDrawable(ContextCompat.getDrawable(mContext, TierConstant.getBackgroundPopup(it)))
            }
        }
    }

    /**
     * Fills the form from the saved profile, starts a preload lookup when a zipcode is saved, and
     * wires the zipcode, picker and button listeners, returning this for chaining.
     * callbackPositive receives the edited address only after every validation check passes.
     */
    fun onBind(callbackPositive: OnItemAdapterClickListener): AppProfileAddressDialog {
       binding.edtAddress.setText((profile?.address).value())
       binding.edtZipcode.setText((profile?.zipcode).value())
        province = (profile?.provinceName).value(getString(R.string.shipping_dialog_province))
        provinceCode = (profile?.provinceCode).value()
        district = (profile?.districtName).value(getString(R.string.shipping_dialog_district))
        districtCode = (profile?.districtCode).value()
        subDistrict = (profile?.subDistrictName).value(getString(R.string.shipping_dialog_sub_district))
        subDistrictCode = (profile?.subDistrictCode).value()

        setMembershipTier()

        // Runs only when zipcode, district code and sub-district code are all present. The text is
        // set before the text watcher is attached below, so this starts no lookup and only arms
        // isInitial.
        ifNotNull(profile?.zipcode, districtCode, subDistrictCode) { postCode, _, _ ->
            isInitial = true
           binding.edtZipcode?.setText(postCode)
        }

        // Preload the address list for the saved zipcode without resetting the selected address
        if ((profile?.zipcode).value().notEmptyOrNull()) {
            // A separate presenter with its own callback fills result but skips setupView. The
            // province, district and sub-district restored from the profile therefore stay
            // selected, and their pickers work without a new search.
            mContext?.let { context ->
                val preloadZipcode = string(binding.edtZipcode).value()
                progress?.show()
                ZipCodePresenterImpl(context, object : ZipCodeView {
                    override fun responseZipCode(success: Boolean, response: BzbsResponse?, result: ArrayList<ZipcodeModel>?) {
                        // Drops the response if the zipcode was edited while the request was in
                        // flight, because the watcher has already reset or replaced result for the
                        // new text.
                        if (string(binding.edtZipcode).value() != preloadZipcode) return
                        progress?.dismiss()
                        this@AppProfileAddressDialog.result.clear()
                        result?.run { this@AppProfileAddressDialog.result.addAll(this) }
                    }
                }).callApiZipCode(null, preloadZipcode)
            }
        }

        binding.edtZipcode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any text longer than four characters starts a lookup on each change; for example,
            // typing the fifth digit of 10110 sends a request. At four or fewer, such as after
            // deleting a digit, the list is emptied and setupView returns every level to its
            // placeholder.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.value().length > 4) {
                    progress?.show()
                    zipcodePresenter.callApiZipCode(null, s.value())
                } else {
                   if (isInitial) {
                       isInitial = false
                       district = ""
                       subDistrict = ""
                   }
                   result.clear()
                    setupView()
                }
            }
        })

        // The search key starts a lookup for the current text whatever its length, so a short code
        // can be sent here and is answered through responseZipCode.
        binding.edtZipcode.editorActionListener(object : EditorActionListener{
            override fun onEditorAction(action: EditorAction) {
                progress?.show()
                zipcodePresenter.callApiZipCode(null, string(binding.edtZipcode).value())
            }
        }, EditorInfo.IME_ACTION_SEARCH)

        // The province picker opens only once a lookup has filled result. The district picker also
        // needs a province code and the sub-district picker a district code, which keeps the
        // filtered lists from running without a parent code.
        binding.contentProvince.setOnClickListener {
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

        binding.tvNegative.setOnClickListener {
            this.dismiss()
        }

        // Checks run in this order and stop at the first failure, each showing one alert: empty
        // street, street with emoji, empty zipcode, zipcode shorter than 5, then missing province,
        // district and sub-district codes. For example, a filled street with zipcode 1011 stops at
        // the length check before any code is looked at.
        binding.tvPositive.setOnClickListener {
            mContext?.let { context ->
                when {
                    string(binding.edtAddress).emptyOrNull() -> AppAlertDialog(context).onBind(null, null, getString(R.string.profile_address_street_alert_input), null, null, getString(R.string.action_close)).show()
                    string(binding.edtAddress).isEmoji() -> AppAlertDialog(context).onBind(null, null, getString(R.string.profile_address_alert_street_emoji), null, null, getString(R.string.action_close)).show()
                    string(binding.edtZipcode).emptyOrNull() -> AppAlertDialog(context).onBind(null, null, getString(R.string.profile_address_zipcode_alert_input), null, null, getString(R.string.action_close)).show()
                    string(binding.edtZipcode).length < 5 -> AppAlertDialog(context).onBind(null, null, getString(R.string.profile_address_zipcode_is_invalid), null, null, getString(R.string.action_close)).show()
                    provinceCode.emptyOrNull() -> AppAlertDialog(context).onBind(null, null, getString(R.string.profile_address_province_select), null, null, getString(R.string.action_close)).show()
                    districtCode.emptyOrNull() -> AppAlertDialog(context).onBind(null, null, getString(R.string.profile_address_district_select), null, null, getString(R.string.action_close)).show()
                    subDistrictCode.emptyOrNull() -> AppAlertDialog(context).onBind(null, null, getString(R.string.profile_address_subdistrict_select), null, null, getString(R.string.action_close)).show()
                    else -> {
                        // Names come from the label-backing properties and codes from the fields,
                        // passed through value. The listener gets TYPE.ADDRESS with position 0,
                        // and the dialog closes only after the callback returns.
                        callbackPositive.clickItem(it, ProfileActivity.TYPE.ADDRESS, 0, ProfileModel().apply {
                            address = string(binding.edtAddress)
                            zipcode = string(binding.edtZipcode)
                            provinceName = province
                            provinceCode = this@AppProfileAddressDialog.provinceCode.value()
                            districtName = district
                            districtCode = this@AppProfileAddressDialog.districtCode.value()
                            subDistrictName = subDistrict
                            subDistrictCode = this@AppProfileAddressDialog.subDistrictCode.value()
                        })
                        this@AppProfileAddressDialog.dismiss()
                    }
                }
            }
        }
        return this
    }

    /**
     * Clears all three selections to placeholders and then, when result has rows, preselects the
     * province of the first row in Thai or English according to isThai. District and sub-district
     * are always left for the user to pick.
     */
    private fun setupView() {
        provinceCode = null
        province = getString(R.string.shipping_dialog_province)
        districtCode = null
        district = getString(R.string.shipping_dialog_district)
        subDistrictCode = null
        subDistrict = getString(R.string.shipping_dialog_sub_district)
        if (result.size > 0) {
            province = (if (isThai()) result[0].provinceName else result[0].provinceNameEN).value()
            provinceCode = result[0].provinceCode.value()
        }
    }

    /**
     * Inflates a fresh popup layout on each call, attaches the adapter for the requested level,
     * loads its rows from result and shows the popup under the tapped row. isProvince takes
     * precedence over isDistrict, and with both false the sub-district list is shown.
     */
    private fun selectSubDistrictOrDistrict(selectView: View?, isDistrict: Boolean = true, isProvince: Boolean = false) {
        val binding = DataBindingUtil.inflate<LayoutPopupColorSizeBinding>(LayoutInflater.from(mContext), R.layout.layout_popup_color_size, null, false)
        val view = binding.getRoot()

        binding.run {
            val colorPopupWindow = PopupWindow(mContext)
            colorPopupWindow.contentView = view
            colorPopupWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The popup matches the anchor row's measured width. selectView is taken as non-null
            // because each caller passes the clicked view.
            colorPopupWindow.width = selectView!!.measuredWidth
            colorPopupWindow.isOutsideTouchable = true
            colorPopupWindow.isFocusable = true

            if (isProvince) {
                if (recyclerView.adapter == null) {
                    recyclerView.layoutManager = LinearLayoutManager(mContext)
                    recyclerView.adapter = provinceAdapter
                    provinceAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                        override fun clickItem(mView: View?, id: Int, position: Int, item: Any?) {
                            item?.run {
                                if (this is ZipcodeModel) {
                                    mContext?.let { context ->
                                        province = (if(context.isThai()) this@run.provinceName else this@run.provinceNameEN).value()
                                        this@AppProfileAddressDialog.provinceCode = this@run.provinceCode.value()
                                        district = getString(R.string.profile_address_district_select)
                                        this@AppProfileAddressDialog.districtCode = null
                                        subDistrict = getString(R.string.profile_address_subdistrict_select)
                                        this@AppProfileAddressDialog.subDistrictCode = null
                                        colorPopupWindow.dismiss()
                                    }
                                }
                            }
                        }
                    })
                }
                provinceAdapter.items = result.getProvinceOnly()
            } else if (isDistrict) {
                if (recyclerView.adapter == null) {
                    recyclerView.layoutManager = LinearLayoutManager(mContext)
                    recyclerView.adapter = districtAdapter
                    districtAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                        override fun clickItem(mView: View?, id: Int, position: Int, item: Any?) {
                            item?.run {
                                if (this is ZipcodeModel) {
                                    mContext?.let { context ->
                                        district = (if(context.isThai()) this@run.districtName else this@run.districtNameEN).value()
                                        this@AppProfileAddressDialog.districtCode = this@run.districtCode.value()
                                        subDistrict = getString(R.string.profile_address_subdistrict_select)
                                        this@AppProfileAddressDialog.subDistrictCode = null
                                        colorPopupWindow.dismiss()
                                    }
                                }
                            }
                        }
                    })
                }
                // provinceCode is non-null here because the district click handler checks it
                // before calling.
                districtAdapter.items = result.getDistrictByProvince(this@AppProfileAddressDialog.provinceCode!!)
            }  else {
                if (recyclerView.adapter == null) {
                    recyclerView.layoutManager = LinearLayoutManager(mContext)
                    recyclerView.adapter = subDistrictAdapter
                    subDistrictAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                        override fun clickItem(mView: View?, id: Int, position: Int, item: Any?) {
                            item?.run {
                                if (this is ZipcodeModel) {
                                    mContext?.let { context ->
                                        subDistrict = (if(context.isThai()) this@run.subDistrictName else this@run.subDistrictNameEN).value()
                                        this@AppProfileAddressDialog.subDistrictCode = this@run.subDistrictCode.value()
                                        colorPopupWindow.dismiss()
                                    }
                                }
                            }
                        }
                    })
                }
                // With no district code the adapter keeps whatever items it already had; the click
                // handler prevents reaching here without one.
                districtCode?.run {
                    subDistrictAdapter.items = result.getSubDistrictByDistrict(this)
                }
            }

            // An empty drawable is set as background before the popup is anchored below selectView
            // with no offset.
            colorPopupWindow.setBackgroundDrawable(BitmapDrawable())
            colorPopupWindow.showAsDropDown(selectView,0, 0)
        }
    }

    /**
     * Handles lookups started by the watcher or the search key, clearing the old rows first. A
     * null list shows the invalid-zipcode alert without calling setupView, so the labels and codes
     * from before the request stay on screen.
     */
    override fun responseZipCode(success: Boolean, response: BzbsResponse?, result: ArrayList<ZipcodeModel>?) {
        progress?.dismiss()
       this.result.clear()
        result?.run {
            // The first response after onBind blanks the restored district and sub-district names
            // before setupView below resets them again.
            if (isInitial) {
                isInitial = false
                district = ""
                subDistrict = ""
            }
            // An empty list still flows on to addAll and setupView. After the alert every level is
            // back at its placeholder and the pickers stay closed.
            if (this.size <= 0) {
                mContext?.let { context ->
                    AppAlertDialog(context).onBind(null,
                            null,
                            getString(R.string.profile_address_zipcode_is_invalid),
                            null,
                            null,
                            getString(R.string.action_close)).show()
                }
            }
           this@AppProfileAddressDialog.result.addAll(this)
            setupView()
        } ?: run {
            mContext?.let { context ->
                AppAlertDialog(context).onBind(null,
                        null,
                        getString(R.string.profile_address_zipcode_is_invalid),
                        null,
                        null,
                        getString(R.string.action_close)).show()
            }
        }
    }
}
