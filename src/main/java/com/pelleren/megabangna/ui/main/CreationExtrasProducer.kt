/*
 * Supplies CreationExtras on demand: the given producer's extras when the producer exists and
 * returns non-null, otherwise the activity's default view-model creation extras.
 */
package com.pelleren.megabangna.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(producer : (() -> CreationExtras?)?, activity: ComponentActivity) : Function0<CreationExtras> {
    private val producer_ = producer
    private val activity_ = activity

    override fun invoke(): CreationExtras {
        return producer_?.let {it()} ?: kotlin.run { activity_.defaultViewModelCreationExtras } ;
    }
}
