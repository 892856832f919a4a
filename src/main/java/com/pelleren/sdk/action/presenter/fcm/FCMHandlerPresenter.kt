/*
 * Handles the intent of an opened notification; the intent may be null.
 */
package com.pelleren.sdk.action.presenter.fcm

import android.content.Intent

interface FCMHandlerPresenter {
    fun initNotification(intent: Intent?)
}
