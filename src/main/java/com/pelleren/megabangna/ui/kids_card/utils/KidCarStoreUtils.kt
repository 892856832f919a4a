/*
 * Deletes both Hawk keys holding the current kid card profile and token.
 */
package com.pelleren.megabangna.ui.kids_card.utils

import com.orhanobut.hawk.Hawk

class KidCarStoreUtils {
    companion object {
        fun clear() {
            Hawk.delete("CurKDProfile")
            Hawk.delete("KDBzbsToken")
        }
    }
}
