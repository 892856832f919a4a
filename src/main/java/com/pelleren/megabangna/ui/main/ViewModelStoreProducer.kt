/*
 * Wraps an activity as a no-argument function that reads and returns its ViewModelStore on each
 * call.
 */
package com.pelleren.megabangna.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(activity: ComponentActivity) : Function0<ViewModelStore> {
    private val activity_ = activity

    override fun invoke(): ViewModelStore {
        return activity_.viewModelStore;
    }
}
