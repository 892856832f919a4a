/*
 * Lets the user edit a shipping address, prefilled from the saved profile, and hands the result
 * back to the host activity. Entering a zip code asks the zip code presenter for its rows, and
 * responseZipCode stores them in result. The province, district and sub-district pickers all
 * filter that one list, each choice clearing the levels below it. The isInitial flag lets the
 * lookup for the saved zip code finish without wiping the saved selection. Confirming runs the
 * checks in order and returns a ShippingAddressModel with RESULT_OK only when every check passes.
 */
package com.pelleren.megabangna.ui.market_detail.fragment

import android.app.Activity
import android.content.Intent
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
import com.pelleren.megabangna.base.CustomBaseFragmentBinding
import com.pelleren.megabangna.databinding.FragmentShippingAddressBinding
import com.pelleren.megabangna.databinding.LayoutPopupColorSizeBinding
import com.pelleren.megabangna.model.ShippingAddressModel
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppProgressDialog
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
import com.pelleren.sdk.utils.integer
import com.pelleren.sdk.utils.isEmoji
import com.pelleren.sdk.utils.isEngThaiChar
import com.pelleren.sdk.utils.isMobile
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value
import kotlin.properties.Delegates

class ShippingAddressFragment : CustomBaseFragmentBinding<FragmentShippingAddressBinding>(), ZipCodeView  {
    override fun layoutId(): Int = R.layout.fragment_shipping_address

    /**
     * Built on first use, which is the first zip code lookup; this fragment is passed in as the
     * view that receives responseZipCode.
     */
    private val zipCodePresenter : ZipCodePresenter by lazy {  ZipCodePresenterImpl(mActivity,this)}
    /**
     * Rows from the latest zip code lookup. Every picker filters this list, and every picker
     * refuses to open while it is empty.
     */
    private val result = ArrayList<ZipcodeModel>()

    private val provinceAdapter = AddressAdapter(AddressAdapter.TYPE_PROVINCE)
    private val districtAdapter = AddressAdapter()
    private val subDistrictAdapter = AddressAdapter(AddressAdapter.TYPE_SUB_DISTRICT)
    /**
     * Each assignment also writes the new name into its TextView. The initial "Province" value is
     * not pushed, because the observer fires only on later assignments; the same holds for
     * district and sub-district.
     */
    private var province : String by Delegates.observable("Province") { _, _, newValue -> binding.tvProvince.setText(newValue) }
    /**
     * A null code means nothing is picked at this level. It blocks the lower picker and fails
     * validation.
     */
    private var provinceCode : String? = null

    private var subDistrict : String  by Delegates.observable("Sub-district") { _, _, newValue -> binding.tvSubDistrict.setText(newValue) }
    private var subDistrictCode : String? = null

    private var district : String by Delegates.observable("District") { _, _, newValue -> binding.tvDistrict.setText(newValue) }
    private var districtCode : String? = null
    /**
     * Read once, when the fragment is built; onBind copies it into the form.
     */
    private val profile = getProfile()

    // Set while the saved profile zip code is looked up, so the saved selection is not reset
    private var isInitial = false

    override fun initView() {
        progress = AppProgressDialog(mActivity)

    }

    override fun setupView() {
        binding.apply {
            // Pressing the search key looks up the current text at any length, unlike the text
            // watcher, which needs five or more characters.
            edtZipcode.editorActionListener(object : EditorActionListener{
                override fun onEditorAction(action: EditorAction) {
                   zipCodePresenter.callApiZipCode(zipcode = edtZipcode.string().value())
                }
            },EditorInfo.IME_ACTION_SEARCH)

            contentProvince.setOnClickListener {
                // The province list opens as soon as a lookup has returned rows. The district list
                // also needs a province code, and the sub-district list a district code, so the
                // user has to pick from the top down.
                if (result.size > 0) selectSubDistrictOrDistrict(it,false,true)
            }

            contentDistrict.setOnClickListener {
                // The default arguments, isDistrict true and isProvince false, open the district
                // list.
                if (result.size > 0)  if(provinceCode != null)selectSubDistrictOrDistrict(it)
            }

            contentSubDistrict.setOnClickListener {
                 if (result.size > 0) if(districtCode != null)selectSubDistrictOrDistrict(it,false,false)
            }

            tvNegative.setOnClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            tvPositive.setOnClickListener {
                validateAndSaveAddress()
            }
        }
    }

    override fun extra() {

    }

    override fun onBind() {
        binding.apply {

            // The fields are filled before the text watcher below is attached, so setting the
            // saved zip code here starts no second lookup.
            this.edtFirstName.setText(profile?.shippingFirstName.value())
            this.edtLastName.setText(profile?.shippingLastName.value())
            this.edtMobile.setText(profile?.shippingContactNumber.value())
            this.edtAddress.setText(profile?.shippingAddress.value())
            this.edtZipcode.setText(profile?.shippingZipcode.value())
            province = profile?.shippingProvinceName.value()!!
            provinceCode = profile?.shippingProvinceCode.value()!!
            district = profile?.shippingDistrictName.value()!!
            districtCode = profile?.shippingDistrictCode.value()!!
            subDistrict =  profile?.shippingSubDistrictName.value()!!
            subDistrictCode = profile?.shippingSubDistrictCode.value()!!
            // isInitial is raised before the lookup so that setResult keeps the saved province,
            // district and sub-district when the rows arrive.
            if(profile?.shippingZipcode.notEmptyOrNull()){
                isInitial = true
                zipCodePresenter.callApiZipCode(zipcode = profile?.shippingZipcode.value())
            }

            binding.edtZipcode.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A lookup starts only once there are more than four characters: "1010" starts
                    // none, while "10100" does. No lookup starts while the saved zip code is still
                    // loading.
                    if (s.value().length > 4)
                        if (!isInitial) zipCodePresenter.callApiZipCode(zipcode = s.value())
                }

            })
        }
    }

    /**
     * Runs after each lookup that returns rows. For the first lookup of a saved zip code it only
     * clears isInitial and keeps the saved selection.
     */
    private fun setResult(){
        if (isInitial)
        {
            isInitial = false
            return
        }
        // Every code is cleared and every label goes back to its prompt text, because rows from a
        // new zip code may not contain the old selection.
        provinceCode = null
        province = getString(R.string.shipping_dialog_alert_empty_province)
        districtCode = null
        district = getString(R.string.shipping_dialog_alert_empty_district)
        subDistrictCode = null
        subDistrict = getString(R.string.shipping_dialog_alert_empty_sub_district)

        // The first row's province is picked by default, with its name in Thai or English
        // according to the locale. District and sub-district stay empty until the user picks them.
        if(result.size > 0){
            province = if (isThai()) result[0].provinceName.value() else result[0].provinceNameEN.value()
            provinceCode = result[0].provinceCode.value()
        }

    }

    /**
     * Checks run in a fixed order and only the first failure is shown. With an empty first name
     * and a six-digit mobile number, only the first-name message appears.
     */
    private fun validateAndSaveAddress(){
        val firstName = binding.edtFirstName.string()
        val lastName = binding.edtLastName.string()
        val mobileNumber = binding.edtMobile.string()
        val address = binding.edtAddress.string()
        val zipcode = binding.edtZipcode.string()

        val alertText = when {
            firstName.emptyOrNull() -> getString(R.string.shipping_dialog_alert_empty_first_name)
            !firstName.isEngThaiChar() -> getString(R.string.shipping_dialog_alert_first_name_format)
            lastName.emptyOrNull() -> getString(R.string.shipping_dialog_alert_empty_last_name)
            !lastName.isEngThaiChar() -> getString(R.string.shipping_dialog_alert_last_name_format)
            mobileNumber.emptyOrNull() -> getString(R.string.shipping_dialog_alert_empty_mobile_no)
            // The minimum lengths for the mobile number and the zip code come from integer
            // resources, not from constants in this code.
            mobileNumber.length < mActivity.integer(R.integer.phone_length) -> getString(R.string.shipping_dialog_alert_mobile_less_than_10)
            !mobileNumber.isMobile() -> getString(R.string.shipping_dialog_alert_mobile_invalid_format)
            address.emptyOrNull() -> getString(R.string.shipping_dialog_alert_empty_street_address)
            address.isEmoji() -> getString(R.string.shipping_dialog_alert_street_emoji)
            zipcode.emptyOrNull() -> getString(R.string.shipping_dialog_alert_empty_zip_code)
            zipcode.length < mActivity.integer(R.integer.zip_code_length) -> getString(R.string.shipping_dialog_alert_incorrect_zip_code)
            // A province, district or sub-district is counted as chosen only by its code. A label
            // that still shows prompt text always has a null code, so it fails here.
            provinceCode.emptyOrNull() -> getString(R.string.shipping_dialog_alert_empty_province)
            districtCode.emptyOrNull() -> getString(R.string.shipping_dialog_alert_empty_district)
            subDistrictCode.emptyOrNull() -> getString(R.string.shipping_dialog_alert_empty_sub_district)
            else -> ""
        }

        if (alertText.notEmptyOrNull()) {
            AppAlertDialog(mActivity).onBind(content = alertText).show()
            return
        }

        val shippingAddressModel = ShippingAddressModel()
        shippingAddressModel.acceptSaveDefault = binding.cbSave.isChecked
        shippingAddressModel.firstName = firstName
        shippingAddressModel.lastName = lastName
        // Only the mobile number is trimmed; the other fields are stored exactly as typed.
        shippingAddressModel.mobileNumber = mobileNumber.trim()
        shippingAddressModel.address = address
        // The display address is built from a string resource, using the street text and the three
        // chosen names in that order.
        shippingAddressModel.fullAddress = getString(R.string.text_default_app_shipping_address,binding.edtAddress.string(),subDistrict.value(),district.value(),province.value())
        shippingAddressModel.zipcode = zipcode
        shippingAddressModel.province = province.value()
        shippingAddressModel.provinceCode = provinceCode.value()
        shippingAddressModel.district = district.value()
        shippingAddressModel.districtCode = districtCode.value()
        shippingAddressModel.subDistrict = subDistrict.value()
        shippingAddressModel.subDistrictCode = subDistrictCode.value()
        // The host activity reads the model back from this intent under the key
        // "extra_shipping_address".
        mActivity.setResult(Activity.RESULT_OK, Intent().putExtra("extra_shipping_address",shippingAddressModel))
        mActivity.finish()
    }
    /**
     * One method serves all three pickers: isProvince takes priority, and otherwise isDistrict
     * chooses between the district and sub-district lists. Each call inflates a new popup that
     * lists entries filtered from result and writes the tapped entry into the fields.
     */
    private fun selectSubDistrictOrDistrict(selectView : View, isDistrict : Boolean = true, isProvince : Boolean = false){
        val bindDistrictSubDistrict = DataBindingUtil.inflate<LayoutPopupColorSizeBinding>(
            LayoutInflater.from(mActivity), R.layout.layout_popup_color_size, null, false
        )
        val viewPopup = bindDistrictSubDistrict.root
        bindDistrictSubDistrict?.let {

            val popupWindow = PopupWindow(mActivity)
            popupWindow.setContentView(viewPopup)
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The popup matches the width of the row that was tapped and opens directly below it.
            popupWindow.width = selectView.measuredWidth
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true

            if (isProvince) {
                // When the new list has no adapter yet, the shared adapter is attached and its
                // click listener is replaced. Taps then dismiss the popup of this call, not the
                // one from an earlier open.
                if (bindDistrictSubDistrict.recyclerView.adapter == null) {

                    bindDistrictSubDistrict.recyclerView.layoutManager = LinearLayoutManager(mActivity)
                    bindDistrictSubDistrict.recyclerView.adapter = provinceAdapter

                    provinceAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                        override fun clickItem(view : View,actionButton : Int, position: Int, item: Any?) {
                            item?.let {
                                if (it is ZipcodeModel){
                                    province = if (mActivity.isThai()) it.provinceName.value() else it.provinceNameEN.value()
                                    provinceCode = it.provinceCode.value()
                                    // Changing the province makes the old district and
                                    // sub-district invalid, so both go back to prompt text with
                                    // null codes.
                                    district = getString(R.string.shipping_dialog_alert_empty_district)
                                    districtCode = null
                                    subDistrict = getString(R.string.shipping_dialog_alert_empty_sub_district)
                                    subDistrictCode = null
                                    popupWindow.dismiss()
                                }
                            }
                        }
                    })
                }
                // The items are replaced on every open, so the list always reflects the latest
                // lookup.
                provinceAdapter.items = result.getProvinceOnly()
            }else {
                if (isDistrict) {
                    if (bindDistrictSubDistrict.recyclerView.adapter == null) {

                        bindDistrictSubDistrict.recyclerView.layoutManager = LinearLayoutManager(mActivity)
                        bindDistrictSubDistrict.recyclerView.adapter = districtAdapter

                        districtAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                            override fun clickItem(view : View,actionButton : Int, position: Int, item: Any?) {
                                item?.let {
                                    if (it is ZipcodeModel){
                                        district = if (mActivity.isThai()) it.districtName.value() else it.districtNameEN.value()
                                        districtCode = it.districtCode.value()
                                        // A new district invalidates the sub-district only; the
                                        // province is kept.
                                        subDistrict = getString(R.string.shipping_dialog_alert_empty_sub_district)
                                        subDistrictCode = null
                                        popupWindow.dismiss()
                                    }
                                }
                            }
                        })
                    }
                    // The non-null assertion relies on the click handler, which opens this list
                    // only when a province code is set.
                    districtAdapter.items = result.getDistrictByProvince(provinceCode!!)

                } else {

                    if (bindDistrictSubDistrict.recyclerView.adapter == null) {

                        bindDistrictSubDistrict.recyclerView.layoutManager = LinearLayoutManager(mActivity)
                        bindDistrictSubDistrict.recyclerView.adapter = subDistrictAdapter

                        subDistrictAdapter.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                            override fun clickItem(view : View,actionButton : Int, position: Int, item: Any?) {
                                item?.let {
                                    if (it is ZipcodeModel){
                                        subDistrict = if (mActivity.isThai()) it.subDistrictName.value() else it.subDistrictNameEN.value()
                                        subDistrictCode = it.subDistrictCode.value()
                                        popupWindow.dismiss()
                                    }
                                }
                            }
                        })
                    }
                    // The click handler already requires a district code; if it is null here, the
                    // adapter keeps its previous items.
                    districtCode?.let {
                        subDistrictAdapter.items = result.getSubDistrictByDistrict(it)
                    }

                }
            }

            // Giving the popup a background lets touches outside it dismiss it.
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.showAsDropDown(selectView, 0, 0)

        }
    }

    /**
     * The rows are cleared even when the lookup returns null. After a failed lookup the pickers
     * stay closed, while the shown selection is left unchanged because setResult is not called.
     */
    override fun responseZipCode(success: Boolean, response: BzbsResponse?, result: ArrayList<ZipcodeModel>?) {
        this.result.clear()
        result?.let {
            this.result.addAll(it)
            setResult()
        }
        // isInitial is cleared here as well, so a saved-zip lookup that returns null does not keep
        // blocking lookups from the text watcher.
        isInitial = false

    }
}
