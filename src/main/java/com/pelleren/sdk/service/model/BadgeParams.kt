/*
 * Holds a user id, an optional group and a badgeUser flag, plus BaseParams.
 */
package com.pelleren.sdk.service.model

class BadgeParams: BaseParams() {
    var userId: String = ""
    var group: String? = null
    var badgeUser: Boolean = false
}
