/*
 * Receives a flag telling whether login is in progress.
 */
package com.pelleren.megabangna.utils

interface ILoginFragment {
    fun onLoginProgress(isInProgress:Boolean)
}
