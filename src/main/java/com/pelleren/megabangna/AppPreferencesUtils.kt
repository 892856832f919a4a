/*
 * Deletes the Hawk entries for app mode and expiry point, then calls removeAppTier.
 */
package com.pelleren.megabangna

import com.orhanobut.hawk.Hawk

class AppPreferencesUtils {

    companion object {
        fun clear() {
            Hawk.delete("AppMode")
            Hawk.delete("AppExpirePoint")
            removeAppTier()
        }
    }
}
