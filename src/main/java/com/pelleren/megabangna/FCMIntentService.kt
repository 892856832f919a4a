/*
 * Turns incoming Firebase data messages into system notifications that open MainActivity when
 * tapped. onMessageReceived reads the payload keys type, message (or alert), object_id, agency_id
 * and url. It maps type onto a RemoteNotificationModel and a RemoteNotificationType, then copies
 * the non-null fields into a Bundle. setBigPicture picks an image url and downloads it
 * synchronously. It then builds a plain or big-picture notification whose tap intent carries that
 * Bundle, and posts it on the default channel. onNewToken only hands each refreshed token to
 * saveTokenFCM, and messages are dropped while token is empty or null.
 */
package com.pelleren.megabangna

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.pelleren.megabangna.model.AppRemoteNotiCons
import com.pelleren.megabangna.model.KidTrackerShowDisConnectSuccess
import com.pelleren.megabangna.ui.main.MainActivity
import com.pelleren.megabangna.utils.getDeviceKidTrackerMessageVertical
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.model.notification.RemoteNotificationModel
import com.pelleren.sdk.action.model.notification.RemoteNotificationType
import com.pelleren.sdk.action.pref.saveTokenFCM
import com.pelleren.sdk.action.pref.token
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.clearActivity
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.net.URL

/**
 * Both callbacks are invoked by FirebaseMessagingService. onMessageReceived runs off the main
 * thread, which is what lets setBigPicture block on the image download.
 */
class FCMIntentService : FirebaseMessagingService() {

    private val TAG = "MyFirebaseMsgService"

    /**
     * Calls super first, then passes the refreshed token unchanged to saveTokenFCM.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        saveTokenFCM(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // With no token held the message is ignored entirely: no model, bundle or notification is
        // made.
        if (token.emptyOrNull()) {
            return
        }

        // Each payload field is read through value(). type selects the branch below, and the other
        // fields are copied only by the branches that use them.
        val type = remoteMessage.data["type"].value()
        var message = remoteMessage.data["message"].value()
        val id = remoteMessage.data["object_id"].value()
        val aId = remoteMessage.data["agency_id"].value()
        val url = remoteMessage.data["url"].value()

        // Falls back to the alert key when message is empty or null, so either key can carry the
        // text.
        if (message.emptyOrNull()) {
            message = remoteMessage.data["alert"].value()
        }

        // Set only by the connect_success and disconnect_wristband branches. It stays null
        // otherwise and is then left out of the bundle.
        var kidTrackerDevices: String? = null

        // type and message are set up front, so branches that leave them alone still forward them.
        // Several branches below set message again or replace it.
        val remoteNotification = RemoteNotificationModel()
        remoteNotification.type = type
        remoteNotification.message = message
        when (type) {
            "dashboard" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.MARKET_PLACE
                remoteNotification.message = message
                remoteNotification.id = id
            }

            "campaign",
            "media",
            "event",
            -> {
                // The nested when splits the three grouped types: media and event get their own
                // enum values, and campaign falls to the else. All three forward id, agency and
                // url, though setBigPicture later replaces url for them.
                when (type) {
                    "media" -> {
                        remoteNotification.remoteNotificationType = RemoteNotificationType.MEDIA
                    }

                    "event" -> {
                        remoteNotification.remoteNotificationType = RemoteNotificationType.EVENT
                    }

                    else -> {
                        remoteNotification.remoteNotificationType = RemoteNotificationType.CAMPAIGN
                    }
                }
                remoteNotification.id = id
                remoteNotification.agencyId = aId
                remoteNotification.url = url
            }

            "stamp" -> {
                // object_id is split on the pipe into issuer and stamp id. For example, "12|34"
                // gives issuer "12" and stamp id "34", and the message text is stored as stamp.
                val stampInfo = id.split("|")
                val issuerId = stampInfo[0].value()
                val stampId = stampInfo[1].value()
                remoteNotification.stamp = message
                remoteNotification.stampId = stampId
                remoteNotification.issuer = issuerId
                remoteNotification.remoteNotificationType = RemoteNotificationType.STAMP
            }

            "cat" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.CAT
                remoteNotification.id = id
                remoteNotification.agencyId = aId
                remoteNotification.message = message
            }

            "ads" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.ADS
                remoteNotification.id = id
                remoteNotification.agencyId = aId
            }

            "link" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.LINK
                remoteNotification.id = id
                remoteNotification.message = message
                remoteNotification.url = url
            }

            "cart" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.CART
                remoteNotification.message = message
            }

            "badge" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.BADGE
                remoteNotification.id = id
            }

            "marketplace" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.MARKET_PLACE
                remoteNotification.message = message
            }

            "comment" -> {
                // Classifies comment notifications from the shape of object_id. With a pipe, the
                // text before it becomes buzzKey, and type is rewritten to reply when "f-" appears
                // anywhere in the id, or to review otherwise. With no pipe it becomes
                // request_help. For example, "k7|f-3" gives buzzKey "k7" and type reply. The
                // rewritten type is what reaches the bundle.
                val commentInfo = id.indexOf("|")
                if (commentInfo > -1) {
                    val buzzKey = id.substring(0, commentInfo)
                    remoteNotification.buzzKey = buzzKey.value()
                    if (id.contains("f-")) {
                        remoteNotification.remoteNotificationType = RemoteNotificationType.COMMENT_REPLY
                        remoteNotification.type = "reply"
                    } else {
                        remoteNotification.remoteNotificationType = RemoteNotificationType.COMMENT_REVIEW
                        remoteNotification.type = "review"
                    }
                } else {
                    remoteNotification.remoteNotificationType = RemoteNotificationType.COMMENT_REQUEST_HELP
                    remoteNotification.type = "request_help"
                }
            }

            "message" -> {
                // Sets only the enum; the type and message assigned above still pass through.
                remoteNotification.remoteNotificationType = RemoteNotificationType.MESSAGE
            }

            "ewallet_pay" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.EWALLET_PAY
                remoteNotification.id = id
            }

            "wristband_register" -> {
                // The four wristband branches use NONE and replace the payload text with a fixed
                // string resource, so the shown text ignores the payload message.
                remoteNotification.remoteNotificationType = RemoteNotificationType.NONE
                remoteNotification.id = id
                remoteNotification.message = getString(R.string.notification_custom_message_wristband_register)
            }

            "connect_success" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.NONE
                remoteNotification.id = id
                remoteNotification.message = getString(R.string.notification_custom_message_wristband_register_success)
                // The payload message is still parsed for device info here, even though the
                // displayed message was replaced.
                kidTrackerDevices = message.getDeviceKidTrackerMessageVertical()
            }

            "disconnect_wristband" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.NONE
                remoteNotification.id = id
                remoteNotification.message = getString(R.string.notification_custom_message_wristband_deactice_success)
                kidTrackerDevices = message.getDeviceKidTrackerMessageVertical()
                // The parsed devices are also handed to AppSubscriptionUpdate, wrapped in
                // KidTrackerShowDisConnectSuccess, when the push arrives rather than when it is
                // tapped.
                AppSubscriptionUpdate(KidTrackerShowDisConnectSuccess(kidTrackerDevices))
            }

            "wristband_return" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.NONE
                remoteNotification.id = id
                remoteNotification.message = getString(R.string.notification_custom_message_wristband_return)
            }

            "resume" -> {
                remoteNotification.remoteNotificationType = RemoteNotificationType.RESUME
                remoteNotification.id = id
            }

            else -> {
                // Unknown or missing types still produce a notification, with NONE and the payload
                // text.
                remoteNotification.remoteNotificationType = RemoteNotificationType.NONE
                remoteNotification.message = message
            }
        }

        // Only non-null fields are written, so a reader sees an absent key rather than a null
        // value. The notification enum is the one entry always written.
        val bundle = Bundle()
        if (remoteNotification.type != null) {
            bundle.putString(RemoteNotiCons.KEY_TYPE, remoteNotification.type)
        }
        if (remoteNotification.id != null) {
            bundle.putString(RemoteNotiCons.KEY_ID, remoteNotification.id)
        }
        if (remoteNotification.agencyId != null) {
            bundle.putString(RemoteNotiCons.KEY_AGENCY, remoteNotification.agencyId)
        }
        if (remoteNotification.message != null) {
            bundle.putString(RemoteNotiCons.KEY_MESSAGE, remoteNotification.message)
        }
        if (remoteNotification.url != null) {
            bundle.putString(RemoteNotiCons.KEY_URL, remoteNotification.url)
        }
        bundle.putSerializable(RemoteNotiCons.KEY_NOTI_TYPE, remoteNotification.remoteNotificationType)
        if (remoteNotification.stamp != null) {
            bundle.putString(RemoteNotiCons.KEY_STAMP, remoteNotification.stamp)
        }
        if (remoteNotification.stampId != null) {
            bundle.putString(RemoteNotiCons.KEY_STAMP_ID, remoteNotification.stampId)
        }
        if (remoteNotification.issuer != null) {
            bundle.putString(RemoteNotiCons.KEY_ISSUER, remoteNotification.issuer)
        }
        if (remoteNotification.buzzKey != null) {
            bundle.putString(RemoteNotiCons.KEY_BUZZ_KEY, remoteNotification.buzzKey)
        }
        if (kidTrackerDevices != null) {
            bundle.putString(AppRemoteNotiCons.KEY_KID_TRACKER_DEVICES, kidTrackerDevices)
        }

        // The bundle becomes the tap intent's extras inside setBigPicture.
        setBigPicture(remoteNotification, bundle)
    }

    /**
     * Builds and posts one notification per call. Besides the picture, it sets up the tap intent,
     * request code, channel and notification id.
     */
    private fun setBigPicture(remoteNotification: RemoteNotificationModel, bundle: Bundle) {
        var url = remoteNotification.url
        // For campaign, ads, event and media, the url is replaced by the campaign picture
        // endpoint. For example, id 42 gives basePath followed by campaign/42/picture?type=large.
        // ads gets an image this way even though its branch sets no url. Other types keep the
        // model's url, which the link branch takes from the payload.
        when (remoteNotification.type) {
            "campaign",
            "ads",
            "event",
            "media",
            -> {
                url = BzbsInstance.getInstance().basePath + "campaign/" + remoteNotification.id + "/picture?type=large"
            }
        }

        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        bigPictureStyle.setBigContentTitle(getString(R.string.app_name))
        bigPictureStyle.setSummaryText(remoteNotification.message)

        val options = BitmapFactory.Options()
        // inScaled false decodes at the image's own pixel size, without density scaling.
        options.inScaled = false

        var bitmap: Bitmap? = null
        // The download blocks this thread, and use closes the stream even if decoding throws. An
        // IOException is printed and leaves bitmap null, which falls back to the plain
        // notification below.
        if (!url.emptyOrNull()) {
            try {
                bitmap = URL(url).openStream().use { inputStream ->
                    BitmapFactory.decodeStream(inputStream, null, options)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        if (bitmap != null && url.notEmptyOrNull()) {
            bigPictureStyle.bigPicture(bitmap)
        }

        val message = remoteNotification.message
        val intent = clearActivity(Intent(this, MainActivity::class.java))
        // The flag goes into the bundle before putExtras copies it, so the extras carry it
        // alongside the payload fields.
        bundle.putBoolean("notification", true)
        intent.putExtras(bundle)

        // Milliseconds truncated to Int keep the low 32 bits and may be negative. A fresh request
        // code per notification keeps each PendingIntent distinct, so one tap target does not
        // overwrite another's extras.
        val requestID = System.currentTimeMillis().toInt()

        val flags: Int
        // From Android 12 up, FLAG_UPDATE_CURRENT is added to FLAG_IMMUTABLE; below that only
        // FLAG_IMMUTABLE is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            flags = PendingIntent.FLAG_IMMUTABLE
        }
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, requestID, intent, flags)
        } else {
            PendingIntent.getActivity(this, requestID, intent, flags)
        }

        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.default_notification_channel_name)
        // Applied through the builder. On Android 8 and above, the channel's settings govern sound
        // instead.
        var defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        var notification: Notification? = null
        // An empty url or a failed download gives a text-only notification. Otherwise the bitmap
        // serves as both the expanded big picture and the wearable background. Both variants share
        // title, colour, icon, auto-cancel and tap intent.
        notification = if (bitmap == null || url == "") {
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(getNotificationIcon())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(getString(R.string.app_name))
                .setColor(ContextCompat.getColor(this, R.color.material_grey800))
                .setContentText(message)
                .setSound(defaultSoundUri)
                .build()
        } else {
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(getNotificationIcon())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(getString(R.string.app_name))
                .setColor(ContextCompat.getColor(this, R.color.material_grey800))
                .setContentText(message)
                .setStyle(bigPictureStyle)
                .extend(NotificationCompat.WearableExtender().setBackground(bitmap))
                .setSound(defaultSoundUri)
                .build()
        }
        // FLAG_ONLY_ALERT_ONCE is ORed into whatever flags build() produced.
        notification.flags = notification.flags or Notification.FLAG_ONLY_ALERT_ONCE

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Also time-based, so each message posts a new notification instead of replacing the
        // previous one.
        val notificationId = System.currentTimeMillis().toInt()

        // On Android 8 and above, the channel must exist before notify. Creating it on every
        // message is allowed, and an existing channel with this id keeps its current importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(notificationId, notification)
    }

    /**
     * Returns one fixed drawable, used by both notification variants.
     */
    private fun getNotificationIcon(): Int = R.drawable.icon_noti_w

}
