/*
 * Wraps an activity as a no-argument function that returns that activity's default
 * ViewModelProvider.Factory each time it is called.
 */
package com.pelleren.megabangna.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    private val activity_ = activity

    override fun invoke(): ViewModelProvider.Factory {
        return activity_.defaultViewModelProviderFactory
    }
}
