package com.pelleren.sdk.action.model.profile

/**
 * Answer to a contact number change: the tokens issued for the changed account.
 */
class ChangeMobileModel {
    var token: String? = null
    var tokenJWT: String? = null
}
