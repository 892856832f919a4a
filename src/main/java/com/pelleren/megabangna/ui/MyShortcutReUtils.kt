/*
 * Supplies fixed lists of home shortcuts, each a ShortcutModel built from an id, a label string
 * resource and two drawable resources, which are the same drawable in every entry here. The tier
 * overload gives MegaPlus and MegaPrime members VIP parking in place of the member card and starts
 * their list with exclusive. Every other tier gets the same list as the no-argument version. Each
 * call builds a new ArrayList, so callers may reorder or edit it without touching later results.
 * The shortcuts map, keyed by id, covers only exclusive, coupon and history.
 */
package com.pelleren.megabangna.ui

import com.pelleren.megabangna.R
import com.pelleren.megabangna.model.MembershipTier
import com.pelleren.megabangna.model.ShortcutModel

class MyShortcutReUtils {
    /**
     * These ids are the keys of the shortcuts map and the first argument of each ShortcutModel.
     * List order does not follow id order: coupon (4) comes before history (3).
     */
    object ShortcutId{
        const val SHORTCUT_ID_MEMBER_CARD = 1
        const val SHORTCUT_ID_EXCLUSIVE = 2
        const val SHORTCUT_ID_HISTORY = 3
        const val SHORTCUT_ID_COUPON = 4
        const val SHORTCUT_ID_VIP_PARK = 5
    }

    companion object{
        private const val SHORTCUTS = "shortcuts"
        /**
         * Returns the same four entries as the non-premium branch of the tier overload: member
         * card, exclusive, coupon, history.
         */
        fun getCurrentShortcuts() : MutableList<ShortcutModel> = arrayListOf(
            ShortcutModel(
                ShortcutId.SHORTCUT_ID_MEMBER_CARD,
                R.string.main_shortcut_menu_my_card,
                R.drawable.ic_member_card,
                R.drawable.ic_member_card),
            ShortcutModel(
                ShortcutId.SHORTCUT_ID_EXCLUSIVE,
                R.string.my_shortcut_exclusive,
                R.drawable.ic_star_shortcut,
                R.drawable.ic_star_shortcut),
            ShortcutModel(
                ShortcutId.SHORTCUT_ID_COUPON,
                R.string.my_shortcut_my_coupon,
                R.drawable.ic_my_coupon_shortcut,
                R.drawable.ic_my_coupon_shortcut),
            ShortcutModel(
                ShortcutId.SHORTCUT_ID_HISTORY,
                R.string.my_shortcut_history,
                R.drawable.ic_history_re_shortcut,
                R.drawable.ic_history_re_shortcut))

        fun getCurrentShortcuts(tier:MembershipTier) : MutableList<ShortcutModel>{
            // Tiers are matched by name rather than by instance, so any tier whose name equals
            // MegaPlus or MegaPrime gets the premium list.
            return if(tier.name == MembershipTier.MegaPlus.name || tier.name == MembershipTier.MegaPrime.name){
                arrayListOf(
                    ShortcutModel(
                        ShortcutId.SHORTCUT_ID_EXCLUSIVE,
                        R.string.my_shortcut_exclusive,
                        R.drawable.ic_star_shortcut,
                        R.drawable.ic_star_shortcut),
                    ShortcutModel(
                        ShortcutId.SHORTCUT_ID_VIP_PARK,
                        R.string.my_shortcut_vip_parking,
                        R.drawable.ic_vip_parking,
                        R.drawable.ic_vip_parking),
                    ShortcutModel(
                        ShortcutId.SHORTCUT_ID_COUPON,
                        R.string.my_shortcut_my_coupon,
                        R.drawable.ic_my_coupon_shortcut,
                        R.drawable.ic_my_coupon_shortcut),
                    ShortcutModel(
                        ShortcutId.SHORTCUT_ID_HISTORY,
                        R.string.my_shortcut_history,
                        R.drawable.ic_history_re_shortcut,
                        R.drawable.ic_history_re_shortcut))
            }else{
                arrayListOf(
                    ShortcutModel(
                        ShortcutId.SHORTCUT_ID_MEMBER_CARD,
                        R.string.main_shortcut_menu_my_card,
                        R.drawable.ic_member_card,
                        R.drawable.ic_member_card),
                    ShortcutModel(
                        ShortcutId.SHORTCUT_ID_EXCLUSIVE,
                        R.string.my_shortcut_exclusive,
                        R.drawable.ic_star_shortcut,
                        R.drawable.ic_star_shortcut),
                    ShortcutModel(
                        ShortcutId.SHORTCUT_ID_COUPON,
                        R.string.my_shortcut_my_coupon,
                        R.drawable.ic_my_coupon_shortcut,
                        R.drawable.ic_my_coupon_shortcut),
                    ShortcutModel(
                        ShortcutId.SHORTCUT_ID_HISTORY,
                        R.string.my_shortcut_history,
                        R.drawable.ic_history_re_shortcut,
                        R.drawable.ic_history_re_shortcut))
            }
        }

        /**
         * The coupon entry here uses my_coupon_header_title as its label, while the lists use
         * my_shortcut_my_coupon. Looking up the member card (1) or VIP parking (5) id returns
         * null.
         */
        val shortcuts : Map<Int,ShortcutModel> = mapOf(
                ShortcutId.SHORTCUT_ID_EXCLUSIVE to ShortcutModel(
                ShortcutId.SHORTCUT_ID_EXCLUSIVE,
                R.string.my_shortcut_exclusive,
                R.drawable.ic_star_shortcut,
                R.drawable.ic_star_shortcut),
                ShortcutId.SHORTCUT_ID_COUPON to ShortcutModel(
                ShortcutId.SHORTCUT_ID_COUPON,
                R.string.my_coupon_header_title,
                R.drawable.ic_my_coupon_shortcut,
                R.drawable.ic_my_coupon_shortcut),
                ShortcutId.SHORTCUT_ID_HISTORY to ShortcutModel(
                ShortcutId.SHORTCUT_ID_HISTORY,
                R.string.my_shortcut_history,
                R.drawable.ic_history_re_shortcut,
                R.drawable.ic_history_re_shortcut))
    }
}
