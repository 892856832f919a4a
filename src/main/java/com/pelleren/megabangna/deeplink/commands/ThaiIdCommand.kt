/*
 * Sends an incoming deep link to the main screen, the splash screen or login, based on its "code"
 * and "state" query values, then closes the task's activities. matches decides whether the link
 * applies, and execute does the routing.
 */
package com.pelleren.megabangna.deeplink.commands

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.pelleren.megabangna.utils.intentLoginWithCodeAndStateThaiId
import com.pelleren.megabangna.utils.intentMainClear
import com.pelleren.megabangna.utils.intentSplash
import com.pelleren.sdk.utils.value

class ThaiIdCommand(context: Context) : BaseDeepLinkCommand(context) {

    override fun matches(uri: Uri): Boolean {
        val codeParam = uri.getParam("code")
        val stateParam = uri.getParam("state")
        // Host "thaiid" matches even with no parameters; any other host needs both values
        // non-empty.
        return uri.hostEquals("thaiid") || (codeParam.isNotEmptyOrNull() && stateParam.isNotEmptyOrNull())
    }

    override fun execute(activity: Activity?, uri: Uri) {
        // A missing parameter becomes "", so the checks below only ever see empty strings, never
        // null.
        val code = uri.getParam("code")?.value() ?: ""
        val state = uri.getParam("state")?.value() ?: ""

        if (isAuthenticated()) {
            if (code.isEmptyOrNull() || state.isEmptyOrNull()) {
                activity?.intentSplash()
            } else {
                val bundle = Bundle().apply {
                    putString("extra_thai_id_code", code)
                    putString("extra_thai_id_state", state)
                    putString("extra_page", "THAI_ID_PAGE")
                }
                activity?.intentMainClear(data = bundle)
            }
        } else {
            activity?.intentLoginWithCodeAndStateThaiId(code, state, "THAI_ID_PAGE")
        }

        // This runs after every branch, so the current activity and those below it in the task
        // close once the next screen is launched.
        activity?.finishAffinity()
    }
}
