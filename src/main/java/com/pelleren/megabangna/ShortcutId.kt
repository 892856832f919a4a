/*
 * Integer ids from 0 to 12, with no repeats, that key the shortcut catalogue and are matched
 * against saved selections. Changing a value breaks lookup of shortcuts already saved.
 */
package com.pelleren.megabangna

object ShortcutId {
    const val SHORTCUT_ID_MY_CARD = 1
    const val SHORTCUT_ID_DIRECTORY = 4
    const val SHORTCUT_ID_HISTORY = 2
    const val SHORTCUT_ID_FAVOURITE = 3
    const val SHORTCUT_ID_NOTIFICATION = 8
    const val SHORTCUT_ID_SEARCH = 9
    const val SHORTCUT_ID_FLASH_CAMPAIGN = 7
    const val SHORTCUT_ID_REWARDS = 6
    const val SHORTCUT_ID_EXCLUSIVE = 10
    const val SHORTCUT_ID_VELLET = 11
    const val SHORTCUT_ID_WHATS_ON = 5
    const val SHORTCUT_ID_ADD = 0
    const val SHORTCUT_ID_KID_CARD = 12
}
