/*
 * Turns the extras of a launch Intent, such as one opened from a push notification, into a Bundle
 * of notification details, or returns null when the Intent carries no usable notification. A
 * single method reads the raw string extras, picks a RemoteNotificationType from the "type" extra,
 * fills a RemoteNotificationModel with only the fields that type needs, and then copies each
 * non-null model field into the Bundle under the RemoteNotiCons keys. The view model keeps no
 * state between calls, so each call depends only on its Intent and the Context used for localized
 * strings.
 */
package com.pelleren.megabangna.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.AppRemoteNotiCons
import com.pelleren.megabangna.model.KidTrackerShowDisConnectSuccess
import com.pelleren.megabangna.utils.getDeviceKidTrackerMessageVertical
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.model.notification.RemoteNotificationModel
import com.pelleren.sdk.action.model.notification.RemoteNotificationType
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.value

/**
 * Holds no fields; the conversion is a pure function of its arguments apart from the
 * AppSubscriptionUpdate call in the disconnect branch.
 */
class SplashViewModel : ViewModel() {

    /**
     * Returns null in two cases: when the Intent has no extras at all, or when object_id is empty.
     * Otherwise it returns a new Bundle whose "notification" flag is always true.
     */
    fun initNotificationObject(context: Context, intent: Intent): Bundle? {
        if (intent.extras != null) {
            // Every extra is read as a String through value(), so later code can call length,
            // split and indexOf on them directly. collapseKey, from, subject and time are read but
            // never copied into the model or the Bundle.
            val collapseKey = intent.extras?.getString("collapse_key").value()
            val from = intent.extras?.getString("from").value()
            val type = intent.extras?.getString("type").value()
            var message = intent.extras?.getString("message").value()
            val objectId = intent.extras?.getString("object_id").value()
            val subject = intent.extras?.getString("subject").value()
            val agenID = intent.extras?.getString("agency_id").value()
            val urlLink = intent.extras?.getString("url").value()
            val time = intent.extras?.getString("time").value()
            // Falls back to the "alert" extra when "message" is missing, so a payload that sends
            // its text only as "alert" still produces a message.
            if (message.emptyOrNull()) {
                message =
                    intent.extras?.getString("alert")
                        .value()
            }
            // The gate is object_id, not type. For example, type "message" with text but no
            // object_id returns null rather than a bundle.
            if (objectId.length > 0) {
                val remoteNotificationModel = RemoteNotificationModel()
                remoteNotificationModel.type = type
                remoteNotificationModel.message = message
                // Set only by the connect_success and disconnect_wristband branches; every other
                // type leaves it null, so KEY_KID_TRACKER_DEVICES is then absent from the bundle.
                var kidTrackerDevicesJson: String? = null

                when (type) {
                    "message" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.MESSAGE
                    }
                    "badge" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.BADGE
                        remoteNotificationModel.id = objectId
                    }
                    "marketplace" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.MARKET_PLACE
                        remoteNotificationModel.message = message
                    }
                    "ads" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.ADS
                        remoteNotificationModel.id = objectId
                        remoteNotificationModel.agencyId = agenID
                    }
                    "campaign",
                    "event",
                    "media" -> {
                        // The three types share the same id, agency and url handling, and only the
                        // enum value differs, so the outer branch groups them and this inner when
                        // picks the enum.
                        when (type) {
                            "campaign" ->
                                remoteNotificationModel.remoteNotificationType = RemoteNotificationType.CAMPAIGN
                            "event" ->
                                remoteNotificationModel.remoteNotificationType = RemoteNotificationType.EVENT
                            "media" ->
                                remoteNotificationModel.remoteNotificationType = RemoteNotificationType.MEDIA
                        }
                        remoteNotificationModel.id = objectId
                        remoteNotificationModel.agencyId = agenID
                        remoteNotificationModel.url = urlLink
                    }
                    "stamp" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.STAMP
                        // object_id holds "issuer|stampId"
                        val stamp_data = objectId.split("|")
                        // For object_id "A|42", split gives ["A", "42"], so issuer is "A" and
                        // stampId is "42". The notification text is stored as the stamp field, not
                        // as the message.
                        val stamp_issuer = stamp_data[0].value()
                        val stamp_id = stamp_data[1].value()
                        remoteNotificationModel.stamp = message
                        remoteNotificationModel.stampId = stamp_id
                        remoteNotificationModel.issuer = stamp_issuer
                    }
                    "cart" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.CART
                        remoteNotificationModel.message = message
                    }
                    "ewallet_pay" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.EWALLET_PAY
                        remoteNotificationModel.id = objectId
                    }
                    "link" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.LINK
                        remoteNotificationModel.id = objectId
                        remoteNotificationModel.message = message
                        remoteNotificationModel.url = urlLink
                    }
                    "cat" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.CAT
                        remoteNotificationModel.id = objectId
                        remoteNotificationModel.agencyId = agenID
                        remoteNotificationModel.message = message
                    }
                    "dashboard" -> {
                        // Dashboard notifications reuse MARKET_PLACE as their enum, but unlike the
                        // marketplace branch they also carry the object id. KEY_TYPE still holds
                        // "dashboard", so a receiver can tell the two apart.
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.MARKET_PLACE
                        remoteNotificationModel.message = message
                        remoteNotificationModel.id = objectId
                    }
                    "connect_success" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.NONE
                        remoteNotificationModel.id = objectId
                        // The shown text is replaced by a localized string, while the local
                        // message variable still holds the original payload. The next line parses
                        // that original text into the device JSON, so reversing the order of use
                        // would lose it.
                        remoteNotificationModel.message =
                            context.getString(R.string.notification_custom_message_wristband_register_success)
                        kidTrackerDevicesJson = message.getDeviceKidTrackerMessageVertical()
                    }

                    "wristband_register" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.NONE
                        remoteNotificationModel.id = objectId
                        remoteNotificationModel.message =
                            context.getString(R.string.notification_custom_message_wristband_register)
                    }
                    "wristband_return" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.NONE
                        remoteNotificationModel.id = objectId
                        remoteNotificationModel.message =
                            context.getString(R.string.notification_custom_message_wristband_return)
                    }
                    "disconnect_wristband" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.NONE
                        remoteNotificationModel.id = objectId
                        remoteNotificationModel.message =
                            context.getString(R.string.notification_custom_message_wristband_deactice_success)
                        // Besides storing the parsed device JSON in the bundle, the disconnect
                        // branch also hands it to AppSubscriptionUpdate wrapped in
                        // KidTrackerShowDisConnectSuccess.
                        kidTrackerDevicesJson = message.getDeviceKidTrackerMessageVertical()
                        AppSubscriptionUpdate(KidTrackerShowDisConnectSuccess(kidTrackerDevicesJson))
                    }
                    "resume" -> {
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.RESUME
                        remoteNotificationModel.id = objectId
                    }
                    "comment" -> {
                        // Splits on the first "|" only. For "abc|f-9", index is 3, so buzzKey
                        // becomes "abc".
                        var index = objectId.indexOf("|")
                        if (index > -1) {
                            val preObjId = objectId.substring(0, index)
                            remoteNotificationModel.buzzKey = preObjId.value()
                            // The "f-" check runs on the whole object_id, not just the part after
                            // the bar. "abc|f-9" becomes COMMENT_REPLY with type "reply", and
                            // "abc|77" becomes COMMENT_REVIEW with type "review".
                            if (objectId.contains("f-")) {
                                remoteNotificationModel.remoteNotificationType = RemoteNotificationType.COMMENT_REPLY
                                remoteNotificationModel.type = "reply"
                            } else {
                                remoteNotificationModel.remoteNotificationType = RemoteNotificationType.COMMENT_REVIEW
                                remoteNotificationModel.type = "review"
                            }
                        } else {
                            // Without a bar no buzzKey is set, so KEY_BUZZ_KEY is left out of the
                            // bundle, and the type string is rewritten to "request_help".
                            remoteNotificationModel.remoteNotificationType = RemoteNotificationType.COMMENT_REQUEST_HELP
                            remoteNotificationModel.type = "request_help"
                        }
                    }
                    else -> {
                        // Unknown type strings still produce a bundle with type NONE. The raw type
                        // value is kept in KEY_TYPE, so a receiver can still inspect it.
                        remoteNotificationModel.remoteNotificationType = RemoteNotificationType.NONE
                        remoteNotificationModel.message = message
                    }
                }
                // The bundle gets only the model fields that the chosen branch filled in, so the
                // set of keys present differs by notification type.
                val bundle = Bundle()
                bundle.putBoolean("notification", true)

                if (remoteNotificationModel.type != null)
                    bundle.putString(
                        RemoteNotiCons.KEY_TYPE, remoteNotificationModel.type
                    )
                if (remoteNotificationModel.id != null)
                    bundle.putString(RemoteNotiCons.KEY_ID, remoteNotificationModel.id)
                if (remoteNotificationModel.agencyId != null)
                    bundle.putString(RemoteNotiCons.KEY_AGENCY, remoteNotificationModel.agencyId)
                if (remoteNotificationModel.message != null)
                    bundle.putString(RemoteNotiCons.KEY_MESSAGE, remoteNotificationModel.message)
                if (remoteNotificationModel.url != null)
                    bundle.putString(RemoteNotiCons.KEY_URL, remoteNotificationModel.url)
                // The enum is the only model field written unconditionally, so every returned
                // bundle carries KEY_NOTI_TYPE.
                bundle.putSerializable(RemoteNotiCons.KEY_NOTI_TYPE, remoteNotificationModel.remoteNotificationType)
                if (remoteNotificationModel.stamp != null)
                    bundle.putString(RemoteNotiCons.KEY_STAMP, remoteNotificationModel.stamp)
                if (remoteNotificationModel.stampId != null)
                    bundle.putString(RemoteNotiCons.KEY_STAMP_ID, remoteNotificationModel.stampId)
                if (remoteNotificationModel.issuer != null)
                    bundle.putString(RemoteNotiCons.KEY_ISSUER, remoteNotificationModel.issuer)
                if (remoteNotificationModel.buzzKey != null)
                    bundle.putString(RemoteNotiCons.KEY_BUZZ_KEY, remoteNotificationModel.buzzKey)

                if (kidTrackerDevicesJson != null)
                    bundle.putString(AppRemoteNotiCons.KEY_KID_TRACKER_DEVICES, kidTrackerDevicesJson)
                // Returns from inside the object_id check. Both failure paths fall through to the
                // single null return below.
                return bundle
            }
        }
        return null
    }
}
