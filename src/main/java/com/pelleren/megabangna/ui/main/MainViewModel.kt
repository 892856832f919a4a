/*
 * Keeps one flag, initially true, in ViewModel state that outlives configuration changes.
 */
package com.pelleren.megabangna.ui.main

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    var isDisplayDialogThaiId : Boolean = true
}
