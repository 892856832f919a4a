package com.pelleren.megabangna.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog unless one of its class is already showing here, tagged with its class name.
 */
fun FragmentManager.showDialog(dialog: DialogFragment) {
    val tag = dialog.javaClass.name
    if (findFragmentByTag(tag) == null && !isStateSaved) {
        dialog.show(this, tag)
    }
}
