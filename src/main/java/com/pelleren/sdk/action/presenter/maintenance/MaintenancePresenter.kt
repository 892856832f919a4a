package com.pelleren.sdk.action.presenter.maintenance

interface MaintenancePresenter {
    /**
     * Reads the maintenance notice of appId from the blob host at blobUrl.
     */
    fun callMaintenanceWithAppId(blobUrl: String, appId: String)
}
