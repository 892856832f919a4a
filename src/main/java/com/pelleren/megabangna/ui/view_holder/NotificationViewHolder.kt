/*
 * Binds one NotificationModel into a notification row. onBind branches on the lowercased
 * objectType to choose a title, a message, an optional sub-detail and an image URL. It then sets
 * the image, the texts and which message view is visible from those choices. Read state sets the
 * row background and, for read "message" items, a gray tint on the image. A tap first calls
 * analyticsClickNotificationCallback, then the adapter's click listener with the bound position
 * and item.
 */
package com.pelleren.megabangna.ui.view_holder

import android.view.View
import com.pelleren.megabangna.R
import com.pelleren.megabangna.databinding.ViewHolderNotificationBinding
import com.pelleren.megabangna.extends_binding.BaseRecyclerHolderBinding
import com.pelleren.megabangna.utils.GlideApp
import com.pelleren.megabangna.utils.getDeviceKidTrackerMessageHorizontal
import com.pelleren.sdk.action.model.notification.NotificationModel
import com.pelleren.sdk.utils.drawable
import com.pelleren.sdk.utils.fullImage
import com.pelleren.sdk.utils.getTimeAgo
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.isThai
import com.pelleren.sdk.utils.setDefaultColor
import com.pelleren.sdk.utils.setGrayColor
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.value

class NotificationViewHolder(itemView: View) : BaseRecyclerHolderBinding<ViewHolderNotificationBinding>(itemView) {

    var analyticsClickNotificationCallback: ((NotificationModel) -> Unit)? = null

    /**
     * Does nothing when binding or item is null. When item.`object` is null, the text, image and
     * visibility steps are skipped, and only the time, background, tint and click handler are set.
     */
    fun onBind(item: NotificationModel?, position: Int) {
        binding?.also { binding ->
            item?.also { item ->

                var title: String? = null
                var message: String? = null
                var subDetail: String? = null
                // Starts as "-" rather than null, so types that never set an image still hand a
                // string to Glide in the else branch below. Only the campaign-style types replace
                // it with fullImage's result.
                var image: String? = "-"

                // Types not matched below, including unknown ones, leave title, message and
                // subDetail null, so this bind does not write their TextViews.
                item.`object`?.also { data ->
                    when (item.objectType.value().lowercase()) {
                        "connect_success" -> {
                            message = getString(R.string.notification_custom_message_wristband_register_success)
                            // Only connect_success and disconnect_wristband fill subDetail, and
                            // these are exactly the types that later show tvSubDetail.
                            subDetail = data.message.getDeviceKidTrackerMessageHorizontal()
                            title = message
                        }
                        "wristband_register" -> {
                            message = getString(R.string.notification_custom_message_wristband_register)
                            title = message
                        }
                        "wristband_return" -> {
                            message = getString(R.string.notification_custom_message_wristband_return)
                            title = message
                        }
                        "disconnect_wristband" -> {
                            message = getString(R.string.notification_custom_message_wristband_deactice_success)
                            subDetail = data.message.getDeviceKidTrackerMessageHorizontal()
                            title = message
                        }
                        "campaign", "ads", "event", "media", "campaign_ads" -> {
                            // Only these five types build an image URL, from the fixed base,
                            // fullImageUrl and iid.
                            image = fullImage("https://api.mall.example/", data.fullImageUrl, data.iid)
                            title = data.agencyName.value()
                            message = data.nName.value()
                        }
                        "bzbs_cat", "cat" -> {
                            title = getString(R.string.app_name)
                            message = data.nName.value()
                        }
                        "redeem" -> {
                            // Sets only message, so title stays null and tvName is not assigned
                            // for redeem.
                            message = data.nName.value()
                        }
                        "comment" -> {
                            title = data.agencyName.value()
                            message = data.mMessage.value()
                        }
                        "badge" -> {
                            title = data.name.value()
                            message = data.description.value()
                        }
                        "cart", "message", "link", "marketplace" -> {
                            title = getString(R.string.app_name)
                            message = data.message.value()
                        }
                        "dashboard" -> {
                            title = getString(R.string.app_name)
                            message = data.message.value()
                        }
                    }

                    // All four wristband types get the fixed kid-tracker drawable with no Glide
                    // load. Every other type goes through Glide with the colored placeholder.
                    when (item.objectType.value().lowercase()) {
                        "wristband_register", "connect_success", "disconnect_wristband", "wristband_return" -> {
                            binding.image.setImageDrawable(drawable(context, R.drawable.bg_default_kid_tracker))
                        }
                        else -> {
                            // The placeholder is set directly when image is null, which here can
                            // only happen if fullImage returned null.
                            if (image == null || GlideApp.with(context).load(image).placeholder(R.drawable.placeholder_colored).into(binding.image) == null) {
                                binding.image.setImageDrawable(drawable(context, R.drawable.placeholder_colored))
                            }
                        }
                    }

                    title?.also { text ->
                        binding.tvName.text = text
                    }

                    message?.also { text ->
                        binding.tvMessage.text = text
                    }

                    // This set is narrower than the wristband image set: wristband_register and
                    // wristband_return keep the plain tvMessage layout.
                    val isKidTracker = when (item.objectType.value().lowercase()) {
                        "connect_success", "disconnect_wristband" -> true
                        else -> false
                    }

                    if (isKidTracker) {
                        binding.tvMessageKidTracker.show()
                        binding.tvMessage.hide()

                        // Unlike the title?.also and message?.also guards above, this branch
                        // writes message and subDetail even when they are null.
                        binding.tvMessageKidTracker.text = message
                        binding.tvSubDetail.show()
                        binding.tvSubDetail.text = subDetail
                    } else {
                        binding.tvMessageKidTracker.hide()
                        binding.tvMessage.show()

                        binding.tvSubDetail.hide()
                    }
                }

                // createTime is multiplied by 1000 as seconds to milliseconds (e.g. 1700000000
                // becomes 1700000000000) before getTimeAgo picks one of the localized phrases.
                // isThai selects the Thai form.
                binding.tvDateTime.text = (item.createTime * 1000L).getTimeAgo(getString(R.string.text_default_app_time_just_now)
                        , getString(R.string.text_default_app_time_a_minute_ago)
                        , getString(R.string.text_default_app_time_minute_ago)
                        , getString(R.string.text_default_app_time_hour_ago)
                        , getString(R.string.text_default_app_time_yesterday)
                        , getString(R.string.text_default_app_time_day_ago)
                        , getString(R.string.text_default_app_time_week_ago)
                        , getString(R.string.text_default_app_time_week_ago)
                        , isThai = itemView.context.isThai)

                // Unread rows get the grey200 background and read rows a transparent one.
                binding.contentView.setBackgroundColor(getColor(if (item.isIsRead) R.color.transparent else R.color.material_grey200))

                // Compares the raw objectType with "message", without the lowercase() used by the
                // branches above.
                if (item.isIsRead && item.objectType.value() == "message"){
                    setGrayColor(binding.image, 0.5f)
                } else {
                    setDefaultColor(binding.image)
                }

                // The listener captures item and position from this bind, and the analytics
                // callback runs before the adapter listener.
                binding.contentView.setOnClickListener {
                    analyticsClickNotificationCallback?.invoke(item)
                    onItemAdapterClickListener?.clickItem(it, R.id.content_view, position, item)
                }
            }

        }

    }

}
