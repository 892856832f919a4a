/*
 * Returns the activity's own ViewModelStore, so ViewModels obtained through it live as long as the
 * activity's store.
 */
package com.pelleren.megabangna.ui.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SplashViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}
