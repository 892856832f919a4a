/*
 * Renders one KidCardFormViewHolder per registerForm entry and gives each holder shared callbacks.
 * The holders write form edits back into registerForm by position, and report the terms checkbox
 * into isCheckTermAndCon. In EDIT mode each row is also bound with the oldRegisterForm entry at
 * the same position.
 */
package com.pelleren.megabangna.ui.kids_card.ui.form.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.model.KidCardDetailModel
import com.pelleren.megabangna.ui.kids_card.utils.OnFromListener
import com.pelleren.megabangna.ui.view_holder.KidCardFormViewHolder

class KidCardFormAdapter(val maxForm: Int, val viewType: VIEW_TYPE) : BaseRecyclerAdapter() {
    var registerForm = arrayListOf<KidCardDetailModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * In EDIT mode this list is read at each bound position, so it needs at least as many entries
     * as registerForm. Assigning it does not redraw.
     */
    var oldRegisterForm = arrayListOf<KidCardDetailModel>()
    var onFromAdapterClickListener: OnFromListener? = null
    private var onStoreDataListener = object : OnStoreDataListener {
        override fun storeData(position: Int, model: KidCardDetailModel) {
            // Replaces the entry without notifying, so the row's views are not rebound; position
            // must be a valid registerForm index.
            registerForm[position] = model
        }
    }
    private var onCheckChange = object : OnTermAndConditionCheckChange {
        override fun onCheckChange(isCheck: Boolean) {
            // Kept on the adapter so rows bound later receive the current checkbox state.
            isCheckTermAndCon = isCheck

        }
    }

    var isCheckTermAndCon = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return KidCardFormViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_holder_kid_card_form, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is KidCardFormViewHolder) {
            // Rows are never recycled, so each form keeps its own views and any input state they
            // hold.
            holder.setIsRecyclable(false)
            holder.onFromAdapterClickListener = onFromAdapterClickListener
            holder.onStoreDataListener = onStoreDataListener
            holder.onCheckChange = onCheckChange
            if(viewType == VIEW_TYPE.EDIT) {
                val model = registerForm[position]
                // Binds with the total row count and maxForm alongside the current and original
                // models.
                holder.onBind(
                    model, oldRegisterForm[position], registerForm.size, maxForm, this.viewType , isCheckTermAndCon
                )
            } else {
                val model = registerForm[position]
                holder.onBind(model, null, registerForm.size, maxForm, this.viewType, isCheckTermAndCon)
            }
        }
    }

    override fun getItemCount(): Int {
        return registerForm.size
    }
}
