package com.pelleren.sdk.action.model.maintenance

/**
 * The maintenance notice: shown when enabled, with two headers, two messages, two buttons and the
 * page the primary button opens.
 */
class MaintenanceModel {
    var enabled: Boolean? = null
    var headerPrimary: String? = null
    var headerSecondary: String? = null
    var messagePrimary: String? = null
    var messageSecondary: String? = null
    var buttonTextPrimary: String? = null
    var buttonTextSecondary: String? = null
    var landingUrl: String? = null
}
