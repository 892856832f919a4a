/*
 * Turns service responses into alert dialogs with localized error text, and gates callbacks on
 * network connectivity. BzbsResponse.error parses a JSON-object result into an ErrorModel and
 * hands it to ErrorModel.error. That function shows an AppAlertDialog whose content, unless the
 * caller supplies it, comes from handlerError using the error's code, id and message. When there
 * is no parsable error or no message, callbackOther runs instead of a dialog. toErrorModel returns
 * an ErrorBean even when parsing throws.
 */
package com.pelleren.megabangna.utils.handler_error

import android.content.Context
import androidx.fragment.app.Fragment
import com.pelleren.megabangna.R
import com.pelleren.megabangna.ui.dialog.AppAlertDialog
import com.pelleren.sdk.action.model.error.ErrorModel
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.isJsonObject
import com.pelleren.sdk.utils.value

fun BzbsResponse?.error(
    context: Context,
    title: String? = null,
    content: String? = null,
    negative: String? = null,
    positive: String? = null,
    callbackNegative: (() -> Unit)? = null,
    callbackPositive: (() -> Unit)? = null,
    callbackOther: (() -> Unit)? = null
) {
    // Only a result that passes isJsonObject is parsed; a null response, a null result or a
    // non-object result falls through to callbackOther.
    this?.result?.takeIf { it.isJsonObject() }?.let {
        ErrorModel.parse(it).error(
            context,
            title,
            content,
            negative,
            positive,
            callbackNegative,
            callbackPositive,
            callbackOther
        )
    } ?: run { callbackOther?.invoke() }
}

fun ErrorModel?.error(
    context: Context,
    title: String? = null,
    content: String? = null,
    negative: String? = null,
    positive: String? = null,
    callbackNegative: (() -> Unit)? = null,
    callbackPositive: (() -> Unit)? = null,
    callbackOther: (() -> Unit)? = null
) {
    this?.error?.let {
        // A missing message ends the call after callbackOther, so no dialog appears; the trailing
        // ?: Unit keeps the return type Unit when callbackOther is null.
        val message = it.message ?: return callbackOther?.invoke() ?: Unit
        // Caller-supplied content takes priority over the mapped text, and negative falls back to
        // the close label, so the dialog's negative button label is never null.
        AppAlertDialog(context).onBind(
            title = title,
            content = content ?: context.handlerError(it.code.value(), it.id.value(), message),
            negative = negative ?: context.getString(R.string.action_close),
            positive = positive,
            callbackNegative = callbackNegative,
            callbackPositive = callbackPositive
        )
            .show()
    } ?: callbackOther?.invoke()
}

/**
 * Maps an ErrorModel to display text through handlerError. A null model or missing error bean
 * leaves message null, and the result is then whatever value() returns for that null.
 */
private fun execute(mContext: Context, error: ErrorModel?): String {
    val message =
        error?.error?.run { mContext.handlerError(code.value(), id.value(), message.value()) }
    return message.value()
}

/**
 * Picks a localized string by status code first, then by error id for 409 and by lowercased
 * message for 401; unmatched cases return the server message unchanged. For example, code "409",
 * id "1416" and message "Expired" lowercase to "expired" and select the version-expired string.
 */
private fun Context.handlerError(code: String, id: String, message: String): String = when (code) {
    "400" -> {
        getString(R.string.error_redeem_400)
    }

    "409" -> {
        when (id) {
            "2091" -> getString(R.string.error_incorrect_otp)
            "1416" -> {
                // The comparison is case-insensitive because the message is lowercased first.
                if (message.lowercase() == "expired")
                    getString(R.string.error_redeem_409_1416_versionexpired)
                else getString(R.string.error_redeem_409_1416)
            }
            "1410" -> getString(R.string.error_redeem_409_1410)
            "1409" -> getString(R.string.error_redeem_409_1409)
            "1406" -> getString(R.string.error_redeem_409_1406)
            "1417" -> getString(R.string.error_redeem_409_1417)
            "1905" -> getString(R.string.error_redeem_409_1905)
            "2118" -> getString(R.string.error_profile_409_2118)
            "2093" -> getString(R.string.error_redeem_409_2093)
            "1201", "2099" -> getString(R.string.error_auth_wallet_stamp_1201)
            "4025" -> getString(R.string.error_redeem_409_4025)
            "1202" -> getString(R.string.error_redeem_409_1202)
            "1422" -> getString(R.string.error_redeem_409_1422)
            "1424" -> getString(R.string.error_redeem_409_1424)
            "2076" -> getString(R.string.error_redeem_409_2076)
            "2078" -> getString(R.string.error_redeem_409_2078)
            "1423" -> getString(R.string.error_profile_update_409_1423)
            "2089" -> getString(R.string.error_auth_register_409_2089)
            "2090" -> getString(R.string.change_password_alert_sv_old_password_incorrect)
            "2092" -> getString(R.string.alert_otp_server_format)
            "2100" -> getString(R.string.error_not_found_ewallet_2100)
            "1" -> getString(R.string.error_redeem_409_1)
            "2" -> getString(R.string.error_redeem_409_2)
            "3" -> getString(R.string.error_redeem_409_3)
            else -> {
                // An unrecognized 409 id shows the raw server message.
                message
            }
        }
    }

    // When the request resource does not exist
    "404" -> {
        getString(R.string.error_profile_update_404)
    }

    // When not allowed to request.
    "403" -> {
        getString(R.string.error_profile_update_403)
    }

    // Server encountered an error regarding authentication.
    "401" -> {
        // The message is lowercased before matching, so each literal must be lowercase to match;
        // the first literal is lowercased at runtime for that reason.
        when (message.lowercase()) {
            "this username has already been taken.".lowercase() -> getString(R.string.error_auth_login_401_duplicate_email)
            "invalidusernameorpassword", "invalid username or password" -> getString(R.string.error_auth_login_401_invalidusernameorpassword)
            "usernotfound" -> getString(R.string.error_auth_login_401_usernotfound)
            "unauthorized" -> getString(R.string.error_auth_login_401_unauthorized)
            "กรุณาเข้าสู่ระบบก่อนใช้งานฟังก์ชัน" -> getString(R.string.alert_current_password_incorrect)
            else -> {
                message
            }
        }
    }

    else -> message
}

/**
 * The callback runs only when connected; offline, nothing happens and the caller gets no signal.
 */
fun Context.isConnect(callback: (() -> Unit)? = null) {
    if (isConnected() && null != callback) callback.invoke()
}

fun Fragment.isConnect(callback: (() -> Unit)? = null) {
    // Connectivity is checked through the hosting activity, which is nullable while the fragment
    // is detached.
    if (activity.isConnected() && null != callback) callback.invoke()
}

fun BzbsResponse?.toErrorModel(): ErrorModel.ErrorBean {
    return try {
        // Any exception thrown while parsing yields an empty ErrorBean, as does a parsed model
        // with no error part.
        ErrorModel.parse(this?.result.value()).error ?: ErrorModel.ErrorBean()
    } catch (e: Exception) {
        ErrorModel.ErrorBean()
    }
}
