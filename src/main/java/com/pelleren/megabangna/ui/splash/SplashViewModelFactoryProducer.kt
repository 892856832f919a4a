/*
 * Returns the activity's default ViewModel factory each time it is invoked, for code that takes a
 * factory producer function.
 */
package com.pelleren.megabangna.ui.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SplashViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
