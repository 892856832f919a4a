/*
 * Supplies ViewModel creation extras for the splash activity. It uses the given producer's result
 * when a producer is passed, and otherwise the activity's default extras.
 */
package com.pelleren.megabangna.ui.splash

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SplashViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
