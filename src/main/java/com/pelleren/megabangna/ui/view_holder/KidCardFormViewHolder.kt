/*
 * Binds one kid card form, for registering or editing, inside a RecyclerView row. It copies a
 * KidCardDetailModel into the views and writes user changes back into that same model object.
 * onBind stores the model, the baseline model and the mode, then calls setupView to attach
 * listeners and set position-dependent buttons, and then initData to fill fields and switch
 * between register and edit layouts. Text watchers, the color list, the photo picker and the date
 * picker each change kidCardModel in place and pass it to onStoreDataListener. In edit mode,
 * isEdit compares the model against oldKidCardModel to decide whether the update button is
 * enabled.
 */
package com.pelleren.megabangna.ui.view_holder

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.megabangna.ConstantApp
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderKidCardFormBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.model.CardColorModel
import com.pelleren.megabangna.model.KidCardDetailModel
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.megabangna.ui.dialog.AppBottomSheetPhotoDialog
import com.pelleren.megabangna.ui.dialog.AppSingleChoiceKidCardDialog
import com.pelleren.megabangna.ui.dialog.AppTermAndConditionsDialog
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.CardColorAdapter
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.OnStoreDataListener
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.OnTermAndConditionCheckChange
import com.pelleren.megabangna.ui.kids_card.ui.form.adapter.VIEW_TYPE
import com.pelleren.megabangna.ui.kids_card.utils.convertToHexColor
import com.pelleren.megabangna.ui.kids_card.utils.maskIDCard
import com.pelleren.megabangna.ui.kids_card.utils.OnFromListener
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.sdk.action.pref.getVersion
import com.pelleren.sdk.utils.format2LenStr
import com.pelleren.sdk.utils.getDate
import com.pelleren.sdk.utils.getDateToCalendar
import com.pelleren.sdk.utils.getToday
import com.pelleren.sdk.utils.getTodayCustom
import com.pelleren.sdk.utils.parseToCalendar
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.integer
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.isMobile
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar

/**
 * A holder is reused across rows, so every bind must reset listeners and visibility; none of the
 * view state can be assumed left over from an earlier bind.
 */
class KidCardFormViewHolder(itemView: View) :
    BaseRecyclerHolderBinding<ViewHolderKidCardFormBinding>(itemView) {

    /**
     * Localized labels offered by the gender dialog. selectGender finds the current tvGender text
     * in this list, so a stored gender is preselected only when it equals one of these strings
     * exactly.
     */
    private val genderList = arrayListOf<Any>(
        this.getString(R.string.kid_card_register_gender_boy),
        this.getString(R.string.kid_card_register_gender_girl)
    )

    var path: File? = null
    /**
     * Palette of five card colors with the first initially selected. Selection flags are changed
     * in place on these same objects, and the list is handed again to the adapter after each
     * change so it redraws the new flags.
     */
    private var cardColorModelList = arrayListOf<CardColorModel>(
        CardColorModel(R.color.bg_kid_card_color_position1, true),
        CardColorModel(R.color.bg_kid_card_color_position2, false),
        CardColorModel(R.color.bg_kid_card_color_position3, false),
        CardColorModel(R.color.bg_kid_card_color_position4, false),
        CardColorModel(R.color.bg_kid_card_color_position5, false)
    )

    /**
     * Set only by onBind. Every watcher and click handler reads it, so none of them may fire
     * before the first onBind, or the lateinit access throws.
     */
    internal lateinit var kidCardModel: KidCardDetailModel
    /**
     * Baseline for isEdit. While it is null, isEdit returns false and the update button stays
     * disabled.
     */
    private var oldKidCardModel: KidCardDetailModel? = null

    /**
     * Initial state for cbTerm in register mode, supplied by the owner on each bind.
     */
    private var isCheckTermAndCon: Boolean = false
    internal lateinit var viewType: VIEW_TYPE

    var onStoreDataListener: OnStoreDataListener? = null
    var onCheckChange: OnTermAndConditionCheckChange? = null
    var onFromAdapterClickListener: OnFromListener? = null

    /**
     * Rebuilt on every onBind and then filled with cardColorModelList by setupView.
     */
    private var cardAdapter: CardColorAdapter? = null
    /**
     * Each watcher is created once per holder and kept, so that setupView can remove the exact
     * same instance before adding it again on a rebind.
     */
    private val nameWatcher = textWatcher(TYPE_VIEW.NAME)
    private val genderWatcher = textWatcher(TYPE_VIEW.GENDER)
    private val birthDateWatcher = textWatcher(TYPE_VIEW.BIRTH_DATE)
    private val mobileNumberWatcher = textWatcher(TYPE_VIEW.MOBILE_NUMBER)
    var analyticsClickDirectoryCallback: ((KidCardDetailModel) -> Unit)? = null

    /**
     * Order matters here. The fields are assigned first because setupView and initData read them,
     * and setupView attaches the text watchers before initData calls setText. That does not cause
     * spurious saves, because each watcher compares the new text with the model field and only
     * calls storeData when they differ. For example, setting edtName to kidCardModel.fullName
     * leaves the model unchanged and stores nothing.
     */
    fun onBind(
        kidCardModel: KidCardDetailModel,
        oldKidCardModel: KidCardDetailModel?,
        adapterSize: Int,
        maxForm: Int,
        viewType: VIEW_TYPE,
        isCheckTermAndCon: Boolean
    ) {
        this.kidCardModel = kidCardModel
        this.oldKidCardModel = oldKidCardModel
        this.viewType = viewType
        this.isCheckTermAndCon = isCheckTermAndCon
        cardAdapter = if (viewType == VIEW_TYPE.EDIT) CardColorAdapter(true) else CardColorAdapter(
            true
        )

        // binding is nullable; when it is null the color list is not given a layout manager or
        // adapter.
        binding?.run {
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = cardAdapter
        }

        setupView(adapterSize, maxForm)
        initData()
    }

    private fun initData() {
        binding?.run {
            // In edit mode the profile image may be a server URL or Base64 data from a newly
            // picked photo. In register mode only Base64 data from the photo picker is expected.
            if (kidCardModel.imageProfile != null) {
                hide(tvImgProfile)
                show(imgProfile)
                var isLoadSuccess = true
                if (viewType == VIEW_TYPE.EDIT) {
                    if (URLUtil.isValidUrl(kidCardModel.imageProfile)) {
                        // The current time is added as a query parameter, so every bind produces a
                        // distinct URL. Glide then cannot reuse a cached copy, and an image
                        // replaced on the server under the same address is shown fresh.
                        val url = "${kidCardModel.imageProfile}?time=${System.currentTimeMillis()}"
                        Logg.d(url)
                        GlideApp.with(context).load(url)
                            .placeholder(R.drawable.ic_place_holder_600x400).into(imgProfile)
                    } else {
                        // Decoded with Base64.DEFAULT, the same flag that onImageBrowseListener
                        // uses when it encodes a picked photo.
                        val decodedString = Base64.decode(kidCardModel.imageProfile, Base64.DEFAULT)
                        GlideApp.with(context).load(decodedString)
                            .placeholder(R.drawable.ic_place_holder_600x400).into(imgProfile)
                    }
                } else {
                    val decodedString = Base64.decode(kidCardModel.imageProfile, Base64.DEFAULT)
                    GlideApp.with(context).load(decodedString)
                        .placeholder(R.drawable.ic_place_holder_600x400).into(imgProfile)
                }
                if (!isLoadSuccess) {
                    show(tvImgProfile)
                    hide(imgProfile)
                }
            } else {
                show(tvImgProfile)
                hide(imgProfile)
            }

            edtName.setText(kidCardModel.fullName)
            tvGender.setText(kidCardModel.gender)
            // A birthDate of 0 means no date was chosen, so the field stays empty and its hint
            // shows instead.
            if (kidCardModel.birthDate != 0L) {
                tvDate.setText(
                    getDate(kidCardModel.birthDate,
                        gmt = 0,
                        format = "dd | MM | yyyy",
                        thai = isThai(context)
                    )
                )
            }

            // The ID card number takes priority over the passport number; when both are empty the
            // field is blank.
            val idCardNo = when {
                kidCardModel.idCard.value().isNotEmpty() -> {
                    kidCardModel.idCard.value()
                }
                kidCardModel.passport.value().isNotEmpty() -> {
                    kidCardModel.passport.value()
                }
                else -> {
                    ""
                }
            }

            // Only the masked form is displayed. No watcher is attached to edtIdCard, so this
            // masked text never flows back into idCard.
            edtIdCard.setText(idCardNo.maskIDCard())
            edtMemberId.setText(kidCardModel.memberId)
            edtMobileNo.setText(kidCardModel.mobileNumber)

            // A null color becomes an empty code. When the code matches no palette entry,
            // selectColorWithResId selects the first color and stores it in the model.
            selectColorWithResId(kidCardModel.selectColor ?: "")

            // The ID card and member ID fields are read-only in both modes.
            edtIdCard.isEnabled = false
            edtMemberId.isEnabled = false
            // In edit mode, name, birth date and gender are locked. Only the photo, color and
            // mobile number can change, and these are exactly the fields isEdit compares.
            if (viewType == VIEW_TYPE.EDIT) {
                tvImgProfile.isEnabled = true
                imgProfile.isEnabled = true
                edtName.isEnabled = false
                contentBirthDate.isEnabled = false
                contentGender.isEnabled = false

                show(tvEditHeader)
                show(btnUpdate)
                hide(btnConfirm)
                show(layoutMemberId)
                // An activated card shows its ID card row; otherwise a warning takes its place.
                if (kidCardModel.isActivate) {
                    show(layoutIdCard)
                    hide(tvEditWarning)
                } else {
                    show(tvEditWarning)
                    hide(layoutIdCard)
                }

                tvWelcomeText.text =
                    getString(R.string.kid_card_register_titile_welcome_edit, kidCardModel.fullName)

                edtMobileNo.hint = getString(R.string.kid_card_register_hint_mobile_number)
                // The button state comes from the model's isEnable flag, which isEdit recomputes
                // on every edit, so a rebound row keeps the right state.
                btnUpdate.isEnabled = kidCardModel.isEnable
                hide(layoutTerm)
                edtMobileNo.isEnabled = false
                show(btnEditMobile)
                // Unlocks the mobile field, puts the cursor after the existing digits and asks for
                // the keyboard. The Done handler below locks the field again.
                btnEditMobile.setOnClickListener { view ->
                    edtMobileNo.isEnabled = true
                    hide(btnEditMobile)
                    edtMobileNo.requestFocus()
                    edtMobileNo.setSelection(edtMobileNo.text.length)
                    val inputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMethodManager?.showSoftInput(
                        edtMobileNo,
                        InputMethodManager.SHOW_IMPLICIT
                    )
                }

                // Returning true consumes the Done action. Any other action returns false and
                // falls through to default handling.
                edtMobileNo.setOnEditorActionListener { view, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        edtMobileNo.isEnabled = false
                        show(btnEditMobile)
                        val inputManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputManager.hideSoftInputFromWindow(edtMobileNo.windowToken, 0)
                        true
                    } else false
                }
                tvDate.hint = getString(R.string.kid_card_register_hint_birthday)
            } else {
                edtName.isEnabled = true
                contentBirthDate.isEnabled = true
                contentGender.isEnabled = true

                recyclerView.isEnabled = false
                tvImgProfile.isEnabled = true
                imgProfile.isEnabled = true
                hide(layoutMemberId)
                hide(layoutIdCard)
                hide(tvEditHeader)
                hide(tvEditWarning)
                hide(btnUpdate)
                show(btnConfirm)

                tvWelcomeText.text = getString(R.string.kid_card_register_titile_welcome)
                edtMobileNo.hint = getString(R.string.kid_card_register_hint_mobile_number_optional)
                tvDate.hint = getString(R.string.kid_card_register_hint_birthday_less_12_year)
                // The terms checkbox does not keep its own state; each change goes to
                // onCheckChange, and the owner supplies the state back on the next bind.
                cbTerm.isChecked = isCheckTermAndCon
                cbTerm.setOnCheckedChangeListener { buttonView, isChecked ->
                    onCheckChange?.onCheckChange(isChecked)
                }
            }
        }
    }

    /**
     * Runs on every bind. Row-dependent visibility uses absoluteAdapterPosition, so it must be
     * called while the holder is attached to its adapter position.
     */
    fun setupView(adapterSize: Int, maxForm: Int) {
        binding?.run {
            contentBirthDate.setOnClickListener { setDatePicker() }
            contentGender.setOnClickListener { selectGender() }
            tvImgProfile.setOnClickListener(onImageBrowseListener)
            imgProfile.setOnClickListener(onImageBrowseListener)

            cardAdapter?.color = cardColorModelList
            // On a color tap, the flags are moved to the tapped entry and the list is pushed to
            // the adapter again. The model then receives that color as a hex code. In edit mode,
            // the update button is re-evaluated before the model is stored.
            cardAdapter?.setOnItemAdapterClickListener(object : OnItemAdapterClickListener {
                override fun clickItem(view: View?, viewRes: Int, position: Int, record: Any?) {
                    refreshSelectColor(position)
                    cardAdapter?.color = cardColorModelList
                    kidCardModel.selectColor = getColor(cardColorModelList[position].resColor).convertToHexColor()
                    if (viewType == VIEW_TYPE.EDIT) {
                        kidCardModel.isEnable = isEdit()
                        btnUpdate.isEnabled = kidCardModel.isEnable
                    }
                    onStoreDataListener?.storeData(kidCardModel.position, kidCardModel)
                }
            })

            // Next on the name field jumps straight to the mobile number, because gender and birth
            // date are chosen through dialogs.
            edtName.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    edtMobileNo.requestFocus()
                    true
                } else {
                    false
                }
            }
            // Removing each watcher before adding it keeps exactly one copy attached, even though
            // setupView runs on every bind of a reused holder.
            edtName.removeTextChangedListener(nameWatcher)
            edtName.addTextChangedListener(nameWatcher)
            tvGender.removeTextChangedListener(genderWatcher)
            tvGender.addTextChangedListener(genderWatcher)
            tvDate.removeTextChangedListener(birthDateWatcher)
            tvDate.addTextChangedListener(birthDateWatcher)
            edtMobileNo.removeTextChangedListener(mobileNumberWatcher)
            edtMobileNo.addTextChangedListener(mobileNumberWatcher)

            // Makes the link phrase inside the full terms sentence tappable. Without a connection
            // an alert is shown; otherwise the terms and privacy texts from getVersion, which may
            // be null, are passed to the dialog.
            context.getString(R.string.kid_card_txt_terms_conditions_link).run link@{
                context.getString(R.string.kid_card_txt_terms_conditions_full).run {
                    setClickableString(this@link, this, tvAgree) {
                        if (!context.isConnected()) {
                            AppAlertDialog(context).onBind(content = getString(R.string.alert_alert_no_internet)).show()
                            return@setClickableString
                        }

                        AppTermAndConditionsDialog(
                            context,
                            getVersion()?.termAndCondition,
                            getVersion()?.dataPrivacy,
                            false
                        ).onBind().show()
                    }
                }
            }

            // Only the last row shows the footer and terms; every other row shows a spacer. With
            // adapterSize 3, only position 2 gets the footer.
            if (absoluteAdapterPosition == adapterSize.minus(1)) {
                show(layoutLastView)
                hide(layoutSpace)
                show(layoutTerm)
            } else {
                show(layoutSpace)
                hide(layoutLastView)
                hide(layoutTerm)
            }

            // Only the first row shows the back button.
            if (absoluteAdapterPosition == 0) {
                show(btnBack)
            } else {
                hide(btnBack)
            }

            // With maxForm 3: at size 1, add is shown and delete is hidden; at size 2, both are
            // shown; at size 3, add is hidden and delete is shown. Delete appears only when more
            // than one form exists and the count does not exceed maxForm.
            if (adapterSize < maxForm) {
                show(btnAdd)
                if (adapterSize > 1) {
                    show(btnDelete)
                } else {
                    hide(btnDelete)
                }
            } else {
                hide(btnAdd)
                if (adapterSize == maxForm && adapterSize > 1) {
                    show(btnDelete)
                } else {
                    hide(btnDelete)
                }
            }

            // A new form is requested right after this row, and focus is then cleared from the
            // text fields.
            btnAdd.setOnClickListener {
                onFromAdapterClickListener?.addFromClick(absoluteAdapterPosition.plus(1))
                clearFocus()
            }

            btnDelete.setOnClickListener {
                onFromAdapterClickListener?.deleteFromClick(absoluteAdapterPosition)
                clearFocus()
            }

            // Both checkbox states are passed through; the listener decides what happens on
            // confirm.
            btnConfirm.setOnClickListener {
                onFromAdapterClickListener?.confirmClick(cbTerm.isChecked, cbTermOptional.isChecked)
            }

            btnBack.setOnClickListener {
                onFromAdapterClickListener?.backPress()
            }

            btnUpdate.setOnClickListener {
                onFromAdapterClickListener?.updateClick()
            }
        }
    }

    /**
     * Opens the photo sheet and handles the chosen file path. The file is decoded to a bitmap,
     * re-encoded as PNG and stored in imageProfile as Base64, and the raw bytes are shown at once.
     * Context must be an AppCompatActivity, because its fragment manager hosts the sheet.
     */
    private val onImageBrowseListener = View.OnClickListener { v ->
        AppBottomSheetPhotoDialog().also {
            it.setCallback { uriPath ->
                uriPath?.let {
                    binding?.run {
                        val stream = File(uriPath.value('-')).path.let { path ->
                            BitmapFactory.decodeFile(path) ?: return@run
                        }.let { bitmap ->
                            ByteArrayOutputStream().also { outputStream ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                            }
                        }
                        hide(tvImgProfile)
                        show(imgProfile)
                        val inputData = stream.toByteArray()
                        val base64String = Base64.encodeToString(inputData, Base64.DEFAULT)
                        GlideApp.with(context).load(inputData)
                            .placeholder(R.drawable.ic_place_holder_600x400).into(imgProfile)
                        // Replacing a URL with Base64 data is what lets isEdit treat the photo as
                        // changed.
                        kidCardModel.imageProfile = base64String
                        if (viewType == VIEW_TYPE.EDIT) {
                            kidCardModel.isEnable = isEdit()
                            btnUpdate.isEnabled = kidCardModel.isEnable
                        }
                        onStoreDataListener?.storeData(
                            absoluteAdapterPosition,
                            kidCardModel
                        )
                    }
                }
            }
        }.showAllowingStateLoss((context as AppCompatActivity).supportFragmentManager)
    }

    /**
     * The picker opens on the stored birth date when the field has text, and on today otherwise.
     * The chosen day is written into the model as millis and shown in the field.
     */
    private fun setDatePicker() {
        binding?.run {
            val calendar = if (tvDate.text.value().isNotEmpty()) {
                getDate(kidCardModel.birthDate,
                    gmt = 7,
                    format = "dd | MM | yyyy",
                    thai = false
                ).let { parseToCalendar(it, "dd | MM | yyyy", 0) }
            } else {
                parseToCalendar(getToday("yyyy-MM-dd"), "yyyy-MM-dd", 0)
            }

            val datePickerDialog = DatePickerDialog(
                context,
                { view, year, month, dayOfMonth ->
                    val date = getDate(getDateToCalendar("$dayOfMonth/${(month + 1).format2LenStr()}/$year")
                        .time,
                            gmt = 7,
                            format = "dd | MM | yyyy",
                            thai = false
                        ).let { parseToCalendar(it, "dd | MM | yyyy", 0) }
                    tvDate.setText(
                        getDate(date.timeInMillis,
                            gmt = 0,
                            format = "dd | MM | yyyy",
                            isThai(context)
                        )
                    )
                    kidCardModel.birthDate = date.timeInMillis
                    onStoreDataListener?.storeData(kidCardModel.position, kidCardModel)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )

            // Earliest date is January 1st, twelve years back; latest is today
            getTodayCustom(addYear = -ConstantApp.CHILD_LIMIT_AGE) {
                // Moving the back-dated calendar to day 1 and January makes the earliest
                // selectable date the start of that year.
                it.set(Calendar.DAY_OF_MONTH, 1)
                it.set(Calendar.MONTH, Calendar.JANUARY)
                datePickerDialog.datePicker.minDate = it.timeInMillis
                getTodayCustom {
                    datePickerDialog.datePicker.maxDate = it.timeInMillis
                }
            }
            // Both limits are set before the dialog is shown.
            datePickerDialog.show()
        }
    }

    /**
     * Preselects the current gender, or the first entry when the text is empty or not in the list.
     * Choosing an item sets tvGender's text, and genderWatcher then stores it in the model.
     */
    private fun selectGender() {
        AppSingleChoiceKidCardDialog(context).also {
            it.setItems(genderList)

            val selectIndex = binding?.let { binding ->
                genderList.indexOf(binding.tvGender.text.value())
            } ?: -1

            if (selectIndex > -1) it.setSelectedIndex(selectIndex) else it.setSelectedIndex(0)
            it.setTag("gender")
            it.onBind(object : AppSingleChoiceKidCardDialog.OnItemSelected {
                override fun onItemSelected(index: Int, tag: String) {
                    binding?.run {
                        tvGender.setText(genderList[index] as String)
                    }
                    it.dismiss()
                }
            })
        }.show()
    }

    /**
     * Clears every flag and sets only idx, so exactly one color is selected afterwards. idx must
     * be a valid index of the five-entry list.
     */
    private fun refreshSelectColor(idx: Int) {
        for (data in cardColorModelList) {
            this.cardColorModelList[cardColorModelList.indexOf(data)].isSelect = false
        }
        this.cardColorModelList[idx].isSelect = true
    }

    /**
     * Compares the stored code with each palette color's hex without regard to case and sets the
     * flags to match. If nothing matches, the first color is selected and written back, so after a
     * bind the model always holds a palette color. A matching code causes no storeData call.
     */
    private fun selectColorWithResId(hexcode: String) {
        var isSelectColor = false
        for (data in cardColorModelList) {
            if (hexcode.equals(
                    getColor(data.resColor).convertToHexColor(),
                    true
                )
            ) {
                this.cardColorModelList[cardColorModelList.indexOf(data)].isSelect = true
                isSelectColor = true
            } else {
                this.cardColorModelList[cardColorModelList.indexOf(data)].isSelect = false
            }
        }
        if (!isSelectColor) {
            this.cardColorModelList.first().isSelect = true
            kidCardModel.selectColor = getColor(cardColorModelList.first().resColor).convertToHexColor()
            onStoreDataListener?.storeData(kidCardModel.position, kidCardModel)
        }
    }

    /**
     * Chooses which model field a watcher created by textWatcher updates.
     */
    enum class TYPE_VIEW {
        NAME, GENDER, BIRTH_DATE, ID_CARD, MOBILE_NUMBER
    }

    /**
     * All work happens in onTextChanged. Each branch first checks whether the text differs from
     * the model field, so re-setting the same text stores nothing.
     */
    private fun textWatcher(type: TYPE_VIEW): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when (type) {
                    TYPE_VIEW.NAME -> {
                        if (kidCardModel.fullName != s.value()) {
                            kidCardModel.fullName = s.value()
                            s.value().value().run {
                                if (isNotEmpty()) {
                                    // First word is the name, the rest is the last name
                                    split(" ").run {
                                        // split always returns at least one element, so these two
                                        // branches cover every non-empty input. "Anna Maria Lee"
                                        // gives name "Anna" and lastName "Maria Lee". A leading
                                        // space gives an empty first element, so " Anna" yields
                                        // name "" and lastName "Anna".
                                        if (this.size == 1) {
                                            kidCardModel.also {
                                                it.name = this[0]
                                                it.lastName = ""
                                            }
                                        } else if (this.size > 1) {
                                            kidCardModel.also {
                                                it.name = this[0]
                                                it.lastName = this.subList(1, this.size).joinToString(" ")
                                            }
                                        }
                                    }
                                } else {
                                    // Clearing the field also clears both derived parts.
                                    kidCardModel.name = ""
                                    kidCardModel.lastName = ""
                                }
                            }
                            onStoreDataListener?.storeData(kidCardModel.position, kidCardModel)
                        }
                    }
                    TYPE_VIEW.GENDER -> {
                        if (kidCardModel.gender != s.value()) {
                            kidCardModel.gender = s.value()
                            onStoreDataListener?.storeData(kidCardModel.position, kidCardModel)
                        }
                    }
                    TYPE_VIEW.ID_CARD -> {
                        if (kidCardModel.idCard != s.value()) {
                            kidCardModel.idCard = s.value()
                            onStoreDataListener?.storeData(kidCardModel.position, kidCardModel)
                        }
                    }
                    // Only the mobile number affects the update button here, because it is the
                    // only one of these text fields isEdit compares.
                    TYPE_VIEW.MOBILE_NUMBER -> {
                        if (kidCardModel.mobileNumber != s.value()) {
                            kidCardModel.mobileNumber = s.value()
                            if (viewType == VIEW_TYPE.EDIT) {
                                kidCardModel.isEnable = isEdit()
                                binding?.run {
                                    btnUpdate?.let {
                                        it.isEnabled = kidCardModel.isEnable
                                    }
                                }
                            }
                            onStoreDataListener?.storeData(kidCardModel.position, kidCardModel)
                        }
                    }
                    else -> {}
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
    }

    /**
     * Returns true only in edit mode with a baseline, when the color differs ignoring case, the
     * mobile number differs, or imageProfile is non-empty and not a valid URL. That last case is a
     * photo newly picked as Base64. For example, changing only the mobile number from its baseline
     * value returns true.
     */
    internal fun isEdit(): Boolean {
        if (this.viewType == VIEW_TYPE.EDIT && oldKidCardModel != null) {
            return !kidCardModel.selectColor.equals(
                oldKidCardModel?.selectColor,
                true
            ) || kidCardModel.mobileNumber != oldKidCardModel?.mobileNumber || (kidCardModel.imageProfile.value().isNotEmpty() && !URLUtil.isValidUrl(
                kidCardModel.imageProfile
            ))
        }
        return false
    }

    /**
     * Focuses the first invalid view and stops. Only when every view passes is isCheckRequire
     * cleared and the model stored.
     */
    private fun validateData() {
        binding?.run {
            if (validateViews().isNotEmpty()) {
                validateViews()[0].requestFocus()
                return
            }
        }
        kidCardModel.isCheckRequire = false
        onStoreDataListener?.storeData(kidCardModel.position, kidCardModel)
    }

    /**
     * Removes focus from the two editable text fields; the owner can also call this.
     */
    fun clearFocus() {
        binding?.run {
            edtName.clearFocus()
            edtName.clearFocus()
            edtMobileNo.clearFocus()
            edtMobileNo.clearFocus()
        }
    }

    private fun setClickableString(
        clickableValue: String,
        fullValue: String,
        view: TextView,
        callback: () -> Unit
    ) {
        if (fullValue.indexOf(clickableValue) < 0) return
        val spanTxt = SpannableString(fullValue)
        fullValue.indexOf(clickableValue).also { start ->
            clickableValue.length.also { offset ->
                spanTxt.setSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                    }

                    override fun onClick(widget: View) {
                        callback.invoke()
                    }
                }, start, start + offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanTxt.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.color_kid_card_pink
                        )
                    ), start, start + offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.text = spanTxt
                view.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * Lists invalid views in on-screen order: the name when it is empty, and the mobile number
     * when it is non-empty but its length differs from R.integer.phone_length or isMobile rejects
     * it. An empty mobile number passes.
     */
    private fun ViewHolderKidCardFormBinding.validateViews() =
        arrayListOf<View>().also { list ->
            list.apply {
                if (edtName.text.value().isEmpty()) add(edtName)
                if (edtMobileNo.text.value().length > 0 && (edtMobileNo.text.value().length != integer(
                        context, R.integer.phone_length
                    ) || !edtMobileNo.text.value().isMobile())
                ) add(edtMobileNo)
            }
        }

}
