package com.pelleren.sdk.utils.view_model

/**
 * Posted on the event bus when a screen pauses (true) or resumes (false).
 */
class SubscriptionNetworkModel(val isPause: Boolean)
