/*
 * Shows the same single-choice list as a plain dialog rather than a fragment. The selection
 * callback is passed straight into onBind instead of being looked up from a host. Callers set the
 * items, tag and starting index, then call onBind, which returns this for chaining. Clicks record
 * the choice, and only the positive button delivers the index and tag.
 */
package com.pelleren.megabangna.ui.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.DialogSingleKidCardBinding
import com.pelleren.megabangna.extends_binding.BaseDialogBinding
import com.pelleren.megabangna.ui.dialog.adapter.SingleChoiceKidCardAdapter
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class AppSingleChoiceKidCardDialog(mContext: Context) : BaseDialogBinding<DialogSingleKidCardBinding>(mContext, R.layout.dialog_single_kid_card, true, true), OnItemAdapterClickListener {
    private var items = arrayListOf<Any>()
    /**
     * Starts at 0, which is what gets reported if the user confirms without touching the list.
     */
    private var selectedIndex = 0
    private val adapter = SingleChoiceKidCardAdapter()
    private var listTag = ""

    interface OnItemSelected {
        fun onItemSelected(index: Int, tag: String)
    }

    /**
     * Must run after setItems and setSelectedIndex, because the list and scroll position are set
     * up from their values here.
     */
    fun onBind(callback: OnItemSelected): AppSingleChoiceKidCardDialog {
        adapter.items = items
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            this.adapter = this@AppSingleChoiceKidCardDialog.adapter.also { adapter ->
                adapter.setOnItemAdapterClickListener(this@AppSingleChoiceKidCardDialog)
            }
            // For example, a selected index of 5 scrolls to row 2, leaving room above the chosen
            // row.
            scrollToPosition(selectedIndex -3)
        }

        binding.tvTitle.hide()

        binding.btnPositive.setOnClickListener {
            // Passes the last clicked or preset index along with the stored tag, then closes the
            // dialog.
            callback.onItemSelected(selectedIndex, listTag)
            dismiss()
        }

        binding.btnNegative.setOnClickListener {
            dismiss()
        }

        return this
    }

    /**
     * Moves the highlight only; nothing is delivered until the positive button is pressed.
     */
    override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
        selectedIndex = position
        adapter.selectedPosition = position
        adapter.items = items
    }

    fun setItems(items: ArrayList<Any>) {
        this.items = items
        adapter.items = items
    }

    fun setTag(tag: String) {
        this.listTag = tag
    }

    /**
     * Updates both the index that will be reported and the row the adapter highlights.
     */
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
        adapter.selectedPosition = index
        adapter.items = items
    }
}
