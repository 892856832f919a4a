/*
 * Keeps the user's home shortcuts. It holds a fixed catalogue of ShortcutModel entries keyed by
 * ShortcutId, and a saved selection of exactly four stored with Hawk under the key "shortcuts".
 * saveShortcuts writes the selection. getCurrentShortcuts reads it back and swaps each saved entry
 * for the catalogue entry with the same id. When nothing has been saved, it returns a default set
 * of four.
 */
package com.pelleren.megabangna

import com.pelleren.megabangna.model.ShortcutModel
import com.pelleren.sdk.utils.value
import com.orhanobut.hawk.Hawk

/**
 * Holds no instance state; everything lives in the companion object.
 */
class MyShortcutUtils {
    companion object {
        fun saveShortcuts(new: List<ShortcutModel>) {
            // Lists of any size other than four are ignored without error, and the previously
            // saved list, if any, stays in place.
            if (new.size != 4) {
                return
            }
            // The whole list replaces the stored value. Only the ids matter when it is read back,
            // since getCurrentShortcuts resolves entries by id.
            Hawk.put("shortcuts", new)
        }

        /**
         * A catalogue of 13 entries, one per ShortcutId constant. Each model takes the id, a title
         * string and two drawables. Saved selections are resolved against this map, so changing an
         * entry here changes how already-saved shortcuts render.
         */
        val shortcuts = mapOf(
            ShortcutId.SHORTCUT_ID_MY_CARD to ShortcutModel(
                ShortcutId.SHORTCUT_ID_MY_CARD,
                R.string.my_shortcut_my_card,
                R.drawable.ic_my_qr,
                R.drawable.ic_sh_card
            ),
            ShortcutId.SHORTCUT_ID_DIRECTORY to ShortcutModel(
                ShortcutId.SHORTCUT_ID_DIRECTORY,
                R.string.my_shortcut_directory,
                R.drawable.ic_directory,
                R.drawable.ic_sh_directory
            ),
            ShortcutId.SHORTCUT_ID_HISTORY to ShortcutModel(
                ShortcutId.SHORTCUT_ID_HISTORY,
                R.string.my_shortcut_history,
                R.drawable.ic_history,
                R.drawable.ic_sh_history
            ),
            ShortcutId.SHORTCUT_ID_FAVOURITE to ShortcutModel(
                ShortcutId.SHORTCUT_ID_FAVOURITE,
                R.string.my_shortcut_mt_favorite,
                R.drawable.ic_favourite_shortcut,
                R.drawable.ic_sh_favourite
            ),
            ShortcutId.SHORTCUT_ID_NOTIFICATION to ShortcutModel(
                ShortcutId.SHORTCUT_ID_NOTIFICATION,
                R.string.my_shortcut_notification,
                R.drawable.ic_notification_shortcut,
                R.drawable.ic_sh_noti
            ),
            ShortcutId.SHORTCUT_ID_SEARCH to ShortcutModel(
                ShortcutId.SHORTCUT_ID_SEARCH,
                R.string.my_shortcut_search,
                R.drawable.ic_search_shortcut,
                R.drawable.ic_sh_search,
            ),
            ShortcutId.SHORTCUT_ID_FLASH_CAMPAIGN to ShortcutModel(
                ShortcutId.SHORTCUT_ID_FLASH_CAMPAIGN,
                R.string.my_shortcut_flash_campaign,
                R.drawable.ic_flash_campaign_shortcut,
                R.drawable.ic_sh_flash
            ),
            ShortcutId.SHORTCUT_ID_REWARDS to ShortcutModel(
                ShortcutId.SHORTCUT_ID_REWARDS,
                R.string.my_shortcut_rewards,
                R.drawable.ic_reward_shortcut,
                R.drawable.ic_sh_reward
            ),
            ShortcutId.SHORTCUT_ID_EXCLUSIVE to ShortcutModel(
                ShortcutId.SHORTCUT_ID_EXCLUSIVE,
                R.string.my_shortcut_exclusive,
                R.drawable.ic_exclusive_shortcut,
                R.drawable.ic_sh_exclusive
            ),
            ShortcutId.SHORTCUT_ID_VELLET to ShortcutModel(
                ShortcutId.SHORTCUT_ID_VELLET,
                R.string.my_shortcut_valet,
                R.drawable.ic_sh_valet,
                R.drawable.ic_sh_valvet
            ),
            ShortcutId.SHORTCUT_ID_WHATS_ON to ShortcutModel(
                ShortcutId.SHORTCUT_ID_WHATS_ON,
                R.string.my_shortcut_whats_on,
                R.drawable.ic_promotion_shortcut,
                R.drawable.ic_sh_promotion
            ),
            ShortcutId.SHORTCUT_ID_ADD to ShortcutModel(
                ShortcutId.SHORTCUT_ID_ADD,
                R.string.my_shortcut_add,
                R.drawable.ic_add_shortcut,
                R.drawable.ic_add_sh
            ),
            ShortcutId.SHORTCUT_ID_KID_CARD to ShortcutModel(
                ShortcutId.SHORTCUT_ID_KID_CARD,
                R.string.my_shortcut_kid_card,
                R.drawable.ic_kid_card_shortcut,
                R.drawable.ic_sh_kid_card
            )
        )

        /**
         * Returns the entries in their saved order, taken from the catalogue rather than from
         * storage. Ids missing from the map are dropped, so the result can hold fewer than four.
         * The elements are the map's own instances, not copies.
         */
        fun getCurrentShortcuts(): List<ShortcutModel> {
            val currentShortcuts = Hawk.get<List<ShortcutModel>>("shortcuts")
            currentShortcuts?.let {
                val currentShortcutModels = mutableListOf<ShortcutModel>()
                currentShortcuts.forEach {
                    // Lookup is by id alone; the saved title and drawables are ignored.
                    val shortcutModel = shortcuts[it.id]
                    shortcutModel?.let { shortcutModel ->
                        currentShortcutModels.add(shortcutModel)
                    }
                }
                return currentShortcutModels
            } ?: run {
                // Nothing has been saved yet: this branch, taken when hidemenu equals "valet",
                // returns kid card, directory, history and add. Nothing is stored here, so the
                // defaults are rebuilt on every call until saveShortcuts succeeds.
                return if (appResumeModel?.version?.hidemenu.value() == "valet") {
                    arrayListOf(
                        ShortcutModel(
                            ShortcutId.SHORTCUT_ID_KID_CARD,
                            R.string.my_shortcut_kid_card,
                            R.drawable.ic_kid_card_shortcut,
                            R.drawable.ic_sh_kid_card
                        ),
                        ShortcutModel(
                            ShortcutId.SHORTCUT_ID_DIRECTORY,
                            R.string.my_shortcut_directory,
                            R.drawable.ic_directory,
                            R.drawable.ic_sh_directory
                        ),
                        ShortcutModel(
                            ShortcutId.SHORTCUT_ID_HISTORY,
                            R.string.my_shortcut_history,
                            R.drawable.ic_history,
                            R.drawable.ic_sh_history
                        ),
                        ShortcutModel(
                            ShortcutId.SHORTCUT_ID_ADD,
                            R.string.my_shortcut_add,
                            R.drawable.ic_add_shortcut,
                            R.drawable.ic_add_sh
                        )
                    )
                } else {
                    // The default for any other hidemenu value, built as new instances rather than
                    // taken from the catalogue.
                    arrayListOf(
                        ShortcutModel(
                            ShortcutId.SHORTCUT_ID_KID_CARD,
                            R.string.my_shortcut_kid_card,
                            R.drawable.ic_kid_card_shortcut,
                            R.drawable.ic_sh_kid_card
                        ),
                        ShortcutModel(
                            ShortcutId.SHORTCUT_ID_DIRECTORY,
                            R.string.my_shortcut_directory,
                            R.drawable.ic_directory,
                            R.drawable.ic_sh_directory
                        ),
                        ShortcutModel(
                            ShortcutId.SHORTCUT_ID_HISTORY,
                            R.string.my_shortcut_history,
                            R.drawable.ic_history,
                            R.drawable.ic_sh_history
                        ),
                        ShortcutModel(
                            ShortcutId.SHORTCUT_ID_ADD,
                            R.string.my_shortcut_add,
                            R.drawable.ic_add_shortcut,
                            R.drawable.ic_add_sh
                        )
                    )
                }
            }
        }

    }
}
