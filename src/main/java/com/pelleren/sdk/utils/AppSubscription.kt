package com.pelleren.sdk.utils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's event bus: screens post plain objects (update requests, results) and every screen
 * subscribed through AppSubscriptionView() receives them, on the poster's thread.
 */
object AppSubscription {
    @JvmField
    val instance: AppSubscription = this

    private val subject = PublishSubject.create<Any>()

    fun getInstance(): AppSubscription = this

    fun updateMonitorView(event: Any) {
        subject.onNext(event)
    }

    fun monitorView(): Observable<Any> = subject
}

/**
 * Posts event to every subscriber.
 */
fun AppSubscriptionUpdate(event: Any) = AppSubscription.updateMonitorView(event)

@JvmName("AppSubscriptionUpdateThis")
fun Any.AppSubscriptionUpdate() = AppSubscription.updateMonitorView(this)

/**
 * The stream of posted events; dispose the subscription when the screen goes.
 */
fun AppSubscriptionView(): Observable<Any> = AppSubscription.monitorView()
