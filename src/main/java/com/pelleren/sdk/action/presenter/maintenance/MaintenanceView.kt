/*
 * Receives the maintenance notice result; does nothing unless the view overrides it.
 */
package com.pelleren.sdk.action.presenter.maintenance

import com.pelleren.sdk.action.model.maintenance.MaintenanceModel
import com.pelleren.sdk.service.model.BzbsResponse

interface MaintenanceView {
    fun responseMaintenanceWithAppId(success: Boolean = false, response: BzbsResponse? = null, result: MaintenanceModel? = null) {}
}
