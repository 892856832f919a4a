/*
 * Holds a top-up request: the campaign, the wallet card, the OTP with its refcode, the contact
 * number, the bank account fields and dest.
 */
package com.pelleren.sdk.service.model.wallet

import com.pelleren.sdk.service.model.BaseParams

class TopupParams: BaseParams() {
    var campaignId: String = ""
    var subUrl: String? = null
    var walletcard: String? = null
    var otp: String? = null
    var refcode: String? = null
    var contact_number: String? = null
    var bank_account_no: String? = null
    var bank_account_name: String? = null
    var bank_code: String? = null
    var dest: String? = null
}
