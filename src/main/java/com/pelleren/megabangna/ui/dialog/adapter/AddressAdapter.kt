/*
 * Shows address rows at one level (province, district or sub-district), chosen by the
 * constructor's type, which cannot change afterwards. Assigning items filters the incoming list
 * down to one entry per name at that level and then redraws the whole list. onCreateViewHolder
 * inflates the same layout for every level and picks the holder class by type. onBindViewHolder
 * hands that holder the filtered entry at its position, together with the adapter's click
 * listener.
 */
package com.pelleren.megabangna.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.ui.view_holder.AddressDistrictViewHolder
import com.pelleren.megabangna.ui.view_holder.AddressProvinceViewHolder
import com.pelleren.megabangna.ui.view_holder.AddressSubDistrictViewHolder
import com.pelleren.sdk.action.model.zipcode.ZipcodeModel
import com.pelleren.sdk.utils.value

class AddressAdapter(private val type: Int = TYPE_DISTRICT) : BaseRecyclerAdapter() {
    companion object {
        /**
         * Any type other than TYPE_PROVINCE or TYPE_DISTRICT, including TYPE_SUB_DISTRICT, takes
         * the sub-district branches in both the items setter and onCreateViewHolder.
         */
        val TYPE_DISTRICT = 1
        val TYPE_SUB_DISTRICT = 2
        val TYPE_PROVINCE = 3
    }

    // Keeps only the first entry per province, district or sub-district name, depending on type
    var items: ArrayList<ZipcodeModel> = arrayListOf()
        set(value) {
            val list: ArrayList<ZipcodeModel> = arrayListOf()
            // HashSet.add returns false for a name already seen. So in province mode, entries
            // named A, A, B keep only the first A and the B, giving two rows in input order.
            val matchThai: HashSet<String> = hashSetOf()
            value.forEach {
                when (type) {
                    TYPE_PROVINCE -> if (matchThai.add(it.provinceName.value())) list.add(it)
                    TYPE_DISTRICT -> if (matchThai.add(it.districtName.value())) list.add(it)
                    else -> if (matchThai.add(it.subDistrictName.value())) list.add(it)
                }
            }
            // Stores a copy of the filtered list, so getItemCount and onBindViewHolder count and
            // index the deduplicated entries, not the caller's list.
            field = ArrayList(list)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            TYPE_DISTRICT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_address_sub_and_district, parent, false)
                AddressDistrictViewHolder(view)
            }
            TYPE_PROVINCE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_address_sub_and_district, parent, false)
                AddressProvinceViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_address_sub_and_district, parent, false)
                AddressSubDistrictViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class created in onCreateViewHolder decides which branch runs. The listener
        // is set again on every bind, so a listener replaced on the adapter also reaches recycled
        // holders.
        if (holder is AddressProvinceViewHolder) {
            holder.onBind(position, items[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
        if (holder is AddressDistrictViewHolder) {
            holder.onBind(position, items[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
        if (holder is AddressSubDistrictViewHolder) {
            holder.onBind(position, items[position])
            holder.onItemAdapterClickListener = onItemAdapterClickListener
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
