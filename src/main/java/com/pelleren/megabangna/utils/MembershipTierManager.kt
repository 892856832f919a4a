/*
 * Caches getAppTier's result using double-checked locking, and refreshInstance recomputes it. A
 * null result is not cached, so the next getInstance calls getAppTier again.
 */
package com.pelleren.megabangna.utils

import com.pelleren.megabangna.getAppTier
import com.pelleren.megabangna.model.MembershipTier

object MembershipTierManager {

    @Volatile
    private var instance: MembershipTier? = null

    fun getInstance(): MembershipTier? {
        return instance ?: synchronized(this) {
            instance ?: getAppTier().also { instance = it }
        }
    }

    fun refreshInstance() {
        synchronized(this) {
            instance = getAppTier()
        }
    }

}
