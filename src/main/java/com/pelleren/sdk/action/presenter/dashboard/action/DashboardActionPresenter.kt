/*
 * Declares a dispatcher that sends a dashboard item to one of several handlers. Every handler
 * defaults to null, so a caller passes only the actions it supports, and an action with no handler
 * does nothing.
 */
package com.pelleren.sdk.action.presenter.dashboard.action

import com.pelleren.sdk.action.model.dashboard.DashboardModel

interface DashboardActionPresenter {
    fun click(item: DashboardModel,
              openMarketPlace: ((item: DashboardModel, id: String) -> Unit)? = null,
              openCategory: ((item: DashboardModel, cat: String) -> Unit)? = null,
              none: ((item: DashboardModel) -> Unit)? = null,
              openWeb: ((item: DashboardModel) -> Unit)? = null,
              openApp: ((item: DashboardModel, deeplink: String) -> Unit)? = null,
              openHashtag: ((item: DashboardModel) -> Unit)? = null,
              openHashtagCampaign: ((item: DashboardModel) -> Unit)? = null,
              unknow: (() -> Unit)? = null)

}
