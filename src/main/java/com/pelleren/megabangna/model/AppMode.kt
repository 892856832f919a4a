/*
 * Offers three fixed app modes keyed by integers and names them as text.
 */
package com.pelleren.megabangna.model

class AppMode internal constructor(internal val value: Int) {

    override fun toString(): String {
        // Since equals is not overridden, matching is by identity, so any other instance prints as
        // MegaSmileReward.
        return when (this) {
            MegaSmileKid -> "MegaSmileKid"
            MegaSmileReward -> "MegaSmileReward"
            MegaSmileKidNoMember -> "MegaSmileKidNoMember"
            else -> "MegaSmileReward"
        }
    }

    companion object {
        val MegaSmileKid = AppMode(1)
        val MegaSmileReward = AppMode(2)
        val MegaSmileKidNoMember = AppMode(3)
    }
}
