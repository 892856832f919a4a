/*
 * Contract for a presenter that loads tier data from the server.
 */
package com.pelleren.megabangna.mvp.tier

interface ModuleTierPresenter {
    fun callApiGetTier()
}
