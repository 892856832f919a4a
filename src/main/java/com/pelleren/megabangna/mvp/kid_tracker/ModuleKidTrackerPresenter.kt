/*
 * Contract for sending a wristband location confirmation with a user id and status.
 */
package com.pelleren.megabangna.mvp.kid_tracker

interface ModuleKidTrackerPresenter {
    fun callApiConfirmLocation(userId: String?, status: Boolean)
}
