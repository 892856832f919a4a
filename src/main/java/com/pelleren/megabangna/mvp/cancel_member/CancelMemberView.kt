/*
 * Receives the cancel-member result; the empty default body makes handling it optional.
 */
package com.pelleren.megabangna.mvp.cancel_member

import com.pelleren.sdk.service.model.BzbsResponse

interface CancelMemberView {
    fun responseCancelMember(success: Boolean, response: BzbsResponse? = null) {}
}
