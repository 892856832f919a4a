/*
 * Turns the extras of a notification intent into a call on the matching FCMHandlerView method, or
 * asks the view to log out when no token is stored. With a token present, every string extra is
 * read first, and each missing one becomes an empty string. The notification type is then read as
 * a serializable value and picks the view method and which strings it receives. Nothing is
 * reported when the intent, its extras or a valid type is missing.
 */
package com.pelleren.sdk.action.presenter.fcm

import android.content.Intent
import com.pelleren.sdk.action.model.notification.RemoteNotiCons
import com.pelleren.sdk.action.model.notification.RemoteNotificationType
import com.pelleren.sdk.action.pref.token

class FCMHandlerPresenterImpl(val view: FCMHandlerView? = null) : FCMHandlerPresenter {
    override fun initNotification(intent: Intent?) {

        when {
            // Null and empty tokens both count as signed out and go to the logout branch.
            !token.isNullOrEmpty() -> {
                intent?.let {
                    it.extras?.apply {
                        // All strings are read even though each branch uses at most three of them;
                        // because a missing key becomes "", the view methods never receive a null
                        // string.
                        val typeName = getString(RemoteNotiCons.KEY_TYPE) ?: ""
                        val campaignId = getString(RemoteNotiCons.KEY_ID) ?: ""
                        val agency = getString(RemoteNotiCons.KEY_AGENCY) ?: ""
                        val msg = getString(RemoteNotiCons.KEY_MESSAGE) ?: ""
                        val url = getString(RemoteNotiCons.KEY_URL) ?: ""
                        val stamp = getString(RemoteNotiCons.KEY_STAMP) ?: ""
                        val stampId = getString(RemoteNotiCons.KEY_STAMP_ID) ?: ""
                        val issuer = getString(RemoteNotiCons.KEY_ISSUER) ?: ""
                        val buzzKey = getString(RemoteNotiCons.KEY_BUZZ_KEY) ?: ""
                        val packageNo = getString(RemoteNotiCons.KEY_PACKAGE_NO) ?: ""
                        // An absent extra or a value of another class both give a null type, and
                        // then the dispatch below is skipped, so no view method is called.
                        val type = when (val serializableType = getSerializable(RemoteNotiCons.KEY_NOTI_TYPE)) {
                            is RemoteNotificationType -> serializableType
                            else -> null
                        }
                        type?.apply {
                            when (this@apply) {
                                RemoteNotificationType.CAMPAIGN ->
                                    view?.notificationCampaign(campaignId, this)
                                // CONTENT and MESSAGE share one handler and differ only in the
                                // type value it receives.
                                RemoteNotificationType.CONTENT,
                                RemoteNotificationType.MESSAGE ->
                                    view?.notificationMessage(msg, this)
                                RemoteNotificationType.EVENT ->
                                    view?.notificationEvent(campaignId, this)
                                RemoteNotificationType.MEDIA ->
                                    view?.notificationMedia(campaignId, this)
                                RemoteNotificationType.ADS ->
                                    view?.notificationAds(campaignId, this)
                                RemoteNotificationType.BADGE ->
                                    view?.notificationBadge(campaignId, msg, this)
                                RemoteNotificationType.LINK ->
                                    view?.notificationLink(url, this)
                                RemoteNotificationType.COMMENT_REQUEST_HELP ->
                                    view?.notificationCommentRequestHelp(this)
                                RemoteNotificationType.COMMENT_REVIEW ->
                                    view?.notificationCommentReview(buzzKey, this)
                                RemoteNotificationType.COMMENT_REPLY ->
                                    view?.notificationCommentReply(buzzKey, this)
                                RemoteNotificationType.CAT ->
                                    view?.notificationCategory(campaignId, agency, this)
                                // For example, a STAMP notification calls notificationStamp with
                                // the stamp id, issuer and stamp strings in that order, followed
                                // by the type.
                                RemoteNotificationType.STAMP ->
                                    view?.notificationStamp(stampId, issuer, stamp, this)
                                RemoteNotificationType.EWALLET_PAY ->
                                    view?.notificationEWalletPay(this)
                                RemoteNotificationType.CART ->
                                    view?.notificationCart(this)
                                RemoteNotificationType.MARKET_PLACE ->
                                    view?.notificationMarketPlace(this)
                                RemoteNotificationType.DASHBOARD ->
                                    view?.notificationDashboard(campaignId, this)
                                RemoteNotificationType.RESUME ->
                                    view?.notificationResume(campaignId, this)
                                // The two e-commerce branches are the only ones that do not pass
                                // the type, and notificationMyOrder takes no arguments; any type
                                // not named here reaches notificationNone together with the
                                // original intent.
                                RemoteNotificationType.ECOMMERCEORDERUPDATE ->
                                    view?.notificationMyOrder()
                                RemoteNotificationType.ECOMMERCEREVIEW ->
                                    view?.notificationRating(campaignId, packageNo, msg)
                                else ->
                                    view?.notificationNone(this, intent)
                            }
                        }
                    }
                }
            }
            // No session token: the user has to log in again
            else -> view?.logout()
        }
    }
}
