/*
 * Presents a single-choice list as a dialog fragment and reports the chosen index, together with a
 * caller-set tag, when the positive button is pressed. Callers set the items, tag and starting
 * index before showing it. Item clicks only record and highlight a choice. The receiver is looked
 * up in initView: the parent fragment if one exists, otherwise the hosting activity.
 */
package com.pelleren.megabangna.ui.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.base.CustomBaseDialogFragmentBinding
import com.pelleren.megabangna.databinding.DialogSingleChoiceBinding
import com.pelleren.megabangna.ui.dialog.adapter.SingleChoiceAdapter
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class AppSingleChoiceDialog : CustomBaseDialogFragmentBinding<DialogSingleChoiceBinding>(true, true), OnItemAdapterClickListener {
    /**
     * Stays null when the chosen host does not implement OnItemSelected; then the positive button
     * just dismisses.
     */
    private var callback: OnItemSelected? = null
    private var items = arrayListOf<Any>()
    /**
     * Defaults to 0, so pressing positive without any click or setSelectedIndex reports index 0.
     */
    private var selectedIndex = 0
    private val adapter = SingleChoiceAdapter()
    private var listTag = ""

    interface OnItemSelected {
        fun onItemSelected(index: Int, tag: String)
    }

    override fun layoutId(): Int = R.layout.dialog_single_choice

    override fun setupView() {

    }

    override fun initView() {
        callback = when {
            // If a parent fragment exists but does not implement the interface, the callback is
            // null; it does not fall back to the activity.
            parentFragment != null -> parentFragment as? OnItemSelected
            else -> mActivity as? OnItemSelected
        }
        adapter.items = items
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
            this.adapter = this@AppSingleChoiceDialog.adapter.also { adapter ->
                adapter.setOnItemAdapterClickListener(this@AppSingleChoiceDialog)
            }
            // Scrolls to three rows above the selection, for example index 10 scrolls to row 7, so
            // the chosen row shows with some earlier rows above it.
            scrollToPosition(selectedIndex -3)
        }

        binding.tvTitle.hide()

        binding.btnPositive.setOnClickListener {
            callback?.onItemSelected(selectedIndex, listTag)
            dismiss()
        }

        binding.btnNegative.setOnClickListener {
            dismiss()
        }
    }

    override fun onBind() {

    }

    /**
     * A click only updates the stored index and the adapter's highlight; nothing reaches the
     * callback until the positive button is pressed.
     */
    override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
        selectedIndex = position
        adapter.selectedPosition = position
        adapter.items = items
    }

    /**
     * Touches only fields and the adapter, never binding, so it can be called before the view is
     * created.
     */
    fun setItems(items: ArrayList<Any>) {
        this.items = items
        adapter.items = items
    }

    fun setTag(tag: String) {
        this.listTag = tag
    }

    /**
     * Keeps the reported index and the adapter's highlighted row equal, then hands the list back
     * to the adapter.
     */
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
        adapter.selectedPosition = index
        adapter.items = items
    }

    override fun extra() {

    }
}
