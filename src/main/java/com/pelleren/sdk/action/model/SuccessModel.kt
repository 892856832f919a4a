package com.pelleren.sdk.action.model

/**
 * Body of calls that only report success, e.g. {"status": "success"}.
 */
class SuccessModel {
    var status: String? = null
}
