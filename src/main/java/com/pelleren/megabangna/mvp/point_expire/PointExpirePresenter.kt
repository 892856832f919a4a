/*
 * Contract for starting the expiring-points request; results arrive through PointExpireView.
 */
package com.pelleren.megabangna.mvp.point_expire

interface PointExpirePresenter {
    fun callApiPointExpire()
}
