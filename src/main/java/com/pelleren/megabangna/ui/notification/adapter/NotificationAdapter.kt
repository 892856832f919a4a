/*
 * Feeds a list of notification models into a RecyclerView. Each row is inflated from
 * view_holder_notification and bound by NotificationViewHolder. The adapter passes its click
 * listener and click-analytics callback to each holder when it binds it. It fires the
 * view-analytics callback itself.
 */
package com.pelleren.megabangna.ui.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelleren.megabangna.R
import com.pelleren.megabangna.extends_binding.BaseRecyclerAdapter
import com.pelleren.megabangna.ui.view_holder.NotificationViewHolder
import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.utils.sizeOf

class NotificationAdapter: BaseRecyclerAdapter() {

    var notifications: ArrayList<NotificationModel> = arrayListOf()
        set(value) {
            field = value
            // Only assigning a new list reaches this setter and redraws every row; changing the
            // current list in place does not refresh anything.
            notifyDataSetChanged()
        }

    /**
     * Optional hooks; when null, binding and clicks carry on without reporting.
     */
    var analyticsViewNotificationCallback:((NotificationModel)-> Unit)? = null
    var analyticsClickNotificationCallback:((NotificationModel)-> Unit)? = null

    override fun getItemCount() = notifications.sizeOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_notification, parent, false)
        return NotificationViewHolder(layoutView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? NotificationViewHolder)?.let {
            it.onItemAdapterClickListener = onItemAdapterClickListener
            it.analyticsClickNotificationCallback = analyticsClickNotificationCallback
            it.onBind(notifications[position], position)
            // Fires on every bind, so a row scrolled back into view reports the same notification
            // again.
            this@NotificationAdapter.analyticsViewNotificationCallback?.invoke(notifications[position])
        }

    }



}
